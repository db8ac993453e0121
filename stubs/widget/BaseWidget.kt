// Stand-in for the media player's command check (is a numbered player command available);
// reached under this name from app/pageinfo/ClickDispatcher.kt. Members called there only.
package widget

interface BaseWidget {
    fun isAtLeast(command: Int): Boolean
}

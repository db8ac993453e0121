// Stand-in for a library widget that the shared click dispatcher closes on a tap.
package inputs

interface DismissibleWidget {
    fun dismiss()
}

// Stand-in for a library callback without arguments that is posted as a runnable, reached under this
// name from the merged runnable io/sentry/K0_2.kt (case 28 and the default).
package actions

interface ActionCallback {
    fun invoke()
}

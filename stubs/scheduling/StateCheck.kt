// Stand-in for a cancellable library check that is posted as a runnable and acts on its target,
// reached under this name from the merged runnable io/sentry/K0_2.kt (case 16).
package scheduling

class StateCheck(val target: Any?) {
    @Volatile
    var cancelled = false
}

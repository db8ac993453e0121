// Reaches Navigator's protected state from the navigation library's own package. The navigator's own
// lambda (Navigator.navigate(entries, ...), one entry at a time) was merged by the shrinker into
// app/ralbeZa/lambdas/MultiCaseLambda.kt (case 20), outside the class, where it still reads that state.
package androidx.navigation;

public final class NavigatorStates {
    private NavigatorStates() {
    }

    public static NavigatorState of(Navigator<?> navigator) {
        return navigator.getState();
    }
}

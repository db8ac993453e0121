// Reaches FragmentNavigator's pending operations (internal to the library) and its view-lifecycle
// observer factory (private) from the library's own package. The navigator's own lambda (attaching
// the observers once a fragment's view exists) was merged by the shrinker into
// app/dispatch/DispatchLambda.kt (case 6), outside the class, where it still reads that state.
package androidx.navigation.fragment;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.navigation.NavBackStackEntry;
import java.lang.reflect.Field;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class FragmentNavigators {
    private FragmentNavigators() {
    }

    public static List<Pair<String, Boolean>> pendingOps(FragmentNavigator navigator) {
        return navigator.getPendingOps$navigation_fragment_release();
    }

    @SuppressWarnings("unchecked")
    public static Function1<NavBackStackEntry, LifecycleEventObserver> viewObserver(FragmentNavigator navigator) {
        try {
            Field field = FragmentNavigator.class.getDeclaredField("fragmentViewObserver");
            field.setAccessible(true);
            return (Function1<NavBackStackEntry, LifecycleEventObserver>) field.get(navigator);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

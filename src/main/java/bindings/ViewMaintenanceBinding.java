/*
 * Inflates the maintenance layout and wraps its LinearLayout root in a binding with no data and no
 * rebind logic. Both inflate overloads end in bind, which checks the view and casts it.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.elmerio.R;

/**
 * View binding of layout/view_maintenance.xml (a plain layout, not in DataBinderMapperImpl): only
 * its root, which MaintenanceView inflates into itself.
 */
public final class ViewMaintenanceBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ViewMaintenanceBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewMaintenanceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewMaintenanceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false even when asked to attach, so the parent still supplies
        // layout params. The addView below then attaches the view by hand, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.view_maintenance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewMaintenanceBinding bind(View rootView) {
        // A null view fails here with a message that names the argument. A root that is not a
        // LinearLayout fails at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ViewMaintenanceBinding((LinearLayout) rootView);
    }
}

/*
 * Exposes just the root container of the image empty-state layout and tracks whether a rebind is
 * pending. The flag is raised by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings, each under the instance's monitor.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;

/**
 * Binding of layout/view_empty_state_with_image.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class ViewEmptyStateWithImageBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;

    /**
     * The image and message views take slots 1 and 2 but have no fields, so callers reach them
     * only through the root.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.view_empty_state_with_image_image_view, 1);
        viewsWithIds.put(R.id.message_text_view, 2);
    }

    public long dirtyFlags;

    public ViewEmptyStateWithImageBinding(DataBindingComponent component, View root, LinearLayout rootLayout) {
        super(root, 0, component);
        this.rootLayout = rootLayout;
    }

    public static ViewEmptyStateWithImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is also added to root; either way the returned
        // binding wraps the same layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_empty_state_with_image, root, attachToRoot, null);
    }

    public static ViewEmptyStateWithImageBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_empty_state_with_image, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Setting 1 before asking for a rebind lets the requested pass see pending work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

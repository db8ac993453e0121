/*
 * Keeps the recycler view and title of a testimonials section, with the title reachable both as
 * titleTextView and as titleView. invalidateAll raises a one-bit dirty flag and requests a rebind,
 * hasPendingBindings reports the flag, and executeBindings drops it.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/view_testimonials.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class ViewTestimonialsBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ElmerioTextView titleTextView;
    // The section's title, under the name the home adapter reads it by.
    public final ElmerioTextView titleView;

    /**
     * Slot 1 holds the title and slot 2 the recycler, which is the reverse of the constructor's
     * parameter order.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title_text_view, 1);
        viewsWithIds.put(R.id.view_testimonials_recycler_view, 2);
    }

    public long dirtyFlags;

    public ViewTestimonialsBinding(DataBindingComponent component, View root, RecyclerView recyclerView, ElmerioTextView titleTextView) {
        super(root, 0, component);
        this.recyclerView = recyclerView;
        this.titleTextView = titleTextView;
        // titleView receives the very object passed as titleTextView, not a copy.
        this.titleView = titleTextView;
    }

    public static ViewTestimonialsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_testimonials, root, attachToRoot, null);
    }

    public static ViewTestimonialsBinding inflate(LayoutInflater inflater) {
        // The one-argument form inflates with no parent and no attach, leaving placement to the
        // caller.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_testimonials, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // This reports pending work from invalidateAll until executeBindings has run.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is reset under the lock, and no view is touched because the layout binds no
            // expression.
            dirtyFlags = 0;
        }
    }
}

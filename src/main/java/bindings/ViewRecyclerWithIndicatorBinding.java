/*
 * Keeps the pager indicator and recycler view of an inflated layout together with a one-bit dirty
 * flag. The runtime sets the flag through invalidateAll, checks it with hasPendingBindings and
 * clears it in executeBindings.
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
import com.elmerio.views.pagerIndicator.PagerIndicator;

/**
 * Binding of layout/view_recycler_with_indicator.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class ViewRecyclerWithIndicatorBinding extends ViewDataBinding {
    public final PagerIndicator pagerIndicator;
    public final RecyclerView recyclerView;

    /**
     * The recycler sits in slot 1 and the indicator in slot 2, while the constructor takes them in
     * the opposite order.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.view_recycler_with_indicator_recycler_view, 1);
        viewsWithIds.put(R.id.pager_indicator, 2);
    }

    public long dirtyFlags;

    public ViewRecyclerWithIndicatorBinding(DataBindingComponent component, View root, PagerIndicator pagerIndicator, RecyclerView recyclerView) {
        // A count of 0 means nothing observable is watched, so the flag changes only through
        // invalidateAll and executeBindings.
        super(root, 0, component);
        this.pagerIndicator = pagerIndicator;
        this.recyclerView = recyclerView;
    }

    /**
     * When attachToRoot is true the new view is added to root; when false, root only supplies its
     * layout params.
     */
    public static ViewRecyclerWithIndicatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_recycler_with_indicator, root, attachToRoot, null);
    }

    public static ViewRecyclerWithIndicatorBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_recycler_with_indicator, null, false, null);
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
            // This is true from invalidateAll until the next executeBindings.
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

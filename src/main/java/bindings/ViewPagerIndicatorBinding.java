/*
 * Binds the pager indicator's root layout, list and count text. The root layout is exposed under
 * three names, and the list and the text under two each. Every alias is copied from a constructor
 * argument, so each group is a single view object. Dirty state is one flag that invalidateAll
 * sets, hasPendingBindings reads and executeBindings clears, while binding nothing.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/view_pager_indicator.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class ViewPagerIndicatorBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout indicatorView;
    public final ConstraintLayout contentView;
    public final RecyclerView recyclerView;
    public final RecyclerView rvIndicator;
    public final ElmerioTextView titleTextView;
    public final ElmerioTextView tvCountIndicator;

    public static final SparseIntArray viewsWithIds;
    static {
        // Only the recycler is keyed by id, at slot 2.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.view_pager_indicator_recycler_view, 2);
    }

    /**
     * 1 marks a pending rebind and 0 none. Every access here holds the binding's lock.
     */
    public long dirtyFlags;

    /**
     * Three view references fill seven fields.
     */
    public ViewPagerIndicatorBinding(DataBindingComponent component, View root, ConstraintLayout rootLayout, RecyclerView recyclerView, ElmerioTextView titleTextView) {
        super(root, 0, component);
        this.rootLayout = rootLayout;
        // indicatorView, contentView and rootLayout are one layout, so a padding or visibility
        // change made through any of the three names affects that one layout.
        this.indicatorView = this.rootLayout;
        this.contentView = this.rootLayout;
        this.recyclerView = recyclerView;
        this.rvIndicator = this.recyclerView;
        this.titleTextView = titleTextView;
        // A count set through tvCountIndicator appears in titleTextView, since both are the same
        // view.
        this.tvCountIndicator = this.titleTextView;
    }

    public static ViewPagerIndicatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A null component selects the default. The given root supplies layout params whether or
        // not the view is attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_pager_indicator, root, attachToRoot, null);
    }

    public static ViewPagerIndicatorBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_pager_indicator, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Requests the pass, whose only work is to clear the flag.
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
            // With nothing bound, the pass ends with this reset.
            dirtyFlags = 0;
        }
    }
}

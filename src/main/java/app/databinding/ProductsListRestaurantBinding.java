/*
 * Keeps the restaurant products list's recycler view and refresh layout, plus one dirty flag that
 * the binding's methods share: invalidateAll sets it and asks for a rebind, hasPendingBindings
 * reports it, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

/**
 * Binding of layout/fragment_products_list_restaurant.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class ProductsListRestaurantBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ElmerioSwipeToRefreshLayout swipeLayout;
    // The same layout under the name that ProductsListRestaurantFragment reads.
    public final ElmerioSwipeToRefreshLayout swipeRefresh;

    /**
     * Maps a layout id to its slot in the view array the mapper fills, so the recycler view's id
     * resolves to slot 1.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.fragment_products_list_restaurant_recycler_view, 1);
    }

    /**
     * Only the lowest bit is used: 1 means a rebind is pending and 0 means nothing is pending.
     */
    public long dirtyFlags;

    public ProductsListRestaurantBinding(DataBindingComponent component, View root, RecyclerView recyclerView, ElmerioSwipeToRefreshLayout swipeLayout) {
        // The 0 is the number of observable fields this binding listens to, so the library
        // allocates no listener slots for it.
        super(root, 0, component);
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        // Both names hold one object for the binding's lifetime, because the fields are final and
        // are assigned the same argument.
        this.swipeRefresh = swipeLayout;
    }

    /**
     * Passing false for attachToRoot still lets root supply layout params for the inflated root
     * view, without adding it to root.
     */
    public static ProductsListRestaurantBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_products_list_restaurant, root, attachToRoot, null);
    }

    public static ProductsListRestaurantBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_products_list_restaurant, null, false, null);
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the binding's own lock, so it cannot interleave with the clear
        // in executeBindings on another thread.
        synchronized (this) {
            dirtyFlags = 1L;
        }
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

/*
 * Holds the orders screen's views for the code that drives it, and tracks one dirty flag for its
 * bindings. A caller gets an instance from an inflate method, which hands the layout to
 * ViewDataBinding.inflateInternal. The constructor then takes each view already found and stores
 * it twice: once under its layout name and once under each name the screen's code reads.
 * invalidateAll raises dirtyFlags and requests a rebind, hasPendingBindings reports the raised
 * flag, and executeBindings lowers it again, each under the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.elmerio.R;
import com.elmerio.views.NewEmptyStateView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of layout/fragment_orders.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class OrdersBinding extends ViewDataBinding {
    public final LottieAnimationView lottieView;
    public final NewEmptyStateView emptyStateView;
    public final RecyclerView recyclerView;
    public final ElmerioSwipeToRefreshLayout swipeLayout;
    public final TabLayout tabLayout;
    // The names OrdersFragment reads: the same views as the fields above.
    public final LottieAnimationView loadingView;
    public final RecyclerView ordersRecyclerView;
    public final ElmerioSwipeToRefreshLayout swipeRefreshLayout;
    // The names the orders extension functions read.
    public final NewEmptyStateView ordersEmptyState;
    public final RecyclerView ordersList;

    /**
     * Maps a view id to the slot that view takes in the array of bound views. Slots 3 to 5 are
     * used here, so an id and its slot must change together.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.swipe_layout, 3);
        viewsWithIds.put(R.id.fragment_orders_recycler_view, 4);
        viewsWithIds.put(R.id.empty_state_view, 5);
    }

    /**
     * A value of 1 means a rebind is owed. The constructor leaves it at 0, so hasPendingBindings
     * reports false until invalidateAll runs.
     */
    public long dirtyFlags;

    public OrdersBinding(DataBindingComponent component, View root, LottieAnimationView lottieView, NewEmptyStateView emptyStateView, RecyclerView recyclerView, ElmerioSwipeToRefreshLayout swipeLayout, TabLayout tabLayout) {
        super(root, 0, component);
        this.lottieView = lottieView;
        this.emptyStateView = emptyStateView;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        this.tabLayout = tabLayout;
        // The alias fields hold the same objects, so a change made through ordersList,
        // ordersRecyclerView or recyclerView reaches one RecyclerView.
        this.loadingView = lottieView;
        this.ordersRecyclerView = recyclerView;
        this.swipeRefreshLayout = swipeLayout;
        this.ordersEmptyState = emptyStateView;
        this.ordersList = recyclerView;
    }

    public static OrdersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_orders, root, attachToRoot, null);
    }

    public static OrdersBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_orders, null, false, null);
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

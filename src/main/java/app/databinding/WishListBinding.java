/*
 * Holds the wish-list screen's views exactly as the constructor receives them, plus a dirty flag
 * for the rebind cycle. invalidateAll sets the flag and hasPendingBindings tests it, both under
 * the binding's lock. The rebind itself only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.elmerio.R;
import com.elmerio.views.NewEmptyStateView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

/**
 * Binding of layout/fragment_wish_list.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class WishListBinding extends ViewDataBinding {
    public final LottieAnimationView lottieView;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final ElmerioSwipeToRefreshLayout swipeLayout;
    public final NewEmptyStateView emptyStateView;
    // The names the wish-list screen reads, the same views: the empty state and the pull-to-refresh.
    public final NewEmptyStateView emptyView;
    public final ElmerioSwipeToRefreshLayout swipeRefresh;

    /**
     * Maps layout ids to slots, with three entries at 2 to 4: swipe_layout is 2, the list is 3 and
     * the empty state is 4.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.swipe_layout, 2);
        viewsWithIds.put(R.id.fragment_wish_list_recycler_view, 3);
        viewsWithIds.put(R.id.empty_state_view, 4);
    }

    public long dirtyFlags;

    /**
     * Stores each view as given and passes zero observable fields and the component to the
     * superclass.
     */
    public WishListBinding(DataBindingComponent component, View root, LottieAnimationView lottieView, ConstraintLayout rootLayout, RecyclerView recyclerView, ElmerioSwipeToRefreshLayout swipeLayout, NewEmptyStateView emptyStateView) {
        super(root, 0, component);
        this.lottieView = lottieView;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        this.emptyStateView = emptyStateView;
        // The aliases are final and assigned from the same parameters, so they always refer to the
        // same objects as emptyStateView and swipeLayout.
        this.emptyView = emptyStateView;
        this.swipeRefresh = swipeLayout;
    }

    public static WishListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wish_list, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout params from a
     * container.
     */
    public static WishListBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wish_list, null, false, null);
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
                // Any nonzero flag counts as pending. In this class, only invalidateAll sets the
                // flag.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so clearing the flag completes the rebind.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

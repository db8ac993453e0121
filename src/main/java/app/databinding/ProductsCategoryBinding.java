/*
 * Holds the products category screen's views: the filters, the sort control and its card, the
 * tabs, the list inside pull-to-refresh, the loading animation and the empty state. An inflate
 * method hands the layout to ViewDataBinding.inflateInternal. The constructor stores the views it
 * receives, looks up the list/grid tabs itself, and gives several views a second or third name for
 * the screen's code. No view is copied, so all names of a view point at one object. The dirty flag
 * methods track a single pending rebind, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.elmerio.R;
import com.elmerio.views.arrangeSort.ArrangeTabView;
import com.elmerio.views.FiltersView;
import com.elmerio.views.NewEmptyStateView;
import com.elmerio.views.arrangeSort.ArrangeSortView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of layout/fragment_products_category.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class ProductsCategoryBinding extends ViewDataBinding {
    public final FiltersView filtersView;
    public final LottieAnimationView lottieView;
    public final CoordinatorLayout rootLayout;
    public final NewEmptyStateView emptyStateView;
    public final RecyclerView recyclerView;
    public final CardView cardView;
    public final ArrangeSortView arrangeSortView;
    public final ElmerioSwipeToRefreshLayout swipeLayout;
    public final TabLayout tabLayout;
    // The list/grid tabs that the layout-mode loader selects (0 vertical, 1 horizontal).
    public final ArrangeTabView layoutTabs;
    // The names the products screen reads, the same views: the root, the list's pull-to-refresh
    // (the content, hidden when nothing is found), the loading animation, the list, the empty
    // state and the categories tabs.
    public final CoordinatorLayout mainView;
    public final ElmerioSwipeToRefreshLayout swipeRefreshLayout;
    public final ElmerioSwipeToRefreshLayout contentView;
    public final LottieAnimationView loadingView;
    public final RecyclerView productsRecyclerView;
    public final NewEmptyStateView emptyView;
    public final TabLayout categoriesTabLayout;

    /**
     * Maps each id to its slot in the bound view array, 3 to 8 here. The root, the loading
     * animation and the empty state are not listed.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.swipe_layout, 3);
        viewsWithIds.put(R.id.tab_layout, 4);
        viewsWithIds.put(R.id.filters_view, 5);
        viewsWithIds.put(R.id.fragment_products_category_recycler_view, 6);
        viewsWithIds.put(R.id.card_view, 7);
        viewsWithIds.put(R.id.arrange_sort_view, 8);
    }

    public long dirtyFlags;

    /**
     * The component comes first and the root second, with the views after them in this order. The
     * constructor does not call invalidateAll, so dirtyFlags starts at 0.
     */
    public ProductsCategoryBinding(DataBindingComponent component, View root, FiltersView filtersView, LottieAnimationView lottieView, CoordinatorLayout rootLayout, NewEmptyStateView emptyStateView, RecyclerView recyclerView, CardView cardView, ArrangeSortView arrangeSortView, ElmerioSwipeToRefreshLayout swipeLayout, TabLayout tabLayout) {
        super(root, 0, component);
        this.filtersView = filtersView;
        this.lottieView = lottieView;
        this.rootLayout = rootLayout;
        this.emptyStateView = emptyStateView;
        this.recyclerView = recyclerView;
        this.cardView = cardView;
        this.arrangeSortView = arrangeSortView;
        this.swipeLayout = swipeLayout;
        this.tabLayout = tabLayout;
        // Not passed in: findViewById searches the root and its descendants, so layoutTabs stays
        // null for good if no view with the layoutTabs id is there.
        layoutTabs = root.findViewById(R.id.layoutTabs);
        this.mainView = rootLayout;
        this.swipeRefreshLayout = swipeLayout;
        // Setting contentView's visibility changes the same layout that swipeRefreshLayout and
        // swipeLayout name.
        this.contentView = swipeLayout;
        this.loadingView = lottieView;
        this.productsRecyclerView = recyclerView;
        this.emptyView = emptyStateView;
        this.categoriesTabLayout = tabLayout;
    }

    public static ProductsCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_products_category, root, attachToRoot, null);
    }

    public static ProductsCategoryBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_products_category, null, false, null);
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
        // No view is written here; the flag only goes back to 0, so hasPendingBindings turns
        // false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

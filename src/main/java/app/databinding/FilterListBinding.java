/*
 * Abstract holder for a product-list screen's views. These are a toolbar, top and bottom bars,
 * filter and sort panels, three RecyclerViews, a Lottie loader, a swipe-to-refresh layout, a text
 * view and two included empty-state bindings. The constructor only copies its seventeen view
 * arguments into public final fields, and the class keeps no other state or logic. Subclasses such
 * as FilterSearchBinding read these fields and give them further names.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.elmerio.views.CustomToolbarView;
import com.elmerio.views.FiltersView;
import com.elmerio.views.arrangeSort.ArrangeSortView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FilterListBinding extends ViewDataBinding {

    public final ElmerioIcons backIcon;

    public final RecyclerView categoryList;

    public final RecyclerView chipList;

    public final ConstraintLayout filterPanel;

    public final FiltersView filters;

    public final CardView summaryCard;

    public final ElmerioTextView emptyText;

    /**
     * Each included layout keeps its own binding. A subclass has to invalidate, check and flush
     * both itself, as FilterSearchBinding does.
     */
    public final EmptySearchStateBinding emptyListState;

    public final EmptySearchStateBinding emptySearchState;

    public final LottieAnimationView loader;

    public final ConstraintLayout sortPanel;

    public final ConstraintLayout topBar;

    public final ConstraintLayout bottomBar;

    public final CustomToolbarView toolbar;

    public final ElmerioSwipeToRefreshLayout refresher;

    public final ArrangeSortView arrangeSort;

    public final RecyclerView productList;

    public FilterListBinding(DataBindingComponent bindingComponent, View root0,
                             ElmerioIcons backId, ConstraintLayout toolbarId,
                             EmptySearchStateBinding searchStateEmpty,
                             EmptySearchStateBinding productStateEmpty,
                             FiltersView filtersName,
                             LottieAnimationView loaderId,
                             ConstraintLayout containerStartPanel,
                             ConstraintLayout container2,
                             RecyclerView listProductFount,
                             RecyclerView listCategoryFilters,
                             RecyclerView listAppliedFilters, ConstraintLayout view2,
                             CardView filtersSummaryCard,
                             ArrangeSortView arrangeViewShare,
                             ElmerioSwipeToRefreshLayout pullToRefreshRoot,
                             ElmerioTextView textView, CustomToolbarView barId) {
        // Passes 2 to ViewDataBinding, where the other base bindings in this package pass 0.
        super(root0, 2, bindingComponent);
        // Parameter names differ from field names: backId fills backIcon, toolbarId topBar,
        // containerStartPanel filterPanel, container2 sortPanel, view2 bottomBar, textView
        // emptyText and barId toolbar.
        this.backIcon = backId;
        this.topBar = toolbarId;
        // searchStateEmpty goes to emptySearchState and productStateEmpty to emptyListState.
        // Swapping them would change which include each subclass alias refers to.
        this.emptySearchState = searchStateEmpty;
        this.emptyListState = productStateEmpty;
        this.filters = filtersName;
        this.loader = loaderId;
        this.filterPanel = containerStartPanel;
        this.sortPanel = container2;
        // listProductFount, listCategoryFilters and listAppliedFilters become productList,
        // categoryList and chipList, in that order.
        this.productList = listProductFount;
        this.categoryList = listCategoryFilters;
        this.chipList = listAppliedFilters;
        this.bottomBar = view2;
        this.summaryCard = filtersSummaryCard;
        this.arrangeSort = arrangeViewShare;
        this.refresher = pullToRefreshRoot;
        this.emptyText = textView;
        this.toolbar = barId;
    }

    public static final int NO_FLAGS = 0;

}

/*
 * Concrete binding for the search fragment layout. It adds search-specific names over
 * FilterListBinding's views and drives the two included empty-state bindings. INCLUDES records the
 * two included layouts, and VIEW_IDS pairs layout ids with mapping slots. invalidateAll marks this
 * binding and both includes dirty and schedules a rebind, and hasPendingBindings reports true if
 * any of the three is dirty. executeBindings stops the loading animation when its bit is set, then
 * flushes each include. The constructor runs super first, because every alias field is copied from
 * an inherited field.
 */
package app.databinding;

import com.elmerio.R;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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


public final class FilterSearchBinding extends FilterListBinding {

    /**
     * Sized for 19 slots, indexes 0 through 18, matching the highest VIEW_IDS entry of 18.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(19);

    public static final SparseIntArray VIEW_IDS;

    static {
        // Both entries name the same layout resource, so the two empty states are told apart only
        // by their slot numbers. Each slot yields its own EmptySearchStateBinding.
        INCLUDES.setIncludes(1, new String[]{"view_empty_search_state"}, new int[]{4}, new int[]{R.layout.view_empty_search_state});
        INCLUDES.setIncludes(2, new String[]{"view_empty_search_state"}, new int[]{5}, new int[]{R.layout.view_empty_search_state});
        // Assigned here, not at the declaration, because the field is final and is set once in
        // this static block.
        VIEW_IDS= new SparseIntArray();
        VIEW_IDS.put(R.id.linesTop, 6);
        VIEW_IDS.put(R.id.fragment_search_toolbar_view, 7);
        VIEW_IDS.put(R.id.arrangeSort, 8);
        VIEW_IDS.put(R.id.relativeFilter, 9);
        VIEW_IDS.put(R.id.noResultFound, 10);
        VIEW_IDS.put(R.id.filterInclude, 11);
        VIEW_IDS.put(R.id.filtersSummaryCard, 12);
        VIEW_IDS.put(R.id.rvCategoryFilters, 13);
        VIEW_IDS.put(R.id.rvFilters, 14);
        VIEW_IDS.put(R.id.separator, 15);
        VIEW_IDS.put(R.id.sortInclude, 16);
        VIEW_IDS.put(R.id.sortParent, 17);
        VIEW_IDS.put(R.id.stickyFilters, 18);
    }

    // The names the search screen reads, the same views as the base's fields: the results and
    // history panels hold the two empty states (include 4 sits in view 1, include 5 in view 2).
    public final LottieAnimationView loadingAnimation;
    public final ConstraintLayout productsContainer;
    public final ConstraintLayout searchResultsContainer;
    public final ConstraintLayout searchHistoryContainer;
    public final FiltersView filtersView;
    public final ElmerioSwipeToRefreshLayout swipeRefresh;
    public final EmptySearchStateBinding emptyResultsState;
    public final EmptySearchStateBinding emptySuggestionsState;
    public final ArrangeSortView arrangeSortView;
    public final RecyclerView rvProducts;
    public final RecyclerView rvSuggestions;
    public final RecyclerView rvSearchHistory;
    public final ElmerioTextView tvSectionTitle;
    public final ElmerioIcons btnClearSearchHistory;
    // The same clear button, under the name the history loader (LoadSearchHistory) reads.
    public final ElmerioIcons clearSearchView;
    // The screen's root, where the camera-permission rationale is shown (CallbackDispatcher kind 13).
    public final ConstraintLayout container;

    /**
     * No DataBindingComponent is supplied; the caller's parent and attach flag are passed straight
     * through to the inflater.
     */
    public static FilterSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, null);
    }

    /**
     * Only bit 0x4 is set or read in this class. invalidateAll replaces the whole value with it
     * rather than OR-ing it in.
     */
    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        // This class's flags do not cover the included bindings, so each of them is invalidated
        // directly here as well.
        emptyListState.invalidateAll();
        emptySearchState.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Included bindings keep their own dirty state, so the answer also depends on them. The
        // own flags are checked under the lock, and the includes are checked outside it.
        if (emptyListState.hasPendingBindings()) {
            return true;
        }
        if (emptySearchState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x4 is the bit invalidateAll sets, so a full invalidation stops the Lottie loader's
        // animation on the next rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            loader.cancelAnimation();
        }
        // Both includes are flushed on every pass, after this binding's own work, whether or not
        // this binding's flags were set.
        emptyListState.executePendingBindings();
        emptySearchState.executePendingBindings();
    }

    public FilterSearchBinding(DataBindingComponent bindingComponent, View root,
                               ElmerioIcons backIconId, ConstraintLayout topBarId,
                               EmptySearchStateBinding viewEmptyListStateId,
                               EmptySearchStateBinding viewEmptySearchStateId,
                               FiltersView filterViewShareId,
                               LottieAnimationView lottieAnimationLoadingId,
                               ConstraintLayout containerStartPanelId,
                               ConstraintLayout containerEndPanelId,
                               RecyclerView recyclerViewListAllProductIdCount,
                               RecyclerView rvCategoryFiltersId,
                               RecyclerView rvFiltersId, ConstraintLayout stickyFiltersId,
                               CardView filtersSummaryCardId,
                               ArrangeSortView arrangeViewShareId,
                               ElmerioSwipeToRefreshLayout swipeRefreshId,
                               ElmerioTextView titleTextId,
                               CustomToolbarView searchViewId) {
        super(bindingComponent, root, backIconId, topBarId, viewEmptyListStateId, viewEmptySearchStateId, filterViewShareId, lottieAnimationLoadingId, containerStartPanelId, containerEndPanelId, recyclerViewListAllProductIdCount, rvCategoryFiltersId, rvFiltersId, stickyFiltersId, filtersSummaryCardId, arrangeViewShareId, swipeRefreshId, titleTextId, searchViewId);
        // Each alias is copied from an inherited field after super has returned, so it refers to
        // the same view object as the base field. For example, rvSuggestions is categoryList and
        // tvSectionTitle is emptyText.
        this.loadingAnimation = loader;
        // The base's topBar, bottomBar and sortPanel become the products, search-results and
        // search-history containers here. Which panel plays which role is set only by this
        // mapping.
        this.productsContainer = topBar;
        this.searchResultsContainer = bottomBar;
        this.searchHistoryContainer = sortPanel;
        this.filtersView = filters;
        this.swipeRefresh = refresher;
        this.emptyResultsState = emptyListState;
        this.emptySuggestionsState = emptySearchState;
        this.arrangeSortView = arrangeSort;
        this.rvProducts = productList;
        this.rvSuggestions = categoryList;
        this.rvSearchHistory = chipList;
        this.tvSectionTitle = emptyText;
        // Both clear-button names refer to backIcon, the first view the base constructor receives.
        this.btnClearSearchHistory = backIcon;
        this.clearSearchView = backIcon;
        // Casts the root view itself, so construction throws ClassCastException if the layout's
        // root is not a ConstraintLayout.
        this.container = (ConstraintLayout) root;
    }
}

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
import com.elmerio.models.LanguageWords;
import com.elmerio.views.EmptyStateView;
import com.elmerio.views.tapView.TabView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

/**
 * Binding of layout/fragment_brands.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. A rebind sets the texts of its views from the words.
 */
public class BrandsBinding2 extends ViewDataBinding {
    public final EmptyStateView emptyStateView;
    public final ElmerioEditText editText;
    public final LottieAnimationView lottieView;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final ElmerioSwipeToRefreshLayout swipeLayout;
    public final TabView tabView;
    // The names the brands screen reads, the same views: the loading animation, the brands list,
    // its pull-to-refresh, the no-result state, the filter box, the sort tabs and the bar that
    // holds the filter box.
    public final LottieAnimationView pBar;
    public final RecyclerView lstBrands;
    public final ElmerioSwipeToRefreshLayout refresh;
    public final EmptyStateView txtNoResult;
    public final ElmerioEditText edtFilter;
    public final TabView filter;
    public final ConstraintLayout toolIncludeId;
    // The words the layout shows (the lang variable).
    public LanguageWords lang;

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.constraint_layout, 4);
        viewsWithIds.put(R.id.tab_view, 5);
        viewsWithIds.put(R.id.swipe_layout, 6);
        viewsWithIds.put(R.id.fragment_brands_recycler_view, 7);
    }

    public long dirtyFlags;

    public BrandsBinding2(DataBindingComponent component, View root, EmptyStateView emptyStateView, ElmerioEditText editText, LottieAnimationView lottieView, ConstraintLayout rootLayout, RecyclerView recyclerView, ElmerioSwipeToRefreshLayout swipeLayout, TabView tabView) {
        super(root, 0, component);
        this.emptyStateView = emptyStateView;
        this.editText = editText;
        this.lottieView = lottieView;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        this.tabView = tabView;
        this.pBar = lottieView;
        this.lstBrands = recyclerView;
        this.refresh = swipeLayout;
        this.txtNoResult = emptyStateView;
        this.edtFilter = editText;
        this.filter = tabView;
        this.toolIncludeId = rootLayout;
    }

    public static BrandsBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_brands, root, attachToRoot, null);
    }

    public static BrandsBinding2 inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_brands, null, false, null);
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

    // The empty state's title and message, as the search's empty state words them.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        if (lang != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(txtNoResult.getBinding().titleTextView, lang.getPages().getCheckout().get("empty_search_results"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(txtNoResult.getBinding().messageTextView, lang.getMobileApp().getStrings().get("this_product_not_found"));
        }
    }
}

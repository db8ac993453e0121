package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.CustomToolbarView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

/**
 * Binding of layout/fragment_home_page.xml, the home page: the toolbar, the list of home sections
 * in its swipe-to-refresh, and the containers of the brands and category pages that replace the
 * list. It maps its views itself, as DataBinderMapperImpl builds it from the root alone.
 */
public class HomePageBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final CustomToolbarView toolbar;
    public final ElmerioSwipeToRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView;
    public final FrameLayout brandsContainer;
    public final FrameLayout categoryContainer;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.home_toolbar, 1);
        VIEW_IDS.put(R.id.home_swipe_refresh_layout, 2);
        VIEW_IDS.put(R.id.home_recycler_view, 3);
        VIEW_IDS.put(R.id.layContentFeatures, 4);
        VIEW_IDS.put(R.id.llContent, 5);
    }

    public long dirtyFlags;

    public HomePageBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 6, null, VIEW_IDS));
    }

    private HomePageBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) bindings[0];
        toolbar = (CustomToolbarView) bindings[1];
        swipeRefreshLayout = (ElmerioSwipeToRefreshLayout) bindings[2];
        recyclerView = (RecyclerView) bindings[3];
        brandsContainer = (FrameLayout) bindings[4];
        categoryContainer = (FrameLayout) bindings[5];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static HomePageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_page, root, attachToRoot, null);
    }

    public static HomePageBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_page, null, false, null);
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

    // No expression of the layout is bound, so a rebind only clears the flags.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

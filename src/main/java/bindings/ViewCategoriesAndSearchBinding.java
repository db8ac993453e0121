/*
 * Keeps the views of the combined categories-and-search layout as final fields set once from views
 * found before construction, and tracks one pending-rebind flag under the binding's own lock. The
 * constructor stores its arguments only: it neither maps views nor calls invalidateAll, so
 * hasPendingBindings is false until invalidateAll runs.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.features.ralbeZaFragment.views.CategoriesHomePageView;
import com.elmerio.features.store.search.views.CustomSearchView;

/**
 * Binding of layout/view_categories_and_search.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class ViewCategoriesAndSearchBinding extends ViewDataBinding {
    public final CategoriesHomePageView categoriesView;
    public final ConstraintLayout rootLayout;
    public final View dividerView;
    public final CustomSearchView searchView;

    /**
     * Slots 1 to 3 go to the categories, search and divider views; the root layout has no entry
     * here.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.categories_view, 1);
        viewsWithIds.put(R.id.search_view, 2);
        viewsWithIds.put(R.id.divider_view, 3);
    }

    public long dirtyFlags;

    /**
     * rootLayout is a separate parameter from root, and nothing here checks whether the two are
     * the same view.
     */
    public ViewCategoriesAndSearchBinding(DataBindingComponent component, View root, CategoriesHomePageView categoriesView, ConstraintLayout rootLayout, View dividerView, CustomSearchView searchView) {
        super(root, 0, component);
        this.categoriesView = categoriesView;
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.searchView = searchView;
    }

    public static ViewCategoriesAndSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_categories_and_search, root, attachToRoot, null);
    }

    /**
     * With no parent, the root's layout_ attributes are not turned into layout params, so whoever
     * adds this view must supply its own.
     */
    public static ViewCategoriesAndSearchBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_categories_and_search, null, false, null);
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
            // Read under the same lock that invalidateAll writes under, so a flag set on another
            // thread is seen here.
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

/*
 * Gathers the toolbar layout's widgets, from the title and subtitle texts and four icon slots to
 * the category tabs, search view and a view stub, so callers can reach them as fields. Every view
 * but one arrives through the constructor; the loading indicator is instead looked up in the
 * root's hierarchy at construction time. Rebind state lives in dirtyFlags alone: invalidateAll
 * sets it and requests a pass, hasPendingBindings reports it, and executeBindings clears it.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import com.elmerio.R;
import android.widget.ProgressBar;
import com.elmerio.features.ralbeZaFragment.views.CategoriesAndSearchView;
import com.elmerio.features.store.search.views.CustomSearchView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/**
 * Binding of layout/view_custom_toolbar.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class ViewCustomToolbarBinding extends ViewDataBinding {
    public final AppCompatImageView iconImageView;
    public final ElmerioIcons fourthIcon;
    public final ElmerioIcons secondIcon;
    public final ElmerioIcons firstIcon;
    public final ElmerioIcons thirdIcon;
    public final CategoriesAndSearchView categoriesAndSearchView;
    public final AppCompatImageView imageView;
    public final Toolbar toolbar;
    public final Barrier barrier;
    public final ConstraintLayout toolbarLayout;
    public final ElmerioTextWithIconView iconTextView;
    public final ElmerioTextView titleTextView;
    public final ElmerioTextView subtitleTextView;
    public final CustomSearchView searchView;
    public final ViewStubProxy stubProxy;
    // The name the home screen reads for the categories tabs (the same view as categoriesAndSearchView), and the
    // search's loading indicator that CustomToolbarView shows while results load.
    public final CategoriesAndSearchView categoriesTabs;
    public final ProgressBar loadingIndicator;

    /**
     * Maps the layout's ids to slots 2 through 16; no id takes slot 1, and the loading indicator
     * has no entry because the constructor finds it by id instead.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar_layout, 2);
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.icon_text_view, 4);
        viewsWithIds.put(R.id.view_custom_toolbar_barrier, 5);
        viewsWithIds.put(R.id.subtitle_text_view, 6);
        viewsWithIds.put(R.id.view_custom_toolbar_image_view, 7);
        viewsWithIds.put(R.id.first_icon, 8);
        viewsWithIds.put(R.id.second_icon, 9);
        viewsWithIds.put(R.id.third_icon, 10);
        viewsWithIds.put(R.id.fourth_icon, 11);
        viewsWithIds.put(R.id.categories_and_search_view, 12);
        viewsWithIds.put(R.id.search_view, 13);
        viewsWithIds.put(R.id.icon_image_view, 14);
        viewsWithIds.put(R.id.frame_layout, 15);
        viewsWithIds.put(R.id.stub_proxy, 16);
    }

    public long dirtyFlags;

    /**
     * The fifteen views after root arrive in an order that differs from both the field list and
     * the id table (icons come fourth, second, first, third), so callers must pass them by this
     * signature, not by slot number.
     */
    public ViewCustomToolbarBinding(DataBindingComponent component, View root, AppCompatImageView iconImageView, ElmerioIcons fourthIcon, ElmerioIcons secondIcon, ElmerioIcons firstIcon, ElmerioIcons thirdIcon, CategoriesAndSearchView categoriesAndSearchView, AppCompatImageView imageView, Toolbar toolbar, Barrier barrier, ConstraintLayout toolbarLayout, ElmerioTextWithIconView iconTextView, ElmerioTextView titleTextView, ElmerioTextView subtitleTextView, CustomSearchView searchView, ViewStubProxy stubProxy) {
        super(root, 0, component);
        this.iconImageView = iconImageView;
        this.fourthIcon = fourthIcon;
        this.secondIcon = secondIcon;
        this.firstIcon = firstIcon;
        this.thirdIcon = thirdIcon;
        this.categoriesAndSearchView = categoriesAndSearchView;
        this.imageView = imageView;
        this.toolbar = toolbar;
        this.barrier = barrier;
        this.toolbarLayout = toolbarLayout;
        this.iconTextView = iconTextView;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.searchView = searchView;
        this.stubProxy = stubProxy;
        // categoriesTabs receives the same object as categoriesAndSearchView, and both fields are
        // final, so the two names always refer to one view.
        this.categoriesTabs = categoriesAndSearchView;
        // findViewById searches the whole tree under root and returns null when no view has this
        // id, so code reading loadingIndicator must handle null; a view of another type under this
        // id fails with a ClassCastException at this assignment.
        loadingIndicator = root.findViewById(R.id.loadingIndicator);
    }

    public static ViewCustomToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_custom_toolbar, root, attachToRoot, null);
    }

    public static ViewCustomToolbarBinding inflate(LayoutInflater inflater) {
        // A null parent with false means the new view is attached nowhere and its root layout_
        // attributes are not applied until the caller adds it to a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_custom_toolbar, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The flag is set before the rebind is requested, so the scheduled pass finds
        // hasPendingBindings true; requestRebind is called only after the lock is released.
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
            // After this reset, hasPendingBindings returns false until the next invalidateAll sets
            // the flag to 1 again.
            dirtyFlags = 0;
        }
    }
}

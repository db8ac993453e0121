/*
 * Keeps the search bar's views as passed in and exposes them again under the names
 * CustomSearchView reads, so every alias field refers to a view already stored under another name.
 * The constructor leaves dirtyFlags at 0; invalidateAll sets it and requestRebind schedules a pass
 * that clears it.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;

/**
 * Binding of layout/view_custom_search.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class ViewCustomSearchBinding extends ViewDataBinding {
    public final ElmerioIcons searchIcon;
    public final ElmerioIcons clearIcon;
    public final ElmerioEditText searchEditText;
    public final ElmerioEditText etSearch;
    public final FrameLayout clearContainer;
    public final ProgressBar progressBar;
    public final ConstraintLayout searchLayout;
    // The names CustomSearchView reads, the same views in the mapper's order: the clear and QR-code
    // icons, the tap catcher laid over the field, and the field's box.
    public final ElmerioIcons btnClearSearch;
    public final ElmerioIcons btnQrCode;
    public final FrameLayout fakeLayout;
    public final ConstraintLayout searchContainer;

    /**
     * Slot order runs from the search layout at 1 to the clear icon at 6, unlike the constructor's
     * parameters, which start with searchIcon.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.search_layout, 1);
        viewsWithIds.put(R.id.search_edit_text, 2);
        viewsWithIds.put(R.id.search_icon, 3);
        viewsWithIds.put(R.id.progress_bar, 4);
        viewsWithIds.put(R.id.clear_container, 5);
        viewsWithIds.put(R.id.clear_icon, 6);
    }

    public long dirtyFlags;

    public ViewCustomSearchBinding(DataBindingComponent component, View root, ElmerioIcons searchIcon, ElmerioIcons clearIcon, ElmerioEditText searchEditText, FrameLayout clearContainer, ProgressBar progressBar, ConstraintLayout searchLayout) {
        super(root, 0, component);
        this.searchIcon = searchIcon;
        this.clearIcon = clearIcon;
        this.searchEditText = searchEditText;
        // etSearch and searchEditText hold one object, so text watchers added through either name
        // see the same edits.
        this.etSearch = this.searchEditText;
        this.clearContainer = clearContainer;
        this.progressBar = progressBar;
        this.searchLayout = searchLayout;
        // Aliases follow argument position, not name: btnClearSearch holds the view passed as
        // searchIcon and btnQrCode the one passed as clearIcon, so any change to the icons' roles
        // has to follow these two lines.
        this.btnClearSearch = searchIcon;
        this.btnQrCode = clearIcon;
        // fakeLayout is the view passed as clearContainer, whose id sits at slot 5, and
        // searchContainer is the one passed as searchLayout, at slot 1.
        this.fakeLayout = clearContainer;
        this.searchContainer = searchLayout;
    }

    public static ViewCustomSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_custom_search, root, attachToRoot, null);
    }

    public static ViewCustomSearchBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_custom_search, null, false, null);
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

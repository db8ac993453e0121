/*
 * Holds the menu search layout's views and a one-bit dirty flag, and fills the search hint and the
 * empty-state texts from a LanguageWords object. Setting the words calls invalidateAll, which sets
 * the flag and asks for a rebind. The binding pass later runs executeBindings, which clears the
 * flag and writes the texts. Each of the five views is held under two field names that point at
 * the same object.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.EmptyStateView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

/**
 * Binding of layout/fragment_menu_search.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. A rebind sets the texts of its views from the words.
 */
public class MenuSearchBinding extends ViewDataBinding {
    /**
     * Set from the constructor arguments; executeBindings writes through the second set of names,
     * not these.
     */
    public final ElmerioIcons icons;
    public final EmptyStateView emptyStateView;
    public final ElmerioEditText editText;
    public final RecyclerView recyclerView;
    public final ElmerioSwipeToRefreshLayout swipeLayout;
    // The names the menu search screen reads: the search button, the empty state, the search field, the products
    // list and the refresh layout, the same five views.
    public final ElmerioIcons btnSearch;
    public final EmptyStateView emptyState;
    public final ElmerioEditText etSearch;
    public final RecyclerView rvProducts;
    public final ElmerioSwipeToRefreshLayout refreshLayout;

    /**
     * Maps three view ids to binding indexes 4, 5 and 6, filled once when the class loads.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.constraint_layout, 4);
        viewsWithIds.put(R.id.swipe_layout, 5);
        viewsWithIds.put(R.id.fragment_menu_search_recycler_view, 6);
    }

    /**
     * Nonzero while a rebind is pending. Only bit 1 is used, read and written under the binding's
     * own lock.
     */
    public long dirtyFlags;

    // The layout's languageWords variable, which MenuSearchFragment sets after inflating.
    private LanguageWords languageWords;

    public LanguageWords getLanguageWords() {
        return languageWords;
    }

    /**
     * Marks every binding dirty through invalidateAll. It calls no notifyChange, so property
     * listeners on this binding are not told.
     */
    public void setLanguageWords(LanguageWords languageWords) {
        this.languageWords = languageWords;
        invalidateAll();
    }

    public MenuSearchBinding(DataBindingComponent component, View root, ElmerioIcons icons, EmptyStateView emptyStateView, ElmerioEditText editText, RecyclerView recyclerView, ElmerioSwipeToRefreshLayout swipeLayout) {
        // A local field count of 0 means no observable fields are tracked, so only invalidateAll
        // marks this binding dirty.
        super(root, 0, component);
        this.icons = icons;
        this.emptyStateView = emptyStateView;
        this.editText = editText;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        this.btnSearch = icons;
        this.emptyState = emptyStateView;
        this.etSearch = editText;
        this.rvProducts = recyclerView;
        this.refreshLayout = swipeLayout;
    }

    public static MenuSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_menu_search, root, attachToRoot, null);
    }

    public static MenuSearchBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_menu_search, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since 1 is the only flag; requestRebind then schedules
            // executeBindings.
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
            // Cleared before the words are read, so a setLanguageWords that arrives during this
            // pass sets the flag again and gets a rebind of its own.
            dirtyFlags = 0;
        }
        // With null words nothing is written, and the views keep their previous texts.
        if (languageWords != null) {
            // The search field's hint: the word the first commit's product search field reads (CustomSearchView).
            etSearch.setHint(languageWords.getBlocks().getHeader().get("search_placeholder"));
            // The title comes from the checkout page's words and the message from the mobile app
            // strings, both written into the empty state's inner binding views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(emptyState.getBinding().titleTextView, languageWords.getPages().getCheckout().get("empty_search_results"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(emptyState.getBinding().messageTextView, languageWords.getMobileApp().getStrings().get("this_product_not_found"));
        }
    }
}

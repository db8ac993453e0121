/*
 * Collects the filters bar's views (the count text, header action, dividers, container and list)
 * and publishes several of them again under other names. Most fields are set straight from
 * constructor arguments; filtersContainer alone is looked up by id in the root's tree. A single
 * dirty flag, set by invalidateAll, read by hasPendingBindings and cleared by executeBindings, is
 * the only mutable state.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/**
 * Binding of layout/view_filters.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class ViewFiltersBinding extends ViewDataBinding {
    public final ElmerioTextView textView;
    public final ConstraintLayout rootLayout;
    public final View dividerView;
    public final RecyclerView recyclerView;
    public final ElmerioTextWithIconView headerIconTextView;
    public final View bottomDividerView;
    // The names FiltersView reads: the filters button, its count badge, the bar and the chip list.
    public final ElmerioTextWithIconView actionText;
    public final ElmerioTextView filterCountBadge;
    public final ConstraintLayout filtersContainer;
    public final RecyclerView list;
    // The chip list under the name RemoteSource (kind 21) reads.
    public final RecyclerView filtersList;

    /**
     * Slots 2 to 6 cover the two dividers, the filters layout, the text and the list; slot 1 is
     * unused and the header icon-text has no entry.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.divider_view, 2);
        viewsWithIds.put(R.id.filters_layout, 3);
        viewsWithIds.put(R.id.view_filters_text_view, 4);
        viewsWithIds.put(R.id.bottom_divider_view, 5);
        viewsWithIds.put(R.id.view_filters_recycler_view, 6);
    }

    public long dirtyFlags;

    public ViewFiltersBinding(DataBindingComponent component, View root, ElmerioTextView textView, ConstraintLayout rootLayout, View dividerView, RecyclerView recyclerView, ElmerioTextWithIconView headerIconTextView, View bottomDividerView) {
        super(root, 0, component);
        this.textView = textView;
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.recyclerView = recyclerView;
        this.headerIconTextView = headerIconTextView;
        this.bottomDividerView = bottomDividerView;
        // actionText and filterCountBadge copy the argument references, so they are the header and
        // count views under other names, not separate widgets.
        this.actionText = headerIconTextView;
        this.filterCountBadge = textView;
        // Unlike rootLayout, this field is found with findViewById: it is null if no view in
        // root's tree has the filters layout id, and a view there that is not a ConstraintLayout
        // fails with a ClassCastException at this assignment.
        this.filtersContainer = root.findViewById(R.id.filters_layout);
        // recyclerView, list and filtersList are three names for one view, so an adapter set
        // through any of them is seen through all.
        this.list = recyclerView;
        this.filtersList = recyclerView;
    }

    public static ViewFiltersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_filters, root, attachToRoot, null);
    }

    public static ViewFiltersBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_filters, null, false, null);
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
            // Once this sets 0, hasPendingBindings reports false until invalidateAll raises the
            // flag again.
            dirtyFlags = 0;
        }
    }
}

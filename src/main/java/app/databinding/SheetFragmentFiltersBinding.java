/*
 * Holds the filters sheet's six views, handed to the constructor in a fixed order, and a flag that
 * nothing reads during a pass. invalidateAll sets the flag to 1 and requests a rebind,
 * hasPendingBindings reports it, and executeBindings resets it to 0. The two inflate overloads
 * both go through inflateInternal with the filters layout.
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
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/sheet_fragment_filters.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class SheetFragmentFiltersBinding extends ViewDataBinding {
    public final ElmerioTextView textViewAt8;
    public final ElmerioButtonView buttonView;
    public final ElmerioIcons icon;
    public final RecyclerView recyclerView;
    public final View divider;
    public final ElmerioTextView textViewAt2;

    /**
     * Indexes 1 through 8; the two layout ids at 1 and 6 have no field in this class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_at1, 1);
        sViewsWithIds.put(R.id.sheet_fragment_filters_text_view_at2, 2);
        sViewsWithIds.put(R.id.sheet_fragment_filters_icon, 3);
        sViewsWithIds.put(R.id.sheet_fragment_filters_divider, 4);
        sViewsWithIds.put(R.id.sheet_fragment_filters_recycler_view, 5);
        sViewsWithIds.put(R.id.layout_at6, 6);
        sViewsWithIds.put(R.id.button_view, 7);
        sViewsWithIds.put(R.id.sheet_fragment_filters_text_view_at8, 8);
    }

    /**
     * Only ever 0 or 1 here.
     */
    public long mDirtyFlags;

    /**
     * The order, with textViewAt8 first and textViewAt2 last, differs from the index order, so the
     * mapper's call must follow this parameter list.
     */
    public SheetFragmentFiltersBinding(DataBindingComponent component, View root, ElmerioTextView textViewAt8, ElmerioButtonView buttonView, ElmerioIcons icon, RecyclerView recyclerView, View divider, ElmerioTextView textViewAt2) {
        super(root, 0, component);
        this.textViewAt8 = textViewAt8;
        this.buttonView = buttonView;
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.textViewAt2 = textViewAt2;
    }

    public static SheetFragmentFiltersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_filters, root, attachToRoot, null);
    }

    public static SheetFragmentFiltersBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_filters, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Reset to 1 so that hasPendingBindings reports true until the pass runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the same lock that invalidateAll uses.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

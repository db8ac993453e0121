/*
 * Holds the views of the loyalty point info section cell, which the inflating code passes in, plus
 * a dirty flag that drives the rebind cycle. invalidateAll sets the flag and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings clears it. All three lock on the binding
 * itself, so they always see the same value.
 */
package app.databinding;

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

/**
 * Binding of layout/cell_loyalty_point_info_section.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellLoyaltyPointInfoSectionBinding extends ViewDataBinding {
    public final ConstraintLayout layout;
    public final ConstraintLayout rootLayout;
    public final RecyclerView view1;
    public final ElmerioTextView view2;
    public final ElmerioTextView view3;

    /**
     * Keyed by view id, valued by slot index 1 to 4, for the code that gathers this layout's views
     * into an array.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cell_loyalty_point_info_section_layout, 1);
        viewsWithIds.put(R.id.cell_loyalty_point_info_section_view3, 2);
        viewsWithIds.put(R.id.cell_loyalty_point_info_section_view2, 3);
        viewsWithIds.put(R.id.cell_loyalty_point_info_section_view1, 4);
    }

    /**
     * Bit 0 set means the views must be rebound; every access in this class happens inside a
     * synchronized (this) block.
     */
    public long dirtyFlags;

    /**
     * Stores the views as given without calling invalidateAll, so dirtyFlags starts at 0 and
     * hasPendingBindings reports false until something invalidates the binding.
     */
    public CellLoyaltyPointInfoSectionBinding(DataBindingComponent component, View root, ConstraintLayout layout, ConstraintLayout rootLayout, RecyclerView view1, ElmerioTextView view2, ElmerioTextView view3) {
        super(root, 0, component);
        this.layout = layout;
        this.rootLayout = rootLayout;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    /**
     * Inflates through the base class with no binding component; the new tree is added to root
     * only when attachToRoot is true.
     */
    public static CellLoyaltyPointInfoSectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_loyalty_point_info_section, root, attachToRoot, null);
    }

    /**
     * With no parent, LayoutInflater drops the layout params that the XML sets on the root view,
     * so the caller must supply them when adding the view.
     */
    public static CellLoyaltyPointInfoSectionBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_loyalty_point_info_section, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 1 rather than OR-ing because bit 0 is the only flag this binding has.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Example: after invalidateAll, dirtyFlags is 1 and this returns true; after
            // executeBindings runs, it is 0 and this returns false.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings returns false until the next invalidateAll.
            dirtyFlags = 0;
        }
    }
}

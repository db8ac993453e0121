/*
 * Holds the cart icon, the options icon and the root layout of the detailed list-style product
 * cell, all handed in ready-made by whoever constructs it. It also keeps the dirty-flag state for
 * a layout with no bound values. The id table lists the cell's other views by slot, with no fields
 * for them. invalidateAll raises the flag and schedules a rebind, executeBindings drops it, and
 * hasPendingBindings reads it, each under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;

/**
 * Binding of layout/cell_product_fully_detailed_as_list.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellProductFullyDetailedAsListBinding extends ViewDataBinding {
    public final ElmerioIcons cartIcon;
    public final ConstraintLayout rootLayout;
    public final ElmerioIcons optionsIcon;

    /**
     * Slots run from 2 to 19, with 3 absent; views such as name_text or price_text get a slot but
     * no field in this class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.options_icon, 2);
        sViewsWithIds.put(R.id.images_list, 4);
        sViewsWithIds.put(R.id.pager_indicator, 5);
        sViewsWithIds.put(R.id.name_text, 6);
        sViewsWithIds.put(R.id.content_layout, 7);
        sViewsWithIds.put(R.id.old_price_text, 8);
        sViewsWithIds.put(R.id.rating_icon, 9);
        sViewsWithIds.put(R.id.price_text, 10);
        sViewsWithIds.put(R.id.discount_text, 11);
        sViewsWithIds.put(R.id.quantity_text, 12);
        sViewsWithIds.put(R.id.promotion_label, 13);
        sViewsWithIds.put(R.id.tags_layout, 14);
        sViewsWithIds.put(R.id.rating_text, 15);
        sViewsWithIds.put(R.id.add_to_cart_text, 16);
        sViewsWithIds.put(R.id.out_of_stock_text, 17);
        sViewsWithIds.put(R.id.cell_product_fully_detailed_as_list_barrier, 18);
        sViewsWithIds.put(R.id.like_button, 19);
    }

    public long mDirtyFlags;

    /**
     * Assigns the given views as they are; nothing here checks them for null or triggers a first
     * rebind, so the flag stays 0 until invalidateAll is called.
     */
    public CellProductFullyDetailedAsListBinding(DataBindingComponent component, View root, ElmerioIcons cartIcon, ConstraintLayout rootLayout, ElmerioIcons optionsIcon) {
        super(root, 0, component);
        this.cartIcon = cartIcon;
        this.rootLayout = rootLayout;
        this.optionsIcon = optionsIcon;
    }

    public static CellProductFullyDetailedAsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_product_fully_detailed_as_list, root, attachToRoot, null);
    }

    public static CellProductFullyDetailedAsListBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_product_fully_detailed_as_list, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Called outside the synchronized block, so the lock is not held while the rebind is
        // scheduled.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

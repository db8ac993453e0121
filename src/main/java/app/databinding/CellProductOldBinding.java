/*
 * Keeps only the root layout of the older product cell as a field, plus the dirty-flag state of a
 * layout with no bound values. Its static table gives slots to fourteen views, from the guideline
 * to the cart icon, and none of them has a field here. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under this object's lock.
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

/**
 * Binding of layout/cell_product_old.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellProductOldBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    /**
     * Slots run from 2 to 15, one per id with none skipped, and this table gives out no slot 1;
     * for example, cart_icon takes 15.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cell_product_old_guideline, 2);
        sViewsWithIds.put(R.id.product_image, 3);
        sViewsWithIds.put(R.id.out_of_stock_text, 4);
        sViewsWithIds.put(R.id.promotion_label, 5);
        sViewsWithIds.put(R.id.name_text, 6);
        sViewsWithIds.put(R.id.rating_text, 7);
        sViewsWithIds.put(R.id.tags_layout, 8);
        sViewsWithIds.put(R.id.discount_text, 9);
        sViewsWithIds.put(R.id.price_text, 10);
        sViewsWithIds.put(R.id.old_price_text, 11);
        sViewsWithIds.put(R.id.price_layout, 12);
        sViewsWithIds.put(R.id.favorite_layout, 13);
        sViewsWithIds.put(R.id.favorite_icon, 14);
        sViewsWithIds.put(R.id.cart_icon, 15);
    }

    public long mDirtyFlags;

    /**
     * Passes root to the superclass and stores rootLayout as given; no view is looked up here.
     */
    public CellProductOldBinding(DataBindingComponent component, View root, ConstraintLayout rootLayout) {
        super(root, 0, component);
        this.rootLayout = rootLayout;
    }

    public static CellProductOldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_product_old, root, attachToRoot, null);
    }

    public static CellProductOldBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_product_old, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Requested after the flag is set and the lock released, so the flag is already 1 when the
        // rebind is scheduled.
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

/*
 * Holds a cart row's views through its base class and tracks pending work in one flag word guarded
 * by the instance lock. invalidateAll marks the word dirty and asks for a rebind. executeBindings
 * only clears the word and writes to no view.
 */
package app.databinding;

import com.elmerio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import androidx.databinding.DataBindingComponent;

public final class CartItemBinding extends BaseCartSummaryBinding {

    public long dirtyFlags;

    /**
     * Filled once when the class loads, keyed by view id; SparseIntArray.get returns 0 for an id
     * that was never put.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.containerLayout, 1);
        viewIdMap.put(R.id.cell_order_layout, 2);
        viewIdMap.put(R.id.cell_order_tv_order_status, 3);
        viewIdMap.put(R.id.cell_order_tv_order_id_title, 4);
        viewIdMap.put(R.id.cell_order_tv_order_id, 5);
        viewIdMap.put(R.id.cell_order_tv_total_title, 6);
        viewIdMap.put(R.id.cell_order_tv_total, 7);
        viewIdMap.put(R.id.cell_order_rv_order_products, 8);

    }

    public CartItemBinding(
            final DataBindingComponent component,
            final View root,
            final ConstraintLayout containerLayout,
            final RecyclerView imagesRecycler,
            final ElmerioTextView nameView,
            final ElmerioTextView priceView,
            final ElmerioTextView quantityView,
            final ElmerioTextView totalView,
            final ElmerioTextWithIconView removeView
    ) {
        // The views go to the base constructor by position, so same-typed arguments are matched by
        // order, not name.
        super(component, root, containerLayout, imagesRecycler, nameView, priceView, quantityView, totalView, removeView);
    }
    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a flag set on another thread is seen.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as pending, since executeBindings clears the whole word.
            dirtyFlags = 1;
        }
        // Runs after the lock is released.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until the next invalidateAll.
            dirtyFlags = 0;
        }
    }
}

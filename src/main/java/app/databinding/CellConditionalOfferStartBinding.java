/*
 * Keeps the single view field of an offer-start cell together with a dirty flag. Callers inflate
 * it from the cell_conditional_offer_start layout and reach the view through view1. The flag
 * records only whether invalidateAll has run since the last executeBindings, which
 * hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;

/**
 * Binding of layout/cell_conditional_offer_start.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellConditionalOfferStartBinding extends ViewDataBinding {
    public final View view1;

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // view1's id maps to slot 1 and view2's to slot 2.
        viewsWithIds.put(R.id.cell_conditional_offer_start_view1, 1);
        viewsWithIds.put(R.id.cell_conditional_offer_start_view2, 2);
    }

    /**
     * Only 0 or 1, always accessed under the lock on this.
     */
    public long dirtyFlags;

    public CellConditionalOfferStartBinding(DataBindingComponent component, View root, View view1) {
        super(root, 0, component);
        this.view1 = view1;
    }

    public static CellConditionalOfferStartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new view is added to root at once.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_conditional_offer_start, root, attachToRoot, null);
    }

    public static CellConditionalOfferStartBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_conditional_offer_start, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any previous value with 1.
            dirtyFlags = 1L;
        }
        // Runs after the lock is released and schedules the later rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // Nonzero means pending.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flag so the next hasPendingBindings returns false.
            dirtyFlags = 0;
        }
    }
}

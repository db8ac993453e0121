/*
 * Keeps the views of a percentage offer cell: a LinearLayout wrapping two auto-sizing text views,
 * read and set by callers through the public fields. Both inflate overloads build it from the
 * cell_conditional_offer_percentage layout. One long of dirty flags ties the overrides together:
 * invalidateAll marks it and requests a rebind, hasPendingBindings answers from it, and
 * executeBindings clears it during that rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioAutoTextSizeView;

/**
 * Binding of layout/cell_conditional_offer_percentage.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellConditionalOfferPercentageBinding extends ViewDataBinding {
    public final LinearLayout layout;
    public final ElmerioAutoTextSizeView view1;
    public final ElmerioAutoTextSizeView view2;

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slot numbers follow field order, e.g. get(R.id.cell_conditional_offer_percentage_view2)
        // returns 3.
        viewsWithIds.put(R.id.cell_conditional_offer_percentage_layout, 1);
        viewsWithIds.put(R.id.cell_conditional_offer_percentage_view1, 2);
        viewsWithIds.put(R.id.cell_conditional_offer_percentage_view2, 3);
    }

    /**
     * Zero means nothing is pending; every access holds the lock on this.
     */
    public long dirtyFlags;

    public CellConditionalOfferPercentageBinding(DataBindingComponent component, View root, LinearLayout layout, ElmerioAutoTextSizeView view1, ElmerioAutoTextSizeView view2) {
        super(root, 0, component);
        this.layout = layout;
        this.view1 = view1;
        this.view2 = view2;
    }

    public static CellConditionalOfferPercentageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_conditional_offer_percentage, root, attachToRoot, null);
    }

    public static CellConditionalOfferPercentageBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_conditional_offer_percentage, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so repeated calls leave the value at 1.
            dirtyFlags = 1L;
        }
        // Called once the lock is released; the pass it schedules runs executeBindings later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // Any nonzero value reports pending work.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // After the reset, hasPendingBindings answers false until the next invalidateAll.
            dirtyFlags = 0;
        }
    }
}

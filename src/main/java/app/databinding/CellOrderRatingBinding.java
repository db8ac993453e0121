/*
 * Builds the order rating row's binding, whose root must be a ConstraintLayout; mapBindings
 * collects the icon, action and status views into slots 1 to 3. setRating stores the row's rating,
 * marks the binding dirty, notifies the binding's observers and requests a rebind. executeBindings
 * clears the flag without reading the rating, so the views show rating data only through direct
 * calls on them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.models.OrderRating;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/**
 * Binding of layout/cell_order_rating.xml. It maps its views itself, as DataBinderMapperImpl builds it from the root alone.
 * The rating row of MixedItemAdapter: its icon, its action (title and icon) and its status text, and the row's rating.
 */
public class CellOrderRatingBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioIcons iconView;
    public final ElmerioTextWithIconView actionView;
    public final ElmerioTextView statusView;

    /**
     * These slot numbers must match the indexes the private constructor reads: icon 1, action 2,
     * status 3.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.cell_order_rating_icon_view, 1);
        VIEW_IDS.put(R.id.cell_order_rating_action_view, 2);
        VIEW_IDS.put(R.id.cell_order_rating_status_view, 3);
    }

    public long dirtyFlags;
    /**
     * Read only by getRating; executeBindings does not read it.
     */
    private OrderRating mRating;

    public CellOrderRatingBinding(View root) {
        // Size 4, so the highest slot, 3, is in range.
        this(root, ViewDataBinding.mapBindings(root, 4, null, VIEW_IDS));
    }

    private CellOrderRatingBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        // Each cast throws ClassCastException if the view in that slot is not of the expected
        // type.
        iconView = (ElmerioIcons) bindings[1];
        actionView = (ElmerioTextWithIconView) bindings[2];
        statusView = (ElmerioTextView) bindings[3];
        // The plain tag is cleared before setRootTag stores this binding on the root.
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind, so a rebind is pending right after bind.
        invalidateAll();
    }

    public static CellOrderRatingBinding bind(View view) {
        return new CellOrderRatingBinding(view);
    }

    public static CellOrderRatingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_order_rating, root, attachToRoot, null);
    }

    public static CellOrderRatingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // The layout's rating variable: a new value marks the bindings dirty.
    public void setRating(OrderRating rating) {
        // A null rating is accepted and stored as is.
        mRating = rating;
        synchronized (this) {
            // OR keeps any flag already set; since bit 0 is the only flag, a value of 0 or 1 both
            // become 1.
            dirtyFlags |= 1L;
        }
        // notifyChange tells the listeners registered on this binding that its properties changed.
        notifyChange();
        // Schedules executeBindings, which only clears the flag that was set above.
        requestRebind();
    }

    public OrderRating getRating() {
        // Returns the last value passed to setRating, or null if it was never called.
        return mRating;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 1 marks the binding dirty whatever the flag held before.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from setRating or invalidateAll until executeBindings clears the bit.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag ends the pending rebind; no view is updated from mRating here.
            dirtyFlags = 0;
        }
    }
}

/*
 * Exposes a discount row's container, its percent text and its least spend text. The id table is
 * empty, so these views are found by id in the root, not through the mapped array. The array from
 * mapBindings is passed to the constructor but not read. One dirty bit is set by invalidateAll and
 * cleared by executeBindings, and no view is written by a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;

/**
 * Binding of layout/discount_row.xml. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class DiscountRowBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    // The views the offer discount adapter reads: a percent discount of an offer: its row, the percent and the least spend.
    public final ConstraintLayout container;
    public final TextView percentText;
    public final TextView minSpendText;

    /**
     * Empty, so mapBindings assigns no slot to any child view.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
    }

    /**
     * Bit 0 marks a pending pass, and it is read and written under the lock.
     */
    public long dirtyFlags;

    public DiscountRowBinding(View root) {
        // One slot, since the table lists no index.
        this(root, ViewDataBinding.mapBindings(root, 1, null, VIEW_IDS));
    }

    private DiscountRowBinding(View root, Object[] bindings) {
        super(root, 0, null);
        // findViewById returns null when the layout has no view with that id, leaving the field
        // null. A view of another type throws on assignment.
        container = root.findViewById(R.id.container);
        percentText = root.findViewById(R.id.percentText);
        minSpendText = root.findViewById(R.id.minSpendText);
        // The root must be a ConstraintLayout, or this cast throws.
        rootLayout = (ConstraintLayout) root;
        // Drops the root's tag and stores this binding on the root, so it can be looked up from
        // the view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static DiscountRowBinding bind(View view) {
        return new DiscountRowBinding(view);
    }

    public static DiscountRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates discount_row, then maps the view that inflate returns.
        return bind(inflater.inflate(R.layout.discount_row, root, attachToRoot));
    }

    public static DiscountRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the single bit before requestRebind schedules a pass.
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
            // The pass only clears the flag, and the three views keep whatever the adapter sets on
            // them.
            dirtyFlags = 0;
        }
    }
}

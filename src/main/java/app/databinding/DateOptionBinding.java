/*
 * Maps the views of a date option row. These are a list, a date view, a section title, and a
 * container with the date field, the edit icon and the price. Construction runs mapBindings over
 * the inflated tree and casts the seven listed slots into fields. It then moves the root's tag to
 * this binding and marks one dirty bit. executeBindings later clears that bit and touches no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.timeInputView.DateView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/date_option.xml. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class DateOptionBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final DateView dateView;
    public final ElmerioTextView tvSectionTitle;
    public final ConstraintLayout dateContainer;
    // The views the product options list (ProductOptionsAdapter) reads on a date option: the field
    // that asks for a date, the icon that edits the chosen dates and the option's extra price.
    public final ElmerioTextView tvDate;
    public final ElmerioIcons ivEditDates;
    public final ElmerioTextView tvAmount;

    /**
     * Keys each view id to slots 1 to 7. Slot 0 is left out, because the root comes straight from
     * the argument.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.recyclerView, 1);
        VIEW_IDS.put(R.id.dateView, 2);
        VIEW_IDS.put(R.id.tvSectionTitle, 3);
        VIEW_IDS.put(R.id.dateContainer, 4);
        VIEW_IDS.put(R.id.tvDate, 5);
        VIEW_IDS.put(R.id.ivEditDates, 6);
        VIEW_IDS.put(R.id.tvAmount, 7);
    }

    /**
     * Only bit 0 is used, and it is guarded by this object's monitor.
     */
    public long dirtyFlags;

    public DateOptionBinding(View root) {
        // Eight slots cover index 0 and the seven listed indexes.
        this(root, ViewDataBinding.mapBindings(root, 8, null, VIEW_IDS));
    }

    private DateOptionBinding(View root, Object[] bindings) {
        super(root, 0, null);
        // This cast throws if the layout's root is not a ConstraintLayout.
        rootLayout = (ConstraintLayout) root;
        // mapBindings leaves a slot null when its id is missing from the tree, and the field then
        // stays null.
        recyclerView = (RecyclerView) bindings[1];
        dateView = (DateView) bindings[2];
        tvSectionTitle = (ElmerioTextView) bindings[3];
        dateContainer = (ConstraintLayout) bindings[4];
        tvDate = (ElmerioTextView) bindings[5];
        ivEditDates = (ElmerioIcons) bindings[6];
        tvAmount = (ElmerioTextView) bindings[7];
        // The root's tag is cleared only after mapping has read the tree. setRootTag then ties
        // this binding to the root view.
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules the first pass, which only clears it again.
        invalidateAll();
    }

    public static DateOptionBinding bind(View view) {
        return new DateOptionBinding(view);
    }

    public static DateOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // bind maps whatever view inflate returns.
        return bind(inflater.inflate(R.layout.date_option, root, attachToRoot));
    }

    public static DateOptionBinding inflate(LayoutInflater inflater) {
        // With no parent, the row is detached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock, and requestRebind runs after the lock is released.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag means invalidateAll has run since the last pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expression is bound, so resetting the flag is the whole pass.
            dirtyFlags = 0;
        }
    }
}

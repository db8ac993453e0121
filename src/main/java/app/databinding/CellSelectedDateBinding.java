/*
 * Holds the views of a selected-date cell and the single dirty flag the data binding runtime
 * checks. invalidateAll sets the flag and schedules a rebind, hasPendingBindings reports it, and
 * executeBindings clears it, with the lock on this instance guarding every access. The constructor
 * takes five views and exposes four of them under a second name as well.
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
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/cell_selected_date.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellSelectedDateBinding extends ViewDataBinding {
    public final ElmerioIcons clearIcon;
    public final ElmerioIcons ivTime;
    public final ConstraintLayout rootLayout;
    public final View divider;
    public final View separator;
    public final ElmerioTextView dateText;
    public final ElmerioTextView tvDate;
    public final ElmerioTextView timeText;
    public final ElmerioTextView tvTime;

    /**
     * Pairs each view id of the layout with a slot index; it is static and filled once, when the
     * class loads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calendar_icon, 1);
        sViewsWithIds.put(R.id.date_text, 2);
        sViewsWithIds.put(R.id.cell_selected_date_divider, 3);
        sViewsWithIds.put(R.id.clear_icon, 4);
        sViewsWithIds.put(R.id.time_text, 5);
    }

    public long mDirtyFlags;

    public CellSelectedDateBinding(DataBindingComponent component, View root, ElmerioIcons clearIcon, ConstraintLayout rootLayout, View divider, ElmerioTextView dateText, ElmerioTextView timeText) {
        super(root, 0, component);
        this.clearIcon = clearIcon;
        // ivTime, separator, tvDate and tvTime are the same objects as clearIcon, divider,
        // dateText and timeText, so a change made through either name reaches the one view.
        this.ivTime = this.clearIcon;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.separator = this.divider;
        this.dateText = dateText;
        this.tvDate = this.dateText;
        this.timeText = timeText;
        this.tvTime = this.timeText;
    }

    public static CellSelectedDateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_selected_date, root, attachToRoot, null);
    }

    public static CellSelectedDateBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_selected_date, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1L is the only flag bit, so setting it marks the whole binding dirty; requestRebind
            // runs after the lock is released.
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
        synchronized (this) {
            // Reset to 0, so hasPendingBindings answers false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}

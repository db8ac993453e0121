package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/cell_working_hours.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellWorkingHoursBinding extends ViewDataBinding {
    public final ElmerioTextView dayText;
    public final ElmerioTextView hoursText;
    // The names the working-hours adapter reads: the day's name and its time ranges, the same two views.
    public final ElmerioTextView nameText;
    public final ElmerioTextView timesText;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.day_text, 1);
        sViewsWithIds.put(R.id.hours_text, 2);
    }

    public long mDirtyFlags;

    public CellWorkingHoursBinding(DataBindingComponent component, View root, ElmerioTextView dayText, ElmerioTextView hoursText) {
        super(root, 0, component);
        this.dayText = dayText;
        this.hoursText = hoursText;
        this.nameText = dayText;
        this.timesText = hoursText;
    }

    public static CellWorkingHoursBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_working_hours, root, attachToRoot, null);
    }

    public static CellWorkingHoursBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_working_hours, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            mDirtyFlags = 0;
        }
    }
}

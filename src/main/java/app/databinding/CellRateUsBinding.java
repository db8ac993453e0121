/*
 * Tracks the rebind state of the rate-us row. It keeps no view fields: its four ids sit only in
 * sViewsWithIds, so any lookup of those views goes through the root view. The flag is set by
 * invalidateAll and cleared by executeBindings, which writes nothing.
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
 * Binding of layout/cell_rate_us.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellRateUsBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4, one for each view, and no field of this class holds any of them.
        sViewsWithIds.put(R.id.star_icon, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.rate_button, 3);
        sViewsWithIds.put(R.id.close_icon, 4);
    }

    /**
     * Nonzero only between invalidateAll and the next executeBindings.
     */
    public long mDirtyFlags;

    public CellRateUsBinding(View root, int localFieldCount, DataBindingComponent component) {
        // Unlike the other rows, the caller chooses the local field count instead of a fixed 0.
        super(root, localFieldCount, component);
    }

    public static CellRateUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_rate_us, root, attachToRoot, null);
    }

    public static CellRateUsBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_rate_us, null, false, null);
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

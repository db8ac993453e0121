/*
 * Keeps a testimonial cell's divider as its one public view field and tracks a pending rebind
 * through a single dirty flag. inflate goes through the data-binding inflater. invalidateAll sets
 * the flag and schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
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
 * Binding of layout/cell_testimonial_no_quotations.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellTestimonialNoQuotationsBinding extends ViewDataBinding {
    public final View divider;

    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven ids get indices 1 to 7, from the divider's id at 1 to quote_icon at 7, though the
        // divider is the only one kept as a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cell_testimonial_no_quotations_divider, 1);
        sViewsWithIds.put(R.id.user_image, 2);
        sViewsWithIds.put(R.id.date_text, 3);
        sViewsWithIds.put(R.id.name_text, 4);
        sViewsWithIds.put(R.id.comment_text, 5);
        sViewsWithIds.put(R.id.rating_bar, 6);
        sViewsWithIds.put(R.id.quote_icon, 7);
    }

    public long mDirtyFlags;

    public CellTestimonialNoQuotationsBinding(DataBindingComponent component, View root, View divider) {
        super(root, 0, component);
        this.divider = divider;
    }

    public static CellTestimonialNoQuotationsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_testimonial_no_quotations, root, attachToRoot, null);
    }

    public static CellTestimonialNoQuotationsBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_testimonial_no_quotations, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any caller thread may set the flag; the lock keeps the write from interleaving with
            // the clear in executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Example: right after invalidateAll the flag is 1 and this returns true; once
            // executeBindings has run it is 0 and this returns false.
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

/*
 * Holds the option and values layouts of a radio option group cell, both passed in ready-made,
 * with the dirty-flag state for a layout that binds no values. invalidateAll raises mDirtyFlags
 * and schedules a rebind, and executeBindings lowers it. hasPendingBindings tells whether the
 * rebind is still owed.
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

/**
 * Binding of layout/cell_product_options_radio.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellProductOptionsRadioBinding extends ViewDataBinding {
    public final ConstraintLayout optionLayout;
    public final ConstraintLayout valuesLayout;

    /**
     * Gives the name, check box, value, price and error views slots 3 to 7; this table gives slots
     * 1 and 2 to no id, and none of these five views has a field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_text, 3);
        sViewsWithIds.put(R.id.option_check_box, 4);
        sViewsWithIds.put(R.id.value_text, 5);
        sViewsWithIds.put(R.id.price_text, 6);
        sViewsWithIds.put(R.id.error_text, 7);
    }

    public long mDirtyFlags;

    /**
     * Both layouts are ConstraintLayout, so only argument order tells optionLayout from
     * valuesLayout.
     */
    public CellProductOptionsRadioBinding(DataBindingComponent component, View root, ConstraintLayout optionLayout, ConstraintLayout valuesLayout) {
        super(root, 0, component);
        this.optionLayout = optionLayout;
        this.valuesLayout = valuesLayout;
    }

    public static CellProductOptionsRadioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_product_options_radio, root, attachToRoot, null);
    }

    public static CellProductOptionsRadioBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_product_options_radio, null, false, null);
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
        // No view changes on a rebind; only the flag goes back to 0.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

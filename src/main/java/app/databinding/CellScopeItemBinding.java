/*
 * Holds the container, radio button and two text views of one scope choice row, each passed in
 * already found. Binding writes none of them. invalidateAll sets the dirty flag to 1 and queues a
 * pass, and executeBindings sets it back to 0. hasPendingBindings reads the flag under the same
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/cell_scope_item.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellScopeItemBinding extends ViewDataBinding {
    public final ConstraintLayout itemLayout;
    public final RadioButton radioButton;
    public final ElmerioTextView nameText;
    public final ElmerioTextView addressText;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4, one per field. The table lists them in a different order from the
        // constructor's parameters, but only the slot numbers matter here.
        sViewsWithIds.put(R.id.item_layout, 1);
        sViewsWithIds.put(R.id.name_text, 2);
        sViewsWithIds.put(R.id.address_text, 3);
        sViewsWithIds.put(R.id.radio_button, 4);
    }

    /**
     * Nonzero means a pass is pending.
     */
    public long mDirtyFlags;

    public CellScopeItemBinding(DataBindingComponent component, View root, ConstraintLayout itemLayout, RadioButton radioButton, ElmerioTextView nameText, ElmerioTextView addressText) {
        // 0 local fields: no observable model is watched, so only invalidateAll sets the flag.
        super(root, 0, component);
        this.itemLayout = itemLayout;
        this.radioButton = radioButton;
        this.nameText = nameText;
        this.addressText = addressText;
    }

    public static CellScopeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_scope_item, root, attachToRoot, null);
    }

    public static CellScopeItemBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the row is not attached and its root layout params are not
        // resolved against a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_scope_item, null, false, null);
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

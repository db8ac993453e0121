/*
 * Holds the icon, container and radio button of one digital-option row. Only radio_button is
 * listed by id, at slot 2, and all three views reach the constructor already found. invalidateAll
 * sets the flag and queues a pass, and executeBindings only clears it.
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
import com.elmerio.views.widgets.ElmerioIcons;

/**
 * Binding of layout/cell_radio_digital.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellRadioDigitalBinding extends ViewDataBinding {
    public final ElmerioIcons icon;
    public final ConstraintLayout rootLayout;
    public final RadioButton radioButton;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_button, 2);
    }

    /**
     * 1 after invalidateAll and 0 after executeBindings. hasPendingBindings reports whether it is
     * nonzero.
     */
    public long mDirtyFlags;

    public CellRadioDigitalBinding(DataBindingComponent component, View root, ElmerioIcons icon, ConstraintLayout rootLayout, RadioButton radioButton) {
        // With 0 local fields, nothing observed can set the flag; only invalidateAll does.
        super(root, 0, component);
        this.icon = icon;
        this.rootLayout = rootLayout;
        this.radioButton = radioButton;
    }

    public static CellRadioDigitalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_radio_digital, root, attachToRoot, null);
    }

    public static CellRadioDigitalBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the row's root gets no layout params from a
        // parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_radio_digital, null, false, null);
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

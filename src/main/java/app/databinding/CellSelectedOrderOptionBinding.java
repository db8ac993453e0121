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
 * Binding of layout/cell_selected_order_option.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellSelectedOrderOptionBinding extends ViewDataBinding {
    public final ElmerioTextView nameText;
    public final ElmerioTextView valueText;
    // The names the order details adapter reads: the option's name and its chosen value, the same two views.
    public final ElmerioTextView optionName;
    public final ElmerioTextView tvOptionValue;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_text, 1);
        sViewsWithIds.put(R.id.value_text, 2);
    }

    public long mDirtyFlags;

    public CellSelectedOrderOptionBinding(DataBindingComponent component, View root, ElmerioTextView nameText, ElmerioTextView valueText) {
        super(root, 0, component);
        this.optionName = nameText;
        this.tvOptionValue = valueText;
        this.nameText = nameText;
        this.valueText = valueText;
    }

    public static CellSelectedOrderOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_selected_order_option, root, attachToRoot, null);
    }

    public static CellSelectedOrderOptionBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_selected_order_option, null, false, null);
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

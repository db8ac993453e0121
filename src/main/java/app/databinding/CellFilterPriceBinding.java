package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioEditText;

/**
 * Binding of layout/cell_filter_price.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellFilterPriceBinding extends ViewDataBinding {
    public final ElmerioEditText fromPriceText;
    public final ElmerioEditText toPriceText;
    public final RadioGroup group;
    // The names the price filter's runnables read: the "from" and "to" fields, the same two views.
    public final ElmerioEditText etPriceFrom;
    public final ElmerioEditText etPriceTo;
    // The name the filters list's price row reads for the preset price ranges: the same group.
    public final RadioGroup rgPriceFilters;

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cell_filter_price_group, 3);
        viewsWithIds.put(R.id.cell_filter_price_view1, 4);
        viewsWithIds.put(R.id.cell_filter_price_layout, 5);
        viewsWithIds.put(R.id.cell_filter_price_view2, 6);
    }

    public long dirtyFlags;

    public CellFilterPriceBinding(DataBindingComponent component, View root, ElmerioEditText fromPriceText, ElmerioEditText toPriceText, RadioGroup group) {
        super(root, 0, component);
        this.fromPriceText = fromPriceText;
        this.toPriceText = toPriceText;
        this.group = group;
        this.etPriceFrom = fromPriceText;
        this.etPriceTo = toPriceText;
        this.rgPriceFilters = group;
    }

    public static CellFilterPriceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_filter_price, root, attachToRoot, null);
    }

    public static CellFilterPriceBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_filter_price, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            dirtyFlags = 0;
        }
    }
}

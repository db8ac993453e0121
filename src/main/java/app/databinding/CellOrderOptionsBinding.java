/*
 * Builds the order options row's binding in two steps. mapBindings collects the three text views
 * into slots 1 to 3 by id, and then each slot is cast to a text view. The root must be a
 * ConstraintLayout. Construction tags the root with the binding and marks it dirty;
 * executeBindings clears the mark and sets no text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/cell_order_options.xml: an order option row: the product's name, its option values and their price. It maps its views itself, as DataBinderMapperImpl builds it from the root alone.
 */
public class CellOrderOptionsBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioTextView tvPrice;
    public final ElmerioTextView productName;
    public final ElmerioTextView tvOptionValues;

    /**
     * These slot numbers must match the indexes the private constructor reads: price 1, name 2,
     * values 3.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.cell_order_options_price, 1);
        VIEW_IDS.put(R.id.cell_order_options_product_name, 2);
        VIEW_IDS.put(R.id.cell_order_options_option_values, 3);
    }

    public long dirtyFlags;

    public CellOrderOptionsBinding(View root) {
        // Size 4, so the highest slot, 3, is in range.
        this(root, ViewDataBinding.mapBindings(root, 4, null, VIEW_IDS));
    }

    private CellOrderOptionsBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        // Each cast throws ClassCastException if the view in that slot is not the expected text
        // view type.
        tvPrice = (ElmerioTextView) bindings[1];
        productName = (ElmerioTextView) bindings[2];
        tvOptionValues = (ElmerioTextView) bindings[3];
        // The plain tag is cleared before setRootTag stores this binding on the root.
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings is true once bind
        // returns.
        invalidateAll();
    }

    public static CellOrderOptionsBinding bind(View view) {
        return new CellOrderOptionsBinding(view);
    }

    public static CellOrderOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_order_options, root, attachToRoot, null);
    }

    public static CellOrderOptionsBinding inflate(LayoutInflater inflater) {
        // Not attached to a parent, so the XML layout params on the root are dropped.
        return inflate(inflater, null, false);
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

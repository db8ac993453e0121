/*
 * Describes the views of one order cell as final fields and leaves the binding work to its
 * subclass, while inflate builds the concrete binding through the library's layout lookup.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/**
 * Binding of layout/cell_order.xml, an order in the orders list: its number, status, total and
 * the list of its products. CartItemBinding implements it.
 */
public abstract class BaseCartSummaryBinding extends ViewDataBinding {
    public final ConstraintLayout containerLayout;
    public final RecyclerView rvOrderProducts;
    public final ElmerioTextView tvOrderIdTitle;
    public final ElmerioTextView tvOrderId;
    public final ElmerioTextView tvTotalTitle;
    public final ElmerioTextView tvTotal;
    public final ElmerioTextWithIconView tvOrderStatus;

    /**
     * Passes 0 as the count of observed fields, so no field of this binding is watched for
     * changes. The views arrive already found and are stored as given, with no null check.
     */
    public BaseCartSummaryBinding(DataBindingComponent component, View root, ConstraintLayout containerLayout, RecyclerView rvOrderProducts, ElmerioTextView tvOrderIdTitle, ElmerioTextView tvOrderId, ElmerioTextView tvTotalTitle, ElmerioTextView tvTotal, ElmerioTextWithIconView tvOrderStatus) {
        super(root, 0, component);
        this.containerLayout = containerLayout;
        this.rvOrderProducts = rvOrderProducts;
        this.tvOrderIdTitle = tvOrderIdTitle;
        this.tvOrderId = tvOrderId;
        this.tvTotalTitle = tvTotalTitle;
        this.tvTotal = tvTotal;
        this.tvOrderStatus = tvOrderStatus;
    }

    /**
     * Inflates the order cell with no binding component and returns the binding the library maps
     * to it. That binding is taken as this type, so the mapping must yield a subclass.
     */
    public static BaseCartSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_order, root, attachToRoot, null);
    }
}

/*
 * Keeps references to four price views, a note text and their container, each set once by the
 * constructor from the argument of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.elmerio.features.store.orders.sections.PriceView;
import com.elmerio.views.widgets.ElmerioTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class OrderTotalsBinding extends ViewDataBinding {

    public final LinearLayout containerLayout;

    public final PriceView grandTotalView;

    public final ElmerioTextView noteView;

    public final PriceView subtotalView;

    public final PriceView shippingView;

    public final PriceView taxView;

    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * subtotalView, taxView and shippingView are three adjacent PriceView parameters, so swapping
     * two still compiles and shows each amount in the other's view. grandTotalView comes after
     * containerLayout.
     */
    public OrderTotalsBinding(DataBindingComponent component, View root, PriceView subtotalView, PriceView taxView, PriceView shippingView, LinearLayout containerLayout, PriceView grandTotalView, ElmerioTextView noteView) {
        super(root, 0, component);

        this.subtotalView = subtotalView;
        this.taxView = taxView;
        this.shippingView = shippingView;
        this.containerLayout = containerLayout;
        this.grandTotalView = grandTotalView;
        this.noteView = noteView;
    }
}

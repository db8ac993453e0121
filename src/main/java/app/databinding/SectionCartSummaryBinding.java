/*
 * Finds the cart summary row's views in an inflated root and keeps them as typed fields. The
 * public constructor asks mapBindings for six slots placed by VIEW_IDS. The private constructor
 * casts slot 0 to a LinearLayout, slot 1 to a TextView, and slots 2 to 5 to CartSummaryRowView,
 * one per amount. It then tags the root and marks the binding dirty. Nothing is bound, so the
 * dirty flag only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import app.cart.views.CartSummaryRowView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;

/**
 * Binding of layout/section_cart_summary.xml: the cart summary row of the cart list (its title and
 * the items total, order options total, discount and total rows that OrderSummaryViewHolder
 * fills). It maps its views itself, as DataBinderMapperImpl builds it from the root alone.
 */
public class SectionCartSummaryBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    /**
     * yTv is typed as a plain TextView, unlike the Elmerio text views the other sections use.
     */
    public final TextView yTv;
    public final CartSummaryRowView productsTotalView;
    public final CartSummaryRowView orderOptionsTotalView;
    public final CartSummaryRowView discountView;
    public final CartSummaryRowView totalView;

    /**
     * Slots 2 to 5 follow the order of the amount fields: items total, order options total,
     * discount, total.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.section_cart_summary_y_tv, 1);
        VIEW_IDS.put(R.id.section_cart_summary_products_total_view, 2);
        VIEW_IDS.put(R.id.section_cart_summary_order_options_total_view, 3);
        VIEW_IDS.put(R.id.section_cart_summary_discount_view, 4);
        VIEW_IDS.put(R.id.section_cart_summary_total_view, 5);
    }

    public long dirtyFlags;

    public SectionCartSummaryBinding(View root) {
        // The count of 6 is the five VIEW_IDS entries plus slot 0. The null means there are no
        // included layouts.
        this(root, ViewDataBinding.mapBindings(root, 6, null, VIEW_IDS));
    }

    private SectionCartSummaryBinding(View root, Object[] bindings) {
        super(root, 0, null);
        // The root is cast to LinearLayout, so this throws ClassCastException if the layout's root
        // is another type.
        rootLayout = (LinearLayout) bindings[0];
        yTv = (TextView) bindings[1];
        productsTotalView = (CartSummaryRowView) bindings[2];
        orderOptionsTotalView = (CartSummaryRowView) bindings[3];
        discountView = (CartSummaryRowView) bindings[4];
        totalView = (CartSummaryRowView) bindings[5];
        rootLayout.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // Marks the binding dirty so that a first rebind is requested.
        invalidateAll();
    }

    public static SectionCartSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_cart_summary, root, attachToRoot, null);
    }

    public static SectionCartSummaryBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_cart_summary, null, false, null);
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
            // Stays true from the constructor's invalidateAll until executeBindings clears the
            // flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // No expression of the layout is known, so a rebind only clears the flags.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

/*
 * Holds the bank-offer cell's views, which the library's mapper passes to the constructor. Several
 * fields are second names for the same object, so the logo, the content layout, the offer layout,
 * the list and the discount label each answer to more than one field. Apart from these references,
 * the only state is dirtyFlags, which invalidateAll sets, hasPendingBindings tests and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.offerComponents.OfferDiscountCornerLabelView;

/**
 * Binding of layout/cell_bank_offer.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellBankOfferBinding extends ViewDataBinding {
    public final ImageView view1;
    public final ImageView ivBankLogo;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout offerLayout;
    public final ConstraintLayout layoutBankOffer;
    public final RecyclerView view2;
    public final RecyclerView recyclerView;
    public final RecyclerView rvPaymentMethods;
    public final RecyclerView recycler;
    public final OfferDiscountCornerLabelView view3;
    public final OfferDiscountCornerLabelView tvDiscountValue;

    /**
     * view1 to view3 take slots 2, 3 and 4 of the mapped array, in that order.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cell_bank_offer_view1, 2);
        viewsWithIds.put(R.id.cell_bank_offer_view2, 3);
        viewsWithIds.put(R.id.cell_bank_offer_view3, 4);
    }

    public long dirtyFlags;

    /**
     * Each alias is assigned from the field set just before it. So ivBankLogo, contentLayout,
     * layoutBankOffer and tvDiscountValue hold the same objects as view1, rootLayout, offerLayout
     * and view3, and a change made through one name shows through the other.
     */
    public CellBankOfferBinding(DataBindingComponent component, View root, ImageView view1, ConstraintLayout rootLayout, ConstraintLayout offerLayout, RecyclerView view2, OfferDiscountCornerLabelView view3) {
        super(root, 0, component);
        this.view1 = view1;
        this.ivBankLogo = this.view1;
        this.rootLayout = rootLayout;
        this.contentLayout = this.rootLayout;
        this.offerLayout = offerLayout;
        this.layoutBankOffer = this.offerLayout;
        this.view2 = view2;
        // recyclerView, rvPaymentMethods and recycler are all view2, so an adapter set through any
        // one of them replaces an adapter set through another.
        this.recyclerView = this.view2;
        this.rvPaymentMethods = this.view2;
        this.recycler = this.view2;
        this.view3 = view3;
        this.tvDiscountValue = this.view3;
    }

    public static CellBankOfferBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_bank_offer, root, attachToRoot, null);
    }

    public static CellBankOfferBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_bank_offer, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind, so hasPendingBindings already reports true
            // while the rebind waits.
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

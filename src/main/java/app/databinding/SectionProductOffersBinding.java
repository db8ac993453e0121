/*
 * Holds the views of the product offers section, with several views reachable under two or three
 * field names, and tracks whether a rebind is pending in one flag word. invalidateAll sets the
 * flag, hasPendingBindings reads it and executeBindings clears it, each under the binding's own
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.offerComponents.OfferHeader;

/**
 * Binding of layout/section_product_offers.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class SectionProductOffersBinding extends ViewDataBinding {
    /**
     * lContainerOffersProducts is the same ConstraintLayout as rootLayout, so a change made
     * through either name shows through the other.
     */
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout lContainerOffersProducts;
    /**
     * recycler and rvProducts are the same RecyclerView as view1, and rvDiscountTable is view2.
     * Setting an adapter through rvProducts therefore replaces the one seen through recycler.
     */
    public final RecyclerView view1;
    public final RecyclerView recycler;
    public final RecyclerView rvProducts;
    public final RecyclerView view2;
    public final RecyclerView rvDiscountTable;
    public final OfferHeader header;
    public final OfferHeader offerView;

    /**
     * Maps each view id to a slot number: header to 1, view2 to 2 and view1 to 3. The slots follow
     * this table, not the order of the fields.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.section_product_offers_header, 1);
        VIEW_IDS.put(R.id.section_product_offers_view2, 2);
        VIEW_IDS.put(R.id.section_product_offers_view1, 3);
    }

    public long dirtyFlags;

    public SectionProductOffersBinding(DataBindingComponent component, View root, ConstraintLayout rootLayout, RecyclerView view1, RecyclerView view2, OfferHeader header) {
        super(root, 0, component);
        this.rootLayout = rootLayout;
        this.lContainerOffersProducts = this.rootLayout;
        this.view1 = view1;
        this.recycler = this.view1;
        this.rvProducts = this.view1;
        this.view2 = view2;
        this.rvDiscountTable = this.view2;
        this.header = header;
        this.offerView = this.header;
    }

    public static SectionProductOffersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_product_offers, root, attachToRoot, null);
    }

    public static SectionProductOffersBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_product_offers, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is set here; hasPendingBindings counts any nonzero value as pending.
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

/*
 * Holds the discount table section's root, list and header, each under two field names, plus a
 * dirty flag for rebinds. The inflate methods create it through ViewDataBinding.inflateInternal.
 * invalidateAll sets the flag and asks for a rebind, hasPendingBindings tells whether one is
 * waiting, and executeBindings clears it, all under the instance lock.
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
 * Binding of layout/section_dicounts_table.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class SectionDicountsTableBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout lContainerOffersProducts;
    public final RecyclerView view1;
    public final RecyclerView rvDiscountTable;
    public final OfferHeader header;
    public final OfferHeader offerView;

    public static final SparseIntArray VIEW_IDS;
    static {
        // The header takes index 1 and the list takes index 2. The root has no entry.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.section_dicounts_table_header, 1);
        VIEW_IDS.put(R.id.section_dicounts_table_view1, 2);
    }

    public long dirtyFlags;

    /**
     * Each view is stored twice: lContainerOffersProducts, rvDiscountTable and offerView are the
     * same objects as rootLayout, view1 and header, so a change made through one name shows
     * through the other. Each alias reads its field after that field is assigned, and Java rejects
     * reading a final field before then, so each pair must stay in this order.
     */
    public SectionDicountsTableBinding(DataBindingComponent component, View root, ConstraintLayout rootLayout, RecyclerView view1, OfferHeader header) {
        super(root, 0, component);
        this.rootLayout = rootLayout;
        this.lContainerOffersProducts = this.rootLayout;
        this.view1 = view1;
        this.rvDiscountTable = this.view1;
        this.header = header;
        this.offerView = this.header;
    }

    public static SectionDicountsTableBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_dicounts_table, root, attachToRoot, null);
    }

    public static SectionDicountsTableBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_dicounts_table, null, false, null);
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
        // Resets to 0, so hasPendingBindings returns false until the next invalidateAll.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

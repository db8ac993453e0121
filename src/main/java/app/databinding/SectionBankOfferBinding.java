package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/section_bank_offer.xml, the bank offers of a product: the top separator and title,
 * the bank title, the single offer (cell_bank_offer) or the list of several. It maps its views itself,
 * as DataBinderMapperImpl builds it from the root alone. Callers name it ProductListResponseType.
 */
public class SectionBankOfferBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final View topSeparator;
    public final ElmerioTextView topTitle;
    public final ElmerioTextView bankTitle;
    public final RecyclerView rvBankOffers;
    public final CellBankOfferBinding bankOfferItem;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.section_bank_offer_top_separator, 1);
        VIEW_IDS.put(R.id.section_bank_offer_top_title, 2);
        VIEW_IDS.put(R.id.section_bank_offer_bank_title, 3);
        VIEW_IDS.put(R.id.section_bank_offer_rv_bank_offers, 4);
    }

    // The included layouts: each is bound by DataBinderMapperImpl and put at its index.
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);

    static {
        INCLUDES.setIncludes(0, new String[] {"cell_bank_offer"}, new int[] {5}, new int[] {R.layout.cell_bank_offer});
    }

    public long dirtyFlags;

    public SectionBankOfferBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 6, INCLUDES, VIEW_IDS));
    }

    private SectionBankOfferBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) bindings[0];
        topSeparator = (View) bindings[1];
        topTitle = (ElmerioTextView) bindings[2];
        bankTitle = (ElmerioTextView) bindings[3];
        rvBankOffers = (RecyclerView) bindings[4];
        bankOfferItem = (CellBankOfferBinding) bindings[5];
        setContainedBinding(bankOfferItem);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static SectionBankOfferBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_bank_offer, root, attachToRoot, null);
    }

    public static SectionBankOfferBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_bank_offer, null, false, null);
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

    // No expression of the layout is known, so a rebind only clears the flags.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

/*
 * Holds the special offer sheet's title, dismiss icon, divider and offer list, with three of these
 * views reachable under two names each. No view takes data: invalidateAll raises the one dirty bit
 * and requests a rebind, hasPendingBindings reports it, and executeBindings lowers it, all under
 * synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/sheet_fragment_special_offer.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class SheetFragmentSpecialOfferBinding extends ViewDataBinding {
    public final View divider;
    public final RecyclerView recyclerView;
    public final RecyclerView offersList;
    public final ElmerioIcons icon;
    public final ElmerioIcons dismissButton;
    public final ElmerioTextView textView;
    public final ElmerioTextView titleView;

    /**
     * Public and static, filled once at class load: four view ids, paired with slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sheet_fragment_special_offer_text_view, 1);
        sViewsWithIds.put(R.id.sheet_fragment_special_offer_icon, 2);
        sViewsWithIds.put(R.id.sheet_fragment_special_offer_divider, 3);
        sViewsWithIds.put(R.id.sheet_fragment_special_offer_recycler_view, 4);
    }

    /**
     * Zero means no rebind is pending; apart from zero, this class writes only 1.
     */
    public long mDirtyFlags;

    /**
     * Takes the root first and the component last, unlike most sibling bindings, so callers must
     * pass the arguments in this order.
     */
    public SheetFragmentSpecialOfferBinding(View root, View divider, RecyclerView recyclerView, ElmerioIcons icon, ElmerioTextView textView, DataBindingComponent component) {
        super(root, 0, component);
        this.divider = divider;
        this.recyclerView = recyclerView;
        // offersList, dismissButton and titleView alias recyclerView, icon and textView; each pair
        // is one object, so an adapter or listener set through either name reaches the same view.
        this.offersList = this.recyclerView;
        this.icon = icon;
        this.dismissButton = this.icon;
        this.textView = textView;
        this.titleView = this.textView;
    }

    public static SheetFragmentSpecialOfferBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_special_offer, root, attachToRoot, null);
    }

    public static SheetFragmentSpecialOfferBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root layout parameters are dropped and the caller attaches
        // the returned root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_special_offer, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, since 1 is the only bit in use.
            mDirtyFlags = 1L;
        }
        // Requested after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from an invalidateAll until executeBindings clears the bit.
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

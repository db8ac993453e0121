/*
 * Gives typed access to the offer discount line by looking up its views with findViewById instead
 * of reading the slot array. VIEW_IDS stays empty, so mapBindings returns a one-slot array that
 * the constructor never reads. Each lookup returns the first matching view in the tree, or null
 * when the id is absent. The dirty flag only records whether executeBindings has run since
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;

/**
 * Binding of layout/item_offer_discount_line.xml. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class ItemOfferDiscountLineBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    // The views the offer discount adapter reads: a value discount of an offer: its row, the value and the target.
    public final ConstraintLayout discountContainer;
    public final TextView valueText;
    public final TextView tvDiscountTarget;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
    }

    public long dirtyFlags;

    public ItemOfferDiscountLineBinding(View root) {
        // Size 1 because no ids are registered; the walk still visits the tree but fills no slot.
        this(root, ViewDataBinding.mapBindings(root, 1, null, VIEW_IDS));
    }

    private ItemOfferDiscountLineBinding(View root, Object[] bindings) {
        super(root, 0, null);
        discountContainer = root.findViewById(R.id.discountContainer);
        valueText = root.findViewById(R.id.valueText);
        tvDiscountTarget = root.findViewById(R.id.tvDiscountTarget);
        // Assigned after the lookups, which search root directly; the cast fails if the layout's
        // root is not a ConstraintLayout.
        rootLayout = (ConstraintLayout) root;
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemOfferDiscountLineBinding bind(View view) {
        return new ItemOfferDiscountLineBinding(view);
    }

    public static ItemOfferDiscountLineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.item_offer_discount_line, root, attachToRoot));
    }

    public static ItemOfferDiscountLineBinding inflate(LayoutInflater inflater) {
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
        // Nothing is bound, so clearing the flag is all a rebind does; hasPendingBindings returns
        // false afterwards.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

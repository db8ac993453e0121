/*
 * Binds the screen for one wallet transaction. Four views come from the id table through
 * mapBindings, and the rest come through findViewById. The words object passed to setData fills
 * two labels. setData stores the object, sets the dirty bit, notifies observers and requests a
 * rebind. executeBindings then clears the flag and, when words are present, copies an order-id
 * label and an expiry-date label into their views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import android.widget.ImageView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/fragment_wallet_details.xml, one wallet transaction: the order number and its
 * value, the transaction id and the background of its arrow icon. It maps its views itself, as
 * DataBinderMapperImpl builds it from the root alone.
 */
public class WalletDetailsBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    // The views WalletDetailsFragment reads: they have ids only, so they are found by id.
    public final ElmerioTextView transactionAmount;
    public final ElmerioTextView transactionDateValue;
    public final ElmerioTextView transactionEndDate;
    public final ElmerioTextView transactionEndDateValue;
    public final ImageView arrowIcon;
    public final View arrowIconBackground;
    public final ElmerioTextView transactionId;
    public final ElmerioTextView orderNumber;
    public final ElmerioTextView orderNumberValue;
    /**
     * Holds the words last passed to setData and is null until then. While it is null,
     * executeBindings leaves the labels untouched.
     */
    public LanguageWords mData;

    /**
     * Maps view ids to slots 1 to 4. Slot 0 is read as the root ConstraintLayout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.fragment_wallet_details_arrow_icon_background, 1);
        VIEW_IDS.put(R.id.fragment_wallet_details_transaction_id, 2);
        VIEW_IDS.put(R.id.fragment_wallet_details_order_number, 3);
        VIEW_IDS.put(R.id.fragment_wallet_details_order_number_value, 4);
    }

    public long dirtyFlags;

    public WalletDetailsBinding(View root) {
        // Five slots are needed because the highest slot in the table is 4. A new entry at slot 5
        // would need 6.
        this(root, ViewDataBinding.mapBindings(root, 5, null, VIEW_IDS));
    }

    private WalletDetailsBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) bindings[0];
        // These ids are not in the table, so findViewById searches the tree for them. An id
        // missing from the tree leaves the field null.
        transactionAmount = root.findViewById(R.id.transactionAmount);
        transactionDateValue = root.findViewById(R.id.transactionDateValue);
        transactionEndDate = root.findViewById(R.id.transactionEndDate);
        transactionEndDateValue = root.findViewById(R.id.transactionEndDateValue);
        arrowIcon = root.findViewById(R.id.arrowIcon);
        arrowIconBackground = (View) bindings[1];
        transactionId = (ElmerioTextView) bindings[2];
        orderNumber = (ElmerioTextView) bindings[3];
        orderNumberValue = (ElmerioTextView) bindings[4];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static WalletDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet_details, root, attachToRoot, null);
    }

    public static WalletDetailsBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet_details, null, false, null);
    }

    // The layout's data variable: a new value marks the bindings dirty.
    public void setData(LanguageWords data) {
        mData = data;
        synchronized (this) {
            // ORs in bit 1. Because mData is assigned first, any rebind that runs after this point
            // reads the new value.
            dirtyFlags |= 1L;
        }
        // notifyChange tells registered property observers about the change, and requestRebind
        // schedules executeBindings.
        notifyChange();
        requestRebind();
    }

    /**
     * Returns exactly what setData last stored, or null if it was never called.
     */
    public LanguageWords getData() {
        return mData;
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

    // The order number's and the expiry date's labels.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before mData is read. A setData call during this rebind
            // therefore marks the flag again and requests another pass.
            dirtyFlags = 0;
        }
        if (mData != null) {
            // Each label is a map get, so a missing key passes null as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(orderNumber, mData.getPages().getThankYou().get("order_id"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(transactionEndDate, mData.getCommon().getElements().get("expiry_date"));
        }
    }
}

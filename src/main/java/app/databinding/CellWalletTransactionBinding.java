/*
 * Holds a wallet transaction row's type image, title, amount, date and divider, passed in once by
 * the constructor. inflate builds the row through the data-binding inflater. One dirty flag,
 * guarded by the instance lock, is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings. No data is bound, so a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/cell_wallet_transaction.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellWalletTransactionBinding extends ViewDataBinding {
    public final AppCompatImageView typeImage;
    public final View divider;
    public final ElmerioTextView dateText;
    public final ElmerioTextView amountText;
    public final ElmerioTextView titleText;

    public static final SparseIntArray sViewsWithIds;
    static {
        // Each of the five views has an id here, from type_image at 1 to the divider at 5; any
        // other id reads back 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.type_image, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.amount_text, 3);
        sViewsWithIds.put(R.id.date_text, 4);
        sViewsWithIds.put(R.id.cell_wallet_transaction_divider, 5);
    }

    public long mDirtyFlags;

    /**
     * The parameter order differs from the id indices: the divider is the second view here but
     * index 5 in the map. dateText, amountText and titleText share one type, so passing them in
     * the wrong order still compiles and puts each view in the wrong field.
     */
    public CellWalletTransactionBinding(DataBindingComponent component, View root, AppCompatImageView typeImage, View divider, ElmerioTextView dateText, ElmerioTextView amountText, ElmerioTextView titleText) {
        super(root, 0, component);
        this.typeImage = typeImage;
        this.divider = divider;
        this.dateText = dateText;
        this.amountText = amountText;
        this.titleText = titleText;
    }

    public static CellWalletTransactionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_wallet_transaction, root, attachToRoot, null);
    }

    public static CellWalletTransactionBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_wallet_transaction, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no bound values, zeroing the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }
}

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
 * Binding of layout/fragment_wallet.xml: its root. No caller reads a view of it by this name yet, so it holds the
 * root alone. It maps its views itself, as DataBinderMapperImpl builds it from the root alone.
 */
public class WalletBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    // The wallet's total balance, which the gift-card redeem handler updates.
    public final ElmerioTextView tvWalletTotal;
    // The transactions list and the redeem-a-gift-card button of the wallet screen.
    public final RecyclerView rvTransactions;
    public final ElmerioTextView btnRedeemGiftCard;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
    }

    public long dirtyFlags;

    public WalletBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 1, null, VIEW_IDS));
    }

    private WalletBinding(View root, Object[] bindings) {
        super(root, 0, null);
        tvWalletTotal = root.findViewById(R.id.tvWalletTotal);
        rvTransactions = root.findViewById(R.id.rvTransactions);
        btnRedeemGiftCard = root.findViewById(R.id.btnRedeemGiftCard);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static WalletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet, root, attachToRoot, null);
    }

    public static WalletBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet, null, false, null);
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

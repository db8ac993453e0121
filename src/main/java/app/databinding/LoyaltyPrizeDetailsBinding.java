/*
 * Exposes a screen's root and its single list as typed fields. The public constructor asks
 * mapBindings for a two-slot array: slot 0 for the root and slot 1 for recyclerView, following
 * VIEW_IDS. The private constructor then casts from that array, and a one-bit dirty flag tracks
 * pending rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;

/**
 * Binding of layout/fragment_loyalty_prize_details.xml. It maps its views itself, as DataBinderMapperImpl builds it from the root alone.
 */
public class LoyaltyPrizeDetailsBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.recyclerView, 1);
    }

    public long dirtyFlags;

    public LoyaltyPrizeDetailsBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 2, null, VIEW_IDS));
    }

    private LoyaltyPrizeDetailsBinding(View root, Object[] bindings) {
        super(root, 0, null);
        // The root view is cast directly, and slot 0 of the array is not read.
        rootLayout = (ConstraintLayout) root;
        recyclerView = (RecyclerView) bindings[1];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static LoyaltyPrizeDetailsBinding bind(View view) {
        return new LoyaltyPrizeDetailsBinding(view);
    }

    public static LoyaltyPrizeDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Unlike bind, this path inflates through inflateInternal, so the binding is created by
        // the mapper rather than by calling bind.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loyalty_prize_details, root, attachToRoot, null);
    }

    public static LoyaltyPrizeDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 and requesting a rebind makes hasPendingBindings true until
            // executeBindings clears the flag.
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

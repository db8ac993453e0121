/*
 * Builds the prize cell's binding straight from an inflated root, which must be a
 * ConstraintLayout, and looks up the five child views by id beneath it. The constructor tags the
 * root with the binding and marks it dirty, so a rebind is already requested when bind returns.
 * executeBindings then only clears the flag, so item is a plain holder and no view reads it during
 * a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.models.LoyaltyProgram;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/cell_loyalty_prize.xml. It maps its views itself, as DataBinderMapperImpl builds it from the root alone.
 */
public class CellLoyaltyPrizeBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    // The views PrizeListAdapter reads: they have ids only, so they are found by id.
    public final ElmerioTextView tvPrizeName;
    public final ElmerioTextView tvPrizeType;
    public final ElmerioTextWithIconView costView;
    public final ConstraintLayout btnAction;
    public final ElmerioTextView tvAction;
    // The layout's item variable (PrizeListAdapter sets it on bind).
    public LoyaltyProgram.PrizeItem item;

    /**
     * Empty, so no view id is mapped to a slot and the child views come from findViewById instead.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
    }

    public long dirtyFlags;

    public CellLoyaltyPrizeBinding(View root) {
        // Requests a one-slot array from the base class before delegating to the private
        // constructor.
        this(root, ViewDataBinding.mapBindings(root, 1, null, VIEW_IDS));
    }

    private CellLoyaltyPrizeBinding(View root, Object[] bindings) {
        super(root, 0, null);
        // Throws ClassCastException if the root is not a ConstraintLayout, so bind fits only this
        // layout's root.
        rootLayout = (ConstraintLayout) root;
        // findViewById returns null for an id that is absent from the tree, so any of these fields
        // can be null if the layout lacks that view.
        tvPrizeName = root.findViewById(R.id.tvPrizeName);
        tvPrizeType = root.findViewById(R.id.tvPrizeType);
        costView = root.findViewById(R.id.costView);
        btnAction = root.findViewById(R.id.btnAction);
        tvAction = root.findViewById(R.id.tvAction);
        // Clears the root's plain tag before setRootTag stores this binding on the root.
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    public static CellLoyaltyPrizeBinding bind(View view) {
        return new CellLoyaltyPrizeBinding(view);
    }

    public static CellLoyaltyPrizeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_loyalty_prize, root, attachToRoot, null);
    }

    public static CellLoyaltyPrizeBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the view is not attached and the XML layout params on
        // its root are not applied.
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
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

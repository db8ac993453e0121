/*
 * Keeps the views of a currency cell: two icon widgets, an image, a ConstraintLayout and two text
 * views, with view2 also reachable as tvOptionName. Both inflate overloads build it from the
 * cell_currency layout, and callers fill the views through the public fields. dirtyFlags links the
 * overrides: invalidateAll sets it and asks for a rebind, hasPendingBindings reports it, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/cell_currency.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellCurrencyBinding extends ViewDataBinding {
    public final ElmerioIcons icons;
    public final ShapeableImageView view1;
    public final ConstraintLayout contentLayout;
    public final ElmerioTextView view2;
    public final ElmerioTextView view3;
    // The currency's name, as MixedItemAdapter calls the row's first text.
    public final ElmerioTextView tvOptionName;

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The two icon ids are separate keys: get(R.id.cell_currency_icons1) returns 2 and
        // get(R.id.cell_currency_icons) returns 6.
        viewsWithIds.put(R.id.cell_currency_icons1, 2);
        viewsWithIds.put(R.id.cell_currency_view2, 3);
        viewsWithIds.put(R.id.cell_currency_view1, 4);
        viewsWithIds.put(R.id.cell_currency_view3, 5);
        viewsWithIds.put(R.id.cell_currency_icons, 6);
    }

    /**
     * Guarded by synchronized (this) wherever it is read or written.
     */
    public long dirtyFlags;

    public CellCurrencyBinding(DataBindingComponent component, View root, ElmerioIcons icons, ShapeableImageView view1, ConstraintLayout contentLayout, ElmerioTextView view2, ElmerioTextView view3) {
        super(root, 0, component);
        this.icons = icons;
        this.view1 = view1;
        this.contentLayout = contentLayout;
        this.view2 = view2;
        this.view3 = view3;
        // Receives the same argument as view2, so both fields hold one view and text set through
        // either appears in the same place.
        this.tvOptionName = view2;
    }

    public static CellCurrencyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot false means root supplies only layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_currency, root, attachToRoot, null);
    }

    public static CellCurrencyBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_currency, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to exactly 1, replacing any earlier value.
            dirtyFlags = 1L;
        }
        // Requested after the lock is released; the scheduled pass calls executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // Any nonzero value counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is back at 0 once the rebind has run.
            dirtyFlags = 0;
        }
    }
}

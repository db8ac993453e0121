/*
 * Keeps a brand image and its ConstraintLayout for a famous-brand cell, with one long marking
 * whether a rebind is due. The inflate overloads build it from the cell_famous_brand layout.
 * invalidateAll marks the flag and requests the rebind, and executeBindings unmarks it, so the
 * image holds whatever the owner of the binding sets on brandImage.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/cell_famous_brand.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellFamousBrandBinding extends ViewDataBinding {
    public final ShapeableImageView brandImage;
    public final ConstraintLayout rootLayout;

    /**
     * 0 or 1, and only touched inside synchronized (this).
     */
    public long dirtyFlags;

    public CellFamousBrandBinding(DataBindingComponent component, View root, ShapeableImageView brandImage, ConstraintLayout rootLayout) {
        super(root, 0, component);
        this.brandImage = brandImage;
        this.rootLayout = rootLayout;
    }

    public static CellFamousBrandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view joins root immediately.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_famous_brand, root, attachToRoot, null);
    }

    public static CellFamousBrandBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_famous_brand, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so repeated calls keep it at 1.
            dirtyFlags = 1L;
        }
        // Requested outside the lock; the library runs executeBindings in a later pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // True only for a nonzero flag.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting under the lock pairs with the write in invalidateAll.
            dirtyFlags = 0;
        }
    }
}

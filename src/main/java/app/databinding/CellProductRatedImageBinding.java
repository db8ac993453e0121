/*
 * Holds the single image view of a rated-image row. The constructor receives that view already
 * found, and both inflate overloads call inflateInternal with the row's layout id. The dirty flag
 * only records whether invalidateAll has run since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/cell_product_rated_image.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellProductRatedImageBinding extends ViewDataBinding {
    public final ShapeableImageView productImage;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // product_image is the only id mapped, at slot 1.
        sViewsWithIds.put(R.id.product_image, 1);
    }

    /**
     * Nonzero means a pass is pending, and hasPendingBindings reports exactly that.
     */
    public long mDirtyFlags;

    public CellProductRatedImageBinding(DataBindingComponent component, View root, ShapeableImageView productImage) {
        super(root, 0, component);
        this.productImage = productImage;
    }

    public static CellProductRatedImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_product_rated_image, root, attachToRoot, null);
    }

    public static CellProductRatedImageBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_product_rated_image, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks the binding dirty. The pass queued by requestRebind sets it back to 0 in
            // executeBindings.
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
            mDirtyFlags = 0;
        }
    }
}

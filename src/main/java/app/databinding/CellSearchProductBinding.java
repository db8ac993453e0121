/*
 * Holds the image, name and two price views of a search result. It extends ProductCardBinding,
 * passes the same four views up to its constructor and keeps them again in its own fields. The
 * dirty flag is declared in this class. invalidateAll sets it, executeBindings clears it, and no
 * view is written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/cell_search_product.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellSearchProductBinding extends ProductCardBinding {
    public final ShapeableImageView productImage;
    public final ElmerioTextView priceText;
    public final ElmerioTextView oldPriceText;
    public final ElmerioTextView nameText;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 follow image, name, old price and price, which is not the parameter order
        // of the constructor.
        sViewsWithIds.put(R.id.product_image, 1);
        sViewsWithIds.put(R.id.name_text, 2);
        sViewsWithIds.put(R.id.old_price_text, 3);
        sViewsWithIds.put(R.id.price_text, 4);
    }

    /**
     * Declared here, and the three overrides below read and write only this field.
     */
    public long mDirtyFlags;

    public CellSearchProductBinding(DataBindingComponent component, View root, ShapeableImageView productImage, ElmerioTextView priceText, ElmerioTextView oldPriceText, ElmerioTextView nameText) {
        // The superclass receives the views in the same order as this constructor's parameters.
        super(component, root, productImage, priceText, oldPriceText, nameText);
        this.productImage = productImage;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.nameText = nameText;
    }

    public static CellSearchProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_search_product, root, attachToRoot, null);
    }

    public static CellSearchProductBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_search_product, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks a pass as pending, and requestRebind queues it.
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
            // Only the flag is reset, so the views keep their current content.
            mDirtyFlags = 0;
        }
    }
}

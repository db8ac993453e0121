/*
 * Wraps a product cell's views. The constructor maps the root's children into an array of four
 * slots by VIEW_IDS and keeps the image and the two text views as fields. bind builds a new
 * binding on an existing view, the inflate methods inflate the layout first, and the dirty flag
 * methods mark and clear a single pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/product_cell.xml: a small product cell: its image, name and price. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class ProductCellBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView ivProduct;
    public final ElmerioTextView tvName;
    public final ElmerioTextView tvPrice;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Each index is the slot the view lands in: tvName goes to 2 and is read back as
        // bindings[2], so an index changed here must change in the constructor too.
        VIEW_IDS.put(R.id.ivProduct, 1);
        VIEW_IDS.put(R.id.tvName, 2);
        VIEW_IDS.put(R.id.tvPrice, 3);
    }

    public long dirtyFlags;

    public ProductCellBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 4, null, VIEW_IDS));
    }

    private ProductCellBinding(View root, Object[] bindings) {
        super(root, 0, null);
        // Slot 0 is not read; rootLayout comes from root directly. A view of another type under
        // one of these ids makes its cast throw.
        rootLayout = (ConstraintLayout) root;
        ivProduct = (ShapeableImageView) bindings[1];
        tvName = (ElmerioTextView) bindings[2];
        tvPrice = (ElmerioTextView) bindings[3];
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests the first rebind.
        invalidateAll();
    }

    public static ProductCellBinding bind(View view) {
        return new ProductCellBinding(view);
    }

    public static ProductCellBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.product_cell, root, attachToRoot));
    }

    public static ProductCellBinding inflate(LayoutInflater inflater) {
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

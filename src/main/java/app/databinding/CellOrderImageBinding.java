/*
 * Binds the order image cell: the root ConstraintLayout and one ShapeableImageView, which
 * mapBindings collects into slot 1 by its id. Construction tags the root with the binding and
 * marks it dirty. A rebind clears the flag and sets no image.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.R;

/**
 * Binding of layout/cell_order_image.xml. It maps its views itself, as DataBinderMapperImpl builds it from the root alone.
 */
public class CellOrderImageBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView ivProductImage;

    /**
     * Maps the image view's id to slot 1, the index the private constructor reads.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.ivProductImage, 1);
    }

    public long dirtyFlags;

    public CellOrderImageBinding(View root) {
        // Size 2, so index 1, the image's slot, fits in the array.
        this(root, ViewDataBinding.mapBindings(root, 2, null, VIEW_IDS));
    }

    private CellOrderImageBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        // Throws ClassCastException if the view in slot 1 is not a ShapeableImageView.
        ivProductImage = (ShapeableImageView) bindings[1];
        // The root's plain tag is cleared before setRootTag stores this binding on the root.
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings is true right after
        // bind.
        invalidateAll();
    }

    public static CellOrderImageBinding bind(View view) {
        return new CellOrderImageBinding(view);
    }

    public static CellOrderImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_order_image, root, attachToRoot, null);
    }

    public static CellOrderImageBinding inflate(LayoutInflater inflater) {
        // Not attached, so the XML layout params on the root are not applied.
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

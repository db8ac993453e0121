/*
 * Names the two views of a brand cell, an image and a text, which the library's mapper finds and
 * passes in. The rest of the class tracks one dirty flag that invalidateAll sets,
 * hasPendingBindings tests and executeBindings clears, all under the binding's lock.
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
 * Binding of layout/cell_brand.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellBrandBinding extends ViewDataBinding {
    public final ShapeableImageView view1;
    public final ElmerioTextView view2;

    /**
     * The image takes slot 1 and the text takes slot 2 of the mapped array.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cell_brand_view1, 1);
        viewsWithIds.put(R.id.cell_brand_view2, 2);
    }

    public long dirtyFlags;

    /**
     * The constructor only stores the two views. Unlike the bindings that map their own views, it
     * neither tags the root nor invalidates, so dirtyFlags starts at 0.
     */
    public CellBrandBinding(DataBindingComponent component, View root, ShapeableImageView view1, ElmerioTextView view2) {
        super(root, 0, component);
        this.view1 = view1;
        this.view2 = view2;
    }

    public static CellBrandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_brand, root, attachToRoot, null);
    }

    public static CellBrandBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_brand, null, false, null);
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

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
 * Binding of layout/cell_cart_color.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellCartColorBinding extends ViewDataBinding {
    public final ShapeableImageView view1;
    public final ElmerioTextView view2;
    public final View view3;
    // The names MultiTypeAdapter's selected-colour row reads: the ringed swatch, the colour filled
    // in, and the separator after it (the three views in the mapper's order).
    public final ShapeableImageView colorContainer;
    public final ElmerioTextView colorView;
    public final View tvSeparator;

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cell_cart_color_view3, 1);
        viewsWithIds.put(R.id.cell_cart_color_view1, 2);
        viewsWithIds.put(R.id.cell_cart_color_view2, 3);
    }

    public long dirtyFlags;

    public CellCartColorBinding(DataBindingComponent component, View root, ShapeableImageView view1, ElmerioTextView view2, View view3) {
        super(root, 0, component);
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.colorContainer = view1;
        this.colorView = view2;
        this.tvSeparator = view3;
    }

    public static CellCartColorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_cart_color, root, attachToRoot, null);
    }

    public static CellCartColorBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_cart_color, null, false, null);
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

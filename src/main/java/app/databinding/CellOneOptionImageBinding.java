/*
 * Holds the seven views of the one-option image cell, which the inflating code passes in, plus a
 * dirty flag. The constructor only stores the views; it does not tag the root or invalidate, so
 * dirtyFlags is 0 until invalidateAll runs. invalidateAll, hasPendingBindings and executeBindings
 * each lock on the binding to set, test and clear the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/cell_one_option_image.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellOneOptionImageBinding extends ViewDataBinding {
    public final ImageView view1;
    public final ImageView view2;
    public final View view3;
    public final ShapeableImageView view4;
    public final ElmerioIcons iconView;
    public final ImageView view5;
    public final ElmerioTextView view6;

    /**
     * Maps six view ids to slots 2 through 7; no id here maps to slot 1.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cell_one_option_image_view3, 2);
        viewsWithIds.put(R.id.cell_one_option_image_view4, 3);
        viewsWithIds.put(R.id.cell_one_option_image_view6, 4);
        viewsWithIds.put(R.id.cell_one_option_image_view1, 5);
        viewsWithIds.put(R.id.cell_one_option_image_view2, 6);
        viewsWithIds.put(R.id.cell_one_option_image_view5, 7);
    }

    /**
     * Only bit 0 is used: it is 1 after invalidateAll and 0 after executeBindings.
     */
    public long dirtyFlags;

    /**
     * view3 is typed as a plain View, so callers need a cast before they can use any
     * widget-specific methods on it.
     */
    public CellOneOptionImageBinding(DataBindingComponent component, View root, ImageView view1, ImageView view2, View view3, ShapeableImageView view4, ElmerioIcons iconView, ImageView view5, ElmerioTextView view6) {
        super(root, 0, component);
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.iconView = iconView;
        this.view5 = view5;
        this.view6 = view6;
    }

    public static CellOneOptionImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The inflated tree is attached to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_one_option_image, root, attachToRoot, null);
    }

    public static CellOneOptionImageBinding inflate(LayoutInflater inflater) {
        // A null parent means LayoutInflater ignores the layout params that the XML sets on the
        // root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_one_option_image, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 1 is idempotent, so repeated calls before a rebind leave the same state.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // Reading under the same lock as the writers means this sees a flag that
                // invalidateAll set on another thread.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag without touching any view, so a rebind never changes what the cell
            // shows.
            dirtyFlags = 0;
        }
    }
}

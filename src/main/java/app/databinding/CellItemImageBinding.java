/*
 * Holds an image and a text view of an item image cell, assigned once from the constructor, and a
 * long of dirty flags for the library's rebind cycle. invalidateAll marks the flags and requests a
 * rebind, hasPendingBindings reports them, and executeBindings clears them, so a rebind leaves
 * both views as they are.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/cell_item_image.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellItemImageBinding extends ViewDataBinding {
    public final AppCompatImageView view1;
    public final ElmerioTextView view2;

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Both views have an id entry, indexed 1 and 2 in field order.
        viewsWithIds.put(R.id.cell_item_image_view1, 1);
        viewsWithIds.put(R.id.cell_item_image_view2, 2);
    }

    public long dirtyFlags;

    public CellItemImageBinding(DataBindingComponent component, View root, AppCompatImageView view1, ElmerioTextView view2) {
        super(root, 0, component);
        this.view1 = view1;
        this.view2 = view2;
    }

    public static CellItemImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_item_image, root, attachToRoot, null);
    }

    /**
     * With a null root and attachToRoot false, the views come back detached and without parent
     * layout parameters.
     */
    public static CellItemImageBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_item_image, null, false, null);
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
        // Clearing here is the whole rebind; hasPendingBindings returns false afterwards.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

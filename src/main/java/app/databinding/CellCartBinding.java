/*
 * Exposes a cart line's views under fixed names; the library's mapper hands them in, and the
 * binding holds only those references and a dirty flag. The id list gives the mapper nineteen
 * views, while the constructor stores eight. invalidateAll, hasPendingBindings and executeBindings
 * work on the single flag under the binding's lock.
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
import com.elmerio.views.TagView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/cell_cart.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellCartBinding extends ViewDataBinding {
    public final ElmerioIcons iconText;
    public final ConstraintLayout cardLayout;
    public final ShapeableImageView productImage;
    public final View view2;
    public final ConstraintLayout iconView;
    public final TagView rootLayout;
    public final ElmerioTextView tagView;
    public final ElmerioTextWithIconView titleText;

    /**
     * Indices run from 7 to 25, one per id, in the order listed. For example, cell_cart_layout
     * takes 8 and cell_cart_guideline takes 23. No index below 7 is assigned by id here.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cell_cart_view11, 7);
        viewsWithIds.put(R.id.cell_cart_layout, 8);
        viewsWithIds.put(R.id.cell_cart_view9, 9);
        viewsWithIds.put(R.id.cell_cart_view8, 10);
        viewsWithIds.put(R.id.cell_cart_view13, 11);
        viewsWithIds.put(R.id.cell_cart_view16, 12);
        viewsWithIds.put(R.id.cell_cart_barrier, 13);
        viewsWithIds.put(R.id.cell_cart_view4, 14);
        viewsWithIds.put(R.id.cell_cart_layout2, 15);
        viewsWithIds.put(R.id.cell_cart_view12, 16);
        viewsWithIds.put(R.id.cell_cart_view10, 17);
        viewsWithIds.put(R.id.cell_cart_view2, 18);
        viewsWithIds.put(R.id.cell_cart_layout5, 19);
        viewsWithIds.put(R.id.cell_cart_view3, 20);
        viewsWithIds.put(R.id.cell_cart_view14, 21);
        viewsWithIds.put(R.id.cell_cart_layout4, 22);
        viewsWithIds.put(R.id.cell_cart_guideline, 23);
        viewsWithIds.put(R.id.cell_cart_view17, 24);
        viewsWithIds.put(R.id.cell_cart_view15, 25);
    }

    public long dirtyFlags;

    /**
     * Arguments are stored as given, with no aliasing, and the final fields keep those references.
     * The superclass receives the root and the binding component, and dirtyFlags starts at 0
     * because nothing here invalidates.
     */
    public CellCartBinding(DataBindingComponent component, View root, ElmerioIcons iconText, ConstraintLayout cardLayout, ShapeableImageView productImage, View view2, ConstraintLayout iconView, TagView rootLayout, ElmerioTextView tagView, ElmerioTextWithIconView titleText) {
        super(root, 0, component);
        this.iconText = iconText;
        this.cardLayout = cardLayout;
        this.productImage = productImage;
        this.view2 = view2;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.tagView = tagView;
        this.titleText = titleText;
    }

    public static CellCartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_cart, root, attachToRoot, null);
    }

    public static CellCartBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_cart, null, false, null);
    }

    @Override
    public void invalidateAll() {
        // The single dirty bit is set under the lock before requestRebind schedules
        // executeBindings to run later, so hasPendingBindings reports true in between.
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
        // Clearing under the same lock as invalidateAll means a concurrent invalidation lands
        // wholly before or wholly after the clear.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

/*
 * Holds the views of a grid cell (a card, an image, a text and the root constraint layout), each
 * stored once from the constructor's arguments. Rebinding follows one flag. invalidateAll sets it
 * to 1 and requests a rebind, hasPendingBindings reports it, and executeBindings resets it to 0
 * without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of layout/cell_grid.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellGridBinding extends ViewDataBinding {
    public final MaterialCardView view1;
    public final AppCompatImageView view2;
    public final ConstraintLayout rootLayout;
    public final ElmerioTextView view3;

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Indexes 1 to 3 follow the view names; rootLayout, the fourth view, has no id entry.
        viewsWithIds.put(R.id.cell_grid_view1, 1);
        viewsWithIds.put(R.id.cell_grid_view2, 2);
        viewsWithIds.put(R.id.cell_grid_view3, 3);
    }

    public long dirtyFlags;

    /**
     * The argument order, with rootLayout third, differs from the field order, so callers passing
     * by position must match this signature.
     */
    public CellGridBinding(DataBindingComponent component, View root, MaterialCardView view1, AppCompatImageView view2, ConstraintLayout rootLayout, ElmerioTextView view3) {
        super(root, 0, component);
        this.view1 = view1;
        this.view2 = view2;
        this.rootLayout = rootLayout;
        this.view3 = view3;
    }

    public static CellGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_grid, root, attachToRoot, null);
    }

    public static CellGridBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_grid, null, false, null);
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
        // Zeroing under the lock ends the pending state, so hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

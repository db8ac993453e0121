/*
 * Holds the selected-option cell's image and two text views, which the inflating code passes in,
 * plus a one-bit dirty flag. The three overridden methods set, test and clear that flag under the
 * binding's lock. Nothing is bound from data, so the views change only through direct calls on
 * these fields.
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
 * Binding of layout/cell_option_selected.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellOptionSelectedBinding extends ViewDataBinding {
    public final ShapeableImageView optionImage;
    public final ElmerioTextView view2;
    public final ElmerioTextView view3;

    /**
     * Maps three ids to slots 2 to 4; the guideline id has a slot but no field in this class.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cell_option_selected_guideline, 2);
        viewsWithIds.put(R.id.cell_option_selected_view2, 3);
        viewsWithIds.put(R.id.cell_option_selected_view3, 4);
    }

    public long dirtyFlags;

    /**
     * Only stores the views, so dirtyFlags stays 0 and no rebind is requested until invalidateAll.
     */
    public CellOptionSelectedBinding(DataBindingComponent component, View root, ShapeableImageView optionImage, ElmerioTextView view2, ElmerioTextView view3) {
        super(root, 0, component);
        this.optionImage = optionImage;
        this.view2 = view2;
        this.view3 = view3;
    }

    public static CellOptionSelectedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates through the base class with no binding component; the tree is attached to root
        // only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_option_selected, root, attachToRoot, null);
    }

    public static CellOptionSelectedBinding inflate(LayoutInflater inflater) {
        // With a null parent, the XML layout params on the root are not applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_option_selected, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 1 is idempotent, so repeated calls leave the same state.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True exactly while bit 0 is set, that is, between invalidateAll and the next
            // executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind, and it leaves hasPendingBindings false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

/*
 * Keeps the root layout, image and two texts of a product-group cell, all passed in by the caller,
 * along with the dirty-flag state for a layout with no bound values. invalidateAll sets the flag
 * and schedules a rebind, executeBindings clears it, and hasPendingBindings reports it, all under
 * this object's lock.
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
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/cell_product_group.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellProductGroupBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView groupImage;
    public final ElmerioTextView nameText;
    public final ElmerioTextView countText;

    /**
     * One slot per view id: the guideline takes 2, name_text takes 3 and count_text takes 4; no id
     * here takes slot 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cell_product_group_guideline, 2);
        sViewsWithIds.put(R.id.name_text, 3);
        sViewsWithIds.put(R.id.count_text, 4);
    }

    public long mDirtyFlags;

    /**
     * Takes root first and the component last, the reverse of the other constructors here that
     * take a component; rootLayout is a separate argument from root, so the two may be different
     * views.
     */
    public CellProductGroupBinding(View root, ConstraintLayout rootLayout, ShapeableImageView groupImage, ElmerioTextView nameText, ElmerioTextView countText, DataBindingComponent component) {
        super(root, 0, component);
        this.rootLayout = rootLayout;
        this.groupImage = groupImage;
        this.nameText = nameText;
        this.countText = countText;
    }

    public static CellProductGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_product_group, root, attachToRoot, null);
    }

    public static CellProductGroupBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_product_group, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    /**
     * Nothing is written to the views; only the flag returns to 0, which makes hasPendingBindings
     * false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

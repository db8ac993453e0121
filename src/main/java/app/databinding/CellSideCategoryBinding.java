/*
 * Holds the five views of a side-menu category row (the arrow icon, category image, its layout,
 * the name text and a divider) plus the dirty flag the binding runtime polls. The constructor
 * stores each view as given. invalidateAll, hasPendingBindings and executeBindings set, read and
 * clear that flag under the instance lock.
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
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/cell_side_category.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellSideCategoryBinding extends ViewDataBinding {
    public final ElmerioIcons arrowIcon;
    public final AppCompatImageView categoryImage;
    public final ConstraintLayout categoryLayout;
    public final ElmerioTextView nameText;
    public final View divider;

    /**
     * Six ids get slot indexes from 1 to 6, including a barrier that has no field of its own.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.category_layout, 1);
        sViewsWithIds.put(R.id.cell_side_category_barrier, 2);
        sViewsWithIds.put(R.id.category_image, 3);
        sViewsWithIds.put(R.id.arrow_icon, 4);
        sViewsWithIds.put(R.id.name_text, 5);
        sViewsWithIds.put(R.id.cell_side_category_divider, 6);
    }

    public long mDirtyFlags;

    /**
     * Each view is stored exactly as passed, with no lookup by id and no null check.
     */
    public CellSideCategoryBinding(DataBindingComponent component, View root, ElmerioIcons arrowIcon, AppCompatImageView categoryImage, ConstraintLayout categoryLayout, ElmerioTextView nameText, View divider) {
        super(root, 0, component);
        this.arrowIcon = arrowIcon;
        this.categoryImage = categoryImage;
        this.categoryLayout = categoryLayout;
        this.nameText = nameText;
        this.divider = divider;
    }

    public static CellSideCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_side_category, root, attachToRoot, null);
    }

    public static CellSideCategoryBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_side_category, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1L is the single flag bit; requestRebind follows outside the lock.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reset to 0 under the lock, so a later invalidateAll has to set it afresh before
            // hasPendingBindings reports true.
            mDirtyFlags = 0;
        }
    }
}

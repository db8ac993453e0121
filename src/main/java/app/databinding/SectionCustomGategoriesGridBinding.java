/*
 * Keeps the five views of the grid section layout and a single dirty flag. Instances come from the
 * inflate methods, which hand the layout id to ViewDataBinding.inflateInternal. invalidateAll sets
 * the flag and requests a rebind, hasPendingBindings reports it, and executeBindings resets it,
 * each guarding the flag with the instance lock. No view is read or changed after the constructor
 * stores it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/section_custom_gategories_grid.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class SectionCustomGategoriesGridBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so any view passed to the constructor here is accepted without a
     * cast.
     */
    public final View view3;
    public final ConstraintLayout rootLayout;
    public final RecyclerView view1;
    public final ElmerioIcons icons;
    public final ElmerioTextView view2;

    public static final SparseIntArray VIEW_IDS;
    static {
        // The indexes run from 1 to 4 in a different order than the fields: view2 gets 1 and view1
        // gets 3. A lookup by index has to go through this map, not field order.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.section_custom_gategories_grid_view2, 1);
        VIEW_IDS.put(R.id.section_custom_gategories_grid_view3, 2);
        VIEW_IDS.put(R.id.section_custom_gategories_grid_view1, 3);
        VIEW_IDS.put(R.id.section_custom_gategories_grid_icons, 4);
    }

    public long dirtyFlags;

    /**
     * Takes the component as its last argument, after the root and the five views in field order.
     * Since view3 accepts any View, passing the wrong view there still compiles.
     */
    public SectionCustomGategoriesGridBinding(View root, View view3, ConstraintLayout rootLayout, RecyclerView view1, ElmerioIcons icons, ElmerioTextView view2, DataBindingComponent component) {
        super(root, 0, component);
        this.view3 = view3;
        this.rootLayout = rootLayout;
        this.view1 = view1;
        this.icons = icons;
        this.view2 = view2;
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters and the new view is not
     * added to it. With true, the view is also added to the parent.
     */
    public static SectionCustomGategoriesGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_custom_gategories_grid, root, attachToRoot, null);
    }

    public static SectionCustomGategoriesGridBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_custom_gategories_grid, null, false, null);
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
            // Any nonzero value counts as pending. Only invalidateAll sets the flag, and always to
            // 1.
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

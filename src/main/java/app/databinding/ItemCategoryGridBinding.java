/*
 * Gives typed access to the category grid item: its title, arrow icon, horizontal separator and
 * nested list. mapBindings walks the inflated tree once and puts each view with an id in VIEW_IDS
 * at its slot, which the private constructor casts into final fields. bind and both inflate
 * overloads create a new binding every time. Beyond the views, the only state kept is the dirty
 * flag, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/item_category_grid.xml. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class ItemCategoryGridBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioTextView tvTitle;
    public final ElmerioIcons ivArrow;
    public final View viewSeparatorHorizontal;
    public final RecyclerView categoriesRecyclerView;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tvTitle, 1);
        VIEW_IDS.put(R.id.ivArrow, 2);
        VIEW_IDS.put(R.id.viewSeparatorHorizontal, 3);
        VIEW_IDS.put(R.id.categoriesRecyclerView, 4);
    }

    public long dirtyFlags;

    public ItemCategoryGridBinding(View root) {
        // Five slots cover indexes 1 to 4. An id absent from the inflated layout leaves its slot
        // null, and so the matching field is null too.
        this(root, ViewDataBinding.mapBindings(root, 5, null, VIEW_IDS));
    }

    private ItemCategoryGridBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        tvTitle = (ElmerioTextView) bindings[1];
        ivArrow = (ElmerioIcons) bindings[2];
        viewSeparatorHorizontal = (View) bindings[3];
        categoriesRecyclerView = (RecyclerView) bindings[4];
        rootLayout.setTag(null);
        setRootTag(root);
        // Called last so every field is set before the first rebind is requested; until
        // executeBindings runs, hasPendingBindings reports true.
        invalidateAll();
    }

    public static ItemCategoryGridBinding bind(View view) {
        return new ItemCategoryGridBinding(view);
    }

    public static ItemCategoryGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.item_category_grid, root, attachToRoot));
    }

    public static ItemCategoryGridBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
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

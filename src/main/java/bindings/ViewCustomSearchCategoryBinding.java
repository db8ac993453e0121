/*
 * Holds the views of the custom search category layout that callers need, here just the list, and
 * tracks whether a rebind is pending. invalidateAll raises the single dirty bit and schedules a
 * rebind, hasPendingBindings reports it, and executeBindings clears it under the same lock, so the
 * three methods share dirtyFlags as their only state.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;

/**
 * Binding of layout/view_custom_search_category.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class ViewCustomSearchCategoryBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    /**
     * Maps each view id of the layout to a fixed int slot, from 1 for the list to 6 for the end
     * icon; the table is static, filled once at class load and shared by all instances.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.view_custom_search_category_recycler_view, 1);
        viewsWithIds.put(R.id.content_layout, 2);
        viewsWithIds.put(R.id.search_edit_text, 3);
        viewsWithIds.put(R.id.start_icon, 4);
        viewsWithIds.put(R.id.search_layout, 5);
        viewsWithIds.put(R.id.end_icon, 6);
    }

    /**
     * One bit is enough here: 1 means a rebind is pending and 0 means none; for example, after
     * invalidateAll sets 1, hasPendingBindings answers true, and after executeBindings it answers
     * false.
     */
    public long dirtyFlags;

    public ViewCustomSearchCategoryBinding(DataBindingComponent component, View root, RecyclerView recyclerView) {
        super(root, 0, component);
        this.recyclerView = recyclerView;
    }

    public static ViewCustomSearchCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_custom_search_category, root, attachToRoot, null);
    }

    public static ViewCustomSearchCategoryBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_custom_search_category, null, false, null);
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

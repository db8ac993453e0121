/*
 * Maps the pull-to-refresh and the list of the default categories screen from the root it is
 * given, with one dirty bit for pending rebinds. The inflate methods go through inflateInternal,
 * which hands the inflated root to the mapper, while bind maps a view the caller already holds. In
 * each case mapBindings runs inside the this(...) call, before the constructor body starts.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding of layout/fragment_default_categories.xml. It maps its views itself, as DataBinderMapperImpl builds it from the root alone.
 */
public class DefaultCategoriesBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    // The pull-to-refresh around the list, and the list of categories (DefaultCategoriesFragment).
    public final SwipeRefreshLayout swipeLayout;
    public final RecyclerView recyclerView;

    /**
     * Two ids fill slots 1 and 2. Slot 0 is not listed, because the root is cast from the
     * argument.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.swipe_layout, 1);
        VIEW_IDS.put(R.id.fragment_default_categories_recycler_view, 2);
    }

    public long dirtyFlags;

    public DefaultCategoriesBinding(View root) {
        // Three slots hold index 0 and the two listed indexes.
        this(root, ViewDataBinding.mapBindings(root, 3, null, VIEW_IDS));
    }

    private DefaultCategoriesBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        // The tag can be cleared before the casts below, because mapBindings has already filled
        // the array in the this(...) call.
        rootLayout.setTag(null);
        // A listed id missing from the tree leaves its slot, and so this field, null.
        swipeLayout = (SwipeRefreshLayout) bindings[1];
        recyclerView = (RecyclerView) bindings[2];
        setRootTag(root);
        // Sets bit 0 and schedules a rebind, which only clears it.
        invalidateAll();
    }

    public static DefaultCategoriesBinding bind(View view) {
        return new DefaultCategoriesBinding(view);
    }

    public static DefaultCategoriesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Unlike bind, this goes through the mapper rather than calling the constructor directly.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_default_categories, root, attachToRoot, null);
    }

    public static DefaultCategoriesBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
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
            // A nonzero flag means a pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply to the views, so the pass only resets the flag.
            dirtyFlags = 0;
        }
    }
}

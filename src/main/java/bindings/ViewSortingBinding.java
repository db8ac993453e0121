/*
 * Wraps the root of an inflated layout without keeping any view fields. Its only state is a
 * one-bit dirty flag that invalidateAll sets, hasPendingBindings reads and executeBindings clears.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;

/**
 * Binding of layout/view_sorting.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class ViewSortingBinding extends ViewDataBinding {

    /**
     * Lists four ids in slots 1 to 4, but no field of this class holds those views, so callers
     * reach them through getRoot.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.content_layout, 1);
        viewsWithIds.put(R.id.title_text_view, 2);
        viewsWithIds.put(R.id.view_sorting_icon, 3);
        viewsWithIds.put(R.id.tab_view, 4);
    }

    public long dirtyFlags;

    /**
     * Passes the caller's local-field count and component straight to ViewDataBinding.
     */
    public ViewSortingBinding(View root, int localFieldCount, DataBindingComponent component) {
        super(root, localFieldCount, component);
    }

    public static ViewSortingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_sorting, root, attachToRoot, null);
    }

    public static ViewSortingBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_sorting, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks the whole binding dirty, and requestRebind then schedules
            // executeBindings.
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

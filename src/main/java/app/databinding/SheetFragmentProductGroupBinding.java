/*
 * Holds the four views of the product group sheet, under the names the mapper passes in and under
 * the two getter names the sheet's code uses for its title and close icon. In this class only
 * invalidateAll sets a dirty flag, because the binding watches no observable fields. A rebind
 * queued by requestRebind reaches executeBindings, which sets no view and only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/sheet_fragment_product_group.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class SheetFragmentProductGroupBinding extends ViewDataBinding {
    public final View divider;
    public final RecyclerView recyclerView;
    public final ElmerioIcons icon;
    public final ElmerioTextView textView;

    /**
     * Maps each view id to its slot, 1 to 4, in the array of views that the library fills while
     * mapping the layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sheet_fragment_product_group_text_view, 1);
        sViewsWithIds.put(R.id.sheet_fragment_product_group_icon, 2);
        sViewsWithIds.put(R.id.sheet_fragment_product_group_divider, 3);
        sViewsWithIds.put(R.id.sheet_fragment_product_group_recycler_view, 4);
    }

    public long mDirtyFlags;

    public SheetFragmentProductGroupBinding(View root, View divider, RecyclerView recyclerView, ElmerioIcons icon, ElmerioTextView textView, DataBindingComponent component) {
        // Zero is the count of observable fields to watch, so no field change can ask for a
        // rebind.
        super(root, 0, component);
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.icon = icon;
        this.textView = textView;
    }

    // The names the product group sheet gives its title and close icon.
    public ElmerioTextView getTvTitle() {
        return textView;
    }

    public ElmerioIcons getCloseButton() {
        return icon;
    }

    public static SheetFragmentProductGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_product_group, root, attachToRoot, null);
    }

    public static SheetFragmentProductGroupBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_product_group, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 is the only bit this binding sets, and the next executeBindings puts it back
            // to 0.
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

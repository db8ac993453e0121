/*
 * Holds the show-more row's root layout and the one dirty flag behind its rebinds. invalidateAll
 * sets the flag, hasPendingBindings checks it and executeBindings resets it, each under the lock
 * on this instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;

/**
 * Binding of layout/cell_show_more.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellShowMoreBinding extends ViewDataBinding {
    public final LinearLayoutCompat rootLayout;

    public static final SparseIntArray sViewsWithIds;
    static {
        // Gives slot indexes to the title text (1) and the arrow image (2); only the root layout
        // is kept as a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.arrow_image, 2);
    }

    public long mDirtyFlags;

    public CellShowMoreBinding(DataBindingComponent component, View root, LinearLayoutCompat rootLayout) {
        super(root, 0, component);
        this.rootLayout = rootLayout;
    }

    public static CellShowMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_show_more, root, attachToRoot, null);
    }

    public static CellShowMoreBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container until it is
        // added to one.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_show_more, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only flag bit, then requests the rebind once the lock is released.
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

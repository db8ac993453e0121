/*
 * Holds a store feature title cell's root ConstraintLayout and tracks whether a rebind is pending.
 * inflate builds the view through the data-binding inflater. invalidateAll raises the dirty flag
 * and asks for a rebind, executeBindings later clears it, and hasPendingBindings reads only that
 * flag.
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

/**
 * Binding of layout/cell_store_feature_title.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellStoreFeatureTitleBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public static final SparseIntArray sViewsWithIds;
    static {
        // Keyed by view id: a lookup of R.id.title_text gives 2, and an id never put here gives
        // the SparseIntArray default of 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feature_icon, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.description_text, 3);
    }

    /**
     * Holds 1 after invalidateAll and 0 after executeBindings; every method here reads or writes
     * it under the instance lock.
     */
    public long mDirtyFlags;

    public CellStoreFeatureTitleBinding(DataBindingComponent component, View root, ConstraintLayout rootLayout) {
        super(root, 0, component);
        this.rootLayout = rootLayout;
    }

    public static CellStoreFeatureTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_store_feature_title, root, attachToRoot, null);
    }

    /**
     * No parent is passed, so the view is left detached and the XML root's layout params have no
     * parent to be resolved against.
     */
    public static CellStoreFeatureTitleBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_store_feature_title, null, false, null);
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

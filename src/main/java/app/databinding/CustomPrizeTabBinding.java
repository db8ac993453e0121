/*
 * Holds a prize tab's root and its label, both passed in by the mapper, with one dirty flag.
 * invalidateAll sets the flag, hasPendingBindings reads it and executeBindings clears it, each
 * under this object's lock. The constructor leaves the flag at 0.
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
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/**
 * Binding of layout/custom_prize_tab.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CustomPrizeTabBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioTextWithIconView tabLabel;

    /**
     * Lists the label under slot 1 of the mapped array. The root is passed to the constructor
     * separately.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_label, 1);
    }

    /**
     * Only bit 0 is used, and it is nonzero while a rebind is owed.
     */
    public long mDirtyFlags;

    public CustomPrizeTabBinding(DataBindingComponent component, View root, ConstraintLayout rootLayout, ElmerioTextWithIconView tabLabel) {
        // Passes 0 observed fields along with the component given.
        super(root, 0, component);
        this.rootLayout = rootLayout;
        this.tabLabel = tabLabel;
    }

    public static CustomPrizeTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflation goes through the app's mapper for custom_prize_tab, and attachToRoot decides
        // whether the tab joins root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.custom_prize_tab, root, attachToRoot, null);
    }

    public static CustomPrizeTabBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.custom_prize_tab, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bit is set before requestRebind, so the scheduled pass finds work owed.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock, so a write from another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing bound, the pass just drops the flag.
            mDirtyFlags = 0;
        }
    }
}

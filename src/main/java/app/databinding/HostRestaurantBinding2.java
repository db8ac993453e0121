/*
 * Holds the restaurant host's root ConstraintLayout, passed in through the constructor rather than
 * looked up. The inflate overloads go through ViewDataBinding.inflateInternal with the
 * fragment_host_restaurant layout. invalidateAll, hasPendingBindings and executeBindings share
 * dirtyFlags under the binding's own lock.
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
 * Binding of layout/fragment_host_restaurant.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class HostRestaurantBinding2 extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    /**
     * Maps R.id.container_view to slot 1 of a mapped view array.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.container_view, 1);
    }

    public long dirtyFlags;

    /**
     * This constructor neither sets the root tag nor calls invalidateAll, so dirtyFlags starts at
     * 0 and hasPendingBindings returns false until invalidateAll runs.
     */
    public HostRestaurantBinding2(DataBindingComponent component, View root, ConstraintLayout rootLayout) {
        super(root, 0, component);
        this.rootLayout = rootLayout;
    }

    public static HostRestaurantBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_host_restaurant, root, attachToRoot, null);
    }

    public static HostRestaurantBinding2 inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_host_restaurant, null, false, null);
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

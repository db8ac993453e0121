/*
 * Gives the add-address screen its confirm button, root layout and map view, all handed in through
 * the constructor. The button is stored in two fields that hold the same object, so a listener or
 * state set through one is seen through the other. Both inflate overloads delegate to
 * ViewDataBinding.inflateInternal with a null component.
 */
package app.databinding;

import com.elmerio.views.widgets.ElmerioTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.google.android.gms.maps.MapView;

/**
 * Binding of layout/fragment_add_new_address.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class FragmentAddNewAddressBinding extends ViewDataBinding {
    public final ElmerioButtonView confirmButton;
    public final ConstraintLayout rootLayout;
    public final MapView mapView;
    // The name AddNewAddressFragment reads: the confirm button above.
    public final ElmerioButtonView btnConfirm;

    /**
     * Slots of the map view (1) and the confirm button (2) in the mapped bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 1);
        sViewsWithIds.put(R.id.confirm_button, 2);
    }

    public long mDirtyFlags;

    /**
     * Performs no view lookups and does not call invalidateAll. After it runs, dirtyFlags is still
     * 0, so hasPendingBindings is false until invalidateAll is first called.
     */
    public FragmentAddNewAddressBinding(DataBindingComponent component, View root, ElmerioButtonView confirmButton, ConstraintLayout rootLayout, MapView mapView) {
        super(root, 0, component);
        this.confirmButton = confirmButton;
        this.rootLayout = rootLayout;
        this.mapView = mapView;
        this.btnConfirm = confirmButton;
    }

    public static FragmentAddNewAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_new_address, root, attachToRoot, null);
    }

    public static FragmentAddNewAddressBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_new_address, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag used; hasPendingBindings treats any nonzero value as pending.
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

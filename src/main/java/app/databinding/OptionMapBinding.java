/*
 * Binds the option map layout without any variables: it finds the map view by id, tags the root
 * with this binding and keeps a one-bit dirty flag that a rebind only clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.google.android.gms.maps.MapView;

/**
 * Binding of layout/option_map.xml: a product option's map row, its map view. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class OptionMapBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final MapView mapView;

    /**
     * Gives the view with id mapView binding index 1; slot 0 is the root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.mapView, 1);
    }

    public long dirtyFlags;

    public OptionMapBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 2, null, VIEW_IDS));
    }

    private OptionMapBinding(View root, Object[] bindings) {
        super(root, 0, null);
        // The root must be a ConstraintLayout and the view at mapView a MapView, or the casts
        // throw ClassCastException.
        rootLayout = (ConstraintLayout) root;
        mapView = (MapView) bindings[1];
        // Clears the root's tag, stores this binding on it with setRootTag, and requests the first
        // rebind.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static OptionMapBinding bind(View view) {
        return new OptionMapBinding(view);
    }

    public static OptionMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.option_map, root, attachToRoot));
    }

    public static OptionMapBinding inflate(LayoutInflater inflater) {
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
        // There are no variables, so clearing the flag is the whole pass.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.gms.maps.MapView;

/**
 * Binding of layout/fragment_map.xml: its root. MapFragment reads its views by id. It maps its views itself, as DataBinderMapperImpl builds it from the root alone.
 */
public class MapBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    // The root under the name the permission rationale reads.
    public final ConstraintLayout contentView;
    // The views MapFragment reads: they have ids only, so they are found by id.
    public final MapView mapView;
    public final ConstraintLayout fullScreenToolbar;
    public final ElmerioIcons backButton;
    public final ElmerioTextView fullScreenTitle;
    public final ElmerioTextView sheetTitle;
    public final ElmerioIcons closeButton;
    public final FrameLayout searchContainer;
    public final ElmerioTextView confirmButton;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
    }

    public long dirtyFlags;

    public MapBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 1, null, VIEW_IDS));
    }

    private MapBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) bindings[0];
        contentView = rootLayout;
        mapView = root.findViewById(R.id.mapView);
        fullScreenToolbar = root.findViewById(R.id.fullScreenToolbar);
        backButton = root.findViewById(R.id.backButton);
        fullScreenTitle = root.findViewById(R.id.fullScreenTitle);
        sheetTitle = root.findViewById(R.id.sheetTitle);
        closeButton = root.findViewById(R.id.closeButton);
        searchContainer = root.findViewById(R.id.searchContainer);
        confirmButton = root.findViewById(R.id.confirmButton);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static MapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_map, root, attachToRoot, null);
    }

    public static MapBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_map, null, false, null);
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

    // No expression of the layout is known, so a rebind only clears the flags.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

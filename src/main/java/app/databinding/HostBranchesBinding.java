/*
 * Binds a branches page header: title, logo, back and add-address icons, app bar and toolbar, all
 * under a ConstraintLayout root. bind builds from an existing view, while inflate goes through
 * ViewDataBinding.inflateInternal. The public constructor maps the views with VIEW_IDS into a
 * seven-slot array, and the private one casts each slot to its field. A new binding starts dirty,
 * and executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/fragment_host_branches.xml. It maps its views itself, as DataBinderMapperImpl builds it from the root alone.
 */
public class HostBranchesBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioTextView tvTile;
    public final ShapeableImageView ivLogo;
    public final ElmerioIcons btnBack;
    public final ElmerioIcons btnAddNewAddress;
    public final AppBarLayout appBar;
    public final Toolbar toolbar;

    /**
     * Each id maps to the index its view takes in the array; the private constructor reads slots 1
     * to 6 in this order, so R.id.toolbar at 6 becomes toolbar.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tvTile, 1);
        VIEW_IDS.put(R.id.ivLogo, 2);
        VIEW_IDS.put(R.id.btnBack, 3);
        VIEW_IDS.put(R.id.btnAddNewAddress, 4);
        VIEW_IDS.put(R.id.appBar, 5);
        VIEW_IDS.put(R.id.toolbar, 6);
    }

    public long dirtyFlags;

    public HostBranchesBinding(View root) {
        // Seven slots: index 0 plus the six ids mapped above.
        this(root, ViewDataBinding.mapBindings(root, 7, null, VIEW_IDS));
    }

    private HostBranchesBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        // Each cast must match the view type the layout declares at that id, or construction fails
        // with a ClassCastException.
        tvTile = (ElmerioTextView) bindings[1];
        ivLogo = (ShapeableImageView) bindings[2];
        btnBack = (ElmerioIcons) bindings[3];
        btnAddNewAddress = (ElmerioIcons) bindings[4];
        appBar = (AppBarLayout) bindings[5];
        toolbar = (Toolbar) bindings[6];
        rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets dirtyFlags to 1 and asks for a rebind, so hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
    }

    public static HostBranchesBinding bind(View view) {
        return new HostBranchesBinding(view);
    }

    public static HostBranchesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_host_branches, root, attachToRoot, null);
    }

    public static HostBranchesBinding inflate(LayoutInflater inflater) {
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
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

/*
 * Builds the order option row's binding from its inflated root, which must itself be a
 * ConstraintLayout. The color swatch, option name, value and download-file views are found by id
 * beneath the root. The constructor then tags the root with the binding and requests a rebind.
 * executeBindings only clears the dirty bit, so these fields are filled by direct calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/cell_order_option_selected.xml. It maps its views itself, as DataBinderMapperImpl builds it from the root alone.
 */
public class CellOrderOptionSelectedBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView ivColor;
    public final ElmerioTextView tvOptionName;
    public final ElmerioTextWithIconView tvValueName;
    public final ElmerioTextWithIconView tvDownloadFile;

    /**
     * Left empty because every child view is found with findViewById instead.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
    }

    public long dirtyFlags;

    public CellOrderOptionSelectedBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 1, null, VIEW_IDS));
    }

    private CellOrderOptionSelectedBinding(View root, Object[] bindings) {
        super(root, 0, null);
        // Each lookup yields null if the layout has no view with that id; the lookups do not
        // depend on the root cast below.
        ivColor = root.findViewById(R.id.ivColor);
        tvOptionName = root.findViewById(R.id.tvOptionName);
        tvValueName = root.findViewById(R.id.tvValueName);
        tvDownloadFile = root.findViewById(R.id.tvDownloadFile);
        // Throws ClassCastException when the root is not a ConstraintLayout.
        rootLayout = (ConstraintLayout) root;
        // The root's plain tag is cleared before setRootTag stores this binding on the root.
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind, so a rebind is pending once bind returns.
        invalidateAll();
    }

    public static CellOrderOptionSelectedBinding bind(View view) {
        return new CellOrderOptionSelectedBinding(view);
    }

    public static CellOrderOptionSelectedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_order_option_selected, root, attachToRoot, null);
    }

    public static CellOrderOptionSelectedBinding inflate(LayoutInflater inflater) {
        // Not attached to a parent, so the XML layout params on the root are dropped.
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
                // True from invalidateAll until executeBindings clears the bit.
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

package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;

/**
 * Binding of layout/cell_specific_loyalty_point_info.xml. It maps its views itself, as DataBinderMapperImpl builds it from the root alone.
 */
public class CellSpecificLoyaltyPointInfoBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
    }

    public long dirtyFlags;

    public CellSpecificLoyaltyPointInfoBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 1, null, VIEW_IDS));
    }

    private CellSpecificLoyaltyPointInfoBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static CellSpecificLoyaltyPointInfoBinding bind(View view) {
        return new CellSpecificLoyaltyPointInfoBinding(view);
    }

    public static CellSpecificLoyaltyPointInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_specific_loyalty_point_info, root, attachToRoot, null);
    }

    public static CellSpecificLoyaltyPointInfoBinding inflate(LayoutInflater inflater) {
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

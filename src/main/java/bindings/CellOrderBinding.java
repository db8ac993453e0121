package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/**
 * Binding of layout/cell_order.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellOrderBinding extends ViewDataBinding {
    public final ConstraintLayout layout1;
    public final RecyclerView view1;
    public final ElmerioTextView view2;
    public final ElmerioTextView view3;
    public final ElmerioTextView view4;
    public final ElmerioTextView view5;
    public final ElmerioTextWithIconView view6;

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cell_order_layout1, 1);
        viewsWithIds.put(R.id.cell_order_layout, 2);
        viewsWithIds.put(R.id.cell_order_view6, 3);
        viewsWithIds.put(R.id.cell_order_view2, 4);
        viewsWithIds.put(R.id.cell_order_view3, 5);
        viewsWithIds.put(R.id.cell_order_view4, 6);
        viewsWithIds.put(R.id.cell_order_view5, 7);
        viewsWithIds.put(R.id.cell_order_view1, 8);
    }

    public long dirtyFlags;

    public CellOrderBinding(DataBindingComponent component, View root, ConstraintLayout layout1, RecyclerView view1, ElmerioTextView view2, ElmerioTextView view3, ElmerioTextView view4, ElmerioTextView view5, ElmerioTextWithIconView view6) {
        super(root, 0, component);
        this.layout1 = layout1;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
    }

    public static CellOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_order, root, attachToRoot, null);
    }

    public static CellOrderBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_order, null, false, null);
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

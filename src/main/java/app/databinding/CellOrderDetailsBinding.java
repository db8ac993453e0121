/*
 * Holds the order details cell's fourteen views, which the inflating code passes in: the nested
 * layouts, the product image, a RecyclerView and the text views. The static table maps nine of
 * their ids to slots 6 to 14 for that code. The class keeps one dirty bit, set by invalidateAll
 * (which also requests a rebind), tested by hasPendingBindings and cleared by executeBindings,
 * always under the binding's lock.
 */
package app.databinding;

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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/cell_order_details.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellOrderDetailsBinding extends ViewDataBinding {
    public final ConstraintLayout detailsLayout;
    public final ConstraintLayout headerLayout;
    public final ShapeableImageView productImage;
    public final ConstraintLayout bottomLayout;
    public final RecyclerView view2;
    public final ConstraintLayout layout3;
    public final ConstraintLayout contentLayout;
    public final ElmerioTextView view3;
    public final ElmerioTextView view4;
    public final ElmerioTextView view5;
    public final ElmerioTextWithIconView view6;
    public final ElmerioTextView view7;
    public final ElmerioTextView view8;
    public final ElmerioTextView view9;

    /**
     * Slots 6 to 14 are each used once; detailsLayout, headerLayout, productImage, bottomLayout
     * and contentLayout have no id in this table.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cell_order_details_view5, 6);
        viewsWithIds.put(R.id.cell_order_details_view6, 7);
        viewsWithIds.put(R.id.cell_order_details_view2, 8);
        viewsWithIds.put(R.id.cell_order_details_layout3, 9);
        viewsWithIds.put(R.id.cell_order_details_view7, 10);
        viewsWithIds.put(R.id.cell_order_details_view8, 11);
        viewsWithIds.put(R.id.cell_order_details_view9, 12);
        viewsWithIds.put(R.id.cell_order_details_view3, 13);
        viewsWithIds.put(R.id.cell_order_details_view4, 14);
    }

    /**
     * Bit 0 is the only flag: 1 means a rebind is pending.
     */
    public long dirtyFlags;

    /**
     * Stores the fourteen views in the order given. Callers must keep the parameter order, since
     * several parameters share a type and a swap would still compile.
     */
    public CellOrderDetailsBinding(DataBindingComponent component, View root, ConstraintLayout detailsLayout, ConstraintLayout headerLayout, ShapeableImageView productImage, ConstraintLayout bottomLayout, RecyclerView view2, ConstraintLayout layout3, ConstraintLayout contentLayout, ElmerioTextView view3, ElmerioTextView view4, ElmerioTextView view5, ElmerioTextWithIconView view6, ElmerioTextView view7, ElmerioTextView view8, ElmerioTextView view9) {
        super(root, 0, component);
        this.detailsLayout = detailsLayout;
        this.headerLayout = headerLayout;
        this.productImage = productImage;
        this.bottomLayout = bottomLayout;
        this.view2 = view2;
        this.layout3 = layout3;
        this.contentLayout = contentLayout;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
    }

    public static CellOrderDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates through the base class with no binding component; the result is attached to
        // root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_order_details, root, attachToRoot, null);
    }

    public static CellOrderDetailsBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attaching, the XML layout params on the root view are dropped.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_order_details, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, so assigning 1 marks everything dirty.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Example: right after invalidateAll, dirtyFlags is 1 and this returns true; once
            // executeBindings has run, it is 0 and this returns false.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag without touching any view, so a rebind never changes what the views
            // show.
            dirtyFlags = 0;
        }
    }
}

/*
 * Gives typed access to fifteen views of an order-shipment item: the root ConstraintLayout plus
 * fourteen views found through VIEW_IDS. The public constructor has mapBindings collect the views
 * by id into a fifteen-slot array. The private constructor casts slots 1 to 14 into fields and
 * then marks the binding dirty. No value is bound to any view, so the dirty flag only records that
 * a rebind was asked for, and executeBindings resets it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/item_order_shipment.xml. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class ItemOrderShipmentBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final LinearLayout llTop;
    public final LinearLayout llBottom;
    public final ElmerioTextView tvShipmentNoTitle;
    public final ElmerioTextView tvTrackingTitle;
    public final LinearLayout shipmentInfoContainer;
    public final ElmerioTextView tvShipmentCompanyText;
    public final ShapeableImageView ivCarrierLogo;
    public final ElmerioTextWithIconView tvOrderStatusValue;
    public final LinearLayout shipmentContainer;
    public final ElmerioTextView tvShipmentNumberValue;
    public final LinearLayout branchContainer;
    public final ElmerioTextView tvBranchTitle;
    public final ElmerioTextView tvShipmentBranchText;
    public final RecyclerView rvShipmentProducts;

    /**
     * An id-to-slot table shared by every instance. It is filled once in the static block, before
     * any constructor reads it.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slots run from 1 to 14 with no gaps. Each number is the index the private constructor
        // reads for that field, so moving a view to another slot here requires moving its cast to
        // match.
        VIEW_IDS.put(R.id.llTop, 1);
        VIEW_IDS.put(R.id.llBottom, 2);
        VIEW_IDS.put(R.id.tvShipmentNoTitle, 3);
        VIEW_IDS.put(R.id.tvTrackingTitle, 4);
        VIEW_IDS.put(R.id.shipmentInfoContainer, 5);
        VIEW_IDS.put(R.id.tvShipmentCompanyText, 6);
        VIEW_IDS.put(R.id.ivCarrierLogo, 7);
        VIEW_IDS.put(R.id.tvOrderStatusValue, 8);
        VIEW_IDS.put(R.id.shipmentContainer, 9);
        VIEW_IDS.put(R.id.tvShipmentNumberValue, 10);
        VIEW_IDS.put(R.id.branchContainer, 11);
        VIEW_IDS.put(R.id.tvBranchTitle, 12);
        VIEW_IDS.put(R.id.tvShipmentBranchText, 13);
        VIEW_IDS.put(R.id.rvShipmentProducts, 14);
    }

    public long dirtyFlags;

    public ItemOrderShipmentBinding(View root) {
        // 15 is the array size: the highest slot, 14, plus one.
        this(root, ViewDataBinding.mapBindings(root, 15, null, VIEW_IDS));
    }

    private ItemOrderShipmentBinding(View root, Object[] bindings) {
        super(root, 0, null);
        // The root is taken from the argument rather than from the array, so slot 0 is never read.
        rootLayout = (ConstraintLayout) root;
        llTop = (LinearLayout) bindings[1];
        llBottom = (LinearLayout) bindings[2];
        tvShipmentNoTitle = (ElmerioTextView) bindings[3];
        tvTrackingTitle = (ElmerioTextView) bindings[4];
        shipmentInfoContainer = (LinearLayout) bindings[5];
        tvShipmentCompanyText = (ElmerioTextView) bindings[6];
        ivCarrierLogo = (ShapeableImageView) bindings[7];
        tvOrderStatusValue = (ElmerioTextWithIconView) bindings[8];
        shipmentContainer = (LinearLayout) bindings[9];
        tvShipmentNumberValue = (ElmerioTextView) bindings[10];
        branchContainer = (LinearLayout) bindings[11];
        tvBranchTitle = (ElmerioTextView) bindings[12];
        tvShipmentBranchText = (ElmerioTextView) bindings[13];
        rvShipmentProducts = (RecyclerView) bindings[14];
        // Clears the root's plain tag once mapping is done. Then setRootTag records this binding
        // on the root, and invalidateAll queues the first rebind.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemOrderShipmentBinding bind(View view) {
        return new ItemOrderShipmentBinding(view);
    }

    public static ItemOrderShipmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.item_order_shipment, root, attachToRoot));
    }

    public static ItemOrderShipmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public void invalidateAll() {
        // The write happens under the lock so it cannot interleave with the reset in
        // executeBindings or the read in hasPendingBindings.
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
        // Clears the flag under the lock. No view is touched, so a rebind costs only this reset.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

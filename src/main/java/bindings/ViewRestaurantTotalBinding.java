package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioButtonView;

/**
 * Binding of layout/view_restaurant_total.xml, the cart bar of the menu theme: the cart container and
 * the send-order button, which MenuFragment reads through MenuBinding.cartBar. It maps its views
 * itself, as DataBinderMapperImpl builds it from the root alone.
 */
public class ViewRestaurantTotalBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout cartContainer;
    public final ElmerioButtonView btnSendOrder;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.view_restaurant_total_cart_container, 1);
        VIEW_IDS.put(R.id.view_restaurant_total_btn_send_order, 2);
    }

    public long dirtyFlags;

    public ViewRestaurantTotalBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 3, null, VIEW_IDS));
    }

    private ViewRestaurantTotalBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) bindings[0];
        cartContainer = (ConstraintLayout) bindings[1];
        btnSendOrder = (ElmerioButtonView) bindings[2];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ViewRestaurantTotalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_restaurant_total, root, attachToRoot, null);
    }

    public static ViewRestaurantTotalBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_restaurant_total, null, false, null);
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

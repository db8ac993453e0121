/*
 * Binds a layout that has no variables or expressions. Every inflate and bind path ends in the
 * public constructor, which maps the root, tags it and marks the binding dirty. Each rebind then
 * only clears that flag, since there are no views to set. dirtyFlags is read and written under the
 * instance lock.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;

/**
 * Binding of layout/item_shipping_options.xml: the cart's shipping options row, shown only while there are options. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class ShippingOptionsBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
    }

    public long dirtyFlags;

    public ShippingOptionsBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 1, null, VIEW_IDS));
    }

    private ShippingOptionsBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        // Clears the layout's tag before setRootTag stores this binding on the root view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ShippingOptionsBinding bind(View view) {
        return new ShippingOptionsBinding(view);
    }

    public static ShippingOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.item_shipping_options, root, attachToRoot));
    }

    public static ShippingOptionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used. Setting it keeps hasPendingBindings true until
            // executeBindings runs.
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
            // There is nothing to write to views, so a pass only resets the flags to zero.
            dirtyFlags = 0;
        }
    }
}

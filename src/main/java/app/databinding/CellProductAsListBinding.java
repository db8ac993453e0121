/*
 * Binds a product list row by finding its six child views once and keeping them as fields; no
 * value is bound to them. bind, or the public constructor, walks the root with mapBindings using
 * VIEW_IDS. The private constructor then casts each filled slot to its view type and marks the
 * binding dirty, so the first rebind clears the flag through executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.like.LikeButton;

/**
 * Binding of layout/cell_product_as_list.xml, the product as a list row: image, name, price, like button, the
 * add-to-cart icon and the notify-me icon (icon-font text views). It maps its views itself, as DataBinderMapperImpl builds it from the root alone.
 */
public class CellProductAsListBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView ivProduct;
    public final TextView tvName;
    public final TextView tvPrice;
    public final LikeButton btnLike;
    public final TextView buttonIcon;
    public final TextView notifyIcon;

    /**
     * Each key is a view id and each value is the slot that view takes in the array from
     * mapBindings; slots 1 to 6 match the indexes the private constructor reads.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.cell_product_as_list_iv_product, 1);
        VIEW_IDS.put(R.id.cell_product_as_list_tv_name, 2);
        VIEW_IDS.put(R.id.cell_product_as_list_tv_price, 3);
        VIEW_IDS.put(R.id.cell_product_as_list_btn_like, 4);
        VIEW_IDS.put(R.id.cell_product_as_list_button_icon, 5);
        VIEW_IDS.put(R.id.cell_product_as_list_notify_icon, 6);
    }

    public long dirtyFlags;

    public CellProductAsListBinding(View root) {
        // Asks for 7 slots, indexes 0 to 6; slot 0 is never read, because the root is cast
        // directly. For example, the view with id cell_product_as_list_tv_price is placed at index
        // 3 and becomes tvPrice.
        this(root, ViewDataBinding.mapBindings(root, 7, null, VIEW_IDS));
    }

    private CellProductAsListBinding(View root, Object[] bindings) {
        super(root, 0, null);
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        rootLayout = (ConstraintLayout) root;
        ivProduct = (ImageView) bindings[1];
        tvName = (TextView) bindings[2];
        tvPrice = (TextView) bindings[3];
        btnLike = (LikeButton) bindings[4];
        buttonIcon = (TextView) bindings[5];
        notifyIcon = (TextView) bindings[6];
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind, so hasPendingBindings reports true until that
        // rebind runs.
        invalidateAll();
    }

    public static CellProductAsListBinding bind(View view) {
        return new CellProductAsListBinding(view);
    }

    public static CellProductAsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_product_as_list, root, attachToRoot, null);
    }

    public static CellProductAsListBinding inflate(LayoutInflater inflater) {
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

/*
 * Binds a brand item: a brand image and a title under a ConstraintLayout root. The public
 * constructor maps both ids into a three-slot array. The private one casts them into fields, sets
 * the root tag and calls invalidateAll. dirtyFlags then stays 1 until executeBindings, scheduled
 * by requestRebind, resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/item_brand.xml. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class ItemBrandBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView ivBrand;
    public final ElmerioTextView tvBrandTitle;

    /**
     * ivBrand takes slot 1 and tvBrandTitle slot 2 of the mapped array.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.ivBrand, 1);
        VIEW_IDS.put(R.id.tvBrandTitle, 2);
    }

    public long dirtyFlags;

    public ItemBrandBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 3, null, VIEW_IDS));
    }

    private ItemBrandBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        ivBrand = (ShapeableImageView) bindings[1];
        tvBrandTitle = (ElmerioTextView) bindings[2];
        // The root tag is cleared before setRootTag stores this binding on the root view, where
        // DataBindingUtil.getBinding can find it.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemBrandBinding bind(View view) {
        return new ItemBrandBinding(view);
    }

    public static ItemBrandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.item_brand, root, attachToRoot));
    }

    public static ItemBrandBinding inflate(LayoutInflater inflater) {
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
            // Any nonzero flag means a rebind is pending; this class sets only 1.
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

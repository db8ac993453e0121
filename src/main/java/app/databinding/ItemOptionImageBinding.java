/*
 * Gives typed access to the nine views of the option image item: seven image views and two text
 * views. mapBindings fills a ten-slot array in one walk of the inflated tree using VIEW_IDS, and
 * the private constructor casts slots 1 to 9 into final fields. Each bind or inflate call creates
 * a new binding. After construction the views are fixed, and only the dirty flag changes.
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
 * Binding of layout/item_option_image.xml. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class ItemOptionImageBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView optionImg;
    public final ElmerioTextView tvOptionName;
    public final ElmerioTextView tvName;
    public final ShapeableImageView ivOutOfStock;
    public final ShapeableImageView ivSelectedOverlay;
    public final ShapeableImageView ivImage;
    public final ShapeableImageView ivDottedBg;
    public final ShapeableImageView btnPlayOverlay;
    public final ShapeableImageView iv3d;

    /**
     * Maps each of the nine ids to its slot. Keep these indexes in step with the casts in the
     * constructor: a mismatch puts the wrong view in a field, or throws when the types differ.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.optionImg, 1);
        VIEW_IDS.put(R.id.tvOptionName, 2);
        VIEW_IDS.put(R.id.tvName, 3);
        VIEW_IDS.put(R.id.ivOutOfStock, 4);
        VIEW_IDS.put(R.id.ivSelectedOverlay, 5);
        VIEW_IDS.put(R.id.ivImage, 6);
        VIEW_IDS.put(R.id.ivDottedBg, 7);
        VIEW_IDS.put(R.id.btnPlayOverlay, 8);
        VIEW_IDS.put(R.id.iv3d, 9);
    }

    public long dirtyFlags;

    public ItemOptionImageBinding(View root) {
        // Ten is one past the highest index, 9 for iv3d; a smaller size would make mapBindings
        // write past the end of the array.
        this(root, ViewDataBinding.mapBindings(root, 10, null, VIEW_IDS));
    }

    private ItemOptionImageBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        optionImg = (ShapeableImageView) bindings[1];
        tvOptionName = (ElmerioTextView) bindings[2];
        tvName = (ElmerioTextView) bindings[3];
        ivOutOfStock = (ShapeableImageView) bindings[4];
        ivSelectedOverlay = (ShapeableImageView) bindings[5];
        ivImage = (ShapeableImageView) bindings[6];
        ivDottedBg = (ShapeableImageView) bindings[7];
        btnPlayOverlay = (ShapeableImageView) bindings[8];
        iv3d = (ShapeableImageView) bindings[9];
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings clears it.
        invalidateAll();
    }

    public static ItemOptionImageBinding bind(View view) {
        return new ItemOptionImageBinding(view);
    }

    public static ItemOptionImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.item_option_image, root, attachToRoot));
    }

    public static ItemOptionImageBinding inflate(LayoutInflater inflater) {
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

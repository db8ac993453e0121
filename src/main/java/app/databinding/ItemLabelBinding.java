/*
 * Gives typed access to the label item's radio button and out-of-stock image. mapBindings stores
 * those two views at slots 1 and 2 by their ids in VIEW_IDS, and the private constructor casts
 * them into final fields. Every bind or inflate call builds a fresh binding, and the only state
 * beyond the views is a one-bit dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/item_label.xml. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class ItemLabelBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatRadioButton rbOption;
    public final ShapeableImageView ivOutOfStock;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.rbOption, 1);
        VIEW_IDS.put(R.id.ivOutOfStock, 2);
    }

    public long dirtyFlags;

    public ItemLabelBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 3, null, VIEW_IDS));
    }

    private ItemLabelBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        // If the view under rbOption is not an AppCompatRadioButton, this cast throws
        // ClassCastException and the whole bind fails.
        rbOption = (AppCompatRadioButton) bindings[1];
        ivOutOfStock = (ShapeableImageView) bindings[2];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemLabelBinding bind(View view) {
        return new ItemLabelBinding(view);
    }

    public static ItemLabelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.item_label, root, attachToRoot));
    }

    public static ItemLabelBinding inflate(LayoutInflater inflater) {
        // Passes a null parent with attachToRoot false, so the row comes back unattached and the
        // layout_ attributes on its root element are not turned into layout parameters.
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

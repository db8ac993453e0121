/*
 * Binding for the brand item layout. The public constructor finds the views through the static id
 * table, keeps the root layout and the banner image, and ties itself to the root. A single dirty
 * flag marks pending work: invalidateAll sets it and asks for a rebind, and executeBindings only
 * clears it, since no values are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/brand_item.xml. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class BrandItemBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView ivBrandBanner;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Only the banner is found by id, in slot 1; slot 0 is left for the root, which the
        // constructor casts directly.
        VIEW_IDS.put(R.id.ivBrandBanner, 1);
    }

    public long dirtyFlags;

    public BrandItemBinding(View root) {
        // Two slots are mapped: index 0 for the root and index 1 for the banner.
        this(root, ViewDataBinding.mapBindings(root, 2, null, VIEW_IDS));
    }

    private BrandItemBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        ivBrandBanner = (ShapeableImageView) bindings[1];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static BrandItemBinding bind(View view) {
        return new BrandItemBinding(view);
    }

    public static BrandItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.brand_item, root, attachToRoot));
    }

    public static BrandItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks everything dirty so that the requested rebind runs executeBindings.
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
            // There are no variables to bind, so running the bindings only clears the flag.
            dirtyFlags = 0;
        }
    }
}

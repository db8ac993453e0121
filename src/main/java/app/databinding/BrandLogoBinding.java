/*
 * Binds the brand logo layout: three views found by id under a ConstraintLayout root, with a dirty
 * bit that a rebind only clears. Its inflate goes through the LayoutInflater and bind, so no
 * mapper entry is needed.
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
 * Binding of layout/brand_logo.xml. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class BrandLogoBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioTextView tvBrandDescription;
    public final ElmerioTextView tvBrandName;
    public final ShapeableImageView ivBrandLogo;

    /**
     * Slots 1 to 3 decide the fields: the description in 1, the name in 2 and the logo image in 3.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tvBrandDescription, 1);
        VIEW_IDS.put(R.id.tvBrandName, 2);
        VIEW_IDS.put(R.id.ivBrandLogo, 3);
    }

    public long dirtyFlags;

    public BrandLogoBinding(View root) {
        // Four slots, one past the highest slot in VIEW_IDS.
        this(root, ViewDataBinding.mapBindings(root, 4, null, VIEW_IDS));
    }

    private BrandLogoBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        tvBrandDescription = (ElmerioTextView) bindings[1];
        tvBrandName = (ElmerioTextView) bindings[2];
        // Each cast must match the layout; a TextView in place of the ShapeableImageView, say,
        // throws ClassCastException here.
        ivBrandLogo = (ShapeableImageView) bindings[3];
        rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so the library runs one rebind after creation that
        // changes no view.
        invalidateAll();
    }

    public static BrandLogoBinding bind(View view) {
        return new BrandLogoBinding(view);
    }

    public static BrandLogoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.brand_logo, root, attachToRoot));
    }

    public static BrandLogoBinding inflate(LayoutInflater inflater) {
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
            // Nothing is bound from data here, so the only effect of a rebind is that
            // hasPendingBindings turns false.
            dirtyFlags = 0;
        }
    }
}

/*
 * Holds the two views of the fixed-banner section layout and tracks whether a rebind is waiting.
 * Either inflate method builds an instance through ViewDataBinding.inflateInternal, both passing a
 * null component. After that, invalidateAll sets dirtyFlags and schedules a rebind,
 * hasPendingBindings reports the flag, and executeBindings clears it. All three touch the flag
 * only under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/section_custom_categories_fixed_banner.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class SectionCustomCategoriesFixedBannerBinding extends ViewDataBinding {
    public final ShapeableImageView view1;
    public final ConstraintLayout rootLayout;

    /**
     * Maps the banner image's resource id to binding index 1. Index 0 has no id in this map.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.section_custom_categories_fixed_banner_view1, 1);
    }

    /**
     * Starts at 0 because the constructor never calls invalidateAll, so hasPendingBindings returns
     * false until invalidateAll sets it to 1.
     */
    public long dirtyFlags;

    /**
     * Stores the given views as they are and hands the component to the superclass. The component
     * comes first here, before the root and the views.
     */
    public SectionCustomCategoriesFixedBannerBinding(DataBindingComponent component, View root, ShapeableImageView view1, ConstraintLayout rootLayout) {
        super(root, 0, component);
        this.view1 = view1;
        this.rootLayout = rootLayout;
    }

    public static SectionCustomCategoriesFixedBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_custom_categories_fixed_banner, root, attachToRoot, null);
    }

    public static SectionCustomCategoriesFixedBannerBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_custom_categories_fixed_banner, null, false, null);
    }

    @Override
    public void invalidateAll() {
        // The flag is written inside the lock, but requestRebind runs after the lock is released,
        // so the lock is not held while the rebind is scheduled.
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

/*
 * Holds the two views of a prize-brand cell and runs the data-binding dirty-flag cycle with no
 * values bound. invalidateAll marks the binding dirty and asks the library to rebind.
 * executeBindings runs during that rebind and resets the flag. hasPendingBindings reports whether
 * that reset is still due, and all three touch mDirtyFlags under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/cell_prize_brand.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellPrizeBrandBinding extends ViewDataBinding {
    public final ShapeableImageView brandImage;
    public final ElmerioTextView brandName;

    /**
     * Maps each view id to its slot in the array the library fills while it walks the layout:
     * brand_image takes slot 1 and brand_name takes slot 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brand_image, 1);
        sViewsWithIds.put(R.id.brand_name, 2);
    }

    /**
     * 1 means a full rebind is pending and 0 means none; in this class only invalidateAll sets it
     * and only executeBindings clears it.
     */
    public long mDirtyFlags;

    /**
     * Stores the given views as they come; it neither looks them up nor schedules a first rebind,
     * so the flag stays 0 until invalidateAll is called.
     */
    public CellPrizeBrandBinding(DataBindingComponent component, View root, ShapeableImageView brandImage, ElmerioTextView brandName) {
        super(root, 0, component);
        this.brandImage = brandImage;
        this.brandName = brandName;
    }

    public static CellPrizeBrandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_prize_brand, root, attachToRoot, null);
    }

    public static CellPrizeBrandBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_prize_brand, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

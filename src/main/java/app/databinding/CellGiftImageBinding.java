/*
 * Holds the four views of a gift image cell, passed into the constructor, and one long of dirty
 * flags for the rebind cycle. invalidateAll sets bit 1 and calls requestRebind. hasPendingBindings
 * stays true until executeBindings runs and zeroes the flags. A rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/cell_gift_image.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellGiftImageBinding extends ViewDataBinding {
    public final ShapeableImageView giftImage;
    public final AppCompatImageView view2;
    public final ImageView view3;
    public final ConstraintLayout rootLayout;

    public static final SparseIntArray viewsWithIds;
    static {
        // Only two of the four views have an entry, with indexes swapped against their names:
        // view3 maps to 2 and view2 to 3. giftImage and rootLayout are not listed.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cell_gift_image_view3, 2);
        viewsWithIds.put(R.id.cell_gift_image_view2, 3);
    }

    public long dirtyFlags;

    public CellGiftImageBinding(DataBindingComponent component, View root, ShapeableImageView giftImage, AppCompatImageView view2, ImageView view3, ConstraintLayout rootLayout) {
        super(root, 0, component);
        this.giftImage = giftImage;
        this.view2 = view2;
        this.view3 = view3;
        this.rootLayout = rootLayout;
    }

    /**
     * Inflates cell_gift_image with a null component; with attachToRoot true the new views are
     * added to root, otherwise root only supplies layout parameters.
     */
    public static CellGiftImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_gift_image, root, attachToRoot, null);
    }

    public static CellGiftImageBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_gift_image, null, false, null);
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
        // Clearing under the lock ends the pending state that invalidateAll began.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

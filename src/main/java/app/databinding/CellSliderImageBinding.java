/*
 * Holds the three views of an image slider cell (the image, its play overlay and a rotate image)
 * and publishes each under a second name. Rebinding is governed by one dirty flag: invalidateAll
 * sets it and asks for a rebind, hasPendingBindings reads it, and executeBindings clears it, all
 * under the lock on this instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/cell_slider_image.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellSliderImageBinding extends ViewDataBinding {
    public final ImageView playImage;
    public final ImageView rotateImage;
    public final ShapeableImageView sliderImage;
    // The names the product image adapter reads: the image, its play overlay and its 3D badge, the same three views.
    public final ShapeableImageView ivImage;
    public final ImageView btnPlayOverlay;
    public final ImageView iv3d;

    public static final SparseIntArray sViewsWithIds;
    static {
        // The slider image, play image and rotate image get slot indexes 1, 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slider_image, 1);
        sViewsWithIds.put(R.id.play_image, 2);
        sViewsWithIds.put(R.id.rotate_image, 3);
    }

    public long mDirtyFlags;

    /**
     * The binding component comes last here, after the root and the three views, unlike most
     * bindings in this package.
     */
    public CellSliderImageBinding(View root, ImageView playImage, ImageView rotateImage, ShapeableImageView sliderImage, DataBindingComponent component) {
        super(root, 0, component);
        this.playImage = playImage;
        this.rotateImage = rotateImage;
        this.sliderImage = sliderImage;
        // Each alias is the same object as its source: ivImage is sliderImage, btnPlayOverlay is
        // playImage and iv3d is rotateImage.
        this.ivImage = sliderImage;
        this.btnPlayOverlay = playImage;
        this.iv3d = rotateImage;
    }

    public static CellSliderImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_slider_image, root, attachToRoot, null);
    }

    public static CellSliderImageBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_slider_image, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Always writes 1L, the only flag bit, whatever value was there before.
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

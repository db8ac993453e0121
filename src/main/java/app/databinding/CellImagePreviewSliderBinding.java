/*
 * Binds one slide of an image preview. setImageUrl stores the address and marks bit 2,
 * invalidateAll marks bit 1, and each then asks the library for a rebind. executeBindings takes
 * and clears the flags in one locked step. If either bit was set, it then has Glide load the
 * stored address into previewImage. The other views are set only in the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bumptech.glide.Glide;
import com.elmerio.R;

/**
 * Binding of layout/cell_image_preview_slider.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. The image address is the one bound expression.
 */
public class CellImagePreviewSliderBinding extends ViewDataBinding {
    public final ImageView view1;
    public final ImageView previewImage;
    public final ImageView view3;
    // The names the image slider adapter reads: the play overlay and the 3D badge, the same two views.
    public final ImageView btnPlayOverlay;
    public final ImageView iv3d;
    // The layout's variable: the slide's image address, loaded into previewImage on rebind.
    public String mImageUrl;

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // previewImage has no entry, so only the two other views are indexed, at 2 and 3.
        viewsWithIds.put(R.id.cell_image_preview_slider_view1, 2);
        viewsWithIds.put(R.id.cell_image_preview_slider_view3, 3);
    }

    public long dirtyFlags;

    public CellImagePreviewSliderBinding(DataBindingComponent component, View root, ImageView view1, ImageView previewImage, ImageView view3) {
        super(root, 0, component);
        this.view1 = view1;
        this.previewImage = previewImage;
        this.view3 = view3;
        this.btnPlayOverlay = view1;
        this.iv3d = view3;
    }

    public void setImageUrl(String imageUrl) {
        // The address is stored before the bit is set, so a rebind triggered by this call reads
        // the new value.
        this.mImageUrl = imageUrl;
        synchronized (this) {
            // OR keeps bit 1 if invalidateAll set it earlier; after both calls the flags hold 3.
            dirtyFlags |= 2L;
        }
        requestRebind();
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public static CellImagePreviewSliderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_image_preview_slider, root, attachToRoot, null);
    }

    public static CellImagePreviewSliderBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_image_preview_slider, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops a pending bit 2, but bit 1 alone still passes the mask in
            // executeBindings, so the image is loaded either way.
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
        long flags;
        synchronized (this) {
            // Copying and clearing in one locked step means a setImageUrl that arrives during the
            // load marks a fresh rebind instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Mask 3 covers both bits. Flags 2 from setImageUrl give 2 & 3 = 2, flags 1 from
        // invalidateAll give 1, and either starts a load; flags 0 skip it.
        if ((flags & 3L) != 0) {
            // Glide ties the request to previewImage, so a later load into the same view replaces
            // the earlier request.
            Glide.with(previewImage).load(mImageUrl).into(previewImage);
        }
    }
}

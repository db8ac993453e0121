package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;

/**
 * Binding of layout/cell_image_preview_slider.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellImagePreviewSliderBinding extends ViewDataBinding {
    public final ImageView view1;
    public final ImageView previewImage;
    public final ImageView view3;

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cell_image_preview_slider_view1, 2);
        viewsWithIds.put(R.id.cell_image_preview_slider_view3, 3);
    }

    public long dirtyFlags;

    public CellImagePreviewSliderBinding(DataBindingComponent component, View root, ImageView view1, ImageView previewImage, ImageView view3) {
        super(root, 0, component);
        this.view1 = view1;
        this.previewImage = previewImage;
        this.view3 = view3;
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

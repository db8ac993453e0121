/*
 * Holds the root layout, photo and title of a circular photo cell, with the photo and title also
 * published under a second name, and the single dirty flag that drives rebinding. invalidateAll
 * sets the flag and requests a rebind, hasPendingBindings reads it, and executeBindings clears it,
 * with every access under the lock on this instance.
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
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/cell_square_photos_circle.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellSquarePhotosCircleBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView photoImage;
    public final ElmerioTextView titleText;
    // The names the home square-photos scroll reads, the same views: the photo and its title.
    public final ShapeableImageView rounderImage;
    public final ElmerioTextView tvTitle;

    public static final SparseIntArray sViewsWithIds;
    static {
        // Four ids get slot indexes 1 to 4: the photo, the title, and the start and end
        // guidelines, which have no fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photo_image, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.start_guideline, 3);
        sViewsWithIds.put(R.id.end_guideline, 4);
    }

    public long mDirtyFlags;

    public CellSquarePhotosCircleBinding(DataBindingComponent component, View root, ConstraintLayout rootLayout, ShapeableImageView photoImage, ElmerioTextView titleText) {
        super(root, 0, component);
        this.rootLayout = rootLayout;
        this.photoImage = photoImage;
        this.titleText = titleText;
        // rounderImage and tvTitle are the same objects as photoImage and titleText, not copies.
        this.rounderImage = photoImage;
        this.tvTitle = titleText;
    }

    public static CellSquarePhotosCircleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_square_photos_circle, root, attachToRoot, null);
    }

    public static CellSquarePhotosCircleBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_square_photos_circle, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writing 1L marks the binding dirty however many times it is called before the rebind
            // runs.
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
            // After this reset, hasPendingBindings returns false until invalidateAll sets the flag
            // again.
            mDirtyFlags = 0;
        }
    }
}

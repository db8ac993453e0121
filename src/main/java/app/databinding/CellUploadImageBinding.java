/*
 * Gives access to an upload-image cell's views by two routes: six are passed into the constructor,
 * and nine more are looked up by id under the root as the object is built. Both sets are final and
 * fixed from then on. Creation runs through the data-binding inflater. The dirty flag shared by
 * invalidateAll, hasPendingBindings and executeBindings records only whether a rebind is due, as
 * nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/cell_upload_image.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellUploadImageBinding extends ViewDataBinding {
    public final ShapeableImageView uploadedImage;
    public final ElmerioIcons removeIcon;
    public final ConstraintLayout placeholderLayout;
    public final ConstraintLayout rootLayout;
    public final ElmerioTextView hintText;
    public final ElmerioTextWithIconView uploadLabel;
    /**
     * This field and those after it are found by id in the constructor, not passed in, and each is
     * null when the inflated layout has no view with that id.
     */
    public final ConstraintLayout layoutProductDetails;
    public final ElmerioTextView btnSelect;
    public final ElmerioTextWithIconView tvSelectFile;
    public final ConstraintLayout layoutImageUploaded;
    public final ShapeableImageView ivAttachment;
    public final ElmerioIcons ivRemove;
    public final LottieAnimationView loadingAnimation;
    public final RoundCornerProgressBar progressBar;
    // The icon the gifting sheet's select-file row opens the image picker from, found by id.
    public final ElmerioIcons iconSelectFile;

    public static final SparseIntArray sViewsWithIds;
    static {
        // upload_label reads back 2 and remove_icon 5; no id here takes index 1, and any id not
        // put here reads back 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.upload_label, 2);
        sViewsWithIds.put(R.id.placeholder_layout, 3);
        sViewsWithIds.put(R.id.hint_text, 4);
        sViewsWithIds.put(R.id.remove_icon, 5);
    }

    public long mDirtyFlags;

    public CellUploadImageBinding(DataBindingComponent component, View root, ShapeableImageView uploadedImage, ElmerioIcons removeIcon, ConstraintLayout placeholderLayout, ConstraintLayout rootLayout, ElmerioTextView hintText, ElmerioTextWithIconView uploadLabel) {
        super(root, 0, component);
        // Each lookup searches root and all its descendants, and the field's declared type does
        // the cast, so a view of another type under a matching id throws ClassCastException here.
        // The lookups need only root, so running them before the parameter fields are stored
        // changes nothing.
        layoutProductDetails = root.findViewById(R.id.layoutProductDetails);
        btnSelect = root.findViewById(R.id.btnSelect);
        tvSelectFile = root.findViewById(R.id.tvSelectFile);
        layoutImageUploaded = root.findViewById(R.id.layoutImageUploaded);
        ivAttachment = root.findViewById(R.id.ivAttachment);
        ivRemove = root.findViewById(R.id.ivRemove);
        loadingAnimation = root.findViewById(R.id.loadingAnimation);
        progressBar = root.findViewById(R.id.progressBar);
        iconSelectFile = root.findViewById(R.id.iconSelectFile);
        this.uploadedImage = uploadedImage;
        this.removeIcon = removeIcon;
        this.placeholderLayout = placeholderLayout;
        this.rootLayout = rootLayout;
        this.hintText = hintText;
        this.uploadLabel = uploadLabel;
    }

    public static CellUploadImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_upload_image, root, attachToRoot, null);
    }

    public static CellUploadImageBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_upload_image, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Only schedules executeBindings; the views found by id are not looked up again on a
        // rebind.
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

/*
 * Gives a review editor typed access to its views. These are the product header, the rating bar
 * and its caption, the comment input, the image list and the upload section. Three views come from
 * the mapped array, and the rest are found by id in the root after the binding is marked dirty. An
 * upload-file section is inflated into the root last. A product model can be stored and read back.
 * Setting it notifies observers and schedules a rebind, but executeBindings only clears the dirty
 * flag and writes to no view.
 */
package app.databinding;

import com.elmerio.models.OrderDetailsRating;
import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioIcons;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

/**
 * Binding of layout/edit_review_content.xml. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class EditReviewContentBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioEditText commentInput;
    /**
     * The same view as commentInput under a second name, since both are taken from slot 1.
     */
    public final ElmerioEditText etComment;
    public final SimpleRatingBar ratingBar;
    // Views below the mapper's ones: found by id in the root.
    public final ConstraintLayout layoutProductRating;
    public final RecyclerView rvImages;
    public final ElmerioTextView tvRatingExpression;
    public final ShapeableImageView ivProduct;
    public final ElmerioIcons ivCollapse;
    public final ElmerioTextView tvCommentHint;
    public final ElmerioTextView tvProductName;
    public final ElmerioTextView tvAddImage;
    public final ConstraintLayout layoutUploadImages;
    public final ConstraintLayout imagesContainer;
    public final ElmerioTextView tvImagesHint;
    // The upload-file section of the row, inflated into the root once the mapped views are set.
    public final SectionUploadFileBinding layoutAddImage;

    /**
     * commentInput takes slot 1, ratingBar slot 2 and tvRatingExpression slot 3.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.commentInput, 1);
        VIEW_IDS.put(R.id.ratingBar, 2);
        VIEW_IDS.put(R.id.tvRatingExpression, 3);
    }

    /**
     * Only bit 0 is used, and it is guarded by this object's lock.
     */
    public long dirtyFlags;
    /**
     * Holds the last model given to setProductModel, and is null until then.
     */
    public OrderDetailsRating.RatingProductModel mProductModel;

    public EditReviewContentBinding(View root) {
        // Four slots fit index 0 and the three listed indexes.
        this(root, ViewDataBinding.mapBindings(root, 4, null, VIEW_IDS));
    }

    private EditReviewContentBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        commentInput = (ElmerioEditText) bindings[1];
        // Assigned from the same slot, so both fields hold one view object.
        etComment = commentInput;
        ratingBar = (SimpleRatingBar) bindings[2];
        tvRatingExpression = (ElmerioTextView) bindings[3];
        rootLayout.setTag(null);
        setRootTag(root);
        // executeBindings reads none of the fields assigned below, so marking the binding dirty
        // before they are set does not change what a pass does.
        invalidateAll();
        // Each lookup returns null when the layout has no view with that id. A view of another
        // type throws on assignment.
        this.layoutProductRating = root.findViewById(R.id.layoutProductRating);
        this.rvImages = root.findViewById(R.id.rvImages);
        this.ivCollapse = root.findViewById(R.id.ivCollapse);
        this.ivProduct = root.findViewById(R.id.ivProduct);
        this.tvProductName = root.findViewById(R.id.tvProductName);
        this.tvCommentHint = root.findViewById(R.id.tvCommentHint);
        this.layoutUploadImages = root.findViewById(R.id.layoutUploadImages);
        this.tvAddImage = root.findViewById(R.id.tvAddImage);
        this.tvImagesHint = root.findViewById(R.id.tvImagesHint);
        this.imagesContainer = root.findViewById(R.id.imagesContainer);
        // The ViewGroup cast cannot fail, since root already passed the ConstraintLayout cast. The
        // inflater is taken from the root's own context.
        this.layoutAddImage = SectionUploadFileBinding.inflate(android.view.LayoutInflater.from(root.getContext()), (android.view.ViewGroup) root, true);
    }

    public static EditReviewContentBinding bind(View view) {
        return new EditReviewContentBinding(view);
    }

    public static EditReviewContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Every construction, through bind or inflate, also inflates a new upload section into the
        // root.
        return bind(inflater.inflate(R.layout.edit_review_content, root, attachToRoot));
    }

    public static EditReviewContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the bit under the lock, and requestRebind runs after the lock is released.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag means invalidateAll has run since the last pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view reads the model here, so the pass only resets the flag.
            dirtyFlags = 0;
        }
    }

    // The layout's productModel variable.
    public void setProductModel(OrderDetailsRating.RatingProductModel productModel) {
        mProductModel = productModel;
        // notifyChange tells every observer registered on this binding that its properties
        // changed. requestRebind then schedules a pass, which only clears dirtyFlags, so no view
        // shows the model through this binding.
        notifyChange();
        requestRebind();
    }

    public OrderDetailsRating.RatingProductModel getProductModel() {
        // Returns the model last stored, or null if none was set.
        return mProductModel;
    }
}

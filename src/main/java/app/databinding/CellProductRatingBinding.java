/*
 * Holds the views of a product row on the rating screen, the nested star-rating binding and the
 * upload section, and binds the item's name and thumbnail into them. Most views can be reached
 * under two field names that point to one object. The nested ratingStars binding follows this one:
 * invalidateAll, hasPendingBindings and executeBindings each pass on to it when it is not null.
 * setItem sets bit 2 and queues a rebind, and executeBindings then writes the name and loads the
 * thumbnail.
 */
package app.databinding;

import com.elmerio.models.LanguageWords;
import com.elmerio.models.OrderDetailsRating;
import android.util.SparseIntArray;
import app.util.ImageLoaders;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import databinding.RatingStarsBinding;

/**
 * Binding of layout/cell_product_rating.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. The item fills the row's product name and image.
 */
public class CellProductRatingBinding extends ViewDataBinding {
    /**
     * Stored by setLanguageWords, but executeBindings reads nothing from it.
     */
    public LanguageWords mLanguageWords;
    /**
     * Read on every executeBindings pass. While it is null, the name and image keep whatever they
     * last showed.
     */
    public OrderDetailsRating.RatingProductModel mItem;
    public final ConstraintLayout rootLayout;
    public final ElmerioEditText commentInput;
    public final ElmerioEditText etReview;
    public final ElmerioIcons addImageIcon;
    public final ElmerioIcons ivCollapse;
    public final ShapeableImageView productImage;
    public final ShapeableImageView ivImage;
    public final ConstraintLayout productLayout;
    public final ConstraintLayout imagesLayout;
    public final ConstraintLayout layoutUploadImages;
    /**
     * Nested binding that may be null, so every use below checks it first.
     */
    public final RatingStarsBinding ratingStars;
    public final ConstraintLayout commentLayout;
    public final ConstraintLayout layoutProductRating;
    public final RecyclerView imagesList;
    public final RecyclerView rvImages;
    public final View divider;
    public final SimpleRatingBar ratingBar;
    public final SimpleRatingBar ratingProduct;
    public final ElmerioTextView hintText;
    public final ElmerioTextView tvImageSizes;
    public final ElmerioTextView nameText;
    public final ElmerioTextView ratingText;
    public final ElmerioTextView tvRate;
    public final ElmerioTextView errorText;
    public final ElmerioTextView addImageText;
    // The upload-file section of the row, inflated into the root once the mapped views are set.
    public final SectionUploadFileBinding include;
    public final ElmerioTextView tvAddImages;

    /**
     * Sized 17, one above the highest slot, 16, listed in sViewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_image_icon, 7);
        sViewsWithIds.put(R.id.images_layout, 8);
        sViewsWithIds.put(R.id.cell_product_rating_divider, 9);
        sViewsWithIds.put(R.id.cell_product_rating_guideline, 10);
        sViewsWithIds.put(R.id.rating_bar, 11);
        sViewsWithIds.put(R.id.rating_text, 12);
        sViewsWithIds.put(R.id.add_image_text, 13);
        sViewsWithIds.put(R.id.hint_text, 14);
        sViewsWithIds.put(R.id.images_list, 15);
        sViewsWithIds.put(R.id.error_text, 16);
    }

    /**
     * Bit 1 is set by invalidateAll and bit 2 by setItem, and executeBindings clears both. For
     * example, invalidateAll then setItem gives 1 | 2 = 3, and the next pass resets it to 0.
     */
    public long mDirtyFlags;

    public CellProductRatingBinding(DataBindingComponent component, View root, ConstraintLayout rootLayout, ElmerioEditText commentInput, ElmerioIcons addImageIcon, ShapeableImageView productImage, ConstraintLayout productLayout, ConstraintLayout imagesLayout, RatingStarsBinding ratingStars, ConstraintLayout commentLayout, RecyclerView imagesList, View divider, SimpleRatingBar ratingBar, ElmerioTextView hintText, ElmerioTextView nameText, ElmerioTextView ratingText, ElmerioTextView errorText, ElmerioTextView addImageText) {
        super(root, 0, component);
        this.rootLayout = rootLayout;
        this.commentInput = commentInput;
        // etReview is the same EditText as commentInput, not a second view. Each later alias line
        // shares its view in the same way.
        this.etReview = this.commentInput;
        this.addImageIcon = addImageIcon;
        this.ivCollapse = this.addImageIcon;
        this.productImage = productImage;
        this.ivImage = this.productImage;
        this.productLayout = productLayout;
        this.imagesLayout = imagesLayout;
        this.layoutUploadImages = this.imagesLayout;
        this.ratingStars = ratingStars;
        this.commentLayout = commentLayout;
        this.layoutProductRating = this.commentLayout;
        this.imagesList = imagesList;
        this.rvImages = this.imagesList;
        this.divider = divider;
        this.ratingBar = ratingBar;
        this.ratingProduct = this.ratingBar;
        this.hintText = hintText;
        this.tvImageSizes = this.hintText;
        this.nameText = nameText;
        this.ratingText = ratingText;
        this.tvRate = this.ratingText;
        this.errorText = errorText;
        this.addImageText = addImageText;
        this.tvAddImages = this.addImageText;
        // Inflates the upload section and appends it to root after the views already in it. root
        // must be a ViewGroup, or the cast throws ClassCastException.
        this.include = SectionUploadFileBinding.inflate(android.view.LayoutInflater.from(root.getContext()), (android.view.ViewGroup) root, true);
    }

    public static CellProductRatingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_product_rating, root, attachToRoot, null);
    }

    public static CellProductRatingBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_product_rating, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Invalidates the nested stars binding as well, so its views are rebound on the same
        // request.
        if (ratingStars != null) {
            ratingStars.invalidateAll();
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
        // Reports pending work if either this binding or the stars binding has dirty flags, so a
        // caller sees work that is left only in the stars binding.
        if (ratingStars != null && ratingStars.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the views are written. A setItem that arrives during the write
        // therefore sets bit 2 again and queues another pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        if (mItem != null) {
            nameText.setText(mItem.getName());
            // A null product gives loadImage a null thumbnail instead of throwing
            // NullPointerException here.
            ImageLoaders.loadImage(productImage, mItem.getProduct() != null ? mItem.getProduct().getThumbnail() : null);
        }
        if (ratingStars != null) {
            // Runs the stars binding's pending work after this row's own, in the same pass.
            ratingStars.executePendingBindings();
        }
    }

    // The layout's item variable.
    public void setItem(OrderDetailsRating.RatingProductModel item) {
        mItem = item;
        synchronized (this) {
            // Bit 2 marks the item as changed. It is set under the same lock that executeBindings
            // uses to clear the flags.
            mDirtyFlags |= 2L;
        }
        notifyChange();
        requestRebind();
    }

    public OrderDetailsRating.RatingProductModel getItem() {
        return mItem;
    }

    // The layout's languageWords variable.
    public void setLanguageWords(LanguageWords languageWords) {
        mLanguageWords = languageWords;
        // Unlike setItem, this sets no dirty bit.
        notifyChange();
        requestRebind();
    }

    public LanguageWords getLanguageWords() {
        return mLanguageWords;
    }
}

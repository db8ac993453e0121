package app.databinding;

import android.util.SparseIntArray;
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
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellProductRatingBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioEditText commentInput;
    public final ElmerioIcons addImageIcon;
    public final ShapeableImageView productImage;
    public final ConstraintLayout productLayout;
    public final ConstraintLayout imagesLayout;
    public final RatingStarsBinding ratingStars;
    public final ConstraintLayout commentLayout;
    public final RecyclerView imagesList;
    public final View divider;
    public final SimpleRatingBar ratingBar;
    public final ElmerioTextView hintText;
    public final ElmerioTextView nameText;
    public final ElmerioTextView ratingText;
    public final ElmerioTextView errorText;
    public final ElmerioTextView addImageText;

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

    public long mDirtyFlags;

    public CellProductRatingBinding(DataBindingComponent component, View root, ConstraintLayout rootLayout, ElmerioEditText commentInput, ElmerioIcons addImageIcon, ShapeableImageView productImage, ConstraintLayout productLayout, ConstraintLayout imagesLayout, RatingStarsBinding ratingStars, ConstraintLayout commentLayout, RecyclerView imagesList, View divider, SimpleRatingBar ratingBar, ElmerioTextView hintText, ElmerioTextView nameText, ElmerioTextView ratingText, ElmerioTextView errorText, ElmerioTextView addImageText) {
        super(root, 0, component);
        this.rootLayout = rootLayout;
        this.commentInput = commentInput;
        this.addImageIcon = addImageIcon;
        this.productImage = productImage;
        this.productLayout = productLayout;
        this.imagesLayout = imagesLayout;
        this.ratingStars = ratingStars;
        this.commentLayout = commentLayout;
        this.imagesList = imagesList;
        this.divider = divider;
        this.ratingBar = ratingBar;
        this.hintText = hintText;
        this.nameText = nameText;
        this.ratingText = ratingText;
        this.errorText = errorText;
        this.addImageText = addImageText;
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
        if (ratingStars != null && ratingStars.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        if (ratingStars != null) {
            ratingStars.executePendingBindings();
        }
    }
}

package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.models.LanguageWords;
import com.elmerio.models.OrderDetailsRating;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

/**
 * Binding of layout/cell_store_rating.xml, the rating of the store or of the shipping company:
 * the views and the variables its bindings read. OrderRatingBinding implements it.
 */
public abstract class BaseOrderRatingBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioEditText commentInput;
    public final ShapeableImageView storeImage;
    public final SimpleRatingBar ratingBar;
    public final ElmerioTextView hintText;
    public final ElmerioTextView errorText;
    public final ElmerioTextView nameText;

    protected OrderDetailsRating orderRating;
    protected LanguageWords languageWords;
    protected Boolean isStore;

    public BaseOrderRatingBinding(DataBindingComponent component, View root, ConstraintLayout rootLayout,
            ElmerioEditText commentInput, ShapeableImageView storeImage, SimpleRatingBar ratingBar,
            ElmerioTextView hintText, ElmerioTextView errorText, ElmerioTextView nameText) {
        super(root, 0, component);
        this.rootLayout = rootLayout;
        this.commentInput = commentInput;
        this.storeImage = storeImage;
        this.ratingBar = ratingBar;
        this.hintText = hintText;
        this.errorText = errorText;
        this.nameText = nameText;
    }

    // The names OrderRatingBinding gives the views that DataBinderMapperImpl names otherwise.
    public ConstraintLayout getLoadingView() {
        return rootLayout;
    }

    public ElmerioEditText getCommentText() {
        return commentInput;
    }

    public ShapeableImageView getIconIMG() {
        return storeImage;
    }

    public ElmerioTextView getServiceNameText() {
        return hintText;
    }

    public ElmerioTextView getTitle() {
        return errorText;
    }

    public ElmerioTextView getTotalOpinionsTV() {
        return nameText;
    }

    public abstract void setIsStore(Boolean isStore);

    public abstract void setOrderRating(OrderDetailsRating orderRating);

    public abstract void setLanguageWords(LanguageWords languageWords);
}

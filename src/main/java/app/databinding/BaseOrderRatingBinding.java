package app.databinding;

import com.elmerio.views.widgets.ElmerioTextWithIconView;
import android.view.View;
import com.elmerio.R;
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
    // Views below the mapper's ones: found by id in the root.
    public final ConstraintLayout layoutActions;
    public final ElmerioTextWithIconView tvEditRating;
    public final ElmerioTextWithIconView tvAddRating;
    public final ElmerioTextView tvRatingValue;
    public final ElmerioTextWithIconView tvDeleteRating;
    // The title of the rated section (the view getTitle() gives), under the name the rating
    // screen's delete action hides it by.
    public final ElmerioTextView sectionTitle;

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
        this.sectionTitle = errorText;
        this.layoutActions = root.findViewById(R.id.layoutActions);
        this.tvAddRating = root.findViewById(R.id.tvAddRating);
        this.tvEditRating = root.findViewById(R.id.tvEditRating);
        this.tvDeleteRating = root.findViewById(R.id.tvDeleteRating);
        this.tvRatingValue = root.findViewById(R.id.tvRatingValue);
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

/*
 * Holds a product details section's views under two sets of names. The first set comes straight
 * from constructor arguments, and most of the second set aliases those same objects, so code using
 * either naming reaches one view. A few second-set names have no argument and are looked up by id
 * in the root during construction, so they are null when the inflated layout lacks that id. Every
 * field is set once in the constructor, and the static inflate builds the concrete binding from
 * the section_product_description_new_design layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.elmerio.features.store.productOptions.views.OptionsView;
import com.elmerio.views.QuantityItemView;
import com.elmerio.views.RatingBreakdownView;
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.SendCommentCell;
import com.elmerio.views.widgets.ElmerioTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;

/**
 * Abstract, so a subclass constructor must pass every view in the order the parameter list fixes.
 */
public abstract class ProductDetailsBinding2 extends ViewDataBinding {

    /**
     * The dividers are declared in reverse but passed as dividerOne to dividerFour; the first
     * three also get alias names below.
     */
    public final View dividerFour;

    public final View dividerOne;

    public final View dividerThree;

    public final View dividerTwo;

    public final ConstraintLayout actionLayout;

    public final ConstraintLayout bodyLayout;

    public final ConstraintLayout bottomLayout;

    public final SendCommentCell commentCell;

    public final ConstraintLayout detailsLayout;

    public final ConstraintLayout footerLayout;

    public final ConstraintLayout headerLayout;

    public final ConstraintLayout imageLayout;

    /**
     * labelOne to labelFive are adjacent ElmerioTextView parameters, while labelSix and labelSeven
     * each follow a LinearLayoutCompat argument.
     */
    public final ElmerioTextView labelEight;

    public final ElmerioTextView labelFive;

    public final ElmerioTextView labelFour;

    public final ElmerioTextView labelNine;

    public final ElmerioTextView labelOne;

    public final ElmerioTextView labelSeven;

    public final ElmerioTextView labelSix;

    public final ElmerioTextView labelThree;

    public final ElmerioTextView labelTwo;

    public final ConstraintLayout priceLayout;

    /**
     * The recyclers are passed as recyclerOne to recyclerFour, and recyclerThree is the one that
     * gets no alias.
     */
    public final RecyclerView recyclerFour;

    public final RecyclerView recyclerOne;

    public final RecyclerView recyclerThree;

    public final RecyclerView recyclerTwo;

    public final ConstraintLayout quantityLayout;

    public final LinearLayoutCompat linearTwo;

    public final LinearLayoutCompat linearOne;

    public final ElmerioTextView titleView;

    public final TabLayout tabLayout;

    public final ImageView primaryImage;

    public final ImageView secondaryImage;

    /**
     * This is also reachable as ivArrow, the same object.
     */
    public final AppCompatImageView addToFavourite;

    public final RatingBreakdownView ratingBreakdownView;

    public final OptionsView optionsView;

    public final QuantityItemView quantityView;

    public final ElmerioWebView webView;

    // The names the new-design holder, ProductDetailsAdapter, TabStyleListener, ProductTaskRunnable
    // and ShadowResizeTask read: the same views as the fields above, or (the two arrows, and the
    // views the mapper has no slot for) found by id in the root.
    public final ConstraintLayout availabilityContainer;
    /**
     * This is the same object as bodyLayout, so changes made through either name act on one view.
     */
    public final ConstraintLayout commentsContainer;
    public final ConstraintLayout containerDetails;
    public final ConstraintLayout containerInstallments;
    /**
     * Not looked up by id: it is the addToFavourite argument, so both names refer to one image
     * view.
     */
    public final AppCompatImageView ivArrow;
    /**
     * Found by id at construction, and null if the root has no view with that id.
     */
    public final AppCompatImageView ivShowMore;
    public final AppCompatImageView ivShowMoreComments;
    public final RatingBreakdownView layoutRatingBreakdown;
    public final ConstraintLayout optionsContainer;
    public final ConstraintLayout quanitiyContainer;
    public final RecyclerView rvComments;
    public final RecyclerView rvCustomFields;
    public final RecyclerView rvSelectedOption;
    public final SendCommentCell sendCommentCell;
    /**
     * seperateTabIdicator and the two fields after it alias dividerOne, dividerTwo and
     * dividerThree.
     */
    public final View seperateTabIdicator;
    public final View seperateTabIdicatorDefault;
    public final View shadowView;
    public final ConstraintLayout showMoreCommentsContainer;
    public final ConstraintLayout sizeGuideContainer;
    public final ConstraintLayout tabsContainer;
    public final ElmerioTextView tvAvailability;
    public final ElmerioTextView tvBranchName;
    public final ElmerioTextView tvEditOptions;
    public final ElmerioTextView tvItemOptions;
    public final ElmerioTextView tvQuantity;
    public final ElmerioTextView tvQuickEdit;
    public final ElmerioTextView tvSelectBranch;
    public final ElmerioTextView tvShowMore;
    public final ElmerioTextView tvShowMoreComments;
    public final LinearLayoutCompat tvShowMoreWebTextContainer;
    public final ElmerioTextView tvShowSizeGuides;
    public final ElmerioTextView tvSizeGuides;
    public final ConstraintLayout webViewContainer;
    /**
     * These last two exist only as id lookups, and no argument backs them.
     */
    public final com.elmerio.views.CurrencyView currencyView;
    public final com.elmerio.views.HtmlTextView htmlTxtView;

    /**
     * Assigned 0 once when the class loads.
     */
    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Same-typed parameters come in runs (four ConstraintLayouts first, then four recyclers, then
     * four dividers), so position alone decides which view each name gets, alias names included.
     */
    public ProductDetailsBinding2(DataBindingComponent component, View root, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, ConstraintLayout footerLayout, ConstraintLayout actionLayout, TabLayout tabLayout, ImageView primaryImage, ImageView secondaryImage, AppCompatImageView addToFavourite, RatingBreakdownView ratingBreakdownView, ConstraintLayout imageLayout, OptionsView optionsView, ConstraintLayout quantityLayout, QuantityItemView quantityView, RecyclerView recyclerOne, RecyclerView recyclerTwo, RecyclerView recyclerThree, RecyclerView recyclerFour, SendCommentCell commentCell, View dividerOne, View dividerTwo, View dividerThree, View dividerFour, ElmerioTextView titleView, ConstraintLayout priceLayout, ConstraintLayout detailsLayout, ElmerioTextView labelOne, ElmerioTextView labelTwo, ElmerioTextView labelThree, ElmerioTextView labelFour, ElmerioTextView labelFive, LinearLayoutCompat linearOne, ElmerioTextView labelSix, LinearLayoutCompat linearTwo, ElmerioTextView labelSeven, ElmerioTextView labelEight, ElmerioTextView labelNine, ElmerioWebView webView, ConstraintLayout bottomLayout) {
        // Must run before the findViewById calls below, which also need root to be non-null.
        super(root, 0, component);

        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.actionLayout = actionLayout;
        this.tabLayout = tabLayout;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.addToFavourite = addToFavourite;
        this.ratingBreakdownView = ratingBreakdownView;
        this.imageLayout = imageLayout;
        this.optionsView = optionsView;
        this.quantityLayout = quantityLayout;
        this.quantityView = quantityView;
        this.recyclerOne = recyclerOne;
        this.recyclerTwo = recyclerTwo;
        this.recyclerThree = recyclerThree;
        this.recyclerFour = recyclerFour;
        this.commentCell = commentCell;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.titleView = titleView;
        this.priceLayout = priceLayout;
        this.detailsLayout = detailsLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.linearOne = linearOne;
        this.labelSix = labelSix;
        this.linearTwo = linearTwo;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.webView = webView;
        this.bottomLayout = bottomLayout;
        // From here only second-set fields are set. Each plain alias takes an argument's object,
        // so availabilityContainer and headerLayout end up as one ConstraintLayout.
        this.availabilityContainer = headerLayout;
        this.commentsContainer = bodyLayout;
        this.containerDetails = footerLayout;
        this.containerInstallments = actionLayout;
        this.ivArrow = addToFavourite;
        // findViewById searches root and its descendants. Its generic result is cast to the
        // field's type on assignment, so a view of another type with this id throws
        // ClassCastException here.
        this.ivShowMore = root.findViewById(R.id.section_product_description_new_design_view4);
        this.ivShowMoreComments = root.findViewById(R.id.section_product_description_new_design_view5);
        this.layoutRatingBreakdown = ratingBreakdownView;
        this.optionsContainer = imageLayout;
        this.quanitiyContainer = quantityLayout;
        this.rvComments = recyclerOne;
        this.rvCustomFields = recyclerTwo;
        // rvSelectedOption takes the fourth recycler argument, skipping recyclerThree.
        this.rvSelectedOption = recyclerFour;
        this.sendCommentCell = commentCell;
        this.seperateTabIdicator = dividerOne;
        this.seperateTabIdicatorDefault = dividerTwo;
        this.shadowView = dividerThree;
        this.showMoreCommentsContainer = priceLayout;
        this.sizeGuideContainer = detailsLayout;
        // Looked up by id like the two image views above, so this can be null even though the
        // other containers come from arguments.
        this.tabsContainer = root.findViewById(R.id.tabsContainer);
        this.tvAvailability = labelOne;
        this.tvBranchName = labelTwo;
        this.tvEditOptions = labelThree;
        this.tvItemOptions = labelFour;
        this.tvQuantity = labelFive;
        this.tvQuickEdit = labelSix;
        this.tvSelectBranch = labelSeven;
        this.tvShowMore = labelEight;
        this.tvShowMoreComments = labelNine;
        this.tvShowMoreWebTextContainer = linearOne;
        // Both size-guide text views come from the root by id, and neither has a constructor
        // argument.
        this.tvShowSizeGuides = root.findViewById(R.id.tvShowSizeGuides);
        this.tvSizeGuides = root.findViewById(R.id.tvSizeGuides);
        this.webViewContainer = bottomLayout;
        this.currencyView = root.findViewById(R.id.currencyView);
        this.htmlTxtView = root.findViewById(R.id.htmlTxtView);
    }

    // Inflates layout/section_product_description_new_design.xml, whose binding
    // (SectionProductDescriptionNewDesignBinding) implements this class.
    public static ProductDetailsBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes a null component and forwards root and attachToRoot unchanged; with attachToRoot
        // true, the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_product_description_new_design, root, attachToRoot, null);
    }
}

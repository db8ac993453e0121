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
 * Product details views. Every field is final and set once in the constructor, so the view set is
 * fixed after construction.
 */
public abstract class ProductDetailsBinding2 extends ViewDataBinding {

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

    public final AppCompatImageView addToFavourite;

    public final RatingBreakdownView ratingBreakdownView;

    public final OptionsView optionsView;

    public final QuantityItemView quantityView;

    public final ElmerioWebView webView;

    /**
     * Assigned in the static block, so this is not a compile-time constant and is read from the
     * field at run time.
     */
    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameter order differs from the field order and must be followed exactly. Runs of
     * same-typed parameters mean a swap within a run compiles without error. These runs are the
     * four RecyclerViews, the four divider Views and the label text views.
     */
    public ProductDetailsBinding2(DataBindingComponent component, View root, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, ConstraintLayout footerLayout, ConstraintLayout actionLayout, TabLayout tabLayout, ImageView primaryImage, ImageView secondaryImage, AppCompatImageView addToFavourite, RatingBreakdownView ratingBreakdownView, ConstraintLayout imageLayout, OptionsView optionsView, ConstraintLayout quantityLayout, QuantityItemView quantityView, RecyclerView recyclerOne, RecyclerView recyclerTwo, RecyclerView recyclerThree, RecyclerView recyclerFour, SendCommentCell commentCell, View dividerOne, View dividerTwo, View dividerThree, View dividerFour, ElmerioTextView titleView, ConstraintLayout priceLayout, ConstraintLayout detailsLayout, ElmerioTextView labelOne, ElmerioTextView labelTwo, ElmerioTextView labelThree, ElmerioTextView labelFour, ElmerioTextView labelFive, LinearLayoutCompat linearOne, ElmerioTextView labelSix, LinearLayoutCompat linearTwo, ElmerioTextView labelSeven, ElmerioTextView labelEight, ElmerioTextView labelNine, ElmerioWebView webView, ConstraintLayout bottomLayout) {
        super(root, 0, component);

        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.actionLayout = actionLayout;
        this.tabLayout = tabLayout;
        // primaryImage and secondaryImage are adjacent and both ImageView, so swapping them still
        // compiles.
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
        // The divider parameters are typed as plain View, so any view is accepted in their place.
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
        // The layouts are interleaved with the labels as labelFive, linearOne, labelSix,
        // linearTwo, labelSeven. A label shifted by one slot would fail to compile only where it
        // meets a LinearLayoutCompat.
        this.linearOne = linearOne;
        this.labelSix = labelSix;
        this.linearTwo = linearTwo;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.webView = webView;
        this.bottomLayout = bottomLayout;
    }

    // Inflates layout/section_product_description_new_design.xml, whose binding
    // (SectionProductDescriptionNewDesignBinding) implements this class.
    public static ProductDetailsBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_product_description_new_design, root, attachToRoot, null);
    }
}

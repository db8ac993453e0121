/*
 * Gathers one layout's views as public final fields: containers, images, recyclers, price views,
 * labels, values and icon-text rows. The constructor is the only place they are set, and each
 * final field takes the argument of the same name. languageWords is the one field it leaves alone,
 * for callers to assign. The class inflates, binds and updates nothing, and only keeps references
 * for code that works on the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.features.store.orders.sections.PriceView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so only a subclass constructor can create one, and it must supply every view argument.
 */
public abstract class OrderSummaryBinding extends ViewDataBinding {

    /**
     * Being final, each field always refers to the view passed in, though that view's own state
     * can still change.
     */
    public final ConstraintLayout bodyLayout;

    public final ConstraintLayout discountLayout;

    public final ElmerioTextWithIconView firstInfoView;

    public final ShapeableImageView firstImage;

    /**
     * The three recyclers are told apart only by name, and the constructor's argument order fixes
     * which view each one is.
     */
    public final RecyclerView firstRecycler;

    public final PriceView firstPriceView;

    public final ConstraintLayout footerLayout;

    public final ConstraintLayout headerLayout;

    public final ConstraintLayout infoLayout;

    public final LinearLayout linearContainer;

    /**
     * noteView is passed between descriptionView and iconTextTwo, far from the fields it is
     * declared beside.
     */
    public final ElmerioTextView noteView;

    public final ConstraintLayout optionsLayout;

    public final ElmerioTextWithIconView secondInfoView;

    public final ShapeableImageView secondImage;

    public final RecyclerView secondRecycler;

    public final PriceView secondPriceView;

    public final ConstraintLayout shippingLayout;

    public final ConstraintLayout summaryLayout;

    public final RecyclerView thirdRecycler;

    public final PriceView totalPriceView;

    public final ConstraintLayout rowLayoutOne;

    public final ConstraintLayout rowLayoutTwo;

    public final ConstraintLayout extraLayout;

    /**
     * priceOne to priceFour come early in the parameter list, while priceFive and priceSix are its
     * last two parameters, after valueTen.
     */
    public final PriceView priceOne;

    public final PriceView priceTwo;

    public final PriceView priceThree;

    public final PriceView priceFour;

    public final PriceView priceFive;

    public final PriceView priceSix;

    public final ElmerioIcons icons;

    /**
     * The ten labels are ten adjacent ElmerioTextView parameters, so two swapped arguments still
     * compile and put their texts in each other's views.
     */
    public final ElmerioTextView labelOne;

    public final ElmerioTextView labelTwo;

    public final ElmerioTextView labelThree;

    public final ElmerioTextView labelFour;

    public final ElmerioTextView labelFive;

    public final ElmerioTextView labelSix;

    public final ElmerioTextView labelSeven;

    public final ElmerioTextView labelEight;

    public final ElmerioTextView labelNine;

    public final ElmerioTextView labelTen;

    public final ElmerioTextView titleView;

    public final ElmerioTextWithIconView titleWithIcon;

    public final ElmerioTextView descriptionView;

    /**
     * iconTextOne is passed between labelTen and descriptionView; iconTextThree and iconTextFour
     * are passed between valueNine and valueTen.
     */
    public final ElmerioTextWithIconView iconTextOne;

    public final ElmerioTextWithIconView iconTextTwo;

    public final ElmerioTextWithIconView iconTextThree;

    public final ElmerioTextWithIconView iconTextFour;

    /**
     * valueOne to valueNine are adjacent parameters, but valueTen follows iconTextFour, so a call
     * site must follow the parameter list, not the declaration order.
     */
    public final ElmerioTextView valueOne;

    public final ElmerioTextView valueTwo;

    public final ElmerioTextView valueThree;

    public final ElmerioTextView valueFour;

    public final ElmerioTextView valueFive;

    public final ElmerioTextView valueSix;

    public final ElmerioTextView valueSeven;

    public final ElmerioTextView valueEight;

    public final ElmerioTextView valueNine;

    public final ElmerioTextView valueTen;

    /**
     * Assigned once, to 0, in the static block that runs when the class loads.
     */
    public static final int DEFAULT_VALUE;
    /**
     * Public and mutable, and not touched by the constructor, so it starts as null and holds
     * whatever LanguageWords a caller last stored.
     */
    public LanguageWords languageWords;
    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The views come as one long positional list in which many neighbours share a type, so only
     * order tells them apart. Adding a view needs a new final field, parameter and assignment,
     * because Java requires every final field to be set exactly once here.
     */
    public OrderSummaryBinding(DataBindingComponent component, View root, ElmerioTextWithIconView firstInfoView, ElmerioTextWithIconView secondInfoView, ConstraintLayout infoLayout, PriceView firstPriceView, PriceView secondPriceView, ElmerioIcons icons, ShapeableImageView firstImage, ShapeableImageView secondImage, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, ConstraintLayout footerLayout, ConstraintLayout optionsLayout, PriceView totalPriceView, ConstraintLayout shippingLayout, ConstraintLayout summaryLayout, LinearLayout linearContainer, ConstraintLayout discountLayout, ConstraintLayout extraLayout, RecyclerView firstRecycler, RecyclerView secondRecycler, RecyclerView thirdRecycler, ConstraintLayout rowLayoutOne, ConstraintLayout rowLayoutTwo, PriceView priceOne, PriceView priceTwo, PriceView priceThree, PriceView priceFour, ElmerioTextWithIconView titleWithIcon, ElmerioTextView titleView, ElmerioTextView labelOne, ElmerioTextView labelTwo, ElmerioTextView labelThree, ElmerioTextView labelFour, ElmerioTextView labelFive, ElmerioTextView labelSix, ElmerioTextView labelSeven, ElmerioTextView labelEight, ElmerioTextView labelNine, ElmerioTextView labelTen, ElmerioTextWithIconView iconTextOne, ElmerioTextView descriptionView, ElmerioTextView noteView, ElmerioTextWithIconView iconTextTwo, ElmerioTextView valueOne, ElmerioTextView valueTwo, ElmerioTextView valueThree, ElmerioTextView valueFour, ElmerioTextView valueFive, ElmerioTextView valueSix, ElmerioTextView valueSeven, ElmerioTextView valueEight, ElmerioTextView valueNine, ElmerioTextWithIconView iconTextThree, ElmerioTextWithIconView iconTextFour, ElmerioTextView valueTen, PriceView priceFive, PriceView priceSix) {
        // Passes root, 0 and the component to the base before any field is set.
        super(root, 0, component);

        // With no null checks, a null argument is stored as is and only fails when a caller uses
        // that field.
        this.firstInfoView = firstInfoView;
        this.secondInfoView = secondInfoView;
        this.infoLayout = infoLayout;
        this.firstPriceView = firstPriceView;
        this.secondPriceView = secondPriceView;
        this.icons = icons;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.optionsLayout = optionsLayout;
        this.totalPriceView = totalPriceView;
        this.shippingLayout = shippingLayout;
        this.summaryLayout = summaryLayout;
        this.linearContainer = linearContainer;
        this.discountLayout = discountLayout;
        this.extraLayout = extraLayout;
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
        this.thirdRecycler = thirdRecycler;
        this.rowLayoutOne = rowLayoutOne;
        this.rowLayoutTwo = rowLayoutTwo;
        this.priceOne = priceOne;
        this.priceTwo = priceTwo;
        this.priceThree = priceThree;
        this.priceFour = priceFour;
        this.titleWithIcon = titleWithIcon;
        this.titleView = titleView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
        this.iconTextOne = iconTextOne;
        this.descriptionView = descriptionView;
        this.noteView = noteView;
        this.iconTextTwo = iconTextTwo;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.valueSix = valueSix;
        this.valueSeven = valueSeven;
        this.valueEight = valueEight;
        this.valueNine = valueNine;
        this.iconTextThree = iconTextThree;
        this.iconTextFour = iconTextFour;
        this.valueTen = valueTen;
        this.priceFive = priceFive;
        this.priceSix = priceSix;
    }
}

/*
 * Ties the rating-details screen to four child bindings: two review sections and two rated-order
 * sections. Many views are also held under screen-facing names. invalidateAll, hasPendingBindings
 * and executeBindings each act on this binding's single dirty bit first, then on each non-null
 * child in one fixed order, so one pass of the parent flushes all four. setRating sets the bit and
 * requests a rebind, while setLang only notifies and requests one. executeBindings reads neither
 * value.
 */
package app.databinding;

import com.elmerio.models.LanguageWords;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar;
import com.elmerio.R;
import com.elmerio.models.OrderDetailsRating;
import com.elmerio.features.store.ratingDetails.subControllers.StepperView;
import com.elmerio.views.NewEmptyStateView;
import com.elmerio.views.ReviewSupportLinksView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/**
 * Binding of layout/fragment_rating_details.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class RatingDetailsBinding2 extends ViewDataBinding {
    /**
     * Each group of fields below names one object, as the constructor assigns. For example,
     * reviewSection10, layoutRateShipping, productRatingBinding and feedbackLayout are the same
     * binding.
     */
    public final ReviewSectionBinding reviewSection10;
    public final ReviewSectionBinding layoutRateShipping;
    public final ReviewSectionBinding productRatingBinding;
    public final ReviewSectionBinding feedbackLayout;
    public final BaseOrderRatingBinding orderRating8;
    public final BaseOrderRatingBinding layoutRatedShipping;
    public final ReviewSectionBinding reviewSection9;
    public final ReviewSectionBinding layoutRateStore;
    public final ReviewSectionBinding storeRatingBinding;
    public final ReviewSectionBinding ratingLayout;
    public final BaseOrderRatingBinding orderRating7;
    public final BaseOrderRatingBinding layoutRatedStore;
    public final ConstraintLayout constraintLayout20;
    public final ConstraintLayout layoutUploadProgress;
    public final NewEmptyStateView emptyStateView;
    public final ConstraintLayout constraintLayout19;
    public final NewEmptyStateView layoutRatingDone;
    public final ReviewSupportLinksView supportLinksView;
    public final ReviewSupportLinksView layoutSupportLinks;
    public final ConstraintLayout constraintLayout11;
    public final ConstraintLayout layoutContainer;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout mainView;
    public final MotionLayout motionLayout1;
    public final MotionLayout motionLayout;
    public final MotionLayout motionLayout2;
    public final MotionLayout motionLayoutRated;
    public final IndeterminateRoundCornerProgressBar progressBar;
    public final RecyclerView recyclerView18;
    public final RecyclerView rvRatedProducts;
    public final RecyclerView recyclerView14;
    public final RecyclerView rvRateProducts;
    public final ElmerioTextWithIconView textWithIcon6;
    public final ElmerioTextWithIconView tvBack;
    public final ElmerioTextWithIconView textWithIcon17;
    public final ElmerioTextWithIconView tvNext;
    public final ElmerioTextWithIconView textWithIcon5;
    public final ElmerioTextWithIconView tvEditAllowedDays;
    public final ElmerioTextWithIconView textWithIcon4;
    public final ElmerioTextWithIconView tvSubmitRating;
    /**
     * stepperView13 has four names and stepperView16 has three; lytRatingDoneAction is the same
     * stepper as rateStepper.
     */
    public final StepperView stepperView13;
    public final StepperView ratedStepper;
    public final StepperView stepperView;
    public final StepperView stepper;
    public final StepperView stepperView16;
    public final StepperView rateStepper;
    public final StepperView lytRatingDoneAction;
    // Views below the mapper's ones: found by id in the root.
    public final ConstraintLayout layoutRatedNavigation;
    public final ConstraintLayout layoutSubmit;
    // The rated store and shipping sections under the names the delete-review action reads.
    public final BaseOrderRatingBinding storeSection;
    public final BaseOrderRatingBinding productSection;

    /**
     * The 21 sizes the slot array the mapper fills. The includes and the ids below each claim
     * slots in it, so a new slot needs a larger count.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(21);
    public static final SparseIntArray viewsWithIds;
    static {
        // The rated store's and shipping's sections (7, 8) are included in the rated flow's container,
        // motionLayoutRated (binding_2), the parent whose index mapBindings looks their includes up by.
        includes.setIncludes(2, new String[]{"cell_store_rating", "cell_store_rating"}, new int[]{7, 8}, new int[]{R.layout.cell_store_rating, R.layout.cell_store_rating});
        // Ids for slots 11 to 20. Slots below 11 are not filled through this map.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.constraint_layout11, 11);
        viewsWithIds.put(R.id.progress_bar, 12);
        viewsWithIds.put(R.id.stepper_view13, 13);
        viewsWithIds.put(R.id.fragment_rating_details_recycler_view14, 14);
        viewsWithIds.put(R.id.support_links_view, 15);
        viewsWithIds.put(R.id.stepper_view16, 16);
        viewsWithIds.put(R.id.text_with_icon17, 17);
        viewsWithIds.put(R.id.fragment_rating_details_recycler_view18, 18);
        viewsWithIds.put(R.id.constraint_layout19, 19);
        viewsWithIds.put(R.id.constraint_layout20, 20);
    }

    /**
     * Only bit 1 is used, and both invalidateAll and setRating set that same bit.
     */
    public long dirtyFlags;
    public LanguageWords mLang;

    /**
     * Stored for readers of getRating; executeBindings does not read it.
     */
    public OrderDetailsRating mRating;

    public RatingDetailsBinding2(DataBindingComponent component, View root, ReviewSectionBinding reviewSection10, BaseOrderRatingBinding orderRating8, ReviewSectionBinding reviewSection9, BaseOrderRatingBinding orderRating7, ConstraintLayout constraintLayout20, NewEmptyStateView emptyStateView, ConstraintLayout constraintLayout19, ReviewSupportLinksView supportLinksView, ConstraintLayout constraintLayout11, ConstraintLayout rootLayout, MotionLayout motionLayout1, MotionLayout motionLayout2, IndeterminateRoundCornerProgressBar progressBar, RecyclerView recyclerView18, RecyclerView recyclerView14, ElmerioTextWithIconView textWithIcon6, ElmerioTextWithIconView textWithIcon17, ElmerioTextWithIconView textWithIcon5, ElmerioTextWithIconView textWithIcon4, StepperView stepperView13, StepperView stepperView16) {
        super(root, 0, component);
        // The rate-store and rate-shipping sections are included layouts that the mapper has no
        // binder for: each is bound by its own constructor (the screen's submit read null).
        this.reviewSection10 = reviewSection10 != null ? reviewSection10
            : new ReviewSectionBinding(root.findViewById(R.id.layout_rate_shipping));
        // The shipping review section is held under four names that all point at the one binding
        // chosen above.
        this.layoutRateShipping = this.reviewSection10;
        this.productRatingBinding = this.reviewSection10;
        this.feedbackLayout = this.reviewSection10;
        this.orderRating8 = orderRating8;
        this.layoutRatedShipping = this.orderRating8;
        this.productSection = this.orderRating8;
        // Same fallback as the shipping section: when the mapper passes null, a section is built
        // over the view found by id.
        this.reviewSection9 = reviewSection9 != null ? reviewSection9
            : new ReviewSectionBinding(root.findViewById(R.id.layout_rate_store));
        this.layoutRateStore = this.reviewSection9;
        this.storeRatingBinding = this.reviewSection9;
        this.ratingLayout = this.reviewSection9;
        this.orderRating7 = orderRating7;
        this.layoutRatedStore = this.orderRating7;
        this.storeSection = this.orderRating7;
        this.constraintLayout20 = constraintLayout20;
        this.layoutUploadProgress = this.constraintLayout20;
        this.emptyStateView = emptyStateView;
        this.layoutRatingDone = this.emptyStateView;
        this.constraintLayout19 = constraintLayout19;
        this.supportLinksView = supportLinksView;
        this.layoutSupportLinks = this.supportLinksView;
        this.constraintLayout11 = constraintLayout11;
        this.layoutContainer = this.constraintLayout11;
        this.rootLayout = rootLayout;
        this.mainView = this.rootLayout;
        this.motionLayout1 = motionLayout1;
        this.motionLayout = this.motionLayout1;
        this.motionLayout2 = motionLayout2;
        this.motionLayoutRated = this.motionLayout2;
        this.progressBar = progressBar;
        this.recyclerView18 = recyclerView18;
        this.rvRatedProducts = this.recyclerView18;
        this.recyclerView14 = recyclerView14;
        this.rvRateProducts = this.recyclerView14;
        this.textWithIcon6 = textWithIcon6;
        this.tvBack = this.textWithIcon6;
        this.textWithIcon17 = textWithIcon17;
        this.tvNext = this.textWithIcon17;
        this.textWithIcon5 = textWithIcon5;
        this.tvEditAllowedDays = this.textWithIcon5;
        this.textWithIcon4 = textWithIcon4;
        this.tvSubmitRating = this.textWithIcon4;
        this.stepperView13 = stepperView13;
        this.ratedStepper = this.stepperView13;
        this.stepperView = this.stepperView13;
        this.stepper = this.stepperView13;
        this.stepperView16 = stepperView16;
        this.rateStepper = this.stepperView16;
        this.lytRatingDoneAction = this.stepperView16;
        // These two are found by id in root and are null if the id is missing.
        this.layoutRatedNavigation = root.findViewById(R.id.layoutRatedNavigation);
        this.layoutSubmit = root.findViewById(R.id.layoutSubmit);
    }

    public static RatingDetailsBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rating_details, root, attachToRoot, null);
    }

    public static RatingDetailsBinding2 inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rating_details, null, false, null);
    }

    // The layout's rating variable: a new value marks the bindings dirty.
    public void setRating(OrderDetailsRating rating) {
        // The value is stored before the flag is set and listeners are told, so anything that
        // reacts sees the new rating.
        mRating = rating;
        synchronized (this) {
            // The OR keeps any bits already set. Since only bit 1 exists, the result is always 1.
            dirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    public OrderDetailsRating getRating() {
        return mRating;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Children are invalidated before the parent's rebind is requested, so the single
        // scheduled pass also flushes them through executeBindings. A null child is skipped.
        if (reviewSection10 != null) {
            reviewSection10.invalidateAll();
        }
        if (orderRating8 != null) {
            orderRating8.invalidateAll();
        }
        if (reviewSection9 != null) {
            reviewSection9.invalidateAll();
        }
        if (orderRating7 != null) {
            orderRating7.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The parent's bit is checked first, then each child in the same order as invalidateAll,
        // stopping at the first one with work. For example, if only orderRating7 is dirty, the
        // first three checks fail and the fourth returns true.
        if (reviewSection10 != null && reviewSection10.hasPendingBindings()) {
            return true;
        }
        if (orderRating8 != null && orderRating8.hasPendingBindings()) {
            return true;
        }
        if (reviewSection9 != null && reviewSection9.hasPendingBindings()) {
            return true;
        }
        if (orderRating7 != null && orderRating7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The parent bit is cleared before the children run. Each child's executePendingBindings
        // then runs that child's own pass in the fixed order.
        synchronized (this) {
            dirtyFlags = 0;
        }
        if (reviewSection10 != null) {
            reviewSection10.executePendingBindings();
        }
        if (orderRating8 != null) {
            orderRating8.executePendingBindings();
        }
        if (reviewSection9 != null) {
            reviewSection9.executePendingBindings();
        }
        if (orderRating7 != null) {
            orderRating7.executePendingBindings();
        }
    }

    // The layout's lang variable.
    public void setLang(LanguageWords lang) {
        // Unlike setRating, no dirty bit is set here; the rebind still runs and flushes the
        // children.
        mLang = lang;
        notifyChange();
        requestRebind();
    }

    public LanguageWords getLang() {
        return mLang;
    }
}

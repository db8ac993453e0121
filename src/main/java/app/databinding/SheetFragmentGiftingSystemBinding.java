/*
 * Holds the gifting sheet's toolbar, stepper, buttons and two included step bindings, and writes
 * the send button's label from the words. setLanguageWords raises bit 2 and requests a rebind,
 * while invalidateAll sets the flags to 1 and also invalidates both steps. executeBindings clears
 * the flags, writes the label when words are present, then runs each step's pending bindings. The
 * getters give the sheet's own names for the same views and bindings, with two names apiece for
 * the back-step button, the content step and the stepper step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.subControllers.GiftingStepper;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import com.elmerio.models.LanguageWords;

/**
 * Binding of layout/sheet_fragment_gifting_system.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. A rebind sets the texts of its views from the words.
 */
public class SheetFragmentGiftingSystemBinding extends ViewDataBinding {
    public final ElmerioTextWithIconView textWithIconView;
    public final ElmerioButtonView buttonView;
    public final GiftingSystemContentBinding giftingSystemContent;
    public final GiftingSystemStepperBinding giftingSystemStepper;
    public final ElmerioIcons imgBack;
    public final ConstraintLayout rootLayout;
    public final MotionLayout motionLayout;
    public final MotionLayout stepperMotionLayout;
    public final ElmerioTextView toolbar;
    public final View divider;
    public final GiftingStepper stepsView;

    /**
     * Size 14, one more than the highest index, 13, in sViewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes 6 through 13 only; several ids here, such as toolbar_layout and scroll_view,
        // have no field in this class.
        sViewsWithIds.put(R.id.toolbar_layout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.sheet_fragment_gifting_system_toolbar, 8);
        sViewsWithIds.put(R.id.img_back, 9);
        sViewsWithIds.put(R.id.steps_view, 10);
        sViewsWithIds.put(R.id.scroll_view, 11);
        sViewsWithIds.put(R.id.sheet_fragment_gifting_system_divider, 12);
        sViewsWithIds.put(R.id.motion_layout_at13, 13);
    }

    /**
     * Bit value 2 comes from setLanguageWords; invalidateAll overwrites the flags with 1.
     */
    public long mDirtyFlags;

    /**
     * Read only by executeBindings; while it is null, the send label is left unwritten.
     */
    private LanguageWords languageWords;

    // The names the sheet's code gives the views that DataBinderMapperImpl names otherwise.
    public ElmerioTextWithIconView getBtnBackStep() {
        // getBtnBackStep and getIconView both return this one view.
        return textWithIconView;
    }

    public ElmerioButtonView getBtnSendGift() {
        return buttonView;
    }

    /**
     * getContent and getContentBinding return the same binding; likewise getStepper and
     * getStepperBinding below.
     */
    public GiftingSystemContentBinding getContent() {
        return giftingSystemContent;
    }

    public GiftingSystemContentBinding getContentBinding() {
        return giftingSystemContent;
    }

    // The back-step button, whose arrow follows the language's direction.
    public ElmerioTextWithIconView getIconView() {
        return textWithIconView;
    }

    public GiftingSystemStepperBinding getStepper() {
        return giftingSystemStepper;
    }

    public GiftingSystemStepperBinding getStepperBinding() {
        return giftingSystemStepper;
    }

    /**
     * The steps container is rootLayout itself.
     */
    public ConstraintLayout getContainerSteps() {
        return rootLayout;
    }

    public LanguageWords getLanguageWords() {
        return languageWords;
    }

    public void setLanguageWords(LanguageWords languageWords) {
        this.languageWords = languageWords;
        // Raises bit 2 and asks for a rebind without calling notifyChange, so property callbacks
        // registered on this binding are not told of the change.
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    /**
     * Arguments arrive by position from the mapper; either step binding may arrive null, in which
     * case the constructor builds it from the root.
     */
    public SheetFragmentGiftingSystemBinding(DataBindingComponent component, View root, ElmerioTextWithIconView textWithIconView, ElmerioButtonView buttonView, GiftingSystemContentBinding giftingSystemContent, GiftingSystemStepperBinding giftingSystemStepper, ElmerioIcons imgBack, ConstraintLayout rootLayout, MotionLayout motionLayout, MotionLayout stepperMotionLayout, ElmerioTextView toolbar, View divider, GiftingStepper stepsView) {
        super(root, 0, component);
        this.textWithIconView = textWithIconView;
        this.buttonView = buttonView;
        // The two steps are included layouts that the mapper has no binder for: each is bound by
        // its own bind() (the sheet's setupViews reads both; they were null).
        this.giftingSystemContent = giftingSystemContent != null ? giftingSystemContent
            : GiftingSystemContentBinding.bind(root.findViewById(R.id.gifting_system_content));
        this.giftingSystemStepper = giftingSystemStepper != null ? giftingSystemStepper
            : GiftingSystemStepperBinding.bind(root.findViewById(R.id.gifting_system_stepper));
        this.imgBack = imgBack;
        this.rootLayout = rootLayout;
        this.motionLayout = motionLayout;
        this.stepperMotionLayout = stepperMotionLayout;
        this.toolbar = toolbar;
        this.divider = divider;
        this.stepsView = stepsView;
    }

    public static SheetFragmentGiftingSystemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_gifting_system, root, attachToRoot, null);
    }

    public static SheetFragmentGiftingSystemBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_gifting_system, null, false, null);
    }

    @Override
    public void invalidateAll() {
        // Overwrites a pending bit 2 with 1; the pass writes the label anyway, since it checks
        // only the words.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Each step is invalidated as well, so its own views are redrawn in the same round.
        if (giftingSystemContent != null) {
            giftingSystemContent.invalidateAll();
        }
        if (giftingSystemStepper != null) {
            giftingSystemStepper.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding or either step still has queued work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (giftingSystemContent != null && giftingSystemContent.hasPendingBindings()) {
            return true;
        }
        if (giftingSystemStepper != null && giftingSystemStepper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without a snapshot, because no step of the pass depends on
            // which bit was set.
            mDirtyFlags = 0;
        }
        // The send button, which moves on to the next step.
        if (languageWords != null) {
            // The label comes from the gift page's map; a missing "continue" key gives empty text.
            buttonView.setText(languageWords.getPages().getGift().getOrDefault("continue", ""));
        }
        if (giftingSystemContent != null) {
            // Each step runs its own pending bindings after the label is set;
            // executePendingBindings does nothing for a step with none.
            giftingSystemContent.executePendingBindings();
        }
        if (giftingSystemStepper != null) {
            giftingSystemStepper.executePendingBindings();
        }
    }
}

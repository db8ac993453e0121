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

/**
 * Binding of layout/sheet_fragment_gifting_system.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class SheetFragmentGiftingSystemBinding extends ViewDataBinding {
    public final ElmerioTextWithIconView textWithIconView;
    public final ElmerioButtonView buttonView;
    public final GiftingSystemContentBinding giftingSystemContent;
    public final GiftingSystemStepperBinding giftingSystemStepper;
    public final ElmerioIcons icon;
    public final ConstraintLayout rootLayout;
    public final MotionLayout motionLayout;
    public final MotionLayout motionLayoutAt13;
    public final ElmerioTextView textView;
    public final View divider;
    public final GiftingStepper stepper;

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.sheet_fragment_gifting_system_text_view, 8);
        sViewsWithIds.put(R.id.sheet_fragment_gifting_system_icon, 9);
        sViewsWithIds.put(R.id.stepper, 10);
        sViewsWithIds.put(R.id.scroll_view, 11);
        sViewsWithIds.put(R.id.sheet_fragment_gifting_system_divider, 12);
        sViewsWithIds.put(R.id.motion_layout_at13, 13);
    }

    public long mDirtyFlags;

    public SheetFragmentGiftingSystemBinding(DataBindingComponent component, View root, ElmerioTextWithIconView textWithIconView, ElmerioButtonView buttonView, GiftingSystemContentBinding giftingSystemContent, GiftingSystemStepperBinding giftingSystemStepper, ElmerioIcons icon, ConstraintLayout rootLayout, MotionLayout motionLayout, MotionLayout motionLayoutAt13, ElmerioTextView textView, View divider, GiftingStepper stepper) {
        super(root, 0, component);
        this.textWithIconView = textWithIconView;
        this.buttonView = buttonView;
        this.giftingSystemContent = giftingSystemContent;
        this.giftingSystemStepper = giftingSystemStepper;
        this.icon = icon;
        this.rootLayout = rootLayout;
        this.motionLayout = motionLayout;
        this.motionLayoutAt13 = motionLayoutAt13;
        this.textView = textView;
        this.divider = divider;
        this.stepper = stepper;
    }

    public static SheetFragmentGiftingSystemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_gifting_system, root, attachToRoot, null);
    }

    public static SheetFragmentGiftingSystemBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_gifting_system, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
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
            mDirtyFlags = 0;
        }
        if (giftingSystemContent != null) {
            giftingSystemContent.executePendingBindings();
        }
        if (giftingSystemStepper != null) {
            giftingSystemStepper.executePendingBindings();
        }
    }
}

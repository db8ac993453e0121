/*
 * Wraps one inflated digital-design description section. The views found by the mapper arrive
 * through the constructor, and tvDisplayAll and loyaltyPrize are looked up in the root afterwards.
 * Several public fields are second names for the same view, so a change made through one name
 * shows through the other. The included fields layout is kept in step with this binding:
 * invalidateAll marks it dirty too, and executeBindings flushes it right after clearing this
 * binding's own flag.
 */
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
import com.elmerio.features.store.productOptions.views.OptionsView;
import com.elmerio.views.widgets.ElmerioTextView;
import databinding.SectionDigitalProductFieldsBinding;

/**
 * Binding of layout/section_product_description_digital_design.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class SectionProductDescriptionDigitalDesignBinding extends ViewDataBinding {
    /**
     * The constructor pairs these fields: layout and containerInstallments hold one
     * ConstraintLayout, and layout1 and layoutDetails, view3 and rvInstallments, view4 and
     * tvDetailsTitle, and view5 and tvTitle are paired the same way.
     */
    public final ConstraintLayout layout;
    public final ConstraintLayout containerInstallments;
    public final ConstraintLayout layout1;
    public final ConstraintLayout layoutDetails;
    public final SectionDigitalProductFieldsBinding fieldsBinding;
    public final OptionsView optionsView;
    public final RecyclerView view3;
    public final RecyclerView rvInstallments;
    public final ElmerioTextView view4;
    public final ElmerioTextView tvDetailsTitle;
    public final ElmerioTextView view5;
    public final ElmerioTextView tvTitle;
    // The names ProductDetailsAdapter reads besides the mapper's views: found by id in the root.
    public final ElmerioTextView tvDisplayAll;
    /**
     * Wraps the view found under the loyaltyPrize id; that lookup runs once, in the constructor,
     * and never again.
     */
    public final SectionGiftingBinding loyaltyPrize;

    /**
     * Sized 10 so that slots 0 through 9 fit, since the highest slot in VIEW_IDS below is 9; a
     * view added with a higher slot needs this count raised to match.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray VIEW_IDS;
    static {
        // Each view id maps to its own slot, 2 through 9, and no id or slot appears twice.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.fields_binding, 2);
        VIEW_IDS.put(R.id.section_product_description_digital_design_layout1, 3);
        VIEW_IDS.put(R.id.section_product_description_digital_design_icons, 4);
        VIEW_IDS.put(R.id.section_product_description_digital_design_view4, 5);
        VIEW_IDS.put(R.id.section_product_description_digital_design_view1, 6);
        VIEW_IDS.put(R.id.section_product_description_digital_design_view5, 7);
        VIEW_IDS.put(R.id.section_product_description_digital_design_layout, 8);
        VIEW_IDS.put(R.id.section_product_description_digital_design_view3, 9);
    }

    /**
     * 1 means a full rebind is owed and 0 means nothing is pending; every read and write below
     * happens under this object's lock.
     */
    public long dirtyFlags;

    public SectionProductDescriptionDigitalDesignBinding(DataBindingComponent component, View root, ConstraintLayout layout, ConstraintLayout layout1, SectionDigitalProductFieldsBinding fieldsBinding, OptionsView optionsView, RecyclerView view3, ElmerioTextView view4, ElmerioTextView view5) {
        super(root, 0, component);
        this.layout = layout;
        this.containerInstallments = this.layout;
        this.layout1 = layout1;
        this.layoutDetails = this.layout1;
        this.fieldsBinding = fieldsBinding;
        this.optionsView = optionsView;
        this.view3 = view3;
        this.rvInstallments = this.view3;
        this.view4 = view4;
        this.tvDetailsTitle = this.view4;
        this.view5 = view5;
        this.tvTitle = this.view5;
        // findViewById returns null when the root holds no view with this id, so code that reads
        // tvDisplayAll has to allow for null.
        this.tvDisplayAll = root.findViewById(R.id.tvDisplayAll);
        this.loyaltyPrize = new SectionGiftingBinding(root.findViewById(R.id.loyaltyPrize));
    }

    /**
     * The parent supplies layout params, and with attachToRoot true the inflated tree is also
     * added to it.
     */
    public static SectionProductDescriptionDigitalDesignBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_product_description_digital_design, root, attachToRoot, null);
    }

    public static SectionProductDescriptionDigitalDesignBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_product_description_digital_design, null, false, null);
    }

    @Override
    public void invalidateAll() {
        // The flag is set before the included binding is invalidated and the rebind requested, so
        // hasPendingBindings already answers true while the rebind waits.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // fieldsBinding is final and comes from a constructor argument, so this check only matters
        // when null was passed in.
        if (fieldsBinding != null) {
            fieldsBinding.invalidateAll();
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
        // With this binding's own flag clear, the answer comes from containingBinding when one is
        // set.
        if (containingBinding != null && containingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the included layout is bound, so an invalidateAll that
            // arrives during this pass leaves the flag at 1 for the next pass and is not lost.
            dirtyFlags = 0;
        }
        if (fieldsBinding != null) {
            // No expression is bound here, so flushing the included fields layout is the only work
            // a rebind does besides clearing the flag.
            fieldsBinding.executePendingBindings();
        }
    }
}

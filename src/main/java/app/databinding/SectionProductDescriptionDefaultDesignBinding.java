/*
 * Exposes the views of the product description layout in its default design: ConstraintLayouts,
 * three RecyclerViews, text views, a plain View and an ElmerioWebView. Each view arrives through
 * the constructor already found. Each is stored under its plain name plus one or two further
 * names, except view16, which has one name only. No expression is bound, so the binding's only
 * state is dirtyFlags, raised by invalidateAll and cleared by executeBindings.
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
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/**
 * Binding of layout/section_product_description_default_design.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class SectionProductDescriptionDefaultDesignBinding extends ViewDataBinding {
    /**
     * Fields come in runs: a plain name such as layout or view7, then its alias. Both names refer
     * to the same final view.
     */
    public final ConstraintLayout layout;
    public final ConstraintLayout availabilityContainer;
    public final ConstraintLayout layout1;
    public final ConstraintLayout containerInstallments;
    public final ConstraintLayout layout2;
    public final ConstraintLayout layoutDetails;
    public final ConstraintLayout layout3;
    public final ConstraintLayout optionsContainer;
    public final RecyclerView view4;
    /**
     * The three RecyclerViews view4, view5 and view6 are also reachable as rvCustomFields,
     * rvInstallments and rvSelectedOption.
     */
    public final RecyclerView rvCustomFields;
    public final RecyclerView view5;
    public final RecyclerView rvInstallments;
    public final RecyclerView view6;
    public final RecyclerView rvSelectedOption;
    public final ConstraintLayout layout5;
    public final ConstraintLayout sizeGuideContainer;
    public final ElmerioTextView view7;
    public final ElmerioTextView tvAvailability;
    public final ElmerioTextView view8;
    public final ElmerioTextView tvBranchName;
    public final ElmerioTextView view9;
    public final ElmerioTextView tvProductDetails;
    /**
     * view10 has two aliases, tvEditOptions and tvQuickEdit, so all three names reach one text
     * view.
     */
    public final ElmerioTextView view10;
    public final ElmerioTextView tvEditOptions;
    public final ElmerioTextView tvQuickEdit;
    public final ElmerioTextView view11;
    public final ElmerioTextView tvItemOptions;
    public final ElmerioTextWithIconView view12;
    public final ElmerioTextWithIconView tvShowMore;
    public final ElmerioTextView view13;
    public final ElmerioTextView tvShowSizeGuides;
    public final ElmerioTextView view14;
    public final ElmerioTextView tvSizeGuides;
    public final ElmerioTextView view15;
    public final ElmerioTextView tvSelectBranch;
    /**
     * view16 is the only view kept under a single name, and it is typed as a plain View.
     */
    public final View view16;
    public final ElmerioWebView view17;
    public final ElmerioWebView webView;
    public final ConstraintLayout layout6;
    public final ConstraintLayout webViewContainer;
    // The description's collapse task names the show-more button and the web view's container so.
    public final ElmerioTextWithIconView iconView;
    public final ConstraintLayout contentLayout;

    /**
     * Twenty-seven ids map to the indices 1 through 27, one index per id. Several ids, such as
     * layout4 and the icons entries, have no field in this class.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.section_product_description_default_design_layout1, 1);
        VIEW_IDS.put(R.id.section_product_description_default_design_view5, 2);
        VIEW_IDS.put(R.id.section_product_description_default_design_layout3, 3);
        VIEW_IDS.put(R.id.section_product_description_default_design_icons1, 4);
        VIEW_IDS.put(R.id.section_product_description_default_design_view11, 5);
        VIEW_IDS.put(R.id.section_product_description_default_design_view1, 6);
        VIEW_IDS.put(R.id.section_product_description_default_design_view10, 7);
        VIEW_IDS.put(R.id.section_product_description_default_design_view6, 8);
        VIEW_IDS.put(R.id.section_product_description_default_design_layout4, 9);
        VIEW_IDS.put(R.id.section_product_description_default_design_layout5, 10);
        VIEW_IDS.put(R.id.section_product_description_default_design_icons2, 11);
        VIEW_IDS.put(R.id.section_product_description_default_design_view14, 12);
        VIEW_IDS.put(R.id.section_product_description_default_design_view3, 13);
        VIEW_IDS.put(R.id.section_product_description_default_design_view13, 14);
        VIEW_IDS.put(R.id.section_product_description_default_design_layout, 15);
        VIEW_IDS.put(R.id.section_product_description_default_design_icons, 16);
        VIEW_IDS.put(R.id.section_product_description_default_design_view7, 17);
        VIEW_IDS.put(R.id.section_product_description_default_design_view8, 18);
        VIEW_IDS.put(R.id.section_product_description_default_design_view2, 19);
        VIEW_IDS.put(R.id.section_product_description_default_design_view15, 20);
        VIEW_IDS.put(R.id.section_product_description_default_design_view4, 21);
        VIEW_IDS.put(R.id.section_product_description_default_design_layout2, 22);
        VIEW_IDS.put(R.id.section_product_description_default_design_view9, 23);
        VIEW_IDS.put(R.id.section_product_description_default_design_layout6, 24);
        VIEW_IDS.put(R.id.section_product_description_default_design_view17, 25);
        VIEW_IDS.put(R.id.section_product_description_default_design_view16, 26);
        VIEW_IDS.put(R.id.section_product_description_default_design_view12, 27);
    }

    public long dirtyFlags;

    /**
     * Takes twenty views after the component and root. A wrong order still compiles wherever
     * neighbouring parameters share a type, as in the ConstraintLayout, RecyclerView and
     * ElmerioTextView runs, so callers must pass them in the declared order.
     */
    public SectionProductDescriptionDefaultDesignBinding(DataBindingComponent component, View root, ConstraintLayout layout, ConstraintLayout layout1, ConstraintLayout layout2, ConstraintLayout layout3, RecyclerView view4, RecyclerView view5, RecyclerView view6, ConstraintLayout layout5, ElmerioTextView view7, ElmerioTextView view8, ElmerioTextView view9, ElmerioTextView view10, ElmerioTextView view11, ElmerioTextWithIconView view12, ElmerioTextView view13, ElmerioTextView view14, ElmerioTextView view15, View view16, ElmerioWebView view17, ConstraintLayout layout6) {
        super(root, 0, component);
        this.layout = layout;
        this.availabilityContainer = this.layout;
        this.layout1 = layout1;
        this.containerInstallments = this.layout1;
        this.layout2 = layout2;
        this.layoutDetails = this.layout2;
        this.layout3 = layout3;
        this.optionsContainer = this.layout3;
        this.view4 = view4;
        this.rvCustomFields = this.view4;
        this.view5 = view5;
        this.rvInstallments = this.view5;
        this.view6 = view6;
        this.rvSelectedOption = this.view6;
        this.layout5 = layout5;
        this.sizeGuideContainer = this.layout5;
        this.view7 = view7;
        this.tvAvailability = this.view7;
        this.view8 = view8;
        this.tvBranchName = this.view8;
        this.view9 = view9;
        this.tvProductDetails = this.view9;
        this.view10 = view10;
        this.tvEditOptions = this.view10;
        this.tvQuickEdit = this.view10;
        this.view11 = view11;
        this.tvItemOptions = this.view11;
        this.view12 = view12;
        this.tvShowMore = this.view12;
        this.view13 = view13;
        this.tvShowSizeGuides = this.view13;
        this.view14 = view14;
        this.tvSizeGuides = this.view14;
        this.view15 = view15;
        this.tvSelectBranch = this.view15;
        this.view16 = view16;
        this.view17 = view17;
        this.webView = this.view17;
        this.layout6 = layout6;
        this.webViewContainer = this.layout6;
        // These two reuse view12 and layout6, so tvShowMore and iconView are one view, and so are
        // webViewContainer and contentLayout.
        this.iconView = this.view12;
        this.contentLayout = this.layout6;
    }

    public static SectionProductDescriptionDefaultDesignBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Returns whatever binding the library builds for this layout id, cast by inference to
        // this class. If the library built another type, the cast would fail at runtime with a
        // ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_product_description_default_design, root, attachToRoot, null);
    }

    public static SectionProductDescriptionDefaultDesignBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_product_description_default_design, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the whole value to 1, rather than setting one bit, is enough here, because
            // executeBindings clears everything at once.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // For example, right after invalidateAll the flag is 1 and this returns true; after
            // executeBindings the flag is 0 and this returns false.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind. No view is touched, so what the layout shows
            // comes only from code that sets the views through the fields.
            dirtyFlags = 0;
        }
    }
}

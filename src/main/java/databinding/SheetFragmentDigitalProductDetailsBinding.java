/*
 * Binds the sixteen views of the digital-product details sheet as typed fields, from the
 * swipe-to-refresh container down to the size-guide button. Inflate inflates the layout without
 * attaching it, adds it to the parent on request and calls bind. Bind walks the IDS table, looks
 * up each id and fails on the first absent view. The views it finds go as one array to the private
 * constructor, which casts each slot to its field, so the order of IDS and the order of the casts
 * must match.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.elmerio.R;
import com.elmerio.features.store.productDetails.views.WeightAndSizeTableView;
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * View binding of layout/sheet_fragment_digital_product_details.xml (a plain layout, not in DataBinderMapperImpl), the sheet
 * of a digital product's details: the description web view with its read-more toggle, the weight
 * and size table, the branch availability with its picker, the custom fields and the size guide.
 */
public final class SheetFragmentDigitalProductDetailsBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ElmerioSwipeToRefreshLayout swipeRefresh;
    public final ElmerioTextView detailsTitle;
    public final ConstraintLayout webViewContainer;
    public final ElmerioWebView webViewProductDetails;
    public final ElmerioTextView tvShowMoreText;
    public final ImageView readMoreIcon;
    public final WeightAndSizeTableView weightAndSizeTable;
    public final ConstraintLayout availabilityContainer;
    public final ElmerioTextView availabilityScopeName;
    public final ElmerioTextView availabilityLabel;
    public final ElmerioTextView selectBranchButton;
    public final RecyclerView customFieldsRecycler;
    public final ConstraintLayout sizeGuideContainer;
    public final ElmerioTextView sizeGuidesTitle;
    public final ElmerioTextView showSizeGuidesText;
    public final ElmerioIcons sizeGuideButton;

    /**
     * The array must hold the sixteen views in IDS order: slot 0 becomes swipeRefresh and slot 15
     * becomes sizeGuideButton. A shorter array throws ArrayIndexOutOfBoundsException.
     */
    private SheetFragmentDigitalProductDetailsBinding(ConstraintLayout rootView, View[] views) {
        this.rootView = rootView;
        // If a view's class differs from its field's type, that cast throws ClassCastException and
        // construction stops.
        this.swipeRefresh = (ElmerioSwipeToRefreshLayout) views[0];
        this.detailsTitle = (ElmerioTextView) views[1];
        this.webViewContainer = (ConstraintLayout) views[2];
        this.webViewProductDetails = (ElmerioWebView) views[3];
        this.tvShowMoreText = (ElmerioTextView) views[4];
        this.readMoreIcon = (ImageView) views[5];
        this.weightAndSizeTable = (WeightAndSizeTableView) views[6];
        this.availabilityContainer = (ConstraintLayout) views[7];
        this.availabilityScopeName = (ElmerioTextView) views[8];
        this.availabilityLabel = (ElmerioTextView) views[9];
        this.selectBranchButton = (ElmerioTextView) views[10];
        this.customFieldsRecycler = (RecyclerView) views[11];
        this.sizeGuideContainer = (ConstraintLayout) views[12];
        this.sizeGuidesTitle = (ElmerioTextView) views[13];
        this.showSizeGuidesText = (ElmerioTextView) views[14];
        this.sizeGuideButton = (ElmerioIcons) views[15];
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SheetFragmentDigitalProductDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SheetFragmentDigitalProductDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root. With attachToParent true, the root is added
        // through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.sheet_fragment_digital_product_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Index i here is the slot the constructor casts into the i-th field. Inserting an id in the
     * middle shifts every later slot, and every later cast must move with it.
     */
    private static final int[] IDS = {
        R.id.sheet_fragment_digital_product_details_swipe_refresh,
        R.id.sheet_fragment_digital_product_details_details_title,
        R.id.sheet_fragment_digital_product_details_web_view_container,
        R.id.sheet_fragment_digital_product_details_web_view_product_details,
        R.id.sheet_fragment_digital_product_details_tv_show_more_text,
        R.id.sheet_fragment_digital_product_details_read_more_icon,
        R.id.sheet_fragment_digital_product_details_weight_and_size_table,
        R.id.sheet_fragment_digital_product_details_availability_container,
        R.id.sheet_fragment_digital_product_details_availability_scope_name,
        R.id.sheet_fragment_digital_product_details_availability_label,
        R.id.sheet_fragment_digital_product_details_select_branch_button,
        R.id.sheet_fragment_digital_product_details_custom_fields_recycler,
        R.id.sheet_fragment_digital_product_details_size_guide_container,
        R.id.sheet_fragment_digital_product_details_size_guides_title,
        R.id.sheet_fragment_digital_product_details_show_size_guides_text,
        R.id.sheet_fragment_digital_product_details_size_guide_button
    };

    // Finds each view by its id; a missing one is named in the exception.
    public static SheetFragmentDigitalProductDetailsBinding bind(View rootView) {
        // The array is sized from IDS, so adding an id grows it without any change to this loop.
        View[] views = new View[IDS.length];
        for (int i = 0; i < IDS.length; i++) {
            views[i] = rootView.findViewById(IDS[i]);
            // The lookup stops at the first missing id. With slots 3 and 7 both absent, the
            // message names only the resource of slot 3, the product-details web view.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(IDS[i]));
            }
        }
        // The root must be a ConstraintLayout. This cast runs only after all sixteen lookups have
        // passed.
        return new SheetFragmentDigitalProductDetailsBinding((ConstraintLayout) rootView, views);
    }
}

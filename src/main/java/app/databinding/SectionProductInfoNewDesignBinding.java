/*
 * Stores the views of the new-design product info section, mostly twice: under the numbered name
 * it is passed as and under a descriptive alias. The show-more-tags image and the price text are
 * also reachable under a third name. Compared with SectionProductInfoBinding, it adds btnLike,
 * btnShare, ivBrandLogo, ratingBar and a separate ratingContainer parameter, and its numbered
 * names point at different views. The collapse icon and show-more button are fetched from the root
 * once the mapped views are stored, and the dirty flag cycle binds nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.features.store.productDetails.views.WeightAndSizeTableView;
import com.elmerio.views.QuantityItemView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.like.LikeButton;

/**
 * Binding of layout/section_product_info_new_design.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class SectionProductInfoNewDesignBinding extends ViewDataBinding {
    /**
     * button and btnLike are the single LikeButton.
     */
    public final LikeButton button;
    public final LikeButton btnLike;
    /**
     * view1 and btnShare are one ImageView.
     */
    public final ImageView view1;
    public final ImageView btnShare;
    /**
     * view2, ivShowMoreTags and expandIcon are one ImageView, assigned in that order in the
     * constructor.
     */
    public final ImageView view2;
    public final ImageView ivShowMoreTags;
    public final ImageView expandIcon;
    public final LinearLayoutCompat rootLayout;
    public final AppCompatImageView view3;
    public final AppCompatImageView ivBrandLogo;
    /**
     * view4 has no alias. ratingContainer arrives as its own parameter, not as an alias of a
     * numbered layout as in SectionProductInfoBinding.
     */
    public final ImageView view4;
    public final ConstraintLayout ratingContainer;
    public final QuantityItemView view5;
    public final QuantityItemView quantityView;
    /**
     * layout4, layout5 and ratingBar, like rootLayout, keep only their parameter names.
     */
    public final LinearLayout layout4;
    public final RecyclerView view6;
    public final RecyclerView rvTags;
    public final View view7;
    public final View separator;
    public final LinearLayoutCompat compat1;
    public final LinearLayoutCompat showMoreTagsContainer;
    public final ElmerioTextView view8;
    public final ElmerioTextView tvShowMoreTags;
    public final SimpleRatingBar ratingBar;
    public final ConstraintLayout layout5;
    public final ElmerioTextView view9;
    public final ElmerioTextView tvTaxIncluded;
    public final ElmerioTextView view10;
    public final ElmerioTextView tvPreviousPrice;
    /**
     * tvPrice and totalPriceView are view11 here, not view9 as in SectionProductInfoBinding.
     */
    public final ElmerioTextView view11;
    public final ElmerioTextView tvPrice;
    public final ElmerioTextView totalPriceView;
    public final ElmerioTextView view12;
    public final ElmerioTextView tvDiscount;
    public final ElmerioTextView view13;
    public final ElmerioTextView tvRatingCount;
    public final ElmerioTextView view14;
    public final ElmerioTextView tvQuantityLabel;
    public final ElmerioTextView view15;
    public final ElmerioTextView tvSubtitle;
    public final ElmerioTextView view16;
    public final ElmerioTextView tvSoldQuantity;
    public final ElmerioTextView view17;
    public final ElmerioTextView tvRemainingQuantity;
    /**
     * tvName is view18 and tvRatingCount is view13, so code written against numbered names in one
     * info binding would reach other views in this one.
     */
    public final ElmerioTextView view18;
    public final ElmerioTextView tvName;
    public final WeightAndSizeTableView view19;
    public final WeightAndSizeTableView weightAndSizeTable;
    // The title's collapse icon and show-more button, which the header's title task (MultiTaskRunnable
    // kinds 5 and 6) hides or wires once the title is laid out; found by id.
    public final ElmerioIcons ivCollapseTitle;
    public final ConstraintLayout showMoreButton;

    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        // Slots run 3 through 29, each used once. Entries such as the barrier, layout, layout1 and
        // layout3 have no field here.
        VIEW_IDS.put(R.id.section_product_info_new_design_barrier, 3);
        VIEW_IDS.put(R.id.section_product_info_new_design_view3, 4);
        VIEW_IDS.put(R.id.section_product_info_new_design_layout1, 5);
        VIEW_IDS.put(R.id.section_product_info_new_design_view1, 6);
        VIEW_IDS.put(R.id.section_product_info_new_design_button, 7);
        VIEW_IDS.put(R.id.section_product_info_new_design_layout5, 8);
        VIEW_IDS.put(R.id.section_product_info_new_design_view13, 9);
        VIEW_IDS.put(R.id.section_product_info_new_design_view4, 10);
        VIEW_IDS.put(R.id.section_product_info_new_design_view18, 11);
        VIEW_IDS.put(R.id.section_product_info_new_design_layout4, 12);
        VIEW_IDS.put(R.id.section_product_info_new_design_view15, 13);
        VIEW_IDS.put(R.id.section_product_info_new_design_layout, 14);
        VIEW_IDS.put(R.id.section_product_info_new_design_view11, 15);
        VIEW_IDS.put(R.id.section_product_info_new_design_view10, 16);
        VIEW_IDS.put(R.id.section_product_info_new_design_view12, 17);
        VIEW_IDS.put(R.id.section_product_info_new_design_view9, 18);
        VIEW_IDS.put(R.id.section_product_info_new_design_layout3, 19);
        VIEW_IDS.put(R.id.section_product_info_new_design_view16, 20);
        VIEW_IDS.put(R.id.section_product_info_new_design_view7, 21);
        VIEW_IDS.put(R.id.section_product_info_new_design_view17, 22);
        VIEW_IDS.put(R.id.section_product_info_new_design_view14, 23);
        VIEW_IDS.put(R.id.section_product_info_new_design_view5, 24);
        VIEW_IDS.put(R.id.section_product_info_new_design_view6, 25);
        VIEW_IDS.put(R.id.section_product_info_new_design_compat1, 26);
        VIEW_IDS.put(R.id.section_product_info_new_design_view8, 27);
        VIEW_IDS.put(R.id.section_product_info_new_design_view2, 28);
        VIEW_IDS.put(R.id.section_product_info_new_design_view19, 29);
    }

    /**
     * 1 stands for a full rebind and 0 for nothing pending.
     */
    public long dirtyFlags;

    public SectionProductInfoNewDesignBinding(DataBindingComponent component, View root, LikeButton button, ImageView view1, ImageView view2, LinearLayoutCompat rootLayout, AppCompatImageView view3, ImageView view4, ConstraintLayout ratingContainer, QuantityItemView view5, LinearLayout layout4, RecyclerView view6, View view7, LinearLayoutCompat compat1, ElmerioTextView view8, SimpleRatingBar ratingBar, ConstraintLayout layout5, ElmerioTextView view9, ElmerioTextView view10, ElmerioTextView view11, ElmerioTextView view12, ElmerioTextView view13, ElmerioTextView view14, ElmerioTextView view15, ElmerioTextView view16, ElmerioTextView view17, ElmerioTextView view18, WeightAndSizeTableView view19) {
        super(root, 0, component);
        this.button = button;
        // Each alias is set on the line after its source. expandIcon and totalPriceView read
        // aliases set just above them, so those pairs must keep their order.
        this.btnLike = this.button;
        this.view1 = view1;
        this.btnShare = this.view1;
        this.view2 = view2;
        this.ivShowMoreTags = this.view2;
        this.expandIcon = this.ivShowMoreTags;
        this.rootLayout = rootLayout;
        this.view3 = view3;
        this.ivBrandLogo = this.view3;
        this.view4 = view4;
        // Stored directly, with no numbered twin.
        this.ratingContainer = ratingContainer;
        this.view5 = view5;
        this.quantityView = this.view5;
        this.layout4 = layout4;
        this.view6 = view6;
        this.rvTags = this.view6;
        this.view7 = view7;
        this.separator = this.view7;
        this.compat1 = compat1;
        this.showMoreTagsContainer = this.compat1;
        this.view8 = view8;
        this.tvShowMoreTags = this.view8;
        this.ratingBar = ratingBar;
        this.layout5 = layout5;
        this.view9 = view9;
        this.tvTaxIncluded = this.view9;
        this.view10 = view10;
        this.tvPreviousPrice = this.view10;
        this.view11 = view11;
        this.tvPrice = this.view11;
        this.totalPriceView = this.tvPrice;
        this.view12 = view12;
        this.tvDiscount = this.view12;
        this.view13 = view13;
        this.tvRatingCount = this.view13;
        this.view14 = view14;
        this.tvQuantityLabel = this.view14;
        this.view15 = view15;
        this.tvSubtitle = this.view15;
        this.view16 = view16;
        this.tvSoldQuantity = this.view16;
        this.view17 = view17;
        this.tvRemainingQuantity = this.view17;
        this.view18 = view18;
        this.tvName = this.view18;
        this.view19 = view19;
        this.weightAndSizeTable = this.view19;
        // Looked up after every mapped view is stored; findViewById yields null if the inflated
        // layout has no view with either id.
        this.ivCollapseTitle = root.findViewById(R.id.ivCollapseTitle);
        this.showMoreButton = root.findViewById(R.id.showMoreButton);
    }

    /**
     * The parent supplies layout params, and with attachToRoot true the new tree is also added to
     * it.
     */
    public static SectionProductInfoNewDesignBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_product_info_new_design, root, attachToRoot, null);
    }

    /**
     * No parent is given, so the caller must add the returned root to a view hierarchy itself.
     */
    public static SectionProductInfoNewDesignBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_product_info_new_design, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set first and requestRebind runs after it, so the pending state is
            // visible before any rebind runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // Only this binding's own flag decides the answer.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag goes back to 0 and no view is touched.
            dirtyFlags = 0;
        }
    }
}

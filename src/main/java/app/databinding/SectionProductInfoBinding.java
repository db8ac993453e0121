/*
 * Holds the views of the product info section. Most views are stored under a numbered name plus a
 * descriptive alias set in the constructor, and the price text and the show-more-tags image also
 * get a third alias. Two more views are looked up in the root after the mapped views are stored.
 * Nothing is bound, so invalidateAll, hasPendingBindings and executeBindings only set, read and
 * clear dirtyFlags under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Binding of layout/section_product_info.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class SectionProductInfoBinding extends ViewDataBinding {
    /**
     * view1, ivShowMoreTags and expandIcon all hold the one ImageView from the first parameter;
     * view2 has no alias.
     */
    public final ImageView view1;
    public final ImageView ivShowMoreTags;
    public final ImageView expandIcon;
    public final ImageView view2;
    /**
     * rootLayout comes straight from its own parameter and has no second name.
     */
    public final ConstraintLayout rootLayout;
    public final QuantityItemView view3;
    public final QuantityItemView quantityView;
    /**
     * layout3 has no alias either, unlike layout4, whose alias is ratingContainer.
     */
    public final LinearLayout layout3;
    public final RecyclerView view4;
    public final RecyclerView rvTags;
    public final View view5;
    public final View separator;
    public final LinearLayoutCompat compat1;
    public final LinearLayoutCompat showMoreTagsContainer;
    /**
     * tvShowMoreTags (view6) belongs with showMoreTagsContainer (compat1) and ivShowMoreTags
     * (view1). All three are fixed at construction, as every field here is final.
     */
    public final ElmerioTextView view6;
    public final ElmerioTextView tvShowMoreTags;
    public final ConstraintLayout layout4;
    public final ConstraintLayout ratingContainer;
    public final ElmerioTextView view7;
    public final ElmerioTextView tvTaxIncluded;
    public final ElmerioTextView view8;
    public final ElmerioTextView tvPreviousPrice;
    /**
     * tvPrice and totalPriceView are both view9, so price text set under one name is what the
     * other name reads.
     */
    public final ElmerioTextView view9;
    public final ElmerioTextView tvPrice;
    public final ElmerioTextView totalPriceView;
    public final ElmerioTextView view10;
    public final ElmerioTextView tvDiscount;
    public final ElmerioTextView view11;
    public final ElmerioTextView tvRating;
    public final ElmerioTextView view12;
    public final ElmerioTextView tvQuantityLabel;
    /**
     * view13 here is tvName, while in SectionProductInfoNewDesignBinding view13 is tvRatingCount
     * and tvName is view18. The numbered names do not match across the two classes, so shared code
     * should use the descriptive ones.
     */
    public final ElmerioTextView view13;
    public final ElmerioTextView tvName;
    public final ElmerioTextView view14;
    public final ElmerioTextView tvRatingCount;
    public final ElmerioTextView view15;
    public final ElmerioTextView tvSoldQuantity;
    public final ElmerioTextView view16;
    public final ElmerioTextView tvRemainingQuantity;
    public final ElmerioTextView view17;
    public final ElmerioTextView tvSubtitle;
    /**
     * weightAndSizeTable is view18, the last constructor parameter.
     */
    public final WeightAndSizeTableView view18;
    public final WeightAndSizeTableView weightAndSizeTable;
    // The title's collapse icon and show-more button, which the header's title task (MultiTaskRunnable
    // kinds 5 and 6) hides or wires once the title is laid out; found by id.
    public final ElmerioIcons ivCollapseTitle;
    public final ConstraintLayout showMoreButton;

    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        // Slots run 1 through 24, each used once. compat, layout1 and layout2 have slots but no
        // field of their own.
        VIEW_IDS.put(R.id.section_product_info_compat, 1);
        VIEW_IDS.put(R.id.section_product_info_layout4, 2);
        VIEW_IDS.put(R.id.section_product_info_view11, 3);
        VIEW_IDS.put(R.id.section_product_info_view2, 4);
        VIEW_IDS.put(R.id.section_product_info_layout3, 5);
        VIEW_IDS.put(R.id.section_product_info_view14, 6);
        VIEW_IDS.put(R.id.section_product_info_view13, 7);
        VIEW_IDS.put(R.id.section_product_info_view17, 8);
        VIEW_IDS.put(R.id.section_product_info_view9, 9);
        VIEW_IDS.put(R.id.section_product_info_view8, 10);
        VIEW_IDS.put(R.id.section_product_info_view10, 11);
        VIEW_IDS.put(R.id.section_product_info_view7, 12);
        VIEW_IDS.put(R.id.section_product_info_layout1, 13);
        VIEW_IDS.put(R.id.section_product_info_layout2, 14);
        VIEW_IDS.put(R.id.section_product_info_view15, 15);
        VIEW_IDS.put(R.id.section_product_info_view5, 16);
        VIEW_IDS.put(R.id.section_product_info_view16, 17);
        VIEW_IDS.put(R.id.section_product_info_view12, 18);
        VIEW_IDS.put(R.id.section_product_info_view3, 19);
        VIEW_IDS.put(R.id.section_product_info_view4, 20);
        VIEW_IDS.put(R.id.section_product_info_compat1, 21);
        VIEW_IDS.put(R.id.section_product_info_view6, 22);
        VIEW_IDS.put(R.id.section_product_info_view1, 23);
        VIEW_IDS.put(R.id.section_product_info_view18, 24);
    }

    /**
     * 1 means a full rebind is owed and 0 means none is pending.
     */
    public long dirtyFlags;

    public SectionProductInfoBinding(DataBindingComponent component, View root, ImageView view1, ImageView view2, ConstraintLayout rootLayout, QuantityItemView view3, LinearLayout layout3, RecyclerView view4, View view5, LinearLayoutCompat compat1, ElmerioTextView view6, ConstraintLayout layout4, ElmerioTextView view7, ElmerioTextView view8, ElmerioTextView view9, ElmerioTextView view10, ElmerioTextView view11, ElmerioTextView view12, ElmerioTextView view13, ElmerioTextView view14, ElmerioTextView view15, ElmerioTextView view16, ElmerioTextView view17, WeightAndSizeTableView view18) {
        super(root, 0, component);
        this.view1 = view1;
        this.ivShowMoreTags = this.view1;
        // expandIcon copies ivShowMoreTags, which was just set from view1, so this line has to
        // stay after the one that sets ivShowMoreTags.
        this.expandIcon = this.ivShowMoreTags;
        this.view2 = view2;
        this.rootLayout = rootLayout;
        this.view3 = view3;
        this.quantityView = this.view3;
        this.layout3 = layout3;
        this.view4 = view4;
        this.rvTags = this.view4;
        this.view5 = view5;
        this.separator = this.view5;
        this.compat1 = compat1;
        this.showMoreTagsContainer = this.compat1;
        this.view6 = view6;
        this.tvShowMoreTags = this.view6;
        this.layout4 = layout4;
        this.ratingContainer = this.layout4;
        this.view7 = view7;
        this.tvTaxIncluded = this.view7;
        this.view8 = view8;
        this.tvPreviousPrice = this.view8;
        this.view9 = view9;
        this.tvPrice = this.view9;
        // totalPriceView reads tvPrice, so it must stay after tvPrice is assigned from view9.
        this.totalPriceView = this.tvPrice;
        this.view10 = view10;
        this.tvDiscount = this.view10;
        this.view11 = view11;
        this.tvRating = this.view11;
        this.view12 = view12;
        this.tvQuantityLabel = this.view12;
        this.view13 = view13;
        this.tvName = this.view13;
        this.view14 = view14;
        this.tvRatingCount = this.view14;
        this.view15 = view15;
        this.tvSoldQuantity = this.view15;
        this.view16 = view16;
        this.tvRemainingQuantity = this.view16;
        this.view17 = view17;
        this.tvSubtitle = this.view17;
        this.view18 = view18;
        this.weightAndSizeTable = this.view18;
        // Both lookups run on the fully inflated root, and findViewById gives null when the layout
        // has no view with that id.
        this.ivCollapseTitle = root.findViewById(R.id.ivCollapseTitle);
        this.showMoreButton = root.findViewById(R.id.showMoreButton);
    }

    public static SectionProductInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_product_info, root, attachToRoot, null);
    }

    public static SectionProductInfoBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_product_info, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock before requestRebind, so a hasPendingBindings call
            // made while the rebind waits returns true.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, and no other binding is consulted.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; hasPendingBindings answers false afterwards
            // until invalidateAll runs again.
            dirtyFlags = 0;
        }
    }
}

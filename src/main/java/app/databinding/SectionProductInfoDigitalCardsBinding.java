/*
 * Stores each view of the digital cards info section under the name it is passed as and, except
 * for rootLayout, under a descriptive alias such as btnShare or tvPrice. The dirty flag goes
 * through the same set, check and clear cycle as in the other section bindings, and a rebind does
 * nothing else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/section_product_info_digital_cards.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class SectionProductInfoDigitalCardsBinding extends ViewDataBinding {
    public final ImageView view1;
    public final ImageView btnShare;
    /**
     * view2 and ivProduct are a ShapeableImageView, the only view here with that type, while view1
     * and btnShare are a plain ImageView.
     */
    public final ShapeableImageView view2;
    public final ShapeableImageView ivProduct;
    public final ConstraintLayout rootLayout;
    /**
     * titleText and subtitleText keep their parameter names, with tvName and tvSubtitle as their
     * aliases. Neither has an entry in VIEW_IDS.
     */
    public final ElmerioTextView titleText;
    public final ElmerioTextView tvName;
    public final ElmerioTextView subtitleText;
    public final ElmerioTextView tvSubtitle;
    public final ElmerioTextView view5;
    public final ElmerioTextView tvTaxIncluded;
    public final ElmerioTextView view6;
    public final ElmerioTextView tvDiscount;
    public final ElmerioTextView view7;
    /**
     * tvPrice is view7 and tvPreviousPrice is view8. Unlike the info bindings, this class has no
     * totalPriceView alias, so shared code that reaches for that name won't find it here.
     */
    public final ElmerioTextView tvPrice;
    public final ElmerioTextView view8;
    public final ElmerioTextView tvPreviousPrice;

    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        // Slots run 3 through 9, each used once, and the layout entry at slot 6 has no field named
        // after it.
        VIEW_IDS.put(R.id.section_product_info_digital_cards_view2, 3);
        VIEW_IDS.put(R.id.section_product_info_digital_cards_view7, 4);
        VIEW_IDS.put(R.id.section_product_info_digital_cards_view8, 5);
        VIEW_IDS.put(R.id.section_product_info_digital_cards_layout, 6);
        VIEW_IDS.put(R.id.section_product_info_digital_cards_view6, 7);
        VIEW_IDS.put(R.id.section_product_info_digital_cards_view5, 8);
        VIEW_IDS.put(R.id.section_product_info_digital_cards_view1, 9);
    }

    public long dirtyFlags;

    /**
     * Parameters arrive in the order view1, view2, rootLayout, titleText, subtitleText, then view5
     * to view8, and each alias is assigned right after its source field.
     */
    public SectionProductInfoDigitalCardsBinding(DataBindingComponent component, View root, ImageView view1, ShapeableImageView view2, ConstraintLayout rootLayout, ElmerioTextView titleText, ElmerioTextView subtitleText, ElmerioTextView view5, ElmerioTextView view6, ElmerioTextView view7, ElmerioTextView view8) {
        super(root, 0, component);
        this.view1 = view1;
        this.btnShare = this.view1;
        this.view2 = view2;
        this.ivProduct = this.view2;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.tvName = this.titleText;
        this.subtitleText = subtitleText;
        this.tvSubtitle = this.subtitleText;
        this.view5 = view5;
        this.tvTaxIncluded = this.view5;
        this.view6 = view6;
        this.tvDiscount = this.view6;
        this.view7 = view7;
        this.tvPrice = this.view7;
        this.view8 = view8;
        this.tvPreviousPrice = this.view8;
    }

    public static SectionProductInfoDigitalCardsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_product_info_digital_cards, root, attachToRoot, null);
    }

    public static SectionProductInfoDigitalCardsBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_product_info_digital_cards, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set to 1 for a full rebind, and requestRebind runs only after the lock
            // is released.
            dirtyFlags = 1L;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so resetting to 0 is all a rebind does; hasPendingBindings then
            // answers false until invalidateAll runs again.
            dirtyFlags = 0;
        }
    }
}

/*
 * Holds the views of one restaurant product card. The constructor receives the nine mapped views
 * and stores each one again under a second name. Three more views are looked up by id in the root
 * instead. The dirty flag records only whether invalidateAll has queued a pass; that pass clears
 * the flag and writes nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/cell_restuarant_product.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellRestaurantProductBinding extends ViewDataBinding {
    public final ShapeableImageView productImage;
    public final ConstraintLayout productLayout;
    public final ElmerioTextView oldPriceText;
    public final ElmerioTextWithIconView addButton;
    public final ElmerioTextView descriptionText;
    public final ElmerioTextView priceText;
    public final ElmerioTextView discountText;
    public final ElmerioTextView nameText;
    public final ElmerioTextView caloriesText;
    // The names the restaurant product holder reads: the same views as above, and the views no mapped one stands for
    // (the calories with their icon, the cart badge count and the sold-out label).
    public final ShapeableImageView ivProduct;
    public final ConstraintLayout layoutProduct;
    public final ElmerioTextView tvName;
    public final ElmerioTextView tvPrice;
    public final ElmerioTextView tvPreviousPrice;
    public final ElmerioTextView tvPromotion;
    public final ElmerioTextWithIconView tvCalories;
    public final ElmerioTextView tvBadgeCount;
    public final ElmerioTextView tvSoldOut;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_layout, 1);
        // The guideline and price_layout also get slots, although no field keeps them.
        sViewsWithIds.put(R.id.cell_restuarant_product_guideline, 2);
        sViewsWithIds.put(R.id.product_image, 3);
        sViewsWithIds.put(R.id.name_text, 4);
        sViewsWithIds.put(R.id.description_text, 5);
        sViewsWithIds.put(R.id.calories_text, 6);
        sViewsWithIds.put(R.id.price_layout, 7);
        sViewsWithIds.put(R.id.price_text, 8);
        sViewsWithIds.put(R.id.discount_text, 9);
        sViewsWithIds.put(R.id.old_price_text, 10);
        // add_button has the highest slot, 11.
        sViewsWithIds.put(R.id.add_button, 11);
    }

    /**
     * 1 after invalidateAll, 0 after executeBindings.
     */
    public long mDirtyFlags;

    public CellRestaurantProductBinding(DataBindingComponent component, View root, ShapeableImageView productImage, ConstraintLayout productLayout, ElmerioTextView oldPriceText, ElmerioTextWithIconView addButton, ElmerioTextView descriptionText, ElmerioTextView priceText, ElmerioTextView discountText, ElmerioTextView nameText, ElmerioTextView caloriesText) {
        super(root, 0, component);
        this.productImage = productImage;
        this.productLayout = productLayout;
        this.oldPriceText = oldPriceText;
        this.addButton = addButton;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.nameText = nameText;
        this.caloriesText = caloriesText;
        // Each alias shares the same object, so a change made through ivProduct also shows on
        // productImage.
        this.ivProduct = productImage;
        this.layoutProduct = productLayout;
        this.tvName = nameText;
        this.tvPrice = priceText;
        this.tvPreviousPrice = oldPriceText;
        this.tvPromotion = discountText;
        // findViewById searches the whole subtree of root. Each of these three fields is null if
        // the layout has no view with that id.
        tvCalories = root.findViewById(R.id.tvCalories);
        tvBadgeCount = root.findViewById(R.id.tvBadgeCount);
        tvSoldOut = root.findViewById(R.id.tvSoldOut);
    }

    public static CellRestaurantProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_restuarant_product, root, attachToRoot, null);
    }

    public static CellRestaurantProductBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_restuarant_product, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the card's text and images change only through the fields
            // above.
            mDirtyFlags = 0;
        }
    }
}

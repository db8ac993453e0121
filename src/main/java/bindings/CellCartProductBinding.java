/*
 * Holds the views of a cart product row for the cart adapter and the product options holder. The
 * mapper passes the mapped views to the constructor, which keeps each under its layout-derived
 * name, looks up the options header views by id in the root, and stores a second, adapter-facing
 * name for many of the mapped views. Each alias is the same view object, so a change made through
 * either name is seen through the other. The one dirty bit is raised by invalidateAll and cleared
 * by executeBindings, which sets nothing on the views.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.QuantityItemView;
import com.elmerio.views.TagView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/cell_cart_product.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellCartProductBinding extends ViewDataBinding {
    /**
     * Views the mapper hands to the constructor; icons3, optionsLayout, rootLayout, productImage,
     * view3, tagView, iconText, view15 and view18 get no second name below, so code reaches them
     * only by these names.
     */
    public final ElmerioIcons icons;
    public final ElmerioIcons icons1;
    public final ElmerioIcons icons3;
    public final ShapeableImageView firstIcon;
    public final ConstraintLayout layout2;
    public final ConstraintLayout layout4;
    public final ConstraintLayout optionsLayout;
    public final ConstraintLayout layout6;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout productImage;
    public final QuantityItemView view2;
    public final RecyclerView view3;
    public final TagView tagView;
    public final ElmerioTextWithIconView view5;
    public final ElmerioTextView view6;
    public final ElmerioTextView view7;
    public final ElmerioTextView view8;
    public final ElmerioTextWithIconView secondIcon;
    public final ElmerioTextView view10;
    public final ElmerioTextView view11;
    public final ElmerioTextWithIconView iconText;
    public final ElmerioTextView view13;
    public final ElmerioTextWithIconView view14;
    public final ElmerioTextView view15;
    public final ElmerioTextWithIconView view16;
    public final View view17;
    public final View view18;
    // Views the product options holder reads that no mapped view stands for: the options header and its arrow,
    // the selected options list and its "more" count, the group name and the edit button.
    public final ConstraintLayout layoutHeader;
    public final ConstraintLayout layoutOptions;
    public final ConstraintLayout layoutSelectedOptions;
    public final RecyclerView rvSelectedOptions;
    public final ElmerioIcons tvArrowIcon;
    public final ElmerioTextWithIconView tvEditProduct;
    public final ElmerioTextView tvMoreCount;
    public final ElmerioTextWithIconView tvOptionsTitle;
    public final ElmerioTextWithIconView tvProductGroup;
    // The cart adapter's names for mapped views of the product row (the same views as above).
    public final ElmerioIcons btnRemove;
    public final ElmerioIcons btnFavorite;
    public final ShapeableImageView ivProduct;
    public final ConstraintLayout layoutProductInfo;
    public final ConstraintLayout layoutSpecialOffer;
    public final ConstraintLayout layoutSpecialActions;
    public final QuantityItemView quantityView;
    public final ElmerioTextWithIconView tvUploadImage;
    public final ElmerioTextWithIconView btnNotify;
    public final ElmerioTextWithIconView tvWriteNote;
    public final ElmerioTextWithIconView tvSpecialOffer;
    public final ElmerioTextView tvProductName;
    public final ElmerioTextView tvWeight;
    public final ElmerioTextView tvPrice;
    public final ElmerioTextView tvTotalPrice;
    public final ElmerioTextView tvPreviousPrice;
    public final ElmerioTextView tvPriceLabel;
    public final View viewDividerActions;

    /**
     * Maps each view id of the row to a slot index of a bound-views array, as
     * ViewDataBinding.mapBindings takes it; the entries use slots 5, 6 and 9 to 31, one id each.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cell_cart_product_icons1, 5);
        viewsWithIds.put(R.id.cell_cart_product_icons, 6);
        viewsWithIds.put(R.id.cell_cart_product_icons3, 9);
        viewsWithIds.put(R.id.cell_cart_product_layout3, 10);
        viewsWithIds.put(R.id.cell_cart_product_layout4, 11);
        viewsWithIds.put(R.id.cell_cart_product_view10, 12);
        viewsWithIds.put(R.id.cell_cart_product_view15, 13);
        viewsWithIds.put(R.id.cell_cart_product_layout, 14);
        viewsWithIds.put(R.id.cell_cart_product_view8, 15);
        viewsWithIds.put(R.id.cell_cart_product_view7, 16);
        viewsWithIds.put(R.id.cell_cart_product_view6, 17);
        viewsWithIds.put(R.id.cell_cart_product_layout2, 18);
        viewsWithIds.put(R.id.cell_cart_product_view5, 19);
        viewsWithIds.put(R.id.cell_cart_product_view3, 20);
        viewsWithIds.put(R.id.cell_cart_product_view11, 21);
        viewsWithIds.put(R.id.cell_cart_product_icons2, 22);
        viewsWithIds.put(R.id.cell_cart_product_barrier, 23);
        viewsWithIds.put(R.id.cell_cart_product_view18, 24);
        viewsWithIds.put(R.id.cell_cart_product_layout1, 25);
        viewsWithIds.put(R.id.cell_cart_product_view13, 26);
        viewsWithIds.put(R.id.cell_cart_product_view2, 27);
        viewsWithIds.put(R.id.cell_cart_product_view17, 28);
        viewsWithIds.put(R.id.cell_cart_product_layout6, 29);
        viewsWithIds.put(R.id.cell_cart_product_view16, 30);
        viewsWithIds.put(R.id.cell_cart_product_view14, 31);
    }

    /**
     * Bit 1 means the views need a rebind, and any non-zero value counts as pending; every read
     * and write here goes through synchronized (this).
     */
    public long dirtyFlags;

    /**
     * Takes the mapped views in a fixed order; many arguments share a type (ElmerioTextView,
     * ElmerioTextWithIconView, ConstraintLayout), so swapping two of them compiles but binds each
     * name to the other view.
     */
    public CellCartProductBinding(DataBindingComponent component, View root, ElmerioIcons icons, ElmerioIcons icons1, ElmerioIcons icons3, ShapeableImageView firstIcon, ConstraintLayout layout2, ConstraintLayout layout4, ConstraintLayout optionsLayout, ConstraintLayout layout6, ConstraintLayout rootLayout, ConstraintLayout productImage, QuantityItemView view2, RecyclerView view3, TagView tagView, ElmerioTextWithIconView view5, ElmerioTextView view6, ElmerioTextView view7, ElmerioTextView view8, ElmerioTextWithIconView secondIcon, ElmerioTextView view10, ElmerioTextView view11, ElmerioTextWithIconView iconText, ElmerioTextView view13, ElmerioTextWithIconView view14, ElmerioTextView view15, ElmerioTextWithIconView view16, View view17, View view18) {
        // Zero local fields means no observable is watched, so in this class only invalidateAll
        // requests a rebind.
        super(root, 0, component);
        this.icons = icons;
        this.icons1 = icons1;
        this.icons3 = icons3;
        this.firstIcon = firstIcon;
        this.layout2 = layout2;
        this.layout4 = layout4;
        this.optionsLayout = optionsLayout;
        this.layout6 = layout6;
        this.rootLayout = rootLayout;
        this.productImage = productImage;
        this.view2 = view2;
        this.view3 = view3;
        this.tagView = tagView;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.secondIcon = secondIcon;
        this.view10 = view10;
        this.view11 = view11;
        this.iconText = iconText;
        this.view13 = view13;
        this.view14 = view14;
        this.view15 = view15;
        this.view16 = view16;
        this.view17 = view17;
        this.view18 = view18;
        // Each lookup searches the whole row under root and returns the first view with that id,
        // or null when the inflated layout has none.
        layoutHeader = root.findViewById(R.id.layoutHeader);
        layoutOptions = root.findViewById(R.id.layoutOptions);
        layoutSelectedOptions = root.findViewById(R.id.layoutSelectedOptions);
        rvSelectedOptions = root.findViewById(R.id.rvSelectedOptions);
        tvArrowIcon = root.findViewById(R.id.tvArrowIcon);
        tvEditProduct = root.findViewById(R.id.tvEditProduct);
        tvMoreCount = root.findViewById(R.id.tvMoreCount);
        tvOptionsTitle = root.findViewById(R.id.tvOptionsTitle);
        tvProductGroup = root.findViewById(R.id.tvProductGroup);
        // Second names assigned from the same arguments: btnRemove and icons, for instance, are
        // one view, so a listener set through one is on the other.
        this.btnRemove = icons;
        this.btnFavorite = icons1;
        this.ivProduct = firstIcon;
        this.layoutProductInfo = layout2;
        this.layoutSpecialOffer = layout4;
        this.layoutSpecialActions = layout6;
        this.quantityView = view2;
        this.tvUploadImage = view5;
        this.btnNotify = secondIcon;
        this.tvWriteNote = view14;
        this.tvSpecialOffer = view16;
        this.tvProductName = view6;
        this.tvWeight = view7;
        this.tvPrice = view8;
        this.tvTotalPrice = view10;
        this.tvPreviousPrice = view11;
        this.tvPriceLabel = view13;
        this.viewDividerActions = view17;
    }

    /**
     * Inflates through the data binding library, which returns the binding the mapper builds for
     * this layout; with attachToRoot true the row is added to root.
     */
    public static CellCartProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_cart_product, root, attachToRoot, null);
    }

    public static CellCartProductBinding inflate(LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no parent, no attach, so the caller adds
        // the row itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_cart_product, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single bit rather than OR-ing, since invalidation marks everything dirty;
            // the rebind is requested after the lock is released.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, that is, from invalidateAll until the next
            // executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is given a value here, so clearing the bit is the whole rebind.
            dirtyFlags = 0;
        }
    }
}

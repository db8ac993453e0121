/*
 * Holds the views of an ordered-product cell under two sets of names: eleven fields passed to the
 * constructor and a second set of ten. The constructor copies seven of the passed views into
 * second names. It then looks up three more, rvReservations, tvQuantityOptions and
 * showProductDetails, by id under the root. The dirty flag works as in the other bindings:
 * invalidateAll raises it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, all under this object's lock.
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
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/cell_product_order.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellProductOrderBinding extends ViewDataBinding {
    public final ShapeableImageView productImage;
    public final ConstraintLayout productLayout;
    public final RecyclerView optionsList;
    public final RecyclerView filesList;
    public final RecyclerView codesList;
    public final RecyclerView attachmentsList;
    public final ElmerioTextView totalText;
    public final ElmerioTextView nameText;
    public final ElmerioTextView quantityText;
    public final ElmerioTextView priceText;
    public final ElmerioTextView noteText;
    // The names the order product view reads: the same views as above, and the reservations list, the short quantity's
    // labelled twin and the "show details" button.
    public final ShapeableImageView ivProduct;
    public final RecyclerView rvOptions;
    public final RecyclerView rvCodes;
    public final RecyclerView rvAttachment;
    public final RecyclerView rvReservations;
    public final ElmerioTextView tvProductName;
    public final ElmerioTextView tvProductPrice;
    public final ElmerioTextView tvQuantity;
    public final ElmerioTextView tvQuantityOptions;
    public final ElmerioTextView showProductDetails;

    /**
     * Slots run from 3 to 13 with none skipped; info_layout and details_layout get slots but no
     * field, and this table gives out no slot 1 or 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_layout, 3);
        sViewsWithIds.put(R.id.details_layout, 4);
        sViewsWithIds.put(R.id.name_text, 5);
        sViewsWithIds.put(R.id.quantity_text, 6);
        sViewsWithIds.put(R.id.codes_list, 7);
        sViewsWithIds.put(R.id.attachments_list, 8);
        sViewsWithIds.put(R.id.files_list, 9);
        sViewsWithIds.put(R.id.options_list, 10);
        sViewsWithIds.put(R.id.price_text, 11);
        sViewsWithIds.put(R.id.note_text, 12);
        sViewsWithIds.put(R.id.total_text, 13);
    }

    public long mDirtyFlags;

    /**
     * Argument order fixes which view lands in which field; the four RecyclerView arguments share
     * a type, as do the five ElmerioTextView arguments, so a swap still compiles.
     */
    public CellProductOrderBinding(DataBindingComponent component, View root, ShapeableImageView productImage, ConstraintLayout productLayout, RecyclerView optionsList, RecyclerView filesList, RecyclerView codesList, RecyclerView attachmentsList, ElmerioTextView totalText, ElmerioTextView nameText, ElmerioTextView quantityText, ElmerioTextView priceText, ElmerioTextView noteText) {
        super(root, 0, component);
        this.productImage = productImage;
        this.productLayout = productLayout;
        this.optionsList = optionsList;
        this.filesList = filesList;
        this.codesList = codesList;
        this.attachmentsList = attachmentsList;
        this.totalText = totalText;
        this.nameText = nameText;
        this.quantityText = quantityText;
        this.priceText = priceText;
        this.noteText = noteText;
        // Each second name points at the same object as its first name, so a change made through
        // ivProduct is seen through productImage, and so on; filesList, productLayout, totalText
        // and noteText have no second name.
        this.ivProduct = productImage;
        this.rvOptions = optionsList;
        this.rvCodes = codesList;
        this.rvAttachment = attachmentsList;
        this.tvProductName = nameText;
        this.tvProductPrice = priceText;
        this.tvQuantity = quantityText;
        // findViewById searches the root and its descendants and returns null when no view has the
        // id, so these three fields can be null; they are set once and never refreshed, and a view
        // of another type with that id throws ClassCastException here.
        rvReservations = root.findViewById(R.id.rvReservations);
        tvQuantityOptions = root.findViewById(R.id.tvQuantityOptions);
        showProductDetails = root.findViewById(R.id.showProductDetails);
    }

    public static CellProductOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_product_order, root, attachToRoot, null);
    }

    public static CellProductOrderBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_product_order, null, false, null);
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
            mDirtyFlags = 0;
        }
    }
}

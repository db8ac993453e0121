/*
 * Holds the views of one rated-product row and its rating model. The public constructor runs
 * ViewDataBinding.mapBindings over the root, which fills a 12-slot array by looking up each id
 * listed in VIEW_IDS. The private constructor then casts slots 1 to 11 into the typed fields.
 * Construction ends with invalidateAll, so a rebind is queued at once, and setModel queues
 * another. executeBindings writes nothing to the views, so their content comes only through the
 * public fields.
 */
package app.databinding;

import com.elmerio.models.OrderDetailsRating;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import com.google.android.material.imageview.ShapeableImageView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

/**
 * Binding of layout/cell_product_rated.xml. It maps its views itself, as DataBinderMapperImpl builds it from the root alone.
 */
public class CellProductRatedBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final LinearLayout layoutActions;
    public final ElmerioTextWithIconView tvAddRating;
    public final ElmerioTextWithIconView tvEditRating;
    public final ElmerioTextWithIconView tvDeleteRating;
    public final ElmerioTextView tvRatingExpression;
    public final ElmerioTextView tvContent;
    public final ShapeableImageView ivProduct;
    public final RecyclerView rvAttachedImages;
    public final SimpleRatingBar ratingBar;
    public final ConstraintLayout layoutProductRating;
    public final ElmerioIcons ivCollapse;

    /**
     * Maps each view id to its slot in the array mapBindings returns. Slot numbers must match the
     * casts in the private constructor: R.id.ratingBar maps to 9, so the SimpleRatingBar is read
     * from bindings[9].
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.layoutActions, 1);
        VIEW_IDS.put(R.id.tvAddRating, 2);
        VIEW_IDS.put(R.id.tvEditRating, 3);
        VIEW_IDS.put(R.id.tvDeleteRating, 4);
        VIEW_IDS.put(R.id.tvRatingExpression, 5);
        VIEW_IDS.put(R.id.tvContent, 6);
        VIEW_IDS.put(R.id.ivProduct, 7);
        VIEW_IDS.put(R.id.rvAttachedImages, 8);
        VIEW_IDS.put(R.id.ratingBar, 9);
        VIEW_IDS.put(R.id.layoutProductRating, 10);
        VIEW_IDS.put(R.id.ivCollapse, 11);
    }

    /**
     * Nonzero while a rebind is pending. invalidateAll sets it to 1 and executeBindings resets it
     * to 0, both under the lock on this.
     */
    public long dirtyFlags;
    public OrderDetailsRating.RatingProductModel mModel;

    public CellProductRatedBinding(View root) {
        // 12 is the slot count, one more than the highest index in VIEW_IDS, which is 11. Slot 0
        // is never read, because the root is cast directly.
        this(root, ViewDataBinding.mapBindings(root, 12, null, VIEW_IDS));
    }

    private CellProductRatedBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        layoutActions = (LinearLayout) bindings[1];
        tvAddRating = (ElmerioTextWithIconView) bindings[2];
        tvEditRating = (ElmerioTextWithIconView) bindings[3];
        tvDeleteRating = (ElmerioTextWithIconView) bindings[4];
        tvRatingExpression = (ElmerioTextView) bindings[5];
        tvContent = (ElmerioTextView) bindings[6];
        ivProduct = (ShapeableImageView) bindings[7];
        rvAttachedImages = (RecyclerView) bindings[8];
        ratingBar = (SimpleRatingBar) bindings[9];
        layoutProductRating = (ConstraintLayout) bindings[10];
        ivCollapse = (ElmerioIcons) bindings[11];
        // The root's tag is cleared first, then setRootTag stores this binding on it, so the root
        // view can be matched back to this binding.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static CellProductRatedBinding bind(View view) {
        return new CellProductRatedBinding(view);
    }

    public static CellProductRatedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_product_rated, root, attachToRoot, null);
    }

    public static CellProductRatedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            dirtyFlags = 0;
        }
    }

    // The layout's model variable.
    public void setModel(OrderDetailsRating.RatingProductModel model) {
        // No dirty bit is set here, and executeBindings reads nothing, so the model reaches no
        // view through binding; it is only read back with getModel.
        mModel = model;
        notifyChange();
        requestRebind();
    }

    public OrderDetailsRating.RatingProductModel getModel() {
        return mModel;
    }
}

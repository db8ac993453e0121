/*
 * Gives typed access to the simple category item: a card, an image, a label and a plain view under
 * clickArea. mapBindings walks the inflated tree once and stores each view whose id is in VIEW_IDS
 * at that id's index. The private constructor then casts those slots into final fields. Each bind
 * or inflate call creates a new binding, and the only mutable state is the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/item_simple_category.xml. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class ItemSimpleCategoryBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final MaterialCardView cardView;
    public final ShapeableImageView ivBrand;
    public final ElmerioTextView labelText;
    public final View clickArea;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.cardView, 1);
        VIEW_IDS.put(R.id.ivBrand, 2);
        VIEW_IDS.put(R.id.labelText, 3);
        VIEW_IDS.put(R.id.clickArea, 4);
    }

    public long dirtyFlags;

    public ItemSimpleCategoryBinding(View root) {
        // Five slots for indexes 1 to 4; slot 0 is never read because the root comes from root
        // itself.
        this(root, ViewDataBinding.mapBindings(root, 5, null, VIEW_IDS));
    }

    private ItemSimpleCategoryBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        cardView = (MaterialCardView) bindings[1];
        ivBrand = (ShapeableImageView) bindings[2];
        labelText = (ElmerioTextView) bindings[3];
        // clickArea is typed as plain View, so whatever widget carries that id is accepted without
        // a narrower cast.
        clickArea = (View) bindings[4];
        rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field and the root tag are set, so the first rebind request sees
        // a fully built binding.
        invalidateAll();
    }

    public static ItemSimpleCategoryBinding bind(View view) {
        return new ItemSimpleCategoryBinding(view);
    }

    public static ItemSimpleCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.item_simple_category, root, attachToRoot));
    }

    public static ItemSimpleCategoryBinding inflate(LayoutInflater inflater) {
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
}

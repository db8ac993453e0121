package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/item_category.xml. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class ItemCategoryBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final MaterialCardView cardView;
    public final ShapeableImageView ivPicture;
    public final ElmerioTextView tvTitle;
    public final ElmerioIcons tvArrow;
    // The names the category row's open/close toggle (MultiCaseLambda kind 1, CollapseAnimation)
    // reads: the arrow icon it flips, the sub-category list it expands and the divider under it.
    public final ElmerioIcons tvIcon;
    public final RecyclerView rvSubCategory;
    public final View divider;
    // The names the nested category list (NestedCategoryAdapter) reads: the arrow it sets on bind and
    // the category name it styles.
    public final ElmerioIcons ivArrow;
    public final ElmerioTextView tvName;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.cardView, 1);
        VIEW_IDS.put(R.id.ivPicture, 2);
        VIEW_IDS.put(R.id.tvTitle, 3);
        VIEW_IDS.put(R.id.tvArrow, 4);
    }

    public long dirtyFlags;

    public ItemCategoryBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 5, null, VIEW_IDS));
    }

    private ItemCategoryBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        cardView = (MaterialCardView) bindings[1];
        ivPicture = (ShapeableImageView) bindings[2];
        tvTitle = (ElmerioTextView) bindings[3];
        tvArrow = (ElmerioIcons) bindings[4];
        tvIcon = tvArrow;
        ivArrow = tvArrow;
        tvName = tvTitle;
        rvSubCategory = root.findViewById(R.id.rvSubCategory);
        divider = root.findViewById(R.id.divider);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemCategoryBinding bind(View view) {
        return new ItemCategoryBinding(view);
    }

    public static ItemCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.item_category, root, attachToRoot));
    }

    public static ItemCategoryBinding inflate(LayoutInflater inflater) {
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

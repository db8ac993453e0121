/*
 * Exposes the nine views of the category design item as typed fields. mapBindings fills a
 * nine-slot array from VIEW_IDS at indexes 1 to 8, and the private constructor casts each slot
 * into its field; the root is cast from root itself. The inflate overloads delegate to bind, which
 * walks the tree again for every new binding. invalidateAll sets the one dirty bit and requests a
 * rebind, and executeBindings only clears it, since nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/item_category_design.xml. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class ItemCategoryDesignBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView ivIcon;
    public final ShapeableImageView ivImage;
    public final ElmerioTextView tvTitle;
    public final ConstraintLayout container;
    public final ElmerioIcons icon;
    public final ShapeableImageView image;
    public final View indicator;
    public final ElmerioTextView title;

    /**
     * mapBindings reads this id-to-slot map. A new id needs both an entry here and a matching cast
     * in the constructor, and the array size passed to mapBindings must grow past its index.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.ivIcon, 1);
        VIEW_IDS.put(R.id.ivImage, 2);
        VIEW_IDS.put(R.id.tvTitle, 3);
        VIEW_IDS.put(R.id.container, 4);
        VIEW_IDS.put(R.id.icon, 5);
        VIEW_IDS.put(R.id.image, 6);
        VIEW_IDS.put(R.id.indicator, 7);
        VIEW_IDS.put(R.id.title, 8);
    }

    public long dirtyFlags;

    public ItemCategoryDesignBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 9, null, VIEW_IDS));
    }

    private ItemCategoryDesignBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        ivIcon = (ShapeableImageView) bindings[1];
        ivImage = (ShapeableImageView) bindings[2];
        tvTitle = (ElmerioTextView) bindings[3];
        container = (ConstraintLayout) bindings[4];
        icon = (ElmerioIcons) bindings[5];
        image = (ShapeableImageView) bindings[6];
        // indicator is typed as plain View, so any widget in the layout under that id passes this
        // cast.
        indicator = (View) bindings[7];
        title = (ElmerioTextView) bindings[8];
        // rootLayout is the same view as root, so this clears the root's plain tag before
        // setRootTag registers this binding on it.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemCategoryDesignBinding bind(View view) {
        return new ItemCategoryDesignBinding(view);
    }

    public static ItemCategoryDesignBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.item_category_design, root, attachToRoot));
    }

    public static ItemCategoryDesignBinding inflate(LayoutInflater inflater) {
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

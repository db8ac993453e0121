/*
 * Binds a basic item: a name text and four ShapeableImageViews for colour, selected colour,
 * out-of-stock and selected overlay, under a ConstraintLayout root. Construction maps the five ids
 * into a six-slot array and casts each slot to its field. It then stores the binding as the root's
 * tag and marks it dirty; executeBindings only clears that mark.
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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/item_basic.xml. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class ItemBasicBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioTextView tvName;
    public final ShapeableImageView ivColor;
    public final ShapeableImageView ivSelectedColor;
    public final ShapeableImageView ivOutOfStock;
    public final ShapeableImageView ivSelectedOverlay;

    /**
     * Maps each id to a slot: tvName takes 1, then the four images take 2 to 5, as the private
     * constructor reads them.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tvName, 1);
        VIEW_IDS.put(R.id.ivColor, 2);
        VIEW_IDS.put(R.id.ivSelectedColor, 3);
        VIEW_IDS.put(R.id.ivOutOfStock, 4);
        VIEW_IDS.put(R.id.ivSelectedOverlay, 5);
    }

    public long dirtyFlags;

    public ItemBasicBinding(View root) {
        // Six slots: index 0 and the five mapped ids; adding an id needs a new slot value and a
        // larger count.
        this(root, ViewDataBinding.mapBindings(root, 6, null, VIEW_IDS));
    }

    private ItemBasicBinding(View root, Object[] bindings) {
        super(root, 0, null);
        // Slot 0 is not used; the root itself is cast, so the layout's top view must be a
        // ConstraintLayout.
        rootLayout = (ConstraintLayout) root;
        tvName = (ElmerioTextView) bindings[1];
        ivColor = (ShapeableImageView) bindings[2];
        ivSelectedColor = (ShapeableImageView) bindings[3];
        ivOutOfStock = (ShapeableImageView) bindings[4];
        ivSelectedOverlay = (ShapeableImageView) bindings[5];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemBasicBinding bind(View view) {
        return new ItemBasicBinding(view);
    }

    public static ItemBasicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The view that inflate returns is handed straight to bind, which maps it through the
        // public constructor.
        return bind(inflater.inflate(R.layout.item_basic, root, attachToRoot));
    }

    public static ItemBasicBinding inflate(LayoutInflater inflater) {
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

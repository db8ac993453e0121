/*
 * Wraps the product details header's views for its code. mapBindings sorts the root's children
 * into seven slots by VIEW_IDS, and the private constructor casts slots 1 to 6 to the inner
 * container, image, list, like and share views, while the root itself fills rootLayout. The root
 * is then tied to this binding and marked dirty. bind and the inflate methods are the ways in, and
 * the three flag methods track one pending rebind that executeBindings clears without writing to
 * any view.
 */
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
import com.google.android.material.imageview.ShapeableImageView;
import com.like.LikeButton;

/**
 * Binding of layout/product_details_header.xml: the product details header: its image, the options list, the two like buttons (by the title and on the top bar) and the share button. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class ProductDetailsHeaderBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout container;
    public final ShapeableImageView headerImage;
    public final RecyclerView optionsList;
    public final LikeButton btnLikeProduct;
    public final LikeButton btnLikeProductTop;
    public final ElmerioIcons btnShare;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slot 1 holds an inner ConstraintLayout, kept apart from the root; the root is not
        // listed, as rootLayout is taken from the root view itself.
        VIEW_IDS.put(R.id.container, 1);
        VIEW_IDS.put(R.id.headerImage, 2);
        VIEW_IDS.put(R.id.optionsList, 3);
        VIEW_IDS.put(R.id.btnLikeProduct, 4);
        VIEW_IDS.put(R.id.btnLikeProductTop, 5);
        VIEW_IDS.put(R.id.btnShare, 6);
    }

    public long dirtyFlags;

    public ProductDetailsHeaderBinding(View root) {
        // Seven slots: the ids above use 1 to 6, so the count must stay one above the highest
        // index put in VIEW_IDS.
        this(root, ViewDataBinding.mapBindings(root, 7, null, VIEW_IDS));
    }

    private ProductDetailsHeaderBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        container = (ConstraintLayout) bindings[1];
        headerImage = (ShapeableImageView) bindings[2];
        optionsList = (RecyclerView) bindings[3];
        btnLikeProduct = (LikeButton) bindings[4];
        btnLikeProductTop = (LikeButton) bindings[5];
        btnShare = (ElmerioIcons) bindings[6];
        // Clears the root's tag once the mapping has read it, then setRootTag ties this binding to
        // the root.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ProductDetailsHeaderBinding bind(View view) {
        return new ProductDetailsHeaderBinding(view);
    }

    public static ProductDetailsHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.product_details_header, root, attachToRoot));
    }

    public static ProductDetailsHeaderBinding inflate(LayoutInflater inflater) {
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

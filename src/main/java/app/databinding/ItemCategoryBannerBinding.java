/*
 * Gives typed access to the banner item's two image views. mapBindings walks the inflated tree
 * once and stores each view whose id appears in VIEW_IDS at that id's index. The private
 * constructor then casts those slots into final fields. Both inflate overloads end in bind, which
 * builds a new binding on every call. With no bound variables, dirtyFlags only records whether
 * executeBindings has run since the last invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/item_category_banner.xml. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class ItemCategoryBannerBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView ivBanner;
    public final ShapeableImageView bannerImage;

    /**
     * Static map from view id to slot index. Every instance shares it, and the static block fills
     * it once before any constructor can read it.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.ivBanner, 1);
        VIEW_IDS.put(R.id.bannerImage, 2);
    }

    public long dirtyFlags;

    public ItemCategoryBannerBinding(View root) {
        // The size 3 is one past the highest index in VIEW_IDS, so slots 1 and 2 hold the images
        // and slot 0 is left unread.
        this(root, ViewDataBinding.mapBindings(root, 3, null, VIEW_IDS));
    }

    private ItemCategoryBannerBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        ivBanner = (ShapeableImageView) bindings[1];
        bannerImage = (ShapeableImageView) bindings[2];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemCategoryBannerBinding bind(View view) {
        return new ItemCategoryBannerBinding(view);
    }

    public static ItemCategoryBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.item_category_banner, root, attachToRoot));
    }

    public static ItemCategoryBannerBinding inflate(LayoutInflater inflater) {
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

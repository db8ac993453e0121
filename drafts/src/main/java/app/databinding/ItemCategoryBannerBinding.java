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
 * Binding of layout/item_category_banner.xml. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class ItemCategoryBannerBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView ivBanner;
    public final ElmerioTextView tvTitle;
    public final ShapeableImageView ivArrow;
    public final View viewSeparatorHorizontal;
    public final ConstraintLayout cardView;
    public final ShapeableImageView ivPicture;
    public final ElmerioTextView tvArrow;
    public final ShapeableImageView bannerImage;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.ivBanner, 1);
        VIEW_IDS.put(R.id.tvTitle, 2);
        VIEW_IDS.put(R.id.ivArrow, 3);
        VIEW_IDS.put(R.id.viewSeparatorHorizontal, 4);
        VIEW_IDS.put(R.id.cardView, 5);
        VIEW_IDS.put(R.id.ivPicture, 6);
        VIEW_IDS.put(R.id.tvArrow, 7);
        VIEW_IDS.put(R.id.bannerImage, 8);
    }

    public long dirtyFlags;

    public ItemCategoryBannerBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 9, null, VIEW_IDS));
    }

    private ItemCategoryBannerBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        ivBanner = (ShapeableImageView) bindings[1];
        tvTitle = (ElmerioTextView) bindings[2];
        ivArrow = (ShapeableImageView) bindings[3];
        viewSeparatorHorizontal = (View) bindings[4];
        cardView = (ConstraintLayout) bindings[5];
        ivPicture = (ShapeableImageView) bindings[6];
        tvArrow = (ElmerioTextView) bindings[7];
        bannerImage = (ShapeableImageView) bindings[8];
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

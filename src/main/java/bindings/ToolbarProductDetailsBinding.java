/*
 * Holds the product page header's views. The mapper passes in the mapped views, and the
 * constructor stores each under its layout name and again under the names the page and its header
 * controller use. Many fields are one view under several names; for example, headerLayout,
 * toolbarContent, contentView and container all hold one view. No expression is bound, no local
 * field is watched, and the constructor does not invalidate, so the dirty bit stays clear until
 * invalidateAll runs.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.features.ralbeZaFragment.views.AppAdsView;
import com.elmerio.views.pagerIndicator.PagerIndicator;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.messaging.p_2;
import com.like.LikeButton;

/**
 * Binding of layout/toolbar_product_details.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class ToolbarProductDetailsBinding extends ViewDataBinding {
    public final AppAdsView adsView;
    public final AppAdsView appAdsView;
    public final AppBarLayout appBarLayout;
    public final AppBarLayout appBar;
    public final LikeButton likeButton;
    public final LikeButton toolbarLikeButton;
    public final ImageView imageView;
    public final ConstraintLayout toolbarLayout;
    public final ConstraintLayout toolbarContent;
    public final ConstraintLayout contentView;
    public final ImageView toolbarImageView;
    public final PagerIndicator pagerIndicator;
    public final RecyclerView recyclerView;
    public final RecyclerView imagesRecyclerView;
    public final Toolbar toolbar;
    public final ConstraintLayout headerLayout;
    public final ElmerioTextWithIconView iconTextView;
    public final ElmerioTextView titleTextView;
    /**
     * Nothing in this class calls into it; it is kept under this name and as layoutPromotion.
     */
    public final p_2 included;
    // The names the product page and its header controller give these views. The header content
    // (headerLayout) holds the images, their thumbnails and the calories badge; the toolbar row
    // (toolbarLayout) holds back, title, like and share in that order.
    public final AppBarLayout k;
    public final ConstraintLayout collapsedToolbar;
    public final Toolbar toolbarBackground;
    public final ImageView btnBack;
    public final ImageView btnShare;
    public final ElmerioTextView tvProductName;
    public final LikeButton btnLike;
    public final LikeButton btnLikeProductTop;
    public final LikeButton btnLikeOnImage;
    public final LikeButton btnLikeProduct;
    public final RecyclerView rvProductImages;
    public final RecyclerView headerImage;
    public final RecyclerView rvImageThumbnails;
    public final RecyclerView optionsList;
    public final ElmerioTextWithIconView tvCalories;
    public final p_2 layoutPromotion;
    public final ConstraintLayout container;

    /**
     * Maps each view id to a slot index of a bound-views array, as ViewDataBinding.mapBindings
     * takes it; the entries use slots 3 to 15, one id each.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.collapsing_toolbar_layout, 3);
        viewsWithIds.put(R.id.images_recycler_view, 4);
        viewsWithIds.put(R.id.pager_indicator, 5);
        viewsWithIds.put(R.id.like_button, 6);
        viewsWithIds.put(R.id.icon_text_view, 7);
        viewsWithIds.put(R.id.toolbar_product_details_recycler_view, 8);
        viewsWithIds.put(R.id.ads_view, 9);
        viewsWithIds.put(R.id.toolbar, 10);
        viewsWithIds.put(R.id.toolbar_layout, 11);
        viewsWithIds.put(R.id.toolbar_image_view, 12);
        viewsWithIds.put(R.id.title_text_view, 13);
        viewsWithIds.put(R.id.toolbar_like_button, 14);
        viewsWithIds.put(R.id.toolbar_product_details_image_view, 15);
    }

    public long dirtyFlags;

    /**
     * Fifteen views follow root in a fixed order, and several share a type (two LikeButtons, two
     * ImageViews, two RecyclerViews, two ConstraintLayouts), so swapping such arguments compiles
     * but binds each name to the other view.
     */
    public ToolbarProductDetailsBinding(DataBindingComponent component, View root, AppAdsView adsView, AppBarLayout appBarLayout, LikeButton likeButton, LikeButton toolbarLikeButton, ImageView imageView, ConstraintLayout toolbarLayout, ImageView toolbarImageView, PagerIndicator pagerIndicator, RecyclerView recyclerView, RecyclerView imagesRecyclerView, Toolbar toolbar, ConstraintLayout headerLayout, ElmerioTextWithIconView iconTextView, ElmerioTextView titleTextView, p_2 included) {
        // Zero local fields means no observable is watched, so in this class only invalidateAll
        // requests a rebind.
        super(root, 0, component);
        this.adsView = adsView;
        this.appAdsView = this.adsView;
        this.appBarLayout = appBarLayout;
        this.appBar = this.appBarLayout;
        this.likeButton = likeButton;
        this.toolbarLikeButton = toolbarLikeButton;
        this.imageView = imageView;
        this.toolbarLayout = toolbarLayout;
        // toolbarContent and contentView take headerLayout, not toolbarLayout, so they are the
        // header content rather than the toolbar row.
        this.toolbarContent = headerLayout;
        this.contentView = headerLayout;
        this.toolbarImageView = toolbarImageView;
        this.pagerIndicator = pagerIndicator;
        this.recyclerView = recyclerView;
        this.imagesRecyclerView = imagesRecyclerView;
        this.toolbar = toolbar;
        this.headerLayout = headerLayout;
        this.iconTextView = iconTextView;
        this.titleTextView = titleTextView;
        this.included = included;
        // From here on, k, appBar and appBarLayout are one AppBarLayout, while btnBack is
        // toolbarImageView and btnShare is imageView.
        this.k = appBarLayout;
        this.collapsedToolbar = toolbarLayout;
        this.toolbarBackground = toolbar;
        this.btnBack = toolbarImageView;
        this.btnShare = imageView;
        this.tvProductName = titleTextView;
        // btnLike and btnLikeProductTop are the toolbar's like button, and btnLikeOnImage and
        // btnLikeProduct are likeButton, so a state set through one name of a pair is on the
        // other.
        this.btnLike = toolbarLikeButton;
        this.btnLikeProductTop = toolbarLikeButton;
        this.btnLikeOnImage = likeButton;
        this.btnLikeProduct = likeButton;
        // rvProductImages and headerImage share imagesRecyclerView, and rvImageThumbnails and
        // optionsList share recyclerView, so an adapter set under either name replaces the one set
        // under its pair.
        this.rvProductImages = imagesRecyclerView;
        this.headerImage = imagesRecyclerView;
        this.rvImageThumbnails = recyclerView;
        this.optionsList = recyclerView;
        this.tvCalories = iconTextView;
        this.layoutPromotion = included;
        this.container = headerLayout;
    }

    public static ToolbarProductDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal returns the binding the mapper builds for this layout; attachToRoot true
        // adds the inflated header to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_product_details, root, attachToRoot, null);
    }

    public static ToolbarProductDetailsBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_product_details, null, false, null);
    }

    @Override
    public void invalidateAll() {
        // Sets bit 1 and schedules executeBindings, which only clears it again.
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

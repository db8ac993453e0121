package com.elmerio;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.maps.MapView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.firebase.messaging.p_2;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.like.LikeButton;
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.pagerIndicator.PagerIndicator;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import i2.a_2;
import i2.f_2;

import layouts.IncludedLayoutBinding;

import app.databinding.CellOrderOptionSelectedBinding;
import app.databinding.CellOrderOptionsBinding;
import app.databinding.CellOrderRatingBinding;
import app.databinding.CellPrizeBrandBinding;
import app.databinding.CellProductAsListBinding;
import app.databinding.CellProductBinding;
import app.databinding.CellProductFitAsListBinding;
import app.databinding.CellProductFullyDetailedAsListBinding;
import app.databinding.CellProductFullyDetailedBinding;
import app.databinding.CellProductFullyDetailedNormalBinding;
import app.databinding.CellProductFullyDetailedSmallBinding;
import app.databinding.CellProductGroupBinding;
import app.databinding.CellProductOldBinding;
import app.databinding.CellProductOptionRadioBinding;
import app.databinding.CellProductOptionsRadioBinding;
import app.databinding.CellProductOrderBinding;
import app.databinding.CellProductRatedBinding;
import app.databinding.CellProductRatedImageBinding;
import app.databinding.CellProductRatingBinding;
import app.databinding.CellRadioCountryBinding;
import app.databinding.CellRadioDigitalBinding;
import app.databinding.CellRateUsBinding;
import app.databinding.CellRestaurantProductBinding;
import app.databinding.CellScopeItemBinding;
import app.databinding.CellSearchHistoryBinding;
import app.databinding.CellSearchProductBinding;
import app.databinding.CellSelectedDateBinding;
import app.databinding.CellSelectedOrderOptionBinding;
import app.databinding.CellSendCommentBinding;
import app.databinding.CellSettingsCurrencyBinding;
import app.databinding.CellSettingsLanguageBinding;
import app.databinding.CellSettingsOptionsBinding;
import app.databinding.CellShowMoreBinding;
import app.databinding.CellSideCategoryBinding;
import app.databinding.CellSliderImageBinding;
import app.databinding.CellSocialMediaBinding;
import app.databinding.CellSpecificLoyaltyPointInfoBinding;
import app.databinding.CellSquarePhotosCircleBinding;
import app.databinding.CellStoreFeatureTitleBinding;
import app.databinding.CellStoreRatedBinding;
import app.databinding.CellTagBinding;
import app.databinding.CellTestimonialNoQuotationsBinding;
import app.databinding.CellUploadImageBinding;
import app.databinding.CellWalletTransactionBinding;
import app.databinding.CellWorkingHoursBinding;
import app.databinding.CustomPrizeTabBinding;
import app.databinding.EditFormBinding;
import app.databinding.Fragment3dImageBinding;
import app.databinding.FragmentAddNewAddressBinding;
import app.databinding.FragmentAllCommentsBinding;
import app.databinding.FrameCardBinding;
import app.databinding.OrderRatingBinding;
import databinding.RatingStarsBinding;

/**
 * Maps a layout index and its root tag to a binding. Each index accepts exactly one tag string,
 * except 58, which accepts three screen-size variants.
 */
public class DataBinderMapperImpl extends a_2 {

  // Creates the binding for layouts 51 to 100 after checking the root view's tag.
  public static f_2 getDataBinder(View view, int layoutIndex, Object tag) {
    // Any index outside 51 to 100 goes to the default branch and returns null instead of throwing,
    // so callers must handle a null result.
    switch (layoutIndex) {
      case 51:
        // The literal is the receiver of equals, so a null tag just fails the match and throws
        // IllegalArgumentException rather than NullPointerException. Every tag check below follows
        // the same rule.
        if (!"layout/cell_order_option_selected_0".equals(tag)) {
          String message = "The tag for cell_order_option_selected is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // The tag check always runs before any view is read, so a view from another layout is
        // rejected before any cast can fail.
        return new CellOrderOptionSelectedBinding(view);
      case 52:
        if (!"layout/cell_order_options_0".equals(tag)) {
          String message = "The tag for cell_order_options is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CellOrderOptionsBinding(view);
      case 53:
        if (!"layout/cell_order_rating_0".equals(tag)) {
          String message = "The tag for cell_order_rating is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CellOrderRatingBinding(view);
      case 54: {
        if (!"layout/cell_prize_brand_0".equals(tag)) {
          String message = "The tag for cell_prize_brand is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellPrizeBrandBinding.sViewsWithIds;
        // The count 3 is one more than the highest slot read below, which is 2. Slot 0 is the
        // root, slot 1 the brand image and slot 2 the name.
        Object[] boundViews = f_2.Z(view, 3, null, CellPrizeBrandBinding.sViewsWithIds);
        ShapeableImageView brandImage = (ShapeableImageView) boundViews[1];
        ElmerioTextView brandName = (ElmerioTextView) boundViews[2];
        CellPrizeBrandBinding binding = new CellPrizeBrandBinding(null, view, brandImage, brandName);
        // -1L has all 64 bits set, so every bit of the flag word starts set. Every branch that
        // builds a binding here sets it the same way.
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        // Every branch ends in the same order: flags, tag clears, c0(view), then X(). New branches
        // should keep that order.
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 55:
        if (!"layout/cell_product_0".equals(tag)) {
          String message = "The tag for cell_product is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CellProductBinding(view);
      case 56:
        if (!"layout/cell_product_as_list_0".equals(tag)) {
          String message = "The tag for cell_product_as_list is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CellProductAsListBinding(view);
      case 57:
        if (!"layout/cell_product_fit_as_list_0".equals(tag)) {
          String message = "The tag for cell_product_fit_as_list is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CellProductFitAsListBinding(view);
      case 58:
        // Three tags are tried in turn: layout-normal, then the default layout, then layout-small.
        // Each gives its own binding class. The strings are distinct, so the order of the checks
        // does not change the result.
        if ("layout-normal/cell_product_fully_detailed_0".equals(tag)) {
          Object viewsWithIds = CellProductFullyDetailedNormalBinding.sViewsWithIds;
          // 21 slots, 0 to 20. The highest slot read is 20 (the like button), and slot 0 is the
          // root.
          Object[] boundViews = f_2.Z(view, 21, null, CellProductFullyDetailedNormalBinding.sViewsWithIds);
          ElmerioIcons cartIcon = (ElmerioIcons) boundViews[2];
          LikeButton likeButton = (LikeButton) boundViews[20];
          FlexboxLayout tagsLayout = (FlexboxLayout) boundViews[15];
          ConstraintLayout contentLayout = (ConstraintLayout) boundViews[1];
          ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
          PagerIndicator pagerIndicator = (PagerIndicator) boundViews[7];
          Barrier barrier = (Barrier) boundViews[19];
          ElmerioIcons ratingIcon = (ElmerioIcons) boundViews[10];
          RecyclerView imagesList = (RecyclerView) boundViews[6];
          ElmerioTextWithIconView promotionLabel = (ElmerioTextWithIconView) boundViews[8];
          ElmerioTextView quantityText = (ElmerioTextView) boundViews[14];
          ElmerioTextView oldPriceText = (ElmerioTextView) boundViews[12];
          ElmerioIcons optionsIcon = (ElmerioIcons) boundViews[3];
          ElmerioTextView outOfStockText = (ElmerioTextView) boundViews[18];
          ElmerioTextView addToCartText = (ElmerioTextView) boundViews[17];
          ElmerioTextView priceText = (ElmerioTextView) boundViews[11];
          ElmerioTextView nameText = (ElmerioTextView) boundViews[9];
          ElmerioTextView ratingText = (ElmerioTextView) boundViews[16];
          ElmerioTextView discountText = (ElmerioTextView) boundViews[13];
          Guideline guideline = (Guideline) boundViews[5];
          // Slot 4 holds an included layout's root and may be null. When it is null, the call
          // below is skipped.
          Object includedView = boundViews[4];
          if (includedView != null) {
            p_2.n((View) includedView);
          }
          // All the casts above run even for views the constructor does not take. A slot of
          // another type throws ClassCastException before the binding exists.
          CellProductFullyDetailedNormalBinding binding = new CellProductFullyDetailedNormalBinding(null, view,
              cartIcon, contentLayout, rootLayout, optionsIcon);
          binding.mDirtyFlags = -1L;
          binding.cartIcon.setTag(null);
          binding.contentLayout.setTag(null);
          binding.rootLayout.setTag(null);
          binding.optionsIcon.setTag(null);
          binding.c0(view);
          binding.X();
          return binding;
        }
        // The default-qualifier variant uses the one-argument constructor, unlike the
        // layout-normal branch above.
        if ("layout/cell_product_fully_detailed_0".equals(tag)) {
          return new CellProductFullyDetailedBinding(view);
        }
        // Reached only when the tag matched neither earlier form. Anything other than the
        // layout-small tag throws here.
        if (!"layout-small/cell_product_fully_detailed_0".equals(tag)) {
          String message = "The tag for cell_product_fully_detailed is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CellProductFullyDetailedSmallBinding(view);
      case 59: {
        if (!"layout/cell_product_fully_detailed_as_list_0".equals(tag)) {
          String message = "The tag for cell_product_fully_detailed_as_list is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellProductFullyDetailedAsListBinding.sViewsWithIds;
        // 20 slots, 0 to 19, one fewer than the layout-normal variant of index 58. The included
        // layout sits in slot 3 here, not slot 4.
        Object[] boundViews = f_2.Z(view, 20, null, CellProductFullyDetailedAsListBinding.sViewsWithIds);
        ElmerioIcons cartIcon = (ElmerioIcons) boundViews[1];
        LikeButton likeButton = (LikeButton) boundViews[19];
        Barrier barrier = (Barrier) boundViews[18];
        FlexboxLayout tagsLayout = (FlexboxLayout) boundViews[14];
        ConstraintLayout contentLayout = (ConstraintLayout) boundViews[7];
        ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
        PagerIndicator pagerIndicator = (PagerIndicator) boundViews[5];
        ElmerioIcons ratingIcon = (ElmerioIcons) boundViews[9];
        RecyclerView imagesList = (RecyclerView) boundViews[4];
        ElmerioTextWithIconView promotionLabel = (ElmerioTextWithIconView) boundViews[13];
        ElmerioTextView quantityText = (ElmerioTextView) boundViews[12];
        ElmerioTextView oldPriceText = (ElmerioTextView) boundViews[8];
        ElmerioIcons optionsIcon = (ElmerioIcons) boundViews[2];
        ElmerioTextView outOfStockText = (ElmerioTextView) boundViews[17];
        ElmerioTextView addToCartText = (ElmerioTextView) boundViews[16];
        ElmerioTextView priceText = (ElmerioTextView) boundViews[10];
        ElmerioTextView nameText = (ElmerioTextView) boundViews[6];
        ElmerioTextView ratingText = (ElmerioTextView) boundViews[15];
        ElmerioTextView discountText = (ElmerioTextView) boundViews[11];
        Object includedView = boundViews[3];
        // A null slot skips the IncludedLayoutBinding.bind call, as the null check in index 58
        // skips its own call.
        if (includedView != null) {
          IncludedLayoutBinding.bind((View) includedView);
        }
        CellProductFullyDetailedAsListBinding binding = new CellProductFullyDetailedAsListBinding(null, view,
            cartIcon, rootLayout, optionsIcon);
        binding.mDirtyFlags = -1L;
        binding.cartIcon.setTag(null);
        binding.rootLayout.setTag(null);
        ((ElmerioIcons) binding.optionsIcon).setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 60: {
        if (!"layout/cell_product_group_0".equals(tag)) {
          String message = "The tag for cell_product_group is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellProductGroupBinding.sViewsWithIds;
        // 5 slots, 0 to 4. The guideline in slot 2 is read but not passed on.
        Object[] boundViews = f_2.Z(view, 5, null, CellProductGroupBinding.sViewsWithIds);
        ShapeableImageView groupImage = (ShapeableImageView) boundViews[1];
        ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
        ElmerioTextView nameText = (ElmerioTextView) boundViews[3];
        ElmerioTextView countText = (ElmerioTextView) boundViews[4];
        Guideline guideline = (Guideline) boundViews[2];
        // This constructor takes the root view first and null last, an argument order unlike most
        // branches. Indices 78 and 84 use the same order.
        CellProductGroupBinding binding = new CellProductGroupBinding(view, rootLayout, groupImage, nameText,
            countText, null);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.groupImage.setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 61: {
        if (!"layout/cell_product_old_0".equals(tag)) {
          String message = "The tag for cell_product_old is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellProductOldBinding.sViewsWithIds;
        // 16 slots, 0 to 15. Slot 1 is the included layout, handled with the same null check as
        // slot 4 of index 58.
        Object[] boundViews = f_2.Z(view, 16, null, CellProductOldBinding.sViewsWithIds);
        ConstraintLayout priceLayout = (ConstraintLayout) boundViews[12];
        ElmerioIcons favoriteIcon = (ElmerioIcons) boundViews[14];
        ConstraintLayout favoriteLayout = (ConstraintLayout) boundViews[13];
        FlexboxLayout tagsLayout = (FlexboxLayout) boundViews[8];
        ShapeableImageView productImage = (ShapeableImageView) boundViews[3];
        ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
        ElmerioTextWithIconView promotionLabel = (ElmerioTextWithIconView) boundViews[5];
        ElmerioTextView nameText = (ElmerioTextView) boundViews[6];
        ElmerioIcons cartIcon = (ElmerioIcons) boundViews[15];
        ElmerioTextView oldPriceText = (ElmerioTextView) boundViews[11];
        ElmerioTextView priceText = (ElmerioTextView) boundViews[10];
        ElmerioTextView outOfStockText = (ElmerioTextView) boundViews[4];
        ElmerioTextView discountText = (ElmerioTextView) boundViews[9];
        ElmerioTextView ratingText = (ElmerioTextView) boundViews[7];
        Guideline guideline = (Guideline) boundViews[2];
        Object includedView = boundViews[1];
        if (includedView != null) {
          p_2.n((View) includedView);
        }
        // Only the root layout goes to the constructor, so it is the only view whose tag is
        // cleared.
        CellProductOldBinding binding = new CellProductOldBinding(null, view, rootLayout);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 62: {
        if (!"layout/cell_product_option_0".equals(tag)) {
          String message = "The tag for cell_product_option is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = EditFormBinding.sViewsWithIds;
        // 8 slots, 0 to 7. The root in slot 0 is not a constructor argument, so its tag is cleared
        // through the array below.
        Object[] boundViews = f_2.Z(view, 8, null, EditFormBinding.sViewsWithIds);
        ElmerioEditText valueInput = (ElmerioEditText) boundViews[5];
        ConstraintLayout optionLayout = (ConstraintLayout) boundViews[1];
        AppCompatCheckBox optionCheckBox = (AppCompatCheckBox) boundViews[2];
        CircularProgressIndicator loadingIndicator = (CircularProgressIndicator) boundViews[6];
        ElmerioTextView priceText = (ElmerioTextView) boundViews[4];
        ElmerioTextView nameText = (ElmerioTextView) boundViews[3];
        ElmerioTextView errorText = (ElmerioTextView) boundViews[7];
        EditFormBinding binding = new EditFormBinding(null, view, valueInput, optionLayout, optionCheckBox,
            loadingIndicator, nameText, errorText);
        binding.mDirtyFlags = -1L;
        binding.optionLayout.setTag(null);
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 63:
        if (!"layout/cell_product_option_radio_0".equals(tag)) {
          String message = "The tag for cell_product_option_radio is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CellProductOptionRadioBinding(view);
      case 64: {
        if (!"layout/cell_product_options_radio_0".equals(tag)) {
          String message = "The tag for cell_product_options_radio is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellProductOptionsRadioBinding.sViewsWithIds;
        // 8 slots here too, but the checkbox sits in slot 4 rather than slot 2. Slot positions are
        // specific to each layout and cannot be copied between branches.
        Object[] boundViews = f_2.Z(view, 8, null, CellProductOptionsRadioBinding.sViewsWithIds);
        AppCompatCheckBox optionCheckBox = (AppCompatCheckBox) boundViews[4];
        ConstraintLayout optionLayout = (ConstraintLayout) boundViews[1];
        ConstraintLayout valuesLayout = (ConstraintLayout) boundViews[2];
        ElmerioTextView priceText = (ElmerioTextView) boundViews[6];
        ElmerioTextView nameText = (ElmerioTextView) boundViews[3];
        ElmerioTextView valueText = (ElmerioTextView) boundViews[5];
        ElmerioTextView errorText = (ElmerioTextView) boundViews[7];
        CellProductOptionsRadioBinding binding = new CellProductOptionsRadioBinding(null, view, optionLayout,
            valuesLayout);
        binding.mDirtyFlags = -1L;
        binding.optionLayout.setTag(null);
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.valuesLayout.setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 65: {
        if (!"layout/cell_product_order_0".equals(tag)) {
          String message = "The tag for cell_product_order is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellProductOrderBinding.sViewsWithIds;
        // 14 slots, 0 to 13. Four RecyclerViews sit in slots 7 to 10.
        Object[] boundViews = f_2.Z(view, 14, null, CellProductOrderBinding.sViewsWithIds);
        ConstraintLayout detailsLayout = (ConstraintLayout) boundViews[4];
        ShapeableImageView productImage = (ShapeableImageView) boundViews[2];
        ConstraintLayout productLayout = (ConstraintLayout) boundViews[1];
        ConstraintLayout infoLayout = (ConstraintLayout) boundViews[3];
        RecyclerView optionsList = (RecyclerView) boundViews[10];
        RecyclerView filesList = (RecyclerView) boundViews[9];
        RecyclerView codesList = (RecyclerView) boundViews[7];
        RecyclerView attachmentsList = (RecyclerView) boundViews[8];
        ElmerioTextView totalText = (ElmerioTextView) boundViews[13];
        ElmerioTextView nameText = (ElmerioTextView) boundViews[5];
        ElmerioTextView quantityText = (ElmerioTextView) boundViews[6];
        ElmerioTextView priceText = (ElmerioTextView) boundViews[11];
        ElmerioTextView noteText = (ElmerioTextView) boundViews[12];
        CellProductOrderBinding binding = new CellProductOrderBinding(null, view, productImage, productLayout,
            optionsList, filesList, codesList, attachmentsList, totalText, nameText, quantityText,
            priceText, noteText);
        binding.mDirtyFlags = -1L;
        binding.productImage.setTag(null);
        binding.productLayout.setTag(null);
        ((FrameLayout) boundViews[0]).setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 66:
        if (!"layout/cell_product_rated_0".equals(tag)) {
          String message = "The tag for cell_product_rated is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CellProductRatedBinding(view);
      case 67: {
        if (!"layout/cell_product_rated_image_0".equals(tag)) {
          String message = "The tag for cell_product_rated_image is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellProductRatedImageBinding.sViewsWithIds;
        Object[] boundViews = f_2.Z(view, 2, null, CellProductRatedImageBinding.sViewsWithIds);
        ShapeableImageView productImage = (ShapeableImageView) boundViews[1];
        CellProductRatedImageBinding binding = new CellProductRatedImageBinding(null, view, productImage);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 68: {
        if (!"layout/cell_product_rating_0".equals(tag)) {
          String message = "The tag for cell_product_rating is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // This is the only branch that passes an includes table instead of null. Because of that,
        // slot 6 holds a RatingStarsBinding object rather than a View.
        Object includes = CellProductRatingBinding.sIncludes;
        Object[] boundViews = f_2.Z(view, 17, CellProductRatingBinding.sIncludes,
            CellProductRatingBinding.sViewsWithIds);
        ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
        ElmerioEditText commentInput = (ElmerioEditText) boundViews[4];
        ElmerioIcons addImageIcon = (ElmerioIcons) boundViews[7];
        ShapeableImageView productImage = (ShapeableImageView) boundViews[3];
        ConstraintLayout productLayout = (ConstraintLayout) boundViews[2];
        ConstraintLayout imagesLayout = (ConstraintLayout) boundViews[8];
        // If the include in slot 6 is absent, this cast of null still succeeds, and the null check
        // below guards the back-link.
        RatingStarsBinding ratingStars = (RatingStarsBinding) boundViews[6];
        ConstraintLayout commentLayout = (ConstraintLayout) boundViews[5];
        RecyclerView imagesList = (RecyclerView) boundViews[15];
        View divider = (View) boundViews[9];
        SimpleRatingBar ratingBar = (SimpleRatingBar) boundViews[11];
        ElmerioTextView hintText = (ElmerioTextView) boundViews[14];
        ElmerioTextView nameText = (ElmerioTextView) boundViews[1];
        ElmerioTextView ratingText = (ElmerioTextView) boundViews[12];
        ElmerioTextView errorText = (ElmerioTextView) boundViews[16];
        ElmerioTextView addImageText = (ElmerioTextView) boundViews[13];
        Guideline guideline = (Guideline) boundViews[10];
        CellProductRatingBinding binding = new CellProductRatingBinding(null, view, rootLayout, commentInput,
            addImageIcon, productImage, productLayout, imagesLayout, ratingStars, commentLayout, imagesList,
            divider, ratingBar, hintText, nameText, ratingText, errorText, addImageText);
        // Tags are cleared on six views of this layout, the most of any branch except index 90,
        // which also clears six.
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.commentInput.setTag(null);
        binding.productImage.setTag(null);
        binding.productLayout.setTag(null);
        // the included layout's binding points back to its parent
        f_2 includedBinding = binding.ratingStars;
        if (includedBinding != null) {
          includedBinding.p = binding;
        }
        binding.commentLayout.setTag(null);
        binding.nameText.setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 69: {
        if (!"layout/cell_radio_country_0".equals(tag)) {
          String message = "The tag for cell_radio_country is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellRadioCountryBinding.sViewsWithIds;
        Object[] boundViews = f_2.Z(view, 5, null, CellRadioCountryBinding.sViewsWithIds);
        ShapeableImageView flagImage = (ShapeableImageView) boundViews[3];
        ElmerioIcons selectedIcon = (ElmerioIcons) boundViews[1];
        ConstraintLayout countryLayout = (ConstraintLayout) boundViews[2];
        RadioButton radioButton = (RadioButton) boundViews[4];
        CellRadioCountryBinding binding = new CellRadioCountryBinding(null, view, flagImage, selectedIcon,
            countryLayout, radioButton);
        binding.mDirtyFlags = -1L;
        binding.selectedIcon.setTag(null);
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 70: {
        if (!"layout/cell_radio_digital_0".equals(tag)) {
          String message = "The tag for cell_radio_digital is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellRadioDigitalBinding.sViewsWithIds;
        // 3 slots: root, icon and radio button, in that order.
        Object[] boundViews = f_2.Z(view, 3, null, CellRadioDigitalBinding.sViewsWithIds);
        ElmerioIcons icon = (ElmerioIcons) boundViews[1];
        ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
        RadioButton radioButton = (RadioButton) boundViews[2];
        CellRadioDigitalBinding binding = new CellRadioDigitalBinding(null, view, icon, rootLayout, radioButton);
        binding.mDirtyFlags = -1L;
        binding.icon.setTag(null);
        binding.rootLayout.setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 71: {
        if (!"layout/cell_rate_us_0".equals(tag)) {
          String message = "The tag for cell_rate_us is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellRateUsBinding.sViewsWithIds;
        // 5 slots, 0 to 4. Only the root's tag is cleared, through slot 0.
        Object[] boundViews = f_2.Z(view, 5, null, CellRateUsBinding.sViewsWithIds);
        ElmerioIcons closeIcon = (ElmerioIcons) boundViews[4];
        ElmerioTextView titleText = (ElmerioTextView) boundViews[2];
        ElmerioTextWithIconView rateButton = (ElmerioTextWithIconView) boundViews[3];
        ElmerioIcons starIcon = (ElmerioIcons) boundViews[1];
        // The constructor receives only the root view, with 0 and null for its other arguments.
        // The casts of slots 1 to 4 still check their types.
        CellRateUsBinding binding = new CellRateUsBinding(view, 0, null);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 72: {
        // The tag literal must match the layout's tag character for character, because equals
        // compares exact strings.
        if (!"layout/cell_restuarant_product_0".equals(tag)) {
          String message = "The tag for cell_restuarant_product is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellRestaurantProductBinding.sViewsWithIds;
        // 12 slots, 0 to 11. The price layout in slot 7 is a LinearLayout, not a ConstraintLayout.
        Object[] boundViews = f_2.Z(view, 12, null, CellRestaurantProductBinding.sViewsWithIds);
        ShapeableImageView productImage = (ShapeableImageView) boundViews[3];
        ConstraintLayout productLayout = (ConstraintLayout) boundViews[1];
        LinearLayout priceLayout = (LinearLayout) boundViews[7];
        ElmerioTextView oldPriceText = (ElmerioTextView) boundViews[10];
        ElmerioTextWithIconView addButton = (ElmerioTextWithIconView) boundViews[11];
        ElmerioTextView descriptionText = (ElmerioTextView) boundViews[5];
        ElmerioTextView priceText = (ElmerioTextView) boundViews[8];
        ElmerioTextView discountText = (ElmerioTextView) boundViews[9];
        ElmerioTextView nameText = (ElmerioTextView) boundViews[4];
        ElmerioTextView caloriesText = (ElmerioTextView) boundViews[6];
        Guideline guideline = (Guideline) boundViews[2];
        CellRestaurantProductBinding binding = new CellRestaurantProductBinding(null, view, productImage,
            productLayout, oldPriceText, addButton, descriptionText, priceText, discountText, nameText,
            caloriesText);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 73: {
        if (!"layout/cell_scope_item_0".equals(tag)) {
          String message = "The tag for cell_scope_item is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellScopeItemBinding.sViewsWithIds;
        Object[] boundViews = f_2.Z(view, 5, null, CellScopeItemBinding.sViewsWithIds);
        ConstraintLayout itemLayout = (ConstraintLayout) boundViews[1];
        RadioButton radioButton = (RadioButton) boundViews[4];
        ElmerioTextView nameText = (ElmerioTextView) boundViews[2];
        ElmerioTextView addressText = (ElmerioTextView) boundViews[3];
        CellScopeItemBinding binding = new CellScopeItemBinding(null, view, itemLayout, radioButton, nameText,
            addressText);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 74:
        if (!"layout/cell_search_history_0".equals(tag)) {
          String message = "The tag for cell_search_history is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CellSearchHistoryBinding(view);
      case 75: {
        if (!"layout/cell_search_product_0".equals(tag)) {
          String message = "The tag for cell_search_product is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellSearchProductBinding.sViewsWithIds;
        Object[] boundViews = f_2.Z(view, 5, null, CellSearchProductBinding.sViewsWithIds);
        ShapeableImageView productImage = (ShapeableImageView) boundViews[1];
        ElmerioTextView priceText = (ElmerioTextView) boundViews[4];
        ElmerioTextView oldPriceText = (ElmerioTextView) boundViews[3];
        ElmerioTextView nameText = (ElmerioTextView) boundViews[2];
        CellSearchProductBinding binding = new CellSearchProductBinding(null, view, productImage, priceText,
            oldPriceText, nameText);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 76: {
        if (!"layout/cell_selected_date_0".equals(tag)) {
          String message = "The tag for cell_selected_date is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellSelectedDateBinding.sViewsWithIds;
        // 6 slots, 0 to 5. The root in slot 0 is also passed as a field, so its tag is cleared
        // through the binding.
        Object[] boundViews = f_2.Z(view, 6, null, CellSelectedDateBinding.sViewsWithIds);
        ElmerioIcons calendarIcon = (ElmerioIcons) boundViews[1];
        ElmerioIcons clearIcon = (ElmerioIcons) boundViews[4];
        ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
        View divider = (View) boundViews[3];
        ElmerioTextView dateText = (ElmerioTextView) boundViews[2];
        ElmerioTextView timeText = (ElmerioTextView) boundViews[5];
        CellSelectedDateBinding binding = new CellSelectedDateBinding(null, view, clearIcon, rootLayout, divider,
            dateText, timeText);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 77: {
        if (!"layout/cell_selected_order_option_0".equals(tag)) {
          String message = "The tag for cell_selected_order_option is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellSelectedOrderOptionBinding.sViewsWithIds;
        Object[] boundViews = f_2.Z(view, 3, null, CellSelectedOrderOptionBinding.sViewsWithIds);
        ElmerioTextView nameText = (ElmerioTextView) boundViews[1];
        ElmerioTextView valueText = (ElmerioTextView) boundViews[2];
        CellSelectedOrderOptionBinding binding = new CellSelectedOrderOptionBinding(null, view, nameText,
            valueText);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 78: {
        if (!"layout/cell_send_comment_0".equals(tag)) {
          String message = "The tag for cell_send_comment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellSendCommentBinding.sViewsWithIds;
        Object[] boundViews = f_2.Z(view, 6, null, CellSendCommentBinding.sViewsWithIds);
        ShapeableImageView userImage = (ShapeableImageView) boundViews[4];
        ElmerioTextView errorText = (ElmerioTextView) boundViews[5];
        ElmerioIcons sendIcon = (ElmerioIcons) boundViews[2];
        ElmerioEditText commentInput = (ElmerioEditText) boundViews[3];
        ConstraintLayout commentLayout = (ConstraintLayout) boundViews[1];
        CellSendCommentBinding binding = new CellSendCommentBinding(view, commentLayout, userImage, commentInput,
            sendIcon, errorText, null);
        binding.mDirtyFlags = -1L;
        binding.commentInput.setTag(null);
        binding.sendIcon.setTag(null);
        binding.errorText.setTag(null);
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 79: {
        if (!"layout/cell_settings_currency_0".equals(tag)) {
          String message = "The tag for cell_settings_currency is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellSettingsCurrencyBinding.sViewsWithIds;
        // The check image in slot 1 is a plain ImageView. Only the currency text goes to the
        // constructor.
        Object[] boundViews = f_2.Z(view, 3, null, CellSettingsCurrencyBinding.sViewsWithIds);
        ImageView checkImage = (ImageView) boundViews[1];
        ElmerioTextView currencyText = (ElmerioTextView) boundViews[2];
        CellSettingsCurrencyBinding binding = new CellSettingsCurrencyBinding(null, view, currencyText);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 80: {
        if (!"layout/cell_settings_language_0".equals(tag)) {
          String message = "The tag for cell_settings_language is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellSettingsLanguageBinding.sViewsWithIds;
        Object[] boundViews = f_2.Z(view, 2, null, CellSettingsLanguageBinding.sViewsWithIds);
        ElmerioTextView languageText = (ElmerioTextView) boundViews[1];
        CellSettingsLanguageBinding binding = new CellSettingsLanguageBinding(null, view, languageText);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 81:
        if (!"layout/cell_settings_options_0".equals(tag)) {
          String message = "The tag for cell_settings_options is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CellSettingsOptionsBinding(view);
      case 82: {
        if (!"layout/cell_show_more_0".equals(tag)) {
          String message = "The tag for cell_show_more is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellShowMoreBinding.sViewsWithIds;
        Object[] boundViews = f_2.Z(view, 3, null, CellShowMoreBinding.sViewsWithIds);
        ImageView arrowImage = (ImageView) boundViews[2];
        // The root of this layout is a LinearLayoutCompat, so the root casts here and below must
        // use that type.
        LinearLayoutCompat rootLayout = (LinearLayoutCompat) boundViews[0];
        ElmerioTextView titleText = (ElmerioTextView) boundViews[1];
        CellShowMoreBinding binding = new CellShowMoreBinding(null, view, rootLayout);
        binding.mDirtyFlags = -1L;
        ((LinearLayoutCompat) binding.rootLayout).setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 83: {
        if (!"layout/cell_side_category_0".equals(tag)) {
          String message = "The tag for cell_side_category is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellSideCategoryBinding.sViewsWithIds;
        // 7 slots, 0 to 6. The barrier in slot 2 is read but not passed on.
        Object[] boundViews = f_2.Z(view, 7, null, CellSideCategoryBinding.sViewsWithIds);
        Barrier barrier = (Barrier) boundViews[2];
        ElmerioIcons arrowIcon = (ElmerioIcons) boundViews[4];
        AppCompatImageView categoryImage = (AppCompatImageView) boundViews[3];
        ConstraintLayout categoryLayout = (ConstraintLayout) boundViews[1];
        ElmerioTextView nameText = (ElmerioTextView) boundViews[5];
        View divider = (View) boundViews[6];
        CellSideCategoryBinding binding = new CellSideCategoryBinding(null, view, arrowIcon, categoryImage,
            categoryLayout, nameText, divider);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 84: {
        if (!"layout/cell_slider_image_0".equals(tag)) {
          String message = "The tag for cell_slider_image is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellSliderImageBinding.sViewsWithIds;
        Object[] boundViews = f_2.Z(view, 4, null, CellSliderImageBinding.sViewsWithIds);
        ImageView playImage = (ImageView) boundViews[2];
        ImageView rotateImage = (ImageView) boundViews[3];
        ShapeableImageView sliderImage = (ShapeableImageView) boundViews[1];
        // The constructor takes the view first and null last, as in indices 60 and 78.
        CellSliderImageBinding binding = new CellSliderImageBinding(view, playImage, rotateImage, sliderImage,
            null);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 85: {
        if (!"layout/cell_social_media_0".equals(tag)) {
          String message = "The tag for cell_social_media is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellSocialMediaBinding.sViewsWithIds;
        Object[] boundViews = f_2.Z(view, 2, null, CellSocialMediaBinding.sViewsWithIds);
        ElmerioIcons socialIcon = (ElmerioIcons) boundViews[1];
        CellSocialMediaBinding binding = new CellSocialMediaBinding(null, view, socialIcon);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 86:
        if (!"layout/cell_specific_loyalty_point_info_0".equals(tag)) {
          String message = "The tag for cell_specific_loyalty_point_info is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CellSpecificLoyaltyPointInfoBinding(view);
      case 87: {
        if (!"layout/cell_square_photos_0".equals(tag)) {
          String message = "The tag for cell_square_photos is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FrameCardBinding.sViewsWithIds;
        // 7 slots, 0 to 6. Two guidelines in slots 5 and 6 are read but not passed on.
        Object[] boundViews = f_2.Z(view, 7, null, FrameCardBinding.sViewsWithIds);
        FrameLayout overlayLayout = (FrameLayout) boundViews[3];
        Guideline startGuideline = (Guideline) boundViews[5];
        Guideline endGuideline = (Guideline) boundViews[6];
        ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
        ConstraintLayout imageLayout = (ConstraintLayout) boundViews[1];
        ShapeableImageView photoImage = (ShapeableImageView) boundViews[2];
        ElmerioTextView moreText = (ElmerioTextView) boundViews[4];
        FrameCardBinding binding = new FrameCardBinding(null, view, overlayLayout, rootLayout, imageLayout,
            photoImage, moreText);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 88: {
        if (!"layout/cell_square_photos_circle_0".equals(tag)) {
          String message = "The tag for cell_square_photos_circle is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellSquarePhotosCircleBinding.sViewsWithIds;
        // 5 slots, with guidelines in slots 3 and 4. This layout and index 87 both end with their
        // guidelines in the highest slots.
        Object[] boundViews = f_2.Z(view, 5, null, CellSquarePhotosCircleBinding.sViewsWithIds);
        Guideline startGuideline = (Guideline) boundViews[3];
        Guideline endGuideline = (Guideline) boundViews[4];
        ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
        ShapeableImageView photoImage = (ShapeableImageView) boundViews[1];
        ElmerioTextView titleText = (ElmerioTextView) boundViews[2];
        CellSquarePhotosCircleBinding binding = new CellSquarePhotosCircleBinding(null, view, rootLayout,
            photoImage, titleText);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 89: {
        if (!"layout/cell_store_feature_title_0".equals(tag)) {
          String message = "The tag for cell_store_feature_title is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellStoreFeatureTitleBinding.sViewsWithIds;
        Object[] boundViews = f_2.Z(view, 4, null, CellStoreFeatureTitleBinding.sViewsWithIds);
        ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
        ElmerioTextView descriptionText = (ElmerioTextView) boundViews[3];
        ElmerioIcons featureIcon = (ElmerioIcons) boundViews[1];
        ElmerioTextView titleText = (ElmerioTextView) boundViews[2];
        CellStoreFeatureTitleBinding binding = new CellStoreFeatureTitleBinding(null, view, rootLayout);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 90: {
        if (!"layout/cell_store_rated_0".equals(tag)) {
          String message = "The tag for cell_store_rated is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellStoreRatedBinding.sViewsWithIds;
        // 11 slots, 0 to 10. Six views, including the root, have their tags cleared here.
        Object[] boundViews = f_2.Z(view, 11, null, CellStoreRatedBinding.sViewsWithIds);
        ShapeableImageView storeImage = (ShapeableImageView) boundViews[1];
        ConstraintLayout infoLayout = (ConstraintLayout) boundViews[7];
        ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
        SimpleRatingBar ratingBar = (SimpleRatingBar) boundViews[3];
        ElmerioTextWithIconView likesLabel = (ElmerioTextWithIconView) boundViews[10];
        ElmerioTextView dateText = (ElmerioTextView) boundViews[5];
        ElmerioTextWithIconView dislikesLabel = (ElmerioTextWithIconView) boundViews[9];
        ElmerioTextWithIconView replyLabel = (ElmerioTextWithIconView) boundViews[8];
        ElmerioTextView commentText = (ElmerioTextView) boundViews[6];
        ElmerioTextView nameText = (ElmerioTextView) boundViews[2];
        View divider = (View) boundViews[4];
        CellStoreRatedBinding binding = new CellStoreRatedBinding(null, view, storeImage, infoLayout, rootLayout,
            ratingBar, likesLabel, dateText, dislikesLabel, replyLabel, commentText, nameText, divider);
        binding.mDirtyFlags = -1L;
        binding.storeImage.setTag(null);
        binding.rootLayout.setTag(null);
        binding.ratingBar.setTag(null);
        binding.dateText.setTag(null);
        binding.nameText.setTag(null);
        binding.divider.setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 91: {
        if (!"layout/cell_store_rating_0".equals(tag)) {
          String message = "The tag for cell_store_rating is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = OrderRatingBinding.sViewsWithIds;
        // 7 slots, 0 to 6. Five tags are cleared, including the root's.
        Object[] boundViews = f_2.Z(view, 7, null, OrderRatingBinding.sViewsWithIds);
        ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
        ElmerioEditText commentInput = (ElmerioEditText) boundViews[4];
        ShapeableImageView storeImage = (ShapeableImageView) boundViews[1];
        SimpleRatingBar ratingBar = (SimpleRatingBar) boundViews[3];
        ElmerioTextView hintText = (ElmerioTextView) boundViews[5];
        ElmerioTextView errorText = (ElmerioTextView) boundViews[6];
        ElmerioTextView nameText = (ElmerioTextView) boundViews[2];
        OrderRatingBinding binding = new OrderRatingBinding(null, view, rootLayout, commentInput, storeImage,
            ratingBar, hintText, errorText, nameText);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.commentInput.setTag(null);
        binding.storeImage.setTag(null);
        binding.ratingBar.setTag(null);
        binding.nameText.setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 92: {
        if (!"layout/cell_tag_0".equals(tag)) {
          String message = "The tag for cell_tag is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellTagBinding.sViewsWithIds;
        // 3 slots. The root here is a LinearLayoutCompat, as in index 82.
        Object[] boundViews = f_2.Z(view, 3, null, CellTagBinding.sViewsWithIds);
        LinearLayoutCompat rootLayout = (LinearLayoutCompat) boundViews[0];
        ElmerioIcons tagIcon = (ElmerioIcons) boundViews[1];
        ElmerioTextView tagText = (ElmerioTextView) boundViews[2];
        CellTagBinding binding = new CellTagBinding(null, view, rootLayout, tagIcon, tagText);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 93: {
        if (!"layout/cell_testimonial_no_quotations_0".equals(tag)) {
          String message = "The tag for cell_testimonial_no_quotations is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellTestimonialNoQuotationsBinding.sViewsWithIds;
        // 8 slots, 0 to 7. Only the divider in slot 1 goes to the constructor.
        Object[] boundViews = f_2.Z(view, 8, null, CellTestimonialNoQuotationsBinding.sViewsWithIds);
        ShapeableImageView userImage = (ShapeableImageView) boundViews[2];
        ElmerioIcons quoteIcon = (ElmerioIcons) boundViews[7];
        SimpleRatingBar ratingBar = (SimpleRatingBar) boundViews[6];
        ElmerioTextView nameText = (ElmerioTextView) boundViews[4];
        ElmerioTextView commentText = (ElmerioTextView) boundViews[5];
        ElmerioTextView dateText = (ElmerioTextView) boundViews[3];
        View divider = (View) boundViews[1];
        CellTestimonialNoQuotationsBinding binding = new CellTestimonialNoQuotationsBinding(null, view, divider);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 94: {
        if (!"layout/cell_upload_image_0".equals(tag)) {
          String message = "The tag for cell_upload_image is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellUploadImageBinding.sViewsWithIds;
        // 6 slots, 0 to 5. Only the uploaded image and the root have their tags cleared.
        Object[] boundViews = f_2.Z(view, 6, null, CellUploadImageBinding.sViewsWithIds);
        ShapeableImageView uploadedImage = (ShapeableImageView) boundViews[1];
        ElmerioIcons removeIcon = (ElmerioIcons) boundViews[5];
        ConstraintLayout placeholderLayout = (ConstraintLayout) boundViews[3];
        ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
        ElmerioTextView hintText = (ElmerioTextView) boundViews[4];
        ElmerioTextWithIconView uploadLabel = (ElmerioTextWithIconView) boundViews[2];
        CellUploadImageBinding binding = new CellUploadImageBinding(null, view, uploadedImage, removeIcon,
            placeholderLayout, rootLayout, hintText, uploadLabel);
        binding.mDirtyFlags = -1L;
        binding.uploadedImage.setTag(null);
        binding.rootLayout.setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 95: {
        if (!"layout/cell_wallet_transaction_0".equals(tag)) {
          String message = "The tag for cell_wallet_transaction is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellWalletTransactionBinding.sViewsWithIds;
        Object[] boundViews = f_2.Z(view, 6, null, CellWalletTransactionBinding.sViewsWithIds);
        AppCompatImageView typeImage = (AppCompatImageView) boundViews[1];
        View divider = (View) boundViews[5];
        ElmerioTextView dateText = (ElmerioTextView) boundViews[4];
        ElmerioTextView amountText = (ElmerioTextView) boundViews[3];
        ElmerioTextView titleText = (ElmerioTextView) boundViews[2];
        CellWalletTransactionBinding binding = new CellWalletTransactionBinding(null, view, typeImage, divider,
            dateText, amountText, titleText);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 96: {
        if (!"layout/cell_working_hours_0".equals(tag)) {
          String message = "The tag for cell_working_hours is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellWorkingHoursBinding.sViewsWithIds;
        Object[] boundViews = f_2.Z(view, 3, null, CellWorkingHoursBinding.sViewsWithIds);
        ElmerioTextView dayText = (ElmerioTextView) boundViews[1];
        ElmerioTextView hoursText = (ElmerioTextView) boundViews[2];
        CellWorkingHoursBinding binding = new CellWorkingHoursBinding(null, view, dayText, hoursText);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) boundViews[0]).setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 97: {
        if (!"layout/custom_prize_tab_0".equals(tag)) {
          String message = "The tag for custom_prize_tab is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CustomPrizeTabBinding.sViewsWithIds;
        // 2 slots: the root in slot 0 and the tab label in slot 1.
        Object[] boundViews = f_2.Z(view, 2, null, CustomPrizeTabBinding.sViewsWithIds);
        ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
        ElmerioTextWithIconView tabLabel = (ElmerioTextWithIconView) boundViews[1];
        CustomPrizeTabBinding binding = new CustomPrizeTabBinding(null, view, rootLayout, tabLabel);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 98: {
        if (!"layout/fragment_3d_image_0".equals(tag)) {
          String message = "The tag for fragment_3d_image is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = Fragment3dImageBinding.sViewsWithIds;
        // 5 slots, 0 to 4. The web view is in slot 1 and the loading view in slot 4.
        Object[] boundViews = f_2.Z(view, 5, null, Fragment3dImageBinding.sViewsWithIds);
        ImageView closeImage = (ImageView) boundViews[3];
        View loadingView = (View) boundViews[4];
        ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
        ElmerioTextView titleText = (ElmerioTextView) boundViews[2];
        ElmerioWebView webView = (ElmerioWebView) boundViews[1];
        Fragment3dImageBinding binding = new Fragment3dImageBinding(null, view, closeImage, loadingView,
            rootLayout, webView);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 99: {
        if (!"layout/fragment_add_new_address_0".equals(tag)) {
          String message = "The tag for fragment_add_new_address is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FragmentAddNewAddressBinding.sViewsWithIds;
        // 3 slots: the root, the MapView in slot 1 and the confirm button in slot 2.
        Object[] boundViews = f_2.Z(view, 3, null, FragmentAddNewAddressBinding.sViewsWithIds);
        ElmerioButtonView confirmButton = (ElmerioButtonView) boundViews[2];
        ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
        MapView mapView = (MapView) boundViews[1];
        FragmentAddNewAddressBinding binding = new FragmentAddNewAddressBinding(null, view, confirmButton,
            rootLayout, mapView);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 100: {
        if (!"layout/fragment_all_comments_0".equals(tag)) {
          String message = "The tag for fragment_all_comments is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FragmentAllCommentsBinding.sViewsWithIds;
        // 4 slots, 0 to 3. The empty animation in slot 1 and the root have their tags cleared.
        Object[] boundViews = f_2.Z(view, 4, null, FragmentAllCommentsBinding.sViewsWithIds);
        LottieAnimationView emptyAnimation = (LottieAnimationView) boundViews[1];
        RecyclerView commentsList = (RecyclerView) boundViews[3];
        ElmerioSwipeToRefreshLayout refreshLayout = (ElmerioSwipeToRefreshLayout) boundViews[2];
        ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
        FragmentAllCommentsBinding binding = new FragmentAllCommentsBinding(null, view, emptyAnimation,
            commentsList, refreshLayout, rootLayout);
        binding.mDirtyFlags = -1L;
        binding.emptyAnimation.setTag(null);
        binding.rootLayout.setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      default:
        // Indices below 51 or above 100, for example 50 or 101, return null here instead of
        // throwing.
        return null;
    }
  }
}

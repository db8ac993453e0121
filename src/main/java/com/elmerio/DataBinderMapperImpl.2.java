package com.elmerio;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.elmerio.views.QuantityItemView;
import com.elmerio.views.StarRadioButton;
import com.elmerio.views.TagView;
import com.elmerio.views.offerComponents.OfferDiscountCornerLabelView;
import com.elmerio.views.widgets.ElmerioAutoTextSizeView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import databinding.DataBinderMapper;
import databinding.ViewDataBinding;
import app.databinding.ActivityMainBinding;
import app.databinding.ArrangeSortViewBinding;
import app.databinding.CellActionOrderOptionsBinding;
import bindings.CellAddressBinding;
import app.databinding.CellAttachmentBinding;
import app.databinding.CellBankOfferBinding;
import bindings.CellBlogBinding;
import app.databinding.CellBlogHorizontalBinding;
import app.databinding.CellBrandBinding;
import app.databinding.CellCartBinding;
import app.databinding.CellCartColorBinding;
import bindings.CellCartProductBinding;
import app.databinding.CellCartTextBinding;
import app.databinding.CellCategoryBinding;
import app.databinding.CellColorBinding;
import app.databinding.CellCommentBinding;
import app.databinding.CellConditionalOfferFixedAmountBinding;
import app.databinding.CellConditionalOfferFreeProductBinding;
import app.databinding.CellConditionalOfferPercentageBinding;
import app.databinding.CellConditionalOfferProgressBinding;
import app.databinding.CellConditionalOfferStartBinding;
import app.databinding.CellCurrencyBinding;
import app.databinding.CellFamousBrandBinding;
import app.databinding.CellFilterBinding;
import app.databinding.CellFilterCategoryBinding;
import app.databinding.CellFilterNameBinding;
import app.databinding.CellFilterPriceBinding;
import app.databinding.CellFilterRatingBinding;
import app.databinding.CellGiftImageBinding;
import app.databinding.CellGridBinding;
import app.databinding.CellImagePreviewSliderBinding;
import app.databinding.CellImagePreviewThumbnailBinding;
import bindings.CellInstallmentBinding;
import app.databinding.CellItemImageBinding;
import app.databinding.CellLanguageBinding;
import app.databinding.CellLoginItemBinding;
import app.databinding.CellLoginOrAddAddressBinding;
import app.databinding.CellLoyaltyPointBinding;
import app.databinding.CellLoyaltyPointInfoBinding;
import app.databinding.CellLoyaltyPointInfoSectionBinding;
import app.databinding.CellLoyaltyPrizeBinding;
import app.databinding.CellNotificationBinding;
import app.databinding.CellNotificationShimmerBinding;
import app.databinding.CellOneOptionImageBinding;
import app.databinding.CellOptionSelectedBinding;
import bindings.CellOrderBinding;
import app.databinding.CellOrderDetailsBinding;
import app.databinding.CellOrderImageBinding;
import bindings.FilterOptionBinding;

/**
 * Maps a layout index and the tag found on that layout's root view to the generated binding class
 * for that layout. Each index is paired with exactly one expected tag string, so a layout's index
 * and its tag check must move together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout indexes 1 to 50 after checking the root view's tag.
  public static ViewDataBinding createBinding(View view, int layoutIndex, Object tag) {
    // Indexes outside 1 to 50 fall to the default branch and yield null rather than an exception,
    // so callers must check the result. A null tag never matches a literal because String.equals
    // returns false for null, so a missing tag throws IllegalArgumentException rather than
    // NullPointerException.
    switch (layoutIndex) {
      case 1: {
        // The tag must equal "layout/activity_main_0" exactly. Any other value, including the tag
        // of a different layout, stops here before any view is cast.
        if (!"layout/activity_main_0".equals(tag)) {
          String message = "The tag for activity_main is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = ActivityMainBinding.viewsWithIds;
        // The count passed to mapBindings must be at least one more than the highest index read
        // below. Here indexes 0 and 1 are read, so the count is 2.
        Object[] views = ViewDataBinding.mapBindings(view, 2, null, ActivityMainBinding.viewsWithIds);
        // Index 0 is the root of the inflated layout. Each cast must match the view type at that
        // position in the layout, or it throws ClassCastException.
        ConstraintLayout layout = (ConstraintLayout) views[0];
        FragmentContainerView view1 = (FragmentContainerView) views[1];
        ActivityMainBinding binding = new ActivityMainBinding(null, view, layout);
        // -1L has all 64 bits set, so every dirty flag starts raised and the first binding pass
        // evaluates every expression.
        binding.dirtyFlags = -1L;
        // Tags are cleared only after mapBindings has run, because mapping locates the views
        // through their tags.
        binding.rootLayout.setTag(null);
        // setRootTag runs after every mapped view's tag has been cleared, as it does in every case
        // here.
        binding.setRootTag(view);
        // invalidateAll comes last, so every field the constructor assigned is in place before a
        // rebind is requested.
        binding.invalidateAll();
        return binding;
      }
      case 2:
        if (!"layout/arrange_sort_view_0".equals(tag)) {
          String message = "The tag for arrange_sort_view is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // This constructor receives only the root view and maps the children itself. The tag check
        // above is the only guard applied in this case.
        return new ArrangeSortViewBinding(view);
      case 3:
        if (!"layout/cell_action_order_options_0".equals(tag)) {
          String message = "The tag for cell_action_order_options is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CellActionOrderOptionsBinding(view);
      case 4:
        if (!"layout/cell_address_0".equals(tag)) {
          String message = "The tag for cell_address is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CellAddressBinding(view);
      case 5:
        if (!"layout/cell_attachment_0".equals(tag)) {
          String message = "The tag for cell_attachment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CellAttachmentBinding(view);
      case 6: {
        if (!"layout/cell_bank_offer_0".equals(tag)) {
          String message = "The tag for cell_bank_offer is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = CellBankOfferBinding.viewsWithIds;
        // The highest index read is 4, so the count is 5. Index 0 is the root layout and index 1
        // is the offer layout, and both have their tags cleared below.
        Object[] views = ViewDataBinding.mapBindings(view, 5, null, CellBankOfferBinding.viewsWithIds);
        ImageView view1 = (ImageView) views[2];
        ConstraintLayout layout = (ConstraintLayout) views[1];
        ConstraintLayout layout1 = (ConstraintLayout) views[0];
        RecyclerView view2 = (RecyclerView) views[3];
        OfferDiscountCornerLabelView view3 = (OfferDiscountCornerLabelView) views[4];
        CellBankOfferBinding binding = new CellBankOfferBinding(null, view, view1, layout, layout1, view2, view3);
        binding.dirtyFlags = -1L;
        binding.offerLayout.setTag(null);
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 7: {
        if (!"layout/cell_blog_0".equals(tag)) {
          String message = "The tag for cell_blog is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = CellBlogBinding.viewsWithIds;
        // Indexes 1 through 7 are read plus the root at 0, so the count is 8. The casts are not in
        // index order. Each cast follows the view type at its index, not the constructor's
        // parameter order.
        Object[] views = ViewDataBinding.mapBindings(view, 8, null, CellBlogBinding.viewsWithIds);
        View view1 = (View) views[2];
        ShapeableImageView view2 = (ShapeableImageView) views[1];
        ConstraintLayout layout = (ConstraintLayout) views[0];
        ElmerioTextView view3 = (ElmerioTextView) views[5];
        ElmerioTextWithIconView view4 = (ElmerioTextWithIconView) views[3];
        ElmerioTextWithIconView view5 = (ElmerioTextWithIconView) views[7];
        ElmerioTextWithIconView view6 = (ElmerioTextWithIconView) views[6];
        ElmerioTextView view7 = (ElmerioTextView) views[4];
        // Several arguments share a type, so swapping two of them still compiles but binds data to
        // the wrong view. Keep the order of the constructor's parameters.
        CellBlogBinding binding = new CellBlogBinding(null, view, view1, view2, layout, view3, view4, view5, view6, view7);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 8: {
        if (!"layout/cell_blog_horizontal_0".equals(tag)) {
          String message = "The tag for cell_blog_horizontal is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = CellBlogHorizontalBinding.viewsWithIds;
        // The count is 8, the same as cell_blog, but here index 2 is a ElmerioTextWithIconView
        // rather than a plain View. The two cases cannot share their casts.
        Object[] views = ViewDataBinding.mapBindings(view, 8, null, CellBlogHorizontalBinding.viewsWithIds);
        ShapeableImageView view1 = (ShapeableImageView) views[1];
        ConstraintLayout layout = (ConstraintLayout) views[0];
        ElmerioTextView view2 = (ElmerioTextView) views[5];
        ElmerioTextWithIconView view3 = (ElmerioTextWithIconView) views[2];
        ElmerioTextWithIconView view4 = (ElmerioTextWithIconView) views[7];
        ElmerioTextWithIconView view5 = (ElmerioTextWithIconView) views[6];
        ElmerioTextView view6 = (ElmerioTextView) views[4];
        ElmerioTextView view7 = (ElmerioTextView) views[3];
        CellBlogHorizontalBinding binding = new CellBlogHorizontalBinding(null, view, view1, layout, view2, view3, view4, view5, view6, view7);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 9: {
        if (!"layout/cell_brand_0".equals(tag)) {
          String message = "The tag for cell_brand is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = CellBrandBinding.viewsWithIds;
        // The root is not kept as a field on this binding, so its tag is cleared through views[0]
        // below.
        Object[] views = ViewDataBinding.mapBindings(view, 3, null, CellBrandBinding.viewsWithIds);
        ShapeableImageView view1 = (ShapeableImageView) views[1];
        ElmerioTextView view2 = (ElmerioTextView) views[2];
        CellBrandBinding binding = new CellBrandBinding(null, view, view1, view2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 10: {
        if (!"layout/cell_cart_0".equals(tag)) {
          String message = "The tag for cell_cart is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = CellCartBinding.viewsWithIds;
        // The highest index read is 25, so the count is 26.
        Object[] views = ViewDataBinding.mapBindings(view, 26, null, CellCartBinding.viewsWithIds);
        Barrier barrier = (Barrier) views[13];
        ElmerioIcons icons = (ElmerioIcons) views[6];
        ConstraintLayout layout = (ConstraintLayout) views[8];
        ConstraintLayout layout1 = (ConstraintLayout) views[1];
        LinearLayout layout2 = (LinearLayout) views[15];
        Guideline guideline = (Guideline) views[23];
        ShapeableImageView view1 = (ShapeableImageView) views[2];
        View view2 = (View) views[18];
        ConstraintLayout layout3 = (ConstraintLayout) views[0];
        ConstraintLayout layout4 = (ConstraintLayout) views[22];
        ConstraintLayout layout5 = (ConstraintLayout) views[19];
        QuantityItemView view3 = (QuantityItemView) views[20];
        RecyclerView view4 = (RecyclerView) views[14];
        TagView view5 = (TagView) views[3];
        ElmerioTextView view6 = (ElmerioTextView) views[4];
        ElmerioTextWithIconView view7 = (ElmerioTextWithIconView) views[5];
        ElmerioTextView view8 = (ElmerioTextView) views[10];
        ElmerioTextView view9 = (ElmerioTextView) views[9];
        ElmerioTextView view10 = (ElmerioTextView) views[17];
        ElmerioTextView view11 = (ElmerioTextView) views[7];
        ElmerioTextView view12 = (ElmerioTextView) views[16];
        ElmerioTextWithIconView view13 = (ElmerioTextWithIconView) views[11];
        ElmerioTextView view14 = (ElmerioTextView) views[21];
        ElmerioAutoTextSizeView view15 = (ElmerioAutoTextSizeView) views[25];
        ElmerioTextView view16 = (ElmerioTextView) views[12];
        ElmerioAutoTextSizeView view17 = (ElmerioAutoTextSizeView) views[24];
        // After the root, the constructor takes the views at indexes 6, 1, 2, 18, 0, 3, 4 and 5,
        // in that order. Moving an argument changes which view backs which field.
        CellCartBinding binding = new CellCartBinding(null, view, icons, layout1, view1, view2, layout3, view5, view6, view7);
        binding.dirtyFlags = -1L;
        binding.iconView.setTag(null);
        binding.cardLayout.setTag(null);
        binding.productImage.setTag(null);
        binding.rootLayout.setTag(null);
        binding.tagView.setTag(null);
        binding.titleText.setTag(null);
        binding.iconText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 11: {
        if (!"layout/cell_cart_color_0".equals(tag)) {
          String message = "The tag for cell_cart_color is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = CellCartColorBinding.viewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(view, 4, null, CellCartColorBinding.viewsWithIds);
        ShapeableImageView view1 = (ShapeableImageView) views[2];
        ElmerioTextView view2 = (ElmerioTextView) views[3];
        View view3 = (View) views[1];
        CellCartColorBinding binding = new CellCartColorBinding(null, view, view1, view2, view3);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 12: {
        if (!"layout/cell_cart_product_0".equals(tag)) {
          String message = "The tag for cell_cart_product is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = CellCartProductBinding.viewsWithIds;
        // The highest index read is 31, so the count is 32.
        Object[] views = ViewDataBinding.mapBindings(view, 32, null, CellCartProductBinding.viewsWithIds);
        Barrier barrier = (Barrier) views[23];
        ElmerioIcons icons = (ElmerioIcons) views[6];
        ElmerioIcons icons1 = (ElmerioIcons) views[5];
        ConstraintLayout layout = (ConstraintLayout) views[14];
        ElmerioIcons icons2 = (ElmerioIcons) views[22];
        ElmerioIcons icons3 = (ElmerioIcons) views[9];
        ShapeableImageView view1 = (ShapeableImageView) views[1];
        ConstraintLayout layout1 = (ConstraintLayout) views[25];
        ConstraintLayout layout2 = (ConstraintLayout) views[18];
        ConstraintLayout layout3 = (ConstraintLayout) views[10];
        ConstraintLayout layout4 = (ConstraintLayout) views[11];
        ConstraintLayout layout5 = (ConstraintLayout) views[4];
        ConstraintLayout layout6 = (ConstraintLayout) views[29];
        ConstraintLayout layout7 = (ConstraintLayout) views[7];
        ConstraintLayout layout8 = (ConstraintLayout) views[0];
        QuantityItemView view2 = (QuantityItemView) views[27];
        RecyclerView view3 = (RecyclerView) views[20];
        TagView view4 = (TagView) views[2];
        ElmerioTextWithIconView view5 = (ElmerioTextWithIconView) views[19];
        ElmerioTextView view6 = (ElmerioTextView) views[17];
        ElmerioTextView view7 = (ElmerioTextView) views[16];
        ElmerioTextView view8 = (ElmerioTextView) views[15];
        ElmerioTextWithIconView view9 = (ElmerioTextWithIconView) views[3];
        ElmerioTextView view10 = (ElmerioTextView) views[12];
        ElmerioTextView view11 = (ElmerioTextView) views[21];
        ElmerioTextWithIconView view12 = (ElmerioTextWithIconView) views[8];
        ElmerioTextView view13 = (ElmerioTextView) views[26];
        ElmerioTextWithIconView view14 = (ElmerioTextWithIconView) views[31];
        ElmerioTextView view15 = (ElmerioTextView) views[13];
        ElmerioTextWithIconView view16 = (ElmerioTextWithIconView) views[30];
        View view17 = (View) views[28];
        View view18 = (View) views[24];
        // The argument order follows the constructor's parameters, not the index order of the
        // casts above. Many arguments share ElmerioTextView or ElmerioIcons types, so a misplaced one
        // still compiles.
        CellCartProductBinding binding = new CellCartProductBinding(null, view, icons, icons1, icons3, view1, layout2, layout4,
            layout5, layout6, layout7, layout8, view2, view3, view4, view5, view6, view7, view8, view9, view10, view11,
            view12, view13, view14, view15, view16, view17, view18);
        binding.dirtyFlags = -1L;
        binding.firstIcon.setTag(null);
        binding.secondIcon.setTag(null);
        binding.productImage.setTag(null);
        binding.optionsLayout.setTag(null);
        binding.rootLayout.setTag(null);
        binding.tagView.setTag(null);
        binding.iconText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 13: {
        if (!"layout/cell_cart_text_0".equals(tag)) {
          String message = "The tag for cell_cart_text is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = CellCartTextBinding.viewsWithIds;
        // Only indexes 0 to 2 are read, so the count is 3. Index 2 comes before index 1 in the
        // constructor call.
        Object[] views = ViewDataBinding.mapBindings(view, 3, null, CellCartTextBinding.viewsWithIds);
        ElmerioTextView view1 = (ElmerioTextView) views[2];
        ElmerioTextView view2 = (ElmerioTextView) views[1];
        CellCartTextBinding binding = new CellCartTextBinding(null, view, view1, view2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 14: {
        if (!"layout/cell_category_0".equals(tag)) {
          String message = "The tag for cell_category is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = CellCategoryBinding.viewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(view, 5, null, CellCategoryBinding.viewsWithIds);
        View view1 = (View) views[3];
        ElmerioIcons icons = (ElmerioIcons) views[2];
        RecyclerView view2 = (RecyclerView) views[4];
        ElmerioTextView view3 = (ElmerioTextView) views[1];
        // This constructor takes the root view first and null last, unlike most cases here, where
        // null comes first. Keep each class's own argument order.
        CellCategoryBinding binding = new CellCategoryBinding(view, view1, view2, icons, view3, null);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 15: {
        if (!"layout/cell_color_0".equals(tag)) {
          String message = "The tag for cell_color is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = CellColorBinding.viewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(view, 6, null, CellColorBinding.viewsWithIds);
        AppCompatImageView view1 = (AppCompatImageView) views[4];
        ElmerioIcons icons = (ElmerioIcons) views[1];
        AppCompatImageView view2 = (AppCompatImageView) views[2];
        ImageView view3 = (ImageView) views[3];
        ConstraintLayout layout = (ConstraintLayout) views[0];
        ElmerioTextView view4 = (ElmerioTextView) views[5];
        CellColorBinding binding = new CellColorBinding(null, view, view1, icons, view2, view3, layout, view4);
        binding.dirtyFlags = -1L;
        binding.iconView.setTag(null);
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 16: {
        if (!"layout/cell_comment_0".equals(tag)) {
          String message = "The tag for cell_comment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = CellCommentBinding.viewsWithIds;
        // The highest index read is 18, so the count is 19.
        Object[] views = ViewDataBinding.mapBindings(view, 19, null, CellCommentBinding.viewsWithIds);
        ShapeableImageView view1 = (ShapeableImageView) views[1];
        ElmerioIcons icons = (ElmerioIcons) views[13];
        ConstraintLayout layout = (ConstraintLayout) views[7];
        ConstraintLayout layout1 = (ConstraintLayout) views[0];
        ConstraintLayout layout2 = (ConstraintLayout) views[10];
        SimpleRatingBar bar = (SimpleRatingBar) views[9];
        ShapeableImageView view2 = (ShapeableImageView) views[17];
        ConstraintLayout layout3 = (ConstraintLayout) views[16];
        AppCompatImageView view3 = (AppCompatImageView) views[15];
        ConstraintLayout layout4 = (ConstraintLayout) views[8];
        RecyclerView view4 = (RecyclerView) views[12];
        ElmerioTextWithIconView view5 = (ElmerioTextWithIconView) views[11];
        ElmerioTextView view6 = (ElmerioTextView) views[4];
        ElmerioTextView view7 = (ElmerioTextView) views[3];
        ElmerioTextWithIconView view8 = (ElmerioTextWithIconView) views[14];
        ElmerioTextView view9 = (ElmerioTextView) views[2];
        ElmerioTextView view10 = (ElmerioTextView) views[18];
        ElmerioTextView view11 = (ElmerioTextView) views[6];
        ElmerioTextView view12 = (ElmerioTextView) views[5];
        CellCommentBinding binding = new CellCommentBinding(null, view, view1, icons, layout1, bar, layout3, view3, view4,
            view5, view6, view7, view8, view9, view10, view11, view12);
        binding.dirtyFlags = -1L;
        binding.userImage.setTag(null);
        binding.rootLayout.setTag(null);
        binding.bodyText.setTag(null);
        binding.subtitleText.setTag(null);
        binding.titleText.setTag(null);
        binding.extraText.setTag(null);
        binding.footerText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 17: {
        if (!"layout/cell_conditional_offer_fixed_amount_0".equals(tag)) {
          String message = "The tag for cell_conditional_offer_fixed_amount is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = CellConditionalOfferFixedAmountBinding.viewsWithIds;
        // Indexes 0 to 3 are read, so the count is 4. The root is cleared through the array
        // because no field holds it.
        Object[] views = ViewDataBinding.mapBindings(view, 4, null, CellConditionalOfferFixedAmountBinding.viewsWithIds);
        LinearLayout layout = (LinearLayout) views[1];
        ElmerioAutoTextSizeView view1 = (ElmerioAutoTextSizeView) views[2];
        ElmerioAutoTextSizeView view2 = (ElmerioAutoTextSizeView) views[3];
        CellConditionalOfferFixedAmountBinding binding = new CellConditionalOfferFixedAmountBinding(null, view, layout, view1, view2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 18: {
        if (!"layout/cell_conditional_offer_free_product_0".equals(tag)) {
          String message = "The tag for cell_conditional_offer_free_product is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = CellConditionalOfferFreeProductBinding.viewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(view, 3, null, CellConditionalOfferFreeProductBinding.viewsWithIds);
        ShapeableImageView view1 = (ShapeableImageView) views[1];
        ElmerioAutoTextSizeView view2 = (ElmerioAutoTextSizeView) views[2];
        CellConditionalOfferFreeProductBinding binding = new CellConditionalOfferFreeProductBinding(null, view, view1, view2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 19: {
        if (!"layout/cell_conditional_offer_percentage_0".equals(tag)) {
          String message = "The tag for cell_conditional_offer_percentage is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = CellConditionalOfferPercentageBinding.viewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(view, 4, null, CellConditionalOfferPercentageBinding.viewsWithIds);
        LinearLayout layout = (LinearLayout) views[1];
        ElmerioAutoTextSizeView view1 = (ElmerioAutoTextSizeView) views[2];
        ElmerioAutoTextSizeView view2 = (ElmerioAutoTextSizeView) views[3];
        CellConditionalOfferPercentageBinding binding = new CellConditionalOfferPercentageBinding(null, view, layout, view1, view2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 20: {
        if (!"layout/cell_conditional_offer_progress_0".equals(tag)) {
          String message = "The tag for cell_conditional_offer_progress is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = CellConditionalOfferProgressBinding.viewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(view, 4, null, CellConditionalOfferProgressBinding.viewsWithIds);
        ConstraintLayout layout = (ConstraintLayout) views[1];
        RoundCornerProgressBar bar = (RoundCornerProgressBar) views[2];
        ElmerioTextView view1 = (ElmerioTextView) views[3];
        CellConditionalOfferProgressBinding binding = new CellConditionalOfferProgressBinding(null, view, layout, bar, view1);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 21: {
        if (!"layout/cell_conditional_offer_start_0".equals(tag)) {
          String message = "The tag for cell_conditional_offer_start is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = CellConditionalOfferStartBinding.viewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(view, 3, null, CellConditionalOfferStartBinding.viewsWithIds);
        View view1 = (View) views[1];
        ElmerioTextView view2 = (ElmerioTextView) views[2];
        // Index 2 is cast but not passed to this constructor. Only the view at index 1 follows the
        // root.
        CellConditionalOfferStartBinding binding = new CellConditionalOfferStartBinding(null, view, view1);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 22: {
        if (!"layout/cell_currency_0".equals(tag)) {
          String message = "The tag for cell_currency is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = CellCurrencyBinding.viewsWithIds;
        // The highest index read is 6, so the count is 7. Here the root at index 0 and the content
        // layout at index 1 both have their tags cleared.
        Object[] views = ViewDataBinding.mapBindings(view, 7, null, CellCurrencyBinding.viewsWithIds);
        ElmerioIcons icons = (ElmerioIcons) views[6];
        ShapeableImageView view1 = (ShapeableImageView) views[4];
        ElmerioIcons icons1 = (ElmerioIcons) views[2];
        ConstraintLayout layout = (ConstraintLayout) views[1];
        ElmerioTextView view2 = (ElmerioTextView) views[3];
        ElmerioTextView view3 = (ElmerioTextView) views[5];
        CellCurrencyBinding binding = new CellCurrencyBinding(null, view, icons, view1, layout, view2, view3);
        binding.dirtyFlags = -1L;
        binding.contentLayout.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 23: {
        if (!"layout/cell_famous_brand_0".equals(tag)) {
          String message = "The tag for cell_famous_brand is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // No views-with-ids table is given, so the result holds only the views tagged for binding.
        // The count of 2 covers the root at 0 and the brand image at 1.
        Object[] views = ViewDataBinding.mapBindings(view, 2, null, null);
        ShapeableImageView view1 = (ShapeableImageView) views[1];
        ConstraintLayout layout = (ConstraintLayout) views[0];
        CellFamousBrandBinding binding = new CellFamousBrandBinding(null, view, view1, layout);
        binding.dirtyFlags = -1L;
        binding.brandImage.setTag(null);
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 24: {
        if (!"layout/cell_filter_0".equals(tag)) {
          String message = "The tag for cell_filter is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // With a count of 1, the array holds only index 0. The root itself is therefore the
        // ElmerioTextWithIconView, and it is the one view whose tag gets cleared.
        ElmerioTextWithIconView view1 = (ElmerioTextWithIconView) ViewDataBinding.mapBindings(view, 1, null, null)[0];
        CellFilterBinding binding = new CellFilterBinding(null, view, view1);
        binding.dirtyFlags = -1L;
        binding.filterText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 25:
        if (!"layout/cell_filter_brand_0".equals(tag)) {
          String message = "The tag for cell_filter_brand is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // cell_filter_brand and cell_filter_other both resolve to FilterOptionBinding. This case
        // uses the two-argument constructor, while cell_filter_other maps the root here and uses
        // the three-argument form.
        return new FilterOptionBinding(view, 0);
      case 26: {
        if (!"layout/cell_filter_category_0".equals(tag)) {
          String message = "The tag for cell_filter_category is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = CellFilterCategoryBinding.viewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(view, 2, null, CellFilterCategoryBinding.viewsWithIds);
        RadioGroup group = (RadioGroup) views[1];
        CellFilterCategoryBinding binding = new CellFilterCategoryBinding(null, view, group);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 27: {
        if (!"layout/cell_filter_name_0".equals(tag)) {
          String message = "The tag for cell_filter_name is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = CellFilterNameBinding.viewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(view, 4, null, CellFilterNameBinding.viewsWithIds);
        ElmerioIcons icons = (ElmerioIcons) views[1];
        ElmerioTextView view1 = (ElmerioTextView) views[2];
        View view2 = (View) views[3];
        CellFilterNameBinding binding = new CellFilterNameBinding(null, view, icons, view1, view2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 28: {
        if (!"layout/cell_filter_other_0".equals(tag)) {
          String message = "The tag for cell_filter_other is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // Only the root is mapped here, since the count is 1 and no ids table is given.
        Object[] views = ViewDataBinding.mapBindings(view, 1, null, null);
        FilterOptionBinding binding = new FilterOptionBinding(view, 0, null);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 29: {
        if (!"layout/cell_filter_price_0".equals(tag)) {
          String message = "The tag for cell_filter_price is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = CellFilterPriceBinding.viewsWithIds;
        // The highest index read is 6, so the count is 7. Besides the root, only the two price
        // fields have their tags cleared.
        Object[] views = ViewDataBinding.mapBindings(view, 7, null, CellFilterPriceBinding.viewsWithIds);
        ElmerioEditText text = (ElmerioEditText) views[1];
        ElmerioEditText text1 = (ElmerioEditText) views[2];
        ConstraintLayout layout = (ConstraintLayout) views[5];
        RadioGroup group = (RadioGroup) views[3];
        ElmerioTextView view1 = (ElmerioTextView) views[4];
        ElmerioTextView view2 = (ElmerioTextView) views[6];
        CellFilterPriceBinding binding = new CellFilterPriceBinding(null, view, text, text1, group);
        binding.dirtyFlags = -1L;
        binding.fromPriceText.setTag(null);
        binding.toPriceText.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 30: {
        if (!"layout/cell_filter_rating_0".equals(tag)) {
          String message = "The tag for cell_filter_rating is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = CellFilterRatingBinding.viewsWithIds;
        // The highest index read is 6, so the count is 7.
        Object[] views = ViewDataBinding.mapBindings(view, 7, null, CellFilterRatingBinding.viewsWithIds);
        RadioGroup group = (RadioGroup) views[1];
        StarRadioButton button = (StarRadioButton) views[6];
        StarRadioButton button1 = (StarRadioButton) views[5];
        StarRadioButton button2 = (StarRadioButton) views[4];
        StarRadioButton button3 = (StarRadioButton) views[3];
        StarRadioButton button4 = (StarRadioButton) views[2];
        // The star buttons are passed from index 6 down to index 2, the reverse of their index
        // order. Keep that order when editing.
        CellFilterRatingBinding binding = new CellFilterRatingBinding(null, view, button, button1, button2, button3, button4);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 31: {
        if (!"layout/cell_gift_image_0".equals(tag)) {
          String message = "The tag for cell_gift_image is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = CellGiftImageBinding.viewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(view, 4, null, CellGiftImageBinding.viewsWithIds);
        ShapeableImageView view1 = (ShapeableImageView) views[1];
        AppCompatImageView view2 = (AppCompatImageView) views[3];
        ImageView view3 = (ImageView) views[2];
        ConstraintLayout layout = (ConstraintLayout) views[0];
        CellGiftImageBinding binding = new CellGiftImageBinding(null, view, view1, view2, view3, layout);
        binding.dirtyFlags = -1L;
        binding.giftImage.setTag(null);
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 32: {
        if (!"layout/cell_grid_0".equals(tag)) {
          String message = "The tag for cell_grid is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = CellGridBinding.viewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(view, 4, null, CellGridBinding.viewsWithIds);
        MaterialCardView view1 = (MaterialCardView) views[1];
        AppCompatImageView view2 = (AppCompatImageView) views[2];
        ConstraintLayout layout = (ConstraintLayout) views[0];
        ElmerioTextView view3 = (ElmerioTextView) views[3];
        CellGridBinding binding = new CellGridBinding(null, view, view1, view2, layout, view3);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 33: {
        if (!"layout/cell_image_preview_slider_0".equals(tag)) {
          String message = "The tag for cell_image_preview_slider is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = CellImagePreviewSliderBinding.viewsWithIds;
        // Indexes 1 to 3 are read, so the count is 4. The view at index 2 is passed first, ahead
        // of indexes 1 and 3.
        Object[] views = ViewDataBinding.mapBindings(view, 4, null, CellImagePreviewSliderBinding.viewsWithIds);
        ImageView view1 = (ImageView) views[2];
        ImageView view2 = (ImageView) views[1];
        ImageView view3 = (ImageView) views[3];
        CellImagePreviewSliderBinding binding = new CellImagePreviewSliderBinding(null, view, view1, view2, view3);
        binding.dirtyFlags = -1L;
        binding.previewImage.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 34: {
        if (!"layout/cell_image_preview_thumbnail_0".equals(tag)) {
          String message = "The tag for cell_image_preview_thumbnail is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = CellImagePreviewThumbnailBinding.viewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(view, 4, null, CellImagePreviewThumbnailBinding.viewsWithIds);
        ImageView view1 = (ImageView) views[2];
        ShapeableImageView view2 = (ShapeableImageView) views[1];
        ImageView view3 = (ImageView) views[3];
        // This constructor takes the root first and null last. The view at index 1 is passed after
        // the view at index 3.
        CellImagePreviewThumbnailBinding binding = new CellImagePreviewThumbnailBinding(view, view1, view3, view2, null);
        binding.dirtyFlags = -1L;
        binding.thumbnailImage.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 35: {
        if (!"layout/cell_installment_0".equals(tag)) {
          String message = "The tag for cell_installment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = CellInstallmentBinding.viewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(view, 4, null, CellInstallmentBinding.viewsWithIds);
        Guideline guideline = (Guideline) views[3];
        AppCompatImageView view1 = (AppCompatImageView) views[2];
        ElmerioTextView view2 = (ElmerioTextView) views[1];
        CellInstallmentBinding binding = new CellInstallmentBinding(null, view, view1, view2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 36: {
        if (!"layout/cell_item_image_0".equals(tag)) {
          String message = "The tag for cell_item_image is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = CellItemImageBinding.viewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(view, 3, null, CellItemImageBinding.viewsWithIds);
        AppCompatImageView view1 = (AppCompatImageView) views[1];
        ElmerioTextView view2 = (ElmerioTextView) views[2];
        CellItemImageBinding binding = new CellItemImageBinding(null, view, view1, view2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 37: {
        if (!"layout/cell_language_0".equals(tag)) {
          String message = "The tag for cell_language is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = CellLanguageBinding.viewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(view, 5, null, CellLanguageBinding.viewsWithIds);
        ElmerioIcons icons = (ElmerioIcons) views[4];
        ElmerioIcons icons1 = (ElmerioIcons) views[1];
        ElmerioTextView view1 = (ElmerioTextView) views[2];
        ElmerioTextView view2 = (ElmerioTextView) views[3];
        CellLanguageBinding binding = new CellLanguageBinding(null, view, icons, view1, view2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 38: {
        if (!"layout/cell_login_item_0".equals(tag)) {
          String message = "The tag for cell_login_item is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = CellLoginItemBinding.viewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(view, 4, null, CellLoginItemBinding.viewsWithIds);
        ElmerioIcons icons = (ElmerioIcons) views[3];
        ElmerioTextView view1 = (ElmerioTextView) views[2];
        ElmerioIcons icons1 = (ElmerioIcons) views[1];
        // The root comes first and null last. The views follow in the order of indexes 3, 1 and 2.
        CellLoginItemBinding binding = new CellLoginItemBinding(view, icons, icons1, view1, null);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 39: {
        if (!"layout/cell_login_or_add_address_0".equals(tag)) {
          String message = "The tag for cell_login_or_add_address is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = CellLoginOrAddAddressBinding.viewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(view, 3, null, CellLoginOrAddAddressBinding.viewsWithIds);
        ElmerioIcons icons = (ElmerioIcons) views[1];
        ElmerioTextView view1 = (ElmerioTextView) views[2];
        CellLoginOrAddAddressBinding binding = new CellLoginOrAddAddressBinding(null, view, icons, view1);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 40:
        if (!"layout/cell_loyalty_point_0".equals(tag)) {
          String message = "The tag for cell_loyalty_point is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CellLoyaltyPointBinding(view);
      case 41: {
        if (!"layout/cell_loyalty_point_info_0".equals(tag)) {
          String message = "The tag for cell_loyalty_point_info is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = CellLoyaltyPointInfoBinding.viewsWithIds;
        // The highest index read is 6, so the count is 7.
        Object[] views = ViewDataBinding.mapBindings(view, 7, null, CellLoyaltyPointInfoBinding.viewsWithIds);
        Barrier barrier = (Barrier) views[4];
        ElmerioIcons icons = (ElmerioIcons) views[1];
        View view1 = (View) views[6];
        ElmerioTextView view2 = (ElmerioTextView) views[5];
        ElmerioTextWithIconView view3 = (ElmerioTextWithIconView) views[2];
        ElmerioTextView view4 = (ElmerioTextView) views[3];
        CellLoyaltyPointInfoBinding binding = new CellLoyaltyPointInfoBinding(null, view, icons, view1, view2, view3, view4);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 42: {
        if (!"layout/cell_loyalty_point_info_section_0".equals(tag)) {
          String message = "The tag for cell_loyalty_point_info_section is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = CellLoyaltyPointInfoSectionBinding.viewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(view, 5, null, CellLoyaltyPointInfoSectionBinding.viewsWithIds);
        ConstraintLayout layout = (ConstraintLayout) views[1];
        ConstraintLayout layout1 = (ConstraintLayout) views[0];
        RecyclerView view1 = (RecyclerView) views[4];
        ElmerioTextView view2 = (ElmerioTextView) views[3];
        ElmerioTextView view3 = (ElmerioTextView) views[2];
        CellLoyaltyPointInfoSectionBinding binding = new CellLoyaltyPointInfoSectionBinding(null, view, layout, layout1, view1, view2, view3);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 43:
        if (!"layout/cell_loyalty_prize_0".equals(tag)) {
          String message = "The tag for cell_loyalty_prize is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CellLoyaltyPrizeBinding(view);
      case 44:
        if (!"layout/cell_notification_0".equals(tag)) {
          String message = "The tag for cell_notification is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CellNotificationBinding(view);
      case 45:
        if (!"layout/cell_notification_shimmer_0".equals(tag)) {
          String message = "The tag for cell_notification_shimmer is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CellNotificationShimmerBinding(view);
      case 46: {
        if (!"layout/cell_one_option_image_0".equals(tag)) {
          String message = "The tag for cell_one_option_image is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = CellOneOptionImageBinding.viewsWithIds;
        // The highest index read is 7, so the count is 8. Besides the root, only the icon view has
        // its tag cleared.
        Object[] views = ViewDataBinding.mapBindings(view, 8, null, CellOneOptionImageBinding.viewsWithIds);
        ImageView view1 = (ImageView) views[5];
        ImageView view2 = (ImageView) views[6];
        View view3 = (View) views[2];
        ShapeableImageView view4 = (ShapeableImageView) views[3];
        ElmerioIcons icons = (ElmerioIcons) views[1];
        ImageView view5 = (ImageView) views[7];
        ElmerioTextView view6 = (ElmerioTextView) views[4];
        CellOneOptionImageBinding binding = new CellOneOptionImageBinding(null, view, view1, view2, view3, view4, icons, view5, view6);
        binding.dirtyFlags = -1L;
        binding.iconView.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 47: {
        if (!"layout/cell_option_selected_0".equals(tag)) {
          String message = "The tag for cell_option_selected is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = CellOptionSelectedBinding.viewsWithIds;
        Object[] views = ViewDataBinding.mapBindings(view, 5, null, CellOptionSelectedBinding.viewsWithIds);
        ShapeableImageView view1 = (ShapeableImageView) views[1];
        ElmerioTextView view2 = (ElmerioTextView) views[3];
        ElmerioTextView view3 = (ElmerioTextView) views[4];
        Guideline guideline = (Guideline) views[2];
        CellOptionSelectedBinding binding = new CellOptionSelectedBinding(null, view, view1, view2, view3);
        binding.dirtyFlags = -1L;
        binding.optionImage.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 48: {
        if (!"layout/cell_order_0".equals(tag)) {
          String message = "The tag for cell_order is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = CellOrderBinding.viewsWithIds;
        // The highest index read is 8, so the count is 9.
        Object[] views = ViewDataBinding.mapBindings(view, 9, null, CellOrderBinding.viewsWithIds);
        ConstraintLayout layout = (ConstraintLayout) views[2];
        ConstraintLayout layout1 = (ConstraintLayout) views[1];
        RecyclerView view1 = (RecyclerView) views[8];
        ElmerioTextView view2 = (ElmerioTextView) views[4];
        ElmerioTextView view3 = (ElmerioTextView) views[5];
        ElmerioTextView view4 = (ElmerioTextView) views[6];
        ElmerioTextView view5 = (ElmerioTextView) views[7];
        ElmerioTextWithIconView view6 = (ElmerioTextWithIconView) views[3];
        CellOrderBinding binding = new CellOrderBinding(null, view, layout1, view1, view2, view3, view4, view5, view6);
        binding.dirtyFlags = -1L;
        ((FrameLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 49: {
        if (!"layout/cell_order_details_0".equals(tag)) {
          String message = "The tag for cell_order_details is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = CellOrderDetailsBinding.viewsWithIds;
        // The highest index read is 14, so the count is 15.
        Object[] views = ViewDataBinding.mapBindings(view, 15, null, CellOrderDetailsBinding.viewsWithIds);
        ConstraintLayout layout = (ConstraintLayout) views[5];
        ConstraintLayout layout1 = (ConstraintLayout) views[2];
        ShapeableImageView view1 = (ShapeableImageView) views[4];
        ConstraintLayout layout2 = (ConstraintLayout) views[1];
        RecyclerView view2 = (RecyclerView) views[8];
        ConstraintLayout layout3 = (ConstraintLayout) views[9];
        ConstraintLayout layout4 = (ConstraintLayout) views[3];
        ElmerioTextView view3 = (ElmerioTextView) views[13];
        ElmerioTextView view4 = (ElmerioTextView) views[14];
        ElmerioTextView view5 = (ElmerioTextView) views[6];
        ElmerioTextWithIconView view6 = (ElmerioTextWithIconView) views[7];
        ElmerioTextView view7 = (ElmerioTextView) views[10];
        ElmerioTextView view8 = (ElmerioTextView) views[11];
        ElmerioTextView view9 = (ElmerioTextView) views[12];
        // Sixteen arguments follow in the constructor's parameter order. Several ConstraintLayout
        // and ElmerioTextView arguments are adjacent, so a swap still compiles.
        CellOrderDetailsBinding binding = new CellOrderDetailsBinding(null, view, layout, layout1, view1, layout2, view2, layout3,
            layout4, view3, view4, view5, view6, view7, view8, view9);
        binding.dirtyFlags = -1L;
        binding.bottomLayout.setTag(null);
        binding.headerLayout.setTag(null);
        binding.productImage.setTag(null);
        binding.contentLayout.setTag(null);
        ((FrameLayout) views[0]).setTag(null);
        binding.detailsLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 50:
        if (!"layout/cell_order_image_0".equals(tag)) {
          String message = "The tag for cell_order_image is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CellOrderImageBinding(view);
      // Unknown indexes return null instead of throwing.
      default:
        return null;
    }
  }
}

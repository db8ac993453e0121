package com.elmerio;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.like.LikeButton;
import com.elmerio.features.store.productDetails.views.WeightAndSizeTableView;
import com.elmerio.features.store.productOptions.views.OptionsView;
import com.elmerio.views.QuantityItemView;
import com.elmerio.views.RatingBreakdownView;
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.SendCommentCell;
import com.elmerio.views.offerComponents.OfferHeader;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import binder.BaseBinderMapper;
import binder.BaseDataBinding;
import app.databinding.SectionBankOfferBinding;
import app.databinding.SectionBrandsBinding;
import app.databinding.SectionCartConditionalOffersBinding;
import app.databinding.SectionCartLoyaltyPointBinding;
import app.databinding.SectionCartSummaryBinding;
import app.databinding.SectionChangeLoyaltyPointBinding;
import app.databinding.SectionColorPickerBinding;
import app.databinding.SectionCouponBinding;
import app.databinding.SectionCustomCategoriesFamousBrandsBinding;
import app.databinding.SectionCustomCategoriesFixedBannerBinding;
import app.databinding.SectionCustomCategoriesTextAndPictureBinding;
import app.databinding.SectionCustomGategoriesGridBinding;
import app.databinding.SectionDateAndTimeBinding;
import app.databinding.SectionDicountsTableBinding;
import databinding.SectionDigitalProductFieldsBinding;
import databinding.SectionFilterBinding;
import app.databinding.SectionFooterBinding;
import app.databinding.SectionGiftingBinding;
import app.databinding.SectionInfoProductOptionBinding;
import databinding.SectionItemCustomFieldsBinding;
import app.databinding.SectionItemInputFieldBinding;
import app.databinding.SectionLogoutBinding;
import app.databinding.SectionLoyaltyPointsAndPrizesBinding;
import app.databinding.SectionLoyaltyTitleBinding;
import app.databinding.SectionMainHeaderBinding;
import app.databinding.SectionMapBinding;
import app.databinding.SectionMaybeYouLikeProductsBinding;
import app.databinding.SectionOfferTextOnlyBinding;
import app.databinding.SectionOffersBinding;
import app.databinding.SectionOutOfStockBinding;
import app.databinding.SectionProductCommentsBinding;
import app.databinding.SectionProductDescriptionDefaultDesignBinding;
import app.databinding.SectionProductDescriptionDigitalDesignBinding;
import app.databinding.SectionProductDescriptionNewDesignBinding;
import app.databinding.SectionProductGroupBinding;
import app.databinding.SectionProductInfoBinding;
import app.databinding.SectionProductInfoDigitalCardsBinding;
import app.databinding.SectionProductInfoNewDesignBinding;
import app.databinding.SectionProductOffersBinding;
import app.databinding.SectionProductOptionsBinding;
import app.databinding.SectionQuickOrderBinding;
import app.databinding.SectionRadioGroupWithTitleBinding;
import app.databinding.SectionRatingBreakdownBinding;
import app.databinding.SectionReviewSupportLinksBinding;
import app.databinding.SectionSendAsGiftBinding;
import app.databinding.SectionSettingsLoyaltyPointsBinding;
import databinding.SectionSpecialCounterBinding;
import app.databinding.SectionSpecialCounterLargeBinding;
import app.databinding.SectionTagOffersBinding;
import app.databinding.SectionUploadFileBinding;
import app.databinding.SheetFragmentAddAddressNameBinding;
import app.databinding.SheetFragmentAddCuoponBinding;

/**
 * Maps a layout id and the root view's tag to a generated binding for that layout. Each id here
 * pairs with exactly one layout name, and case 196 is the only one that accepts two tags.
 */
public class DataBinderMapperImpl extends BaseBinderMapper {

    // Builds the binding for the given layout id after checking that the root view's tag names that layout.
    public static BaseDataBinding bindByLayoutTag(View view, int i, Object obj) {
        // Only ids 151 to 200 are handled. Any other id returns null instead of throwing, so
        // callers must expect null.
        switch (i) {
            case 151:
                // The tag must equal the full string exactly, including the "layout/" prefix and
                // the "_0" suffix. A null tag never equals it, so a null tag throws here as well.
                // If the layout file is renamed, both the string and the message text must change
                // with it.
                if (!"layout/section_bank_offer_0".equals(obj)) {
                    // The message text names the layout by hand. It is not derived from the id, so
                    // it must be kept in step with the tag string above.
                    throw new IllegalArgumentException("The tag for section_bank_offer is invalid. Received: " + obj);
                }
                return new SectionBankOfferBinding(view);
            case 152:
                if (!"layout/section_brands_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for section_brands is invalid. Received: " + obj);
                }
                return new SectionBrandsBinding(view);
            case 153:
                if (!"layout/section_cart_conditional_offers_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for section_cart_conditional_offers is invalid. Received: " + obj);
                }
                return new SectionCartConditionalOffersBinding(view);
            case 154:
                if (!"layout/section_cart_loyalty_point_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for section_cart_loyalty_point is invalid. Received: " + obj);
                }
                return new SectionCartLoyaltyPointBinding(view);
            case 155:
                if (!"layout/section_cart_summary_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for section_cart_summary is invalid. Received: " + obj);
                }
                return new SectionCartSummaryBinding(view);
            case 156:
                if (!"layout/section_change_loyalty_point_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for section_change_loyalty_point is invalid. Received: " + obj);
                }
                return new SectionChangeLoyaltyPointBinding(view);
            case 157:
                if (!"layout/section_color_picker_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for section_color_picker is invalid. Received: " + obj);
                }
                return new SectionColorPickerBinding(view);
            case 158:
                if (!"layout/section_coupon_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for section_coupon is invalid. Received: " + obj);
                }
                return new SectionCouponBinding(view);
            case 159:
                if (!"layout/section_custom_categories_famous_brands_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for section_custom_categories_famous_brands is invalid. Received: " + obj);
                }
                return new SectionCustomCategoriesFamousBrandsBinding(view);
            case 160: {
                if (!"layout/section_custom_categories_fixed_banner_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for section_custom_categories_fixed_banner is invalid. Received: " + obj);
                }
                // The count passed in must be greater than the highest index read from the
                // returned array. Here the count is 2 and the code reads bindings[0] and
                // bindings[1]. A smaller count would leave a slot short when the array is read
                // below.
                Object[] bindings = BaseDataBinding.mapBindings(view, 2, null, SectionCustomCategoriesFixedBannerBinding.VIEW_IDS);
                // Each slot holds the view at a fixed position in the layout. The cast must match
                // that view's class, or a ClassCastException is thrown at bind time.
                ShapeableImageView view1 = (ShapeableImageView) bindings[1];
                ConstraintLayout layout = (ConstraintLayout) bindings[0];
                // The argument order follows this binding's constructor, not the order of the
                // array slots. The array is ordered 0, 1 while the constructor takes 1, 0.
                SectionCustomCategoriesFixedBannerBinding binding = new SectionCustomCategoriesFixedBannerBinding(null, view, view1, layout);
                // -1L has all 64 bits set, so every flag in the mask starts out dirty.
                binding.dirtyFlags = -1L;
                // The tag is cleared on the mapped views that this binding keeps, before the
                // binding is linked to the root.
                binding.rootLayout.setTag(null);
                // Links the finished binding to the root view. Every case does this after its tags
                // are cleared and before invalidateAll.
                binding.setRootTag(view);
                // Runs last, once the fields, cleared tags and root link are in place.
                binding.invalidateAll();
                return binding;
            }
            case 161:
                if (!"layout/section_custom_categories_text_and_picture_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for section_custom_categories_text_and_picture is invalid. Received: " + obj);
                }
                return new SectionCustomCategoriesTextAndPictureBinding(view);
            case 162: {
                if (!"layout/section_custom_gategories_grid_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for section_custom_gategories_grid is invalid. Received: " + obj);
                }
                // Five slots are mapped, indices 0 to 4. bindings[4] is the highest index read.
                Object[] bindings = BaseDataBinding.mapBindings(view, 5, null, SectionCustomGategoriesGridBinding.VIEW_IDS);
                ElmerioIcons icons = (ElmerioIcons) bindings[4];
                ConstraintLayout layout = (ConstraintLayout) bindings[0];
                RecyclerView view1 = (RecyclerView) bindings[3];
                ElmerioTextView view2 = (ElmerioTextView) bindings[1];
                View view3 = (View) bindings[2];
                // This constructor takes the root view first and null last, the reverse of most
                // cases here. Each case has to follow its own class's signature.
                SectionCustomGategoriesGridBinding binding = new SectionCustomGategoriesGridBinding(view, view3, layout, view1, icons, view2, null);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 163:
                if (!"layout/section_date_and_time_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for section_date_and_time is invalid. Received: " + obj);
                }
                return new SectionDateAndTimeBinding(view);
            case 164: {
                if (!"layout/section_dicounts_table_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for section_dicounts_table is invalid. Received: " + obj);
                }
                Object[] bindings = BaseDataBinding.mapBindings(view, 3, null, SectionDicountsTableBinding.VIEW_IDS);
                ConstraintLayout layout = (ConstraintLayout) bindings[0];
                RecyclerView view1 = (RecyclerView) bindings[2];
                OfferHeader header = (OfferHeader) bindings[1];
                SectionDicountsTableBinding binding = new SectionDicountsTableBinding(null, view, layout, view1, header);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 165:
                if (!"layout/section_filter_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for section_filter is invalid. Received: " + obj);
                }
                return new SectionFilterBinding(view, 2);
            case 166: {
                if (!"layout/section_footer_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for section_footer is invalid. Received: " + obj);
                }
                // Ten slots are mapped, indices 0 to 9. Two views keep their tags cleared here,
                // contentLayout and rootLayout, rather than one.
                Object[] bindings = BaseDataBinding.mapBindings(view, 10, null, SectionFooterBinding.VIEW_IDS);
                Barrier barrier = (Barrier) bindings[4];
                ImageView view1 = (ImageView) bindings[2];
                ConstraintLayout layout = (ConstraintLayout) bindings[1];
                ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
                RecyclerView view2 = (RecyclerView) bindings[3];
                View view3 = (View) bindings[7];
                ElmerioTextView view4 = (ElmerioTextView) bindings[9];
                ElmerioTextView view5 = (ElmerioTextView) bindings[8];
                ElmerioTextView view6 = (ElmerioTextView) bindings[6];
                ElmerioTextView view7 = (ElmerioTextView) bindings[5];
                // Slot 4 is cast above but not passed to this constructor. The remaining views are
                // passed in constructor order, which differs from slot order.
                SectionFooterBinding binding = new SectionFooterBinding(null, view, view1, layout, layout1, view2, view3, view4, view5, view6, view7);
                binding.dirtyFlags = -1L;
                binding.contentLayout.setTag(null);
                binding.rootLayout.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 167:
                if (!"layout/section_gifting_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for section_gifting is invalid. Received: " + obj);
                }
                return new SectionGiftingBinding(view);
            case 168:
                if (!"layout/section_info_product_option_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for section_info_product_option is invalid. Received: " + obj);
                }
                return new SectionInfoProductOptionBinding(view);
            case 169:
                if (!"layout/section_item_custom_fields_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for section_item_custom_fields is invalid. Received: " + obj);
                }
                return new SectionItemCustomFieldsBinding(view);
            case 170:
                if (!"layout/section_item_input_field_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for section_item_input_field is invalid. Received: " + obj);
                }
                return new SectionItemInputFieldBinding(view);
            case 171:
                if (!"layout/section_logout_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for section_logout is invalid. Received: " + obj);
                }
                return new SectionLogoutBinding(view);
            case 172:
                if (!"layout/section_loyalty_points_and_prizes_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for section_loyalty_points_and_prizes is invalid. Received: " + obj);
                }
                return new SectionLoyaltyPointsAndPrizesBinding(view);
            case 173:
                if (!"layout/section_loyalty_title_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for section_loyalty_title is invalid. Received: " + obj);
                }
                return new SectionLoyaltyTitleBinding(view);
            case 174: {
                if (!"layout/section_main_header_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for section_main_header is invalid. Received: " + obj);
                }
                // Seventeen slots are mapped, indices 0 to 16. The constructor order below does
                // not follow slot order, so adding a view means checking both the index and its
                // argument position.
                Object[] bindings = BaseDataBinding.mapBindings(view, 17, null, SectionMainHeaderBinding.VIEW_IDS);
                ElmerioIcons icons = (ElmerioIcons) bindings[7];
                AppCompatImageView view1 = (AppCompatImageView) bindings[13];
                ShapeableImageView view2 = (ShapeableImageView) bindings[2];
                AppCompatImageView view3 = (AppCompatImageView) bindings[9];
                ConstraintLayout layout = (ConstraintLayout) bindings[8];
                ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                ConstraintLayout layout2 = (ConstraintLayout) bindings[4];
                ConstraintLayout layout3 = (ConstraintLayout) bindings[0];
                ElmerioTextView view4 = (ElmerioTextView) bindings[10];
                ElmerioTextView view5 = (ElmerioTextView) bindings[11];
                ElmerioTextView view6 = (ElmerioTextView) bindings[5];
                ElmerioTextWithIconView view7 = (ElmerioTextWithIconView) bindings[16];
                ElmerioTextView view8 = (ElmerioTextView) bindings[6];
                ElmerioTextView view9 = (ElmerioTextView) bindings[14];
                ElmerioTextView view10 = (ElmerioTextView) bindings[15];
                ElmerioTextWithIconView view11 = (ElmerioTextWithIconView) bindings[12];
                ConstraintLayout layout4 = (ConstraintLayout) bindings[3];
                // Slot 8 is cast above but is not among the arguments. Only the views named in the
                // constructor become fields.
                SectionMainHeaderBinding binding = new SectionMainHeaderBinding(null, view, icons, view1, view2, view3, layout1, layout2, layout3, view4, view5,
                        view6, view7, view8, view9, view10, view11, layout4);
                // Five views have their tags cleared in this case, including the root.
                binding.dirtyFlags = -1L;
                binding.logoImage.setTag(null);
                binding.headerLayout.setTag(null);
                binding.infoLayout.setTag(null);
                binding.rootLayout.setTag(null);
                binding.bannerLayout.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 175:
                if (!"layout/section_map_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for section_map is invalid. Received: " + obj);
                }
                return new SectionMapBinding(view);
            case 176: {
                if (!"layout/section_maybe_you_like_products_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for section_maybe_you_like_products is invalid. Received: " + obj);
                }
                // Four slots are mapped, indices 0 to 3, with the root at index 0.
                Object[] bindings = BaseDataBinding.mapBindings(view, 4, null, SectionMaybeYouLikeProductsBinding.VIEW_IDS);
                Barrier barrier = (Barrier) bindings[2];
                RecyclerView view1 = (RecyclerView) bindings[3];
                ElmerioTextView view2 = (ElmerioTextView) bindings[1];
                SectionMaybeYouLikeProductsBinding binding = new SectionMaybeYouLikeProductsBinding(null, view, view1, view2);
                // The root at bindings[0] is not passed to this constructor, so its tag is cleared
                // through the array slot instead of a field.
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 177: {
                if (!"layout/section_offer_text_only_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for section_offer_text_only is invalid. Received: " + obj);
                }
                Object[] bindings = BaseDataBinding.mapBindings(view, 2, null, SectionOfferTextOnlyBinding.VIEW_IDS);
                ConstraintLayout layout = (ConstraintLayout) bindings[0];
                OfferHeader header = (OfferHeader) bindings[1];
                SectionOfferTextOnlyBinding binding = new SectionOfferTextOnlyBinding(null, view, layout, header);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 178: {
                if (!"layout/section_offers_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for section_offers is invalid. Received: " + obj);
                }
                Object[] bindings = BaseDataBinding.mapBindings(view, 2, null, SectionOffersBinding.VIEW_IDS);
                RecyclerView view1 = (RecyclerView) bindings[1];
                // Only the list at slot 1 becomes a field. The root at slot 0 is reached through
                // the array again just below.
                SectionOffersBinding binding = new SectionOffersBinding(null, view, view1);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 179:
                if (!"layout/section_out_of_stock_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for section_out_of_stock is invalid. Received: " + obj);
                }
                return new SectionOutOfStockBinding(view);
            case 180: {
                if (!"layout/section_product_comments_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for section_product_comments is invalid. Received: " + obj);
                }
                // Seven slots are mapped, indices 0 to 6.
                Object[] bindings = BaseDataBinding.mapBindings(view, 7, null, SectionProductCommentsBinding.VIEW_IDS);
                Barrier barrier = (Barrier) bindings[5];
                RatingBreakdownView view1 = (RatingBreakdownView) bindings[3];
                ConstraintLayout layout = (ConstraintLayout) bindings[0];
                RecyclerView view2 = (RecyclerView) bindings[6];
                ElmerioTextView view3 = (ElmerioTextView) bindings[4];
                ElmerioTextView view4 = (ElmerioTextView) bindings[1];
                View view5 = (View) bindings[2];
                // Slot 5 is cast above but is not passed on. The remaining six views are passed in
                // constructor order.
                SectionProductCommentsBinding binding = new SectionProductCommentsBinding(null, view, view1, layout, view2, view3, view4, view5);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.titleText.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 181: {
                if (!"layout/section_product_description_default_design_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for section_product_description_default_design is invalid. Received: " + obj);
                }
                // Twenty-eight slots are mapped, indices 0 to 27. Several of the casts below are
                // not passed to the constructor, so changing one of those casts still affects the
                // types checked at bind time.
                Object[] bindings = BaseDataBinding.mapBindings(view, 28, null, SectionProductDescriptionDefaultDesignBinding.VIEW_IDS);
                ConstraintLayout layout = (ConstraintLayout) bindings[15];
                ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                AppCompatImageView view1 = (AppCompatImageView) bindings[6];
                AppCompatImageView view2 = (AppCompatImageView) bindings[19];
                AppCompatImageView view3 = (AppCompatImageView) bindings[13];
                ElmerioIcons icons = (ElmerioIcons) bindings[16];
                ElmerioIcons icons1 = (ElmerioIcons) bindings[4];
                ElmerioIcons icons2 = (ElmerioIcons) bindings[11];
                ConstraintLayout layout2 = (ConstraintLayout) bindings[22];
                ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
                FrameLayout layout4 = (FrameLayout) bindings[9];
                RecyclerView view4 = (RecyclerView) bindings[21];
                RecyclerView view5 = (RecyclerView) bindings[2];
                RecyclerView view6 = (RecyclerView) bindings[8];
                ConstraintLayout layout5 = (ConstraintLayout) bindings[10];
                ElmerioTextView view7 = (ElmerioTextView) bindings[17];
                ElmerioTextView view8 = (ElmerioTextView) bindings[18];
                ElmerioTextView view9 = (ElmerioTextView) bindings[23];
                ElmerioTextView view10 = (ElmerioTextView) bindings[7];
                ElmerioTextView view11 = (ElmerioTextView) bindings[5];
                ElmerioTextWithIconView view12 = (ElmerioTextWithIconView) bindings[27];
                ElmerioTextView view13 = (ElmerioTextView) bindings[14];
                ElmerioTextView view14 = (ElmerioTextView) bindings[12];
                ElmerioTextView view15 = (ElmerioTextView) bindings[20];
                View view16 = (View) bindings[26];
                ElmerioWebView view17 = (ElmerioWebView) bindings[25];
                ConstraintLayout layout6 = (ConstraintLayout) bindings[24];
                SectionProductDescriptionDefaultDesignBinding binding = new SectionProductDescriptionDefaultDesignBinding(null, view, layout, layout1, layout2, layout3, view4, view5, view6, layout5,
                        view7, view8, view9, view10, view11, view12, view13, view14, view15, view16, view17,
                        layout6);
                // The root is cleared through bindings[0] because it is not one of the constructor
                // arguments.
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 182: {
                if (!"layout/section_product_description_digital_design_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for section_product_description_digital_design is invalid. Received: " + obj);
                }
                // This is the only case that passes an includes table. That is why slot 1 holds a
                // binding object rather than a view.
                Object[] bindings = BaseDataBinding.mapBindings(view, 10, SectionProductDescriptionDigitalDesignBinding.INCLUDES, SectionProductDescriptionDigitalDesignBinding.VIEW_IDS);
                ConstraintLayout layout = (ConstraintLayout) bindings[8];
                AppCompatImageView view1 = (AppCompatImageView) bindings[6];
                ElmerioIcons icons = (ElmerioIcons) bindings[4];
                ConstraintLayout layout1 = (ConstraintLayout) bindings[3];
                // Slot 1 is the included layout's own binding, cast to its binding class rather
                // than to a view type.
                SectionDigitalProductFieldsBinding fields = (SectionDigitalProductFieldsBinding) bindings[1];
                OptionsView view2 = (OptionsView) bindings[2];
                RecyclerView view3 = (RecyclerView) bindings[9];
                ElmerioTextView view4 = (ElmerioTextView) bindings[5];
                ElmerioTextView view5 = (ElmerioTextView) bindings[7];
                // The included binding is handed to the constructor. The link back to this binding
                // is set only after construction.
                SectionProductDescriptionDigitalDesignBinding binding = new SectionProductDescriptionDigitalDesignBinding(null, view, layout, layout1, fields, view2, view3, view4, view5);
                binding.dirtyFlags = -1L;
                // The included layout's binding points back to the binding that contains it.
                BaseDataBinding fieldsBinding = binding.fieldsBinding;
                // When fieldsBinding is null, the back link is skipped instead of failing with a
                // NullPointerException.
                if (fieldsBinding != null) {
                    fieldsBinding.containingBinding = binding;
                }
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 183: {
                if (!"layout/section_product_description_new_design_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for section_product_description_new_design is invalid. Received: " + obj);
                }
                // Forty-five slots are mapped, indices 0 to 44. This is the largest count in this
                // method.
                Object[] bindings = BaseDataBinding.mapBindings(view, 45, null, SectionProductDescriptionNewDesignBinding.VIEW_IDS);
                ConstraintLayout layout = (ConstraintLayout) bindings[20];
                ConstraintLayout layout1 = (ConstraintLayout) bindings[38];
                ConstraintLayout layout2 = (ConstraintLayout) bindings[31];
                ConstraintLayout layout3 = (ConstraintLayout) bindings[1];
                TabLayout layout4 = (TabLayout) bindings[28];
                ImageView view1 = (ImageView) bindings[44];
                ImageView view2 = (ImageView) bindings[37];
                AppCompatImageView view3 = (AppCompatImageView) bindings[7];
                AppCompatImageView view4 = (AppCompatImageView) bindings[24];
                AppCompatImageView view5 = (AppCompatImageView) bindings[18];
                ElmerioIcons icons = (ElmerioIcons) bindings[21];
                ElmerioIcons icons1 = (ElmerioIcons) bindings[5];
                ElmerioIcons icons2 = (ElmerioIcons) bindings[16];
                RatingBreakdownView view6 = (RatingBreakdownView) bindings[39];
                ConstraintLayout layout5 = (ConstraintLayout) bindings[3];
                FrameLayout layout6 = (FrameLayout) bindings[14];
                OptionsView view7 = (OptionsView) bindings[13];
                ConstraintLayout layout7 = (ConstraintLayout) bindings[9];
                QuantityItemView view8 = (QuantityItemView) bindings[11];
                RecyclerView view9 = (RecyclerView) bindings[40];
                RecyclerView view10 = (RecyclerView) bindings[26];
                RecyclerView view11 = (RecyclerView) bindings[2];
                RecyclerView view12 = (RecyclerView) bindings[12];
                SendCommentCell cell = (SendCommentCell) bindings[41];
                View view13 = (View) bindings[4];
                View view14 = (View) bindings[30];
                View view15 = (View) bindings[29];
                View view16 = (View) bindings[34];
                ElmerioTextView view17 = (ElmerioTextView) bindings[43];
                ConstraintLayout layout8 = (ConstraintLayout) bindings[15];
                ConstraintLayout layout9 = (ConstraintLayout) bindings[27];
                ElmerioTextView view18 = (ElmerioTextView) bindings[22];
                ElmerioTextView view19 = (ElmerioTextView) bindings[23];
                ElmerioTextView view20 = (ElmerioTextView) bindings[8];
                ElmerioTextView view21 = (ElmerioTextView) bindings[6];
                ElmerioTextView view22 = (ElmerioTextView) bindings[10];
                LinearLayoutCompat compat = (LinearLayoutCompat) bindings[42];
                ElmerioTextView view23 = (ElmerioTextView) bindings[36];
                LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[35];
                ElmerioTextView view24 = (ElmerioTextView) bindings[19];
                ElmerioTextView view25 = (ElmerioTextView) bindings[17];
                ElmerioTextView view26 = (ElmerioTextView) bindings[25];
                ElmerioWebView view27 = (ElmerioWebView) bindings[33];
                ConstraintLayout layout10 = (ConstraintLayout) bindings[32];
                SectionProductDescriptionNewDesignBinding binding = new SectionProductDescriptionNewDesignBinding(null, view, layout, layout1, layout2, layout3, layout4, view1, view2, view3, view6,
                        layout5, view7, layout7, view8, view9, view10, view11, view12, cell, view13, view14, view15,
                        view16, view17, layout8, layout9, view18, view19, view20, view21, view22, compat, view23,
                        compat1, view24, view25, view26, view27, layout10);
                // The root at slot 0 is cleared through the array, as it is not a constructor
                // argument.
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 184: {
                if (!"layout/section_product_group_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for section_product_group is invalid. Received: " + obj);
                }
                // Five slots are mapped, indices 0 to 4.
                Object[] bindings = BaseDataBinding.mapBindings(view, 5, null, SectionProductGroupBinding.VIEW_IDS);
                Barrier barrier = (Barrier) bindings[3];
                RecyclerView view1 = (RecyclerView) bindings[4];
                ElmerioTextView view2 = (ElmerioTextView) bindings[2];
                ElmerioTextView view3 = (ElmerioTextView) bindings[1];
                SectionProductGroupBinding binding = new SectionProductGroupBinding(null, view, view1, view2, view3);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                // The title keeps its tag cleared as well as the root.
                binding.titleText.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 185: {
                if (!"layout/section_product_info_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for section_product_info is invalid. Received: " + obj);
                }
                // Twenty-five slots are mapped, indices 0 to 24. The root here is at slot 0 and is
                // passed to the constructor as well.
                Object[] bindings = BaseDataBinding.mapBindings(view, 25, null, SectionProductInfoBinding.VIEW_IDS);
                ImageView view1 = (ImageView) bindings[23];
                LinearLayoutCompat compat = (LinearLayoutCompat) bindings[1];
                ImageView view2 = (ImageView) bindings[4];
                ConstraintLayout layout = (ConstraintLayout) bindings[0];
                ConstraintLayout layout1 = (ConstraintLayout) bindings[13];
                FlexboxLayout layout2 = (FlexboxLayout) bindings[14];
                QuantityItemView view3 = (QuantityItemView) bindings[19];
                LinearLayout layout3 = (LinearLayout) bindings[5];
                RecyclerView view4 = (RecyclerView) bindings[20];
                View view5 = (View) bindings[16];
                LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[21];
                ElmerioTextView view6 = (ElmerioTextView) bindings[22];
                ConstraintLayout layout4 = (ConstraintLayout) bindings[2];
                ElmerioTextView view7 = (ElmerioTextView) bindings[12];
                ElmerioTextView view8 = (ElmerioTextView) bindings[10];
                ElmerioTextView view9 = (ElmerioTextView) bindings[9];
                ElmerioTextView view10 = (ElmerioTextView) bindings[11];
                ElmerioTextView view11 = (ElmerioTextView) bindings[3];
                ElmerioTextView view12 = (ElmerioTextView) bindings[18];
                ElmerioTextView view13 = (ElmerioTextView) bindings[7];
                ElmerioTextView view14 = (ElmerioTextView) bindings[6];
                ElmerioTextView view15 = (ElmerioTextView) bindings[15];
                ElmerioTextView view16 = (ElmerioTextView) bindings[17];
                ElmerioTextView view17 = (ElmerioTextView) bindings[8];
                WeightAndSizeTableView view18 = (WeightAndSizeTableView) bindings[24];
                SectionProductInfoBinding binding = new SectionProductInfoBinding(null, view, view1, view2, layout, view3, layout3, view4, view5, compat1, view6,
                        layout4, view7, view8, view9, view10, view11, view12, view13, view14, view15, view16,
                        view17, view18);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 186: {
                if (!"layout/section_product_info_digital_cards_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for section_product_info_digital_cards is invalid. Received: " + obj);
                }
                // Ten slots are mapped, indices 0 to 9.
                Object[] bindings = BaseDataBinding.mapBindings(view, 10, null, SectionProductInfoDigitalCardsBinding.VIEW_IDS);
                ImageView view1 = (ImageView) bindings[9];
                FlexboxLayout layout = (FlexboxLayout) bindings[6];
                ShapeableImageView view2 = (ShapeableImageView) bindings[3];
                ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
                ElmerioTextView view3 = (ElmerioTextView) bindings[1];
                ElmerioTextView view4 = (ElmerioTextView) bindings[2];
                ElmerioTextView view5 = (ElmerioTextView) bindings[8];
                ElmerioTextView view6 = (ElmerioTextView) bindings[7];
                ElmerioTextView view7 = (ElmerioTextView) bindings[4];
                ElmerioTextView view8 = (ElmerioTextView) bindings[5];
                SectionProductInfoDigitalCardsBinding binding = new SectionProductInfoDigitalCardsBinding(null, view, view1, view2, layout1, view3, view4, view5, view6, view7, view8);
                binding.dirtyFlags = -1L;
                // Three views have their tags cleared: the root, the title and the subtitle.
                binding.rootLayout.setTag(null);
                binding.titleText.setTag(null);
                binding.subtitleText.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 187: {
                if (!"layout/section_product_info_new_design_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for section_product_info_new_design is invalid. Received: " + obj);
                }
                // Thirty slots are mapped, indices 0 to 29.
                Object[] bindings = BaseDataBinding.mapBindings(view, 30, null, SectionProductInfoNewDesignBinding.VIEW_IDS);
                Barrier barrier = (Barrier) bindings[3];
                LikeButton button = (LikeButton) bindings[7];
                ImageView view1 = (ImageView) bindings[6];
                FlexboxLayout layout = (FlexboxLayout) bindings[14];
                ImageView view2 = (ImageView) bindings[28];
                LinearLayoutCompat compat = (LinearLayoutCompat) bindings[1];
                AppCompatImageView view3 = (AppCompatImageView) bindings[4];
                ImageView view4 = (ImageView) bindings[10];
                ConstraintLayout layout1 = (ConstraintLayout) bindings[5];
                ConstraintLayout layout2 = (ConstraintLayout) bindings[0];
                FlexboxLayout layout3 = (FlexboxLayout) bindings[19];
                QuantityItemView view5 = (QuantityItemView) bindings[24];
                LinearLayout layout4 = (LinearLayout) bindings[12];
                RecyclerView view6 = (RecyclerView) bindings[25];
                View view7 = (View) bindings[21];
                LinearLayoutCompat compat1 = (LinearLayoutCompat) bindings[26];
                ElmerioTextView view8 = (ElmerioTextView) bindings[27];
                SimpleRatingBar bar = (SimpleRatingBar) bindings[2];
                ConstraintLayout layout5 = (ConstraintLayout) bindings[8];
                ElmerioTextView view9 = (ElmerioTextView) bindings[18];
                ElmerioTextView view10 = (ElmerioTextView) bindings[16];
                ElmerioTextView view11 = (ElmerioTextView) bindings[15];
                ElmerioTextView view12 = (ElmerioTextView) bindings[17];
                ElmerioTextView view13 = (ElmerioTextView) bindings[9];
                ElmerioTextView view14 = (ElmerioTextView) bindings[23];
                ElmerioTextView view15 = (ElmerioTextView) bindings[13];
                ElmerioTextView view16 = (ElmerioTextView) bindings[20];
                ElmerioTextView view17 = (ElmerioTextView) bindings[22];
                ElmerioTextView view18 = (ElmerioTextView) bindings[11];
                WeightAndSizeTableView view19 = (WeightAndSizeTableView) bindings[29];
                SectionProductInfoNewDesignBinding binding = new SectionProductInfoNewDesignBinding(null, view, button, view1, view2, compat, view3, view4, layout2, view5, layout4,
                        view6, view7, compat1, view8, bar, layout5, view9, view10, view11, view12, view13, view14,
                        view15, view16, view17, view18, view19);
                binding.dirtyFlags = -1L;
                // The rating container, the root and the rating bar have their tags cleared.
                binding.ratingContainer.setTag(null);
                binding.rootLayout.setTag(null);
                binding.ratingBar.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 188: {
                if (!"layout/section_product_offers_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for section_product_offers is invalid. Received: " + obj);
                }
                Object[] bindings = BaseDataBinding.mapBindings(view, 4, null, SectionProductOffersBinding.VIEW_IDS);
                ConstraintLayout layout = (ConstraintLayout) bindings[0];
                RecyclerView view1 = (RecyclerView) bindings[3];
                RecyclerView view2 = (RecyclerView) bindings[2];
                OfferHeader header = (OfferHeader) bindings[1];
                SectionProductOffersBinding binding = new SectionProductOffersBinding(null, view, layout, view1, view2, header);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 189:
                if (!"layout/section_product_options_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for section_product_options is invalid. Received: " + obj);
                }
                return new SectionProductOptionsBinding(view);
            case 190: {
                if (!"layout/section_quick_order_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for section_quick_order is invalid. Received: " + obj);
                }
                // Seven slots are mapped, indices 0 to 6.
                Object[] bindings = BaseDataBinding.mapBindings(view, 7, null, SectionQuickOrderBinding.VIEW_IDS);
                ConstraintLayout layout = (ConstraintLayout) bindings[4];
                ElmerioIcons icons = (ElmerioIcons) bindings[6];
                ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
                ElmerioTextView view1 = (ElmerioTextView) bindings[5];
                ElmerioTextView view2 = (ElmerioTextView) bindings[3];
                ElmerioTextView view3 = (ElmerioTextView) bindings[2];
                // As in case 162, this constructor takes the root view first and null last.
                SectionQuickOrderBinding binding = new SectionQuickOrderBinding(view, layout, icons, view1, view2, view3, null);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 191: {
                if (!"layout/section_radio_group_with_title_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for section_radio_group_with_title is invalid. Received: " + obj);
                }
                // Five slots are mapped, indices 0 to 4.
                Object[] bindings = BaseDataBinding.mapBindings(view, 5, null, SectionRadioGroupWithTitleBinding.VIEW_IDS);
                RecyclerView view1 = (RecyclerView) bindings[4];
                ElmerioTextView view2 = (ElmerioTextView) bindings[2];
                ElmerioTextView view3 = (ElmerioTextView) bindings[3];
                ElmerioTextView view4 = (ElmerioTextView) bindings[1];
                SectionRadioGroupWithTitleBinding binding = new SectionRadioGroupWithTitleBinding(null, view, view1, view2, view3, view4);
                // The root of this layout is cast to LinearLayout, not ConstraintLayout. The cast
                // must match the layout's actual root class.
                binding.dirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                binding.titleText.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 192: {
                if (!"layout/section_rating_breakdown_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for section_rating_breakdown is invalid. Received: " + obj);
                }
                // Twenty-four slots are mapped, indices 0 to 23.
                Object[] bindings = BaseDataBinding.mapBindings(view, 24, null, SectionRatingBreakdownBinding.VIEW_IDS);
                View view1 = (View) bindings[23];
                LinearLayout layout = (LinearLayout) bindings[7];
                ConstraintLayout layout1 = (ConstraintLayout) bindings[3];
                ConstraintLayout layout2 = (ConstraintLayout) bindings[0];
                RoundCornerProgressBar bar = (RoundCornerProgressBar) bindings[21];
                RoundCornerProgressBar bar1 = (RoundCornerProgressBar) bindings[18];
                RoundCornerProgressBar bar2 = (RoundCornerProgressBar) bindings[15];
                RoundCornerProgressBar bar3 = (RoundCornerProgressBar) bindings[12];
                RoundCornerProgressBar bar4 = (RoundCornerProgressBar) bindings[9];
                SimpleRatingBar bar5 = (SimpleRatingBar) bindings[5];
                View view2 = (View) bindings[2];
                ElmerioTextView view3 = (ElmerioTextView) bindings[20];
                ElmerioTextView view4 = (ElmerioTextView) bindings[22];
                ElmerioTextView view5 = (ElmerioTextView) bindings[17];
                ElmerioTextView view6 = (ElmerioTextView) bindings[19];
                ElmerioTextView view7 = (ElmerioTextView) bindings[14];
                ElmerioTextView view8 = (ElmerioTextView) bindings[16];
                ElmerioTextView view9 = (ElmerioTextView) bindings[11];
                ElmerioTextView view10 = (ElmerioTextView) bindings[13];
                ElmerioTextView view11 = (ElmerioTextView) bindings[8];
                ElmerioTextView view12 = (ElmerioTextView) bindings[10];
                ElmerioTextView view13 = (ElmerioTextView) bindings[1];
                ElmerioTextView view14 = (ElmerioTextView) bindings[6];
                ElmerioTextView view15 = (ElmerioTextView) bindings[4];
                SectionRatingBreakdownBinding binding = new SectionRatingBreakdownBinding(null, view, view1, layout2, bar, bar1, bar2, bar3, bar4, bar5, view2, view3,
                        view4, view5, view6, view7, view8, view9, view10, view11, view12, view13, view14, view15);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 193: {
                if (!"layout/section_review_support_links_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for section_review_support_links is invalid. Received: " + obj);
                }
                // Unlike most cases, null is passed for the id table. Only four slots, 0 to 3, are
                // read from the result.
                Object[] bindings = BaseDataBinding.mapBindings(view, 4, null, null);
                ElmerioIcons icons = (ElmerioIcons) bindings[3];
                ElmerioIcons icons1 = (ElmerioIcons) bindings[2];
                ConstraintLayout layout = (ConstraintLayout) bindings[0];
                ElmerioTextView view1 = (ElmerioTextView) bindings[1];
                SectionReviewSupportLinksBinding binding = new SectionReviewSupportLinksBinding(null, view, icons, icons1, layout, view1);
                binding.dirtyFlags = -1L;
                // All four mapped views have their tags cleared here, including the root.
                binding.firstIcon.setTag(null);
                binding.secondIcon.setTag(null);
                binding.rootLayout.setTag(null);
                binding.titleText.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 194: {
                if (!"layout/section_send_as_gift_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for section_send_as_gift is invalid. Received: " + obj);
                }
                // Five slots are mapped, indices 0 to 4.
                Object[] bindings = BaseDataBinding.mapBindings(view, 5, null, SectionSendAsGiftBinding.VIEW_IDS);
                ConstraintLayout layout = (ConstraintLayout) bindings[0];
                ElmerioIcons icons = (ElmerioIcons) bindings[1];
                ElmerioTextWithIconView view1 = (ElmerioTextWithIconView) bindings[4];
                ElmerioTextView view2 = (ElmerioTextView) bindings[3];
                ElmerioTextView view3 = (ElmerioTextView) bindings[2];
                SectionSendAsGiftBinding binding = new SectionSendAsGiftBinding(null, view, layout, icons, view1, view2, view3);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 195: {
                if (!"layout/section_settings_loyalty_points_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for section_settings_loyalty_points is invalid. Received: " + obj);
                }
                // Four slots are mapped, indices 0 to 3.
                Object[] bindings = BaseDataBinding.mapBindings(view, 4, null, SectionSettingsLoyaltyPointsBinding.VIEW_IDS);
                ShapeableImageView view1 = (ShapeableImageView) bindings[1];
                ConstraintLayout layout = (ConstraintLayout) bindings[0];
                ElmerioTextWithIconView view2 = (ElmerioTextWithIconView) bindings[3];
                ElmerioTextView view3 = (ElmerioTextView) bindings[2];
                SectionSettingsLoyaltyPointsBinding binding = new SectionSettingsLoyaltyPointsBinding(null, view, view1, layout, view2, view3);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            // This id accepts two tags. The large-screen tag must be tested first, because any tag
            // that is not the default one falls through to the check that throws.
            case 196: {
                // Large screens inflate their own variant of this layout.
                if ("layout-large/section_special_counter_0".equals(obj)) {
                    // The large variant maps 13 slots while the default maps 12. Each variant has
                    // its own view-id table and its own slot positions, so indices cannot be
                    // shared between the two branches.
                    Object[] bindings = BaseDataBinding.mapBindings(view, 13, null, SectionSpecialCounterLargeBinding.VIEW_IDS);
                    LinearLayoutCompat compat = (LinearLayoutCompat) bindings[3];
                    Guideline guideline = (Guideline) bindings[11];
                    ConstraintLayout layout = (ConstraintLayout) bindings[1];
                    ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
                    ElmerioTextView view1 = (ElmerioTextView) bindings[10];
                    ElmerioTextView view2 = (ElmerioTextView) bindings[9];
                    ElmerioTextView view3 = (ElmerioTextView) bindings[7];
                    ElmerioTextView view4 = (ElmerioTextView) bindings[5];
                    ElmerioTextView view5 = (ElmerioTextView) bindings[8];
                    ElmerioTextView view6 = (ElmerioTextView) bindings[6];
                    ElmerioTextView view7 = (ElmerioTextView) bindings[2];
                    ElmerioTextView view8 = (ElmerioTextView) bindings[4];
                    ElmerioTextView view9 = (ElmerioTextView) bindings[12];
                    SectionSpecialCounterLargeBinding binding = new SectionSpecialCounterLargeBinding(null, view, compat, layout, layout1, view1, view2, view3, view4, view5,
                            view6, view7, view8, view9);
                    binding.dirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                // This check is reached only when the tag was not the large-screen one.
                if (!"layout/section_special_counter_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for section_special_counter is invalid. Received: " + obj);
                }
                // Twelve slots are mapped, indices 0 to 11, with a different root position than
                // the large variant.
                Object[] bindings = BaseDataBinding.mapBindings(view, 12, null, SectionSpecialCounterBinding.VIEW_IDS);
                LinearLayoutCompat compat = (LinearLayoutCompat) bindings[3];
                ConstraintLayout layout = (ConstraintLayout) bindings[2];
                ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
                ElmerioTextView view1 = (ElmerioTextView) bindings[11];
                ElmerioTextView view2 = (ElmerioTextView) bindings[10];
                ElmerioTextView view3 = (ElmerioTextView) bindings[8];
                ElmerioTextView view4 = (ElmerioTextView) bindings[6];
                ElmerioTextView view5 = (ElmerioTextView) bindings[9];
                ElmerioTextView view6 = (ElmerioTextView) bindings[7];
                ElmerioTextView view7 = (ElmerioTextView) bindings[4];
                ElmerioTextView view8 = (ElmerioTextView) bindings[5];
                ElmerioTextView view9 = (ElmerioTextView) bindings[1];
                SectionSpecialCounterBinding binding = new SectionSpecialCounterBinding(null, view, compat, layout, layout1, view1, view2, view3, view4, view5, view6,
                        view7, view8, view9);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 197: {
                if (!"layout/section_tag_offers_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for section_tag_offers is invalid. Received: " + obj);
                }
                // Four slots are mapped, indices 0 to 3.
                Object[] bindings = BaseDataBinding.mapBindings(view, 4, null, SectionTagOffersBinding.VIEW_IDS);
                ConstraintLayout layout = (ConstraintLayout) bindings[0];
                RecyclerView view1 = (RecyclerView) bindings[3];
                RecyclerView view2 = (RecyclerView) bindings[2];
                OfferHeader header = (OfferHeader) bindings[1];
                SectionTagOffersBinding binding = new SectionTagOffersBinding(null, view, layout, view1, view2, header);
                binding.dirtyFlags = -1L;
                binding.rootLayout.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 198: {
                if (!"layout/section_upload_file_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for section_upload_file is invalid. Received: " + obj);
                }
                // Twelve slots are mapped, indices 0 to 11.
                Object[] bindings = BaseDataBinding.mapBindings(view, 12, null, SectionUploadFileBinding.VIEW_IDS);
                Barrier barrier = (Barrier) bindings[9];
                ConstraintLayout layout = (ConstraintLayout) bindings[5];
                LottieAnimationView view1 = (LottieAnimationView) bindings[7];
                ElmerioIcons icons = (ElmerioIcons) bindings[6];
                ShapeableImageView view2 = (ShapeableImageView) bindings[8];
                ElmerioTextView view3 = (ElmerioTextView) bindings[10];
                ElmerioTextView view4 = (ElmerioTextView) bindings[3];
                ElmerioTextView view5 = (ElmerioTextView) bindings[2];
                ElmerioTextWithIconView view6 = (ElmerioTextWithIconView) bindings[4];
                ElmerioTextView view7 = (ElmerioTextView) bindings[1];
                RoundCornerProgressBar bar = (RoundCornerProgressBar) bindings[11];
                SectionUploadFileBinding binding = new SectionUploadFileBinding(null, view, layout, view1, icons, view2, view3, view4, view5, view6, view7, bar);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.titleText.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 199: {
                if (!"layout/sheet_fragment_add_address_name_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for sheet_fragment_add_address_name is invalid. Received: " + obj);
                }
                // Null is passed for the id table here too. Three slots are read, indices 0 to 2.
                Object[] bindings = BaseDataBinding.mapBindings(view, 3, null, null);
                ElmerioTextView view1 = (ElmerioTextView) bindings[2];
                ElmerioEditText text = (ElmerioEditText) bindings[1];
                // This constructor takes the root view first and null last, like cases 162 and
                // 190.
                SheetFragmentAddAddressNameBinding binding = new SheetFragmentAddAddressNameBinding(view, text, view1, null);
                binding.dirtyFlags = -1L;
                binding.nameInput.setTag(null);
                binding.labelText.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 200: {
                if (!"layout/sheet_fragment_add_cuopon_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for sheet_fragment_add_cuopon is invalid. Received: " + obj);
                }
                // Four slots are mapped, indices 0 to 3.
                Object[] bindings = BaseDataBinding.mapBindings(view, 4, null, SheetFragmentAddCuoponBinding.VIEW_IDS);
                ElmerioButtonView view1 = (ElmerioButtonView) bindings[3];
                ElmerioEditText text = (ElmerioEditText) bindings[1];
                ElmerioTextView view2 = (ElmerioTextView) bindings[2];
                SheetFragmentAddCuoponBinding binding = new SheetFragmentAddCuoponBinding(null, view, view1, text, view2);
                // The root of this layout is a LinearLayoutCompat, and it is cast as such when its
                // tag is cleared below.
                binding.dirtyFlags = -1L;
                binding.couponInput.setTag(null);
                ((LinearLayoutCompat) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            // An unknown id gives null rather than an exception.
            default:
                return null;
        }
    }
}

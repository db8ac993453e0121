package com.elmerio;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar;
import com.chaos.view.PinView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.elmerio.features.ralbeZaFragment.views.AppAdsView;
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.subControllers.GiftingStepper;
import com.elmerio.features.store.productOptions.views.OptionsView;
import com.elmerio.views.CartTotalViewHorizontal;
import com.elmerio.views.EmailView;
import com.elmerio.views.PhoneNumberView;
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.pagerIndicator.PagerIndicator;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioCheckBox;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import com.skydoves.colorpickerview.AlphaTileView;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

import i2.a_2;
import i2.f_2;

import java.util.ArrayList;
import java.util.List;

import app.databinding.CartItemOptionsBinding;
import app.databinding.EditReviewContentBinding;
import bindings.EditReviewInputBinding;
import app.databinding.GiftingSystemContentBinding;
import app.databinding.GiftingSystemStepperBinding;
import app.databinding.NotifyMeSheetBinding;
import app.databinding.RadioImageBinding;
import app.databinding.SheetFragmentAlertDeleteSearchHistoryBinding;
import app.databinding.SheetFragmentAllCommentsBinding;
import app.databinding.SheetFragmentBranchDetailsBinding;
import app.databinding.SheetFragmentBranchesBinding;
import app.databinding.SheetFragmentCancelOrderBinding;
import app.databinding.SheetFragmentCartOrderOptionsBinding;
import app.databinding.SheetFragmentColorSelectionBinding;
import app.databinding.SheetFragmentCustomFieldsBinding;
import app.databinding.SheetFragmentCustomViewFromWebviewBinding;
import app.databinding.SheetFragmentDateWebviewBinding;
import app.databinding.SheetFragmentDeleteAccountBinding;
import app.databinding.SheetFragmentDeleteCartProductBinding;
import app.databinding.SheetFragmentDeleteReviewBinding;
import app.databinding.SheetFragmentEditReviewBinding;
import app.databinding.SheetFragmentExchangePointsBinding;
import app.databinding.SheetFragmentFiltersBinding;
import app.databinding.SheetFragmentForceUpdateBinding;
import app.databinding.SheetFragmentForceUpdateMobileBinding;
import app.databinding.SheetFragmentGiftCardRedeemSuccessBinding;
import app.databinding.SheetFragmentGiftingSystemBinding;
import app.databinding.SheetFragmentHowToEarnPointsBinding;
import app.databinding.SheetFragmentImagesZoomBinding;
import app.databinding.SheetFragmentInstallmentsBinding;
import app.databinding.SheetFragmentLogoutConfirmationBinding;
import app.databinding.SheetFragmentLoyaltyProgramBinding;
import app.databinding.SheetFragmentOrderOptionsBinding;
import app.databinding.SheetFragmentOrderTrackingWebViewBinding;
import app.databinding.SheetFragmentPaymentBinding;
import app.databinding.SheetFragmentPaymentDisableBinding;
import app.databinding.SheetFragmentProductDetailsDigitalCardsBinding;
import app.databinding.SheetFragmentProductGroupBinding;
import app.databinding.SheetFragmentQuickOrderBinding;
import app.databinding.SheetFragmentReportCommentBinding;
import app.databinding.SheetFragmentSelectGenderBinding;
import app.databinding.SheetFragmentSelectGiftMessagesBinding;
import app.databinding.SheetFragmentSelectLanguageBinding;
import app.databinding.SheetFragmentSelectOptionBinding;
import app.databinding.SheetFragmentSelectReceiverCityBinding;
import app.databinding.SheetFragmentSettingsCurrencyBinding;
import app.databinding.SheetFragmentSettingsLanguageBinding;
import app.databinding.SheetFragmentSettingsOptionsBinding;
import app.databinding.SheetFragmentSignupSuccessBinding;
import app.databinding.SheetFragmentSizeGuideBinding;
import app.databinding.SheetFragmentSpecialOfferBinding;
import app.databinding.SheetFragmentSpecialPriceBinding;
import app.databinding.SheetFragmentSpecialPriceSuccessBinding;
import app.databinding.SheetFragmentUploadImageBinding;

/**
 * Turns an internal layout id and an inflated view into the matching binding object. A view whose
 * tag names a different layout is rejected. a() returns one further mapper.
 */
public class DataBinderMapperImpl extends a_2 {
  /**
   * 297 is only the initial capacity. SparseIntArray grows past it if more keys are put. The final
   * modifier fixes the reference, not the entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(297);

  // Builds the binding for the internal layout ids 201 to 250 after checking the root view's layout tag.
  public static f_2 getDataBinder(View view, int layoutId, Object tag) {
    // layoutId only picks the case. The tag check inside each case is what rejects a view inflated
    // from some other layout.
    switch (layoutId) {
      case 201: {
        // The literal is the receiver of equals, so a null tag fails the check and throws
        // IllegalArgumentException with "Received: null" rather than a NullPointerException. The
        // match is exact: the "layout/" prefix, the name and the trailing "_0" must all agree.
        if (!"layout/sheet_fragment_alert_delete_search_history_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_alert_delete_search_history is invalid. Received: " + tag);
        }
        return new SheetFragmentAlertDeleteSearchHistoryBinding(view);
      }
      case 202: {
        if (!"layout/sheet_fragment_all_comments_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_all_comments is invalid. Received: " + tag);
        }
        return new SheetFragmentAllCommentsBinding(view);
      }
      case 203: {
        if (!"layout/sheet_fragment_branch_details_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_branch_details is invalid. Received: " + tag);
        }
        return new SheetFragmentBranchDetailsBinding(view);
      }
      case 204: {
        if (!"layout/sheet_fragment_branches_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_branches is invalid. Received: " + tag);
        }
        return new SheetFragmentBranchesBinding(view);
      }
      case 205: {
        if (!"layout/sheet_fragment_cancel_order_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_cancel_order is invalid. Received: " + tag);
        }
        return new SheetFragmentCancelOrderBinding(view);
      }
      case 206: {
        if (!"layout/sheet_fragment_cart_order_options_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_cart_order_options is invalid. Received: " + tag);
        }
        return new SheetFragmentCartOrderOptionsBinding(view);
      }
      case 207: {
        if (!"layout/sheet_fragment_color_selection_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_color_selection is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentColorSelectionBinding.sViewsWithIds;
        // The count 13 is one more than the highest slot read below, which is 12. Reading a slot
        // past the end of the array throws ArrayIndexOutOfBoundsException. Each cast throws
        // ClassCastException if the view at that slot has another type. So slot numbers, types and
        // this count have to change together.
        Object[] bindings = f_2.Z(view, 13, null, SheetFragmentColorSelectionBinding.sViewsWithIds);
        AlphaSlideBar alphaSlideBar = (AlphaSlideBar) bindings[8];
        AlphaTileView alphaTileView = (AlphaTileView) bindings[1];
        BrightnessSlideBar brightnessSlideBar = (BrightnessSlideBar) bindings[9];
        ElmerioButtonView buttonView = (ElmerioButtonView) bindings[3];
        ColorPickerView colorPickerView = (ColorPickerView) bindings[7];
        ElmerioEditText editText = (ElmerioEditText) bindings[12];
        ElmerioIcons iconAt11 = (ElmerioIcons) bindings[11];
        ElmerioIcons iconAt10 = (ElmerioIcons) bindings[10];
        ElmerioIcons iconAt5 = (ElmerioIcons) bindings[5];
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[2];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        View divider = (View) bindings[6];
        ElmerioTextView textView = (ElmerioTextView) bindings[4];
        // Arguments follow this constructor's parameter order, not slot order: slot 10 comes
        // before slot 5, and slot 2 before slot 0. Both pairs share a type, so swapping them still
        // compiles and only binds the wrong views at run time.
        SheetFragmentColorSelectionBinding binding = new SheetFragmentColorSelectionBinding(null, view, alphaSlideBar,
            alphaTileView, brightnessSlideBar, buttonView, colorPickerView, editText, iconAt10, iconAt5,
            contentLayout, rootLayout, divider, textView);
        // -1L has all 64 bits set, so every bit of mDirtyFlags starts out set. Every case assigns
        // it right after construction, before any tag is cleared and before c0 and X.
        binding.mDirtyFlags = -1L;
        // Tags are cleared one view at a time, only after the binding exists. Which views get
        // cleared differs from layout to layout.
        binding.alphaTileView.setTag(null);
        binding.buttonView.setTag(null);
        binding.contentLayout.setTag(null);
        binding.rootLayout.setTag(null);
        // c0(view) and then X() come last, after every field is assigned and every tag is cleared.
        // All cases keep this order.
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 208: {
        if (!"layout/sheet_fragment_custom_fields_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_custom_fields is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentCustomFieldsBinding.sViewsWithIds;
        // The count 6 covers slots 0 to 5. The root at slot 0 is a LinearLayout here and is kept
        // on the binding as rootLayout.
        Object[] bindings = f_2.Z(view, 6, null, SheetFragmentCustomFieldsBinding.sViewsWithIds);
        ElmerioIcons icon = (ElmerioIcons) bindings[3];
        View divider = (View) bindings[4];
        TableLayout tableLayout = (TableLayout) bindings[5];
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        ConstraintLayout headerLayout = (ConstraintLayout) bindings[1];
        ElmerioTextView textView = (ElmerioTextView) bindings[2];
        SheetFragmentCustomFieldsBinding binding = new SheetFragmentCustomFieldsBinding(null, view, icon, divider,
            tableLayout, rootLayout, textView);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 209: {
        if (!"layout/sheet_fragment_custom_view_from_webview_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_custom_view_from_webview is invalid. Received: " + tag);
        }
        // With a count of 1 and no id table, only slot 0 is read, and that view becomes the
        // container.
        FrameLayout container = (FrameLayout) f_2.Z(view, 1, null, null)[0];
        SheetFragmentCustomViewFromWebviewBinding binding = new SheetFragmentCustomViewFromWebviewBinding(null, view,
            container);
        binding.mDirtyFlags = -1L;
        binding.container.setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 210: {
        if (!"layout/sheet_fragment_date_webview_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_date_webview is invalid. Received: " + tag);
        }
        return new SheetFragmentDateWebviewBinding(view);
      }
      case 211: {
        if (!"layout/sheet_fragment_delete_account_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_delete_account is invalid. Received: " + tag);
        }
        return new SheetFragmentDeleteAccountBinding(view);
      }
      case 212: {
        if (!"layout/sheet_fragment_delete_cart_product_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_delete_cart_product is invalid. Received: " + tag);
        }
        return new SheetFragmentDeleteCartProductBinding(view);
      }
      case 213: {
        if (!"layout/sheet_fragment_delete_review_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_delete_review is invalid. Received: " + tag);
        }
        return new SheetFragmentDeleteReviewBinding(view);
      }
      case 214: {
        if (!"layout/sheet_fragment_edit_review_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_edit_review is invalid. Received: " + tag);
        }
        Object includes = SheetFragmentEditReviewBinding.sIncludes;
        // This layout also passes sIncludes, and slots 2 and 3 are cast to binding types rather
        // than view types. The count 10 is one more than the highest slot read, which is 9.
        Object[] bindings = f_2.Z(view, 10, SheetFragmentEditReviewBinding.sIncludes,
            SheetFragmentEditReviewBinding.sViewsWithIds);
        Barrier barrier = (Barrier) bindings[9];
        ElmerioButtonView buttonView = (ElmerioButtonView) bindings[1];
        EditReviewContentBinding editReviewContent = (EditReviewContentBinding) bindings[3];
        EditReviewInputBinding editReviewInput = (EditReviewInputBinding) bindings[2];
        ElmerioIcons icon = (ElmerioIcons) bindings[7];
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[4];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        IndeterminateRoundCornerProgressBar progressBar = (IndeterminateRoundCornerProgressBar) bindings[5];
        View divider = (View) bindings[8];
        ElmerioTextView textView = (ElmerioTextView) bindings[6];
        // The two included bindings go in as slot 3 and then slot 2. They have different types, so
        // a swap here fails to compile rather than misbinding.
        SheetFragmentEditReviewBinding binding = new SheetFragmentEditReviewBinding(null, view, buttonView,
            editReviewContent, editReviewInput, icon, contentLayout, rootLayout, progressBar, divider, textView);
        binding.mDirtyFlags = -1L;
        binding.buttonView.setTag(null);
        // An included binding is checked for null before use. Each one present gets this binding
        // stored in its p field, and a null one is skipped without error.
        f_2 contentBinding = binding.editReviewContent;
        if (contentBinding != null) {
          contentBinding.p = binding;
        }
        f_2 inputBinding = binding.editReviewInput;
        if (inputBinding != null) {
          inputBinding.p = binding;
        }
        binding.rootLayout.setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 215: {
        if (!"layout/sheet_fragment_exchange_points_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_exchange_points is invalid. Received: " + tag);
        }
        return new SheetFragmentExchangePointsBinding(view);
      }
      case 216: {
        if (!"layout/sheet_fragment_filters_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_filters is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentFiltersBinding.sViewsWithIds;
        // The count 9 covers slots 0 to 8. Slots 8 and 2 are both ElmerioTextView and go to the
        // first and last text parameters of the constructor.
        Object[] bindings = f_2.Z(view, 9, null, SheetFragmentFiltersBinding.sViewsWithIds);
        ElmerioTextView textViewAt8 = (ElmerioTextView) bindings[8];
        ElmerioButtonView buttonView = (ElmerioButtonView) bindings[7];
        ConstraintLayout layoutAt6 = (ConstraintLayout) bindings[6];
        ElmerioIcons icon = (ElmerioIcons) bindings[3];
        RecyclerView recyclerView = (RecyclerView) bindings[5];
        View divider = (View) bindings[4];
        ConstraintLayout layoutAt1 = (ConstraintLayout) bindings[1];
        ElmerioTextView textViewAt2 = (ElmerioTextView) bindings[2];
        SheetFragmentFiltersBinding binding = new SheetFragmentFiltersBinding(null, view, textViewAt8, buttonView,
            icon, recyclerView, divider, textViewAt2);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 217: {
        if (!"layout/sheet_fragment_force_update_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_force_update is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentForceUpdateBinding.sViewsWithIds;
        // Five slots are cast, but only slots 1 and 0 are passed to the constructor. The casts on
        // slots 2 to 4 still throw ClassCastException if those views change type.
        Object[] bindings = f_2.Z(view, 5, null, SheetFragmentForceUpdateBinding.sViewsWithIds);
        ElmerioButtonView buttonView = (ElmerioButtonView) bindings[1];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        AppCompatImageView imageView = (AppCompatImageView) bindings[2];
        ElmerioTextView textViewAt4 = (ElmerioTextView) bindings[4];
        ElmerioTextView textViewAt3 = (ElmerioTextView) bindings[3];
        SheetFragmentForceUpdateBinding binding = new SheetFragmentForceUpdateBinding(null, view, buttonView,
            rootLayout);
        binding.mDirtyFlags = -1L;
        binding.buttonView.setTag(null);
        binding.rootLayout.setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 218: {
        if (!"layout/sheet_fragment_force_update_mobile_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_force_update_mobile is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentForceUpdateMobileBinding.sViewsWithIds;
        // The count 5 covers slots 0 to 4. The root at slot 0 is never given a local variable and
        // is only reached by the inline cast further down.
        Object[] bindings = f_2.Z(view, 5, null, SheetFragmentForceUpdateMobileBinding.sViewsWithIds);
        ElmerioButtonView buttonView = (ElmerioButtonView) bindings[3];
        PhoneNumberView phoneNumberView = (PhoneNumberView) bindings[2];
        PinView pinView = (PinView) bindings[4];
        ElmerioTextView textView = (ElmerioTextView) bindings[1];
        SheetFragmentForceUpdateMobileBinding binding = new SheetFragmentForceUpdateMobileBinding(null, view,
            buttonView, phoneNumberView, pinView, textView);
        binding.mDirtyFlags = -1L;
        binding.buttonView.setTag(null);
        binding.phoneNumberView.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        binding.textView.setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 219: {
        // The tag is compared character for character, so the spelling here, including "redeeem",
        // has to stay identical to the tag on the inflated root.
        if (!"layout/sheet_fragment_gift_card_redeeem_success_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_gift_card_redeeem_success is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentGiftCardRedeemSuccessBinding.sViewsWithIds;
        Object[] bindings = f_2.Z(view, 5, null, SheetFragmentGiftCardRedeemSuccessBinding.sViewsWithIds);
        ElmerioButtonView buttonView = (ElmerioButtonView) bindings[4];
        ShapeableImageView imageView = (ShapeableImageView) bindings[1];
        ElmerioTextView textViewAt3 = (ElmerioTextView) bindings[3];
        ElmerioTextView textViewAt2 = (ElmerioTextView) bindings[2];
        SheetFragmentGiftCardRedeemSuccessBinding binding = new SheetFragmentGiftCardRedeemSuccessBinding(null, view,
            buttonView, imageView, textViewAt3, textViewAt2);
        binding.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 220: {
        if (!"layout/sheet_fragment_gifting_system_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_gifting_system is invalid. Received: " + tag);
        }
        Object includes = SheetFragmentGiftingSystemBinding.sIncludes;
        // The count 14 is one more than the highest slot read, which is 13. Slots 1 and 13 are
        // both MotionLayout and go to separate parameters. Only slot 1 has its tag cleared,
        // through the motionLayout field.
        Object[] bindings = f_2.Z(view, 14, SheetFragmentGiftingSystemBinding.sIncludes,
            SheetFragmentGiftingSystemBinding.sViewsWithIds);
        ElmerioTextWithIconView textWithIconView = (ElmerioTextWithIconView) bindings[3];
        ElmerioButtonView buttonView = (ElmerioButtonView) bindings[2];
        GiftingSystemContentBinding giftingSystemContent = (GiftingSystemContentBinding) bindings[4];
        GiftingSystemStepperBinding giftingSystemStepper = (GiftingSystemStepperBinding) bindings[5];
        ElmerioIcons icon = (ElmerioIcons) bindings[9];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        MotionLayout motionLayout = (MotionLayout) bindings[1];
        NestedScrollView scrollView = (NestedScrollView) bindings[11];
        MotionLayout motionLayoutAt13 = (MotionLayout) bindings[13];
        Toolbar toolbar = (Toolbar) bindings[7];
        ConstraintLayout toolbarLayout = (ConstraintLayout) bindings[6];
        ElmerioTextView textView = (ElmerioTextView) bindings[8];
        View divider = (View) bindings[12];
        GiftingStepper stepper = (GiftingStepper) bindings[10];
        // The two included bindings go in as slot 4 and then slot 5. The MotionLayouts go in as
        // slot 1 and then slot 13, and those two share a type.
        SheetFragmentGiftingSystemBinding binding = new SheetFragmentGiftingSystemBinding(null, view,
            textWithIconView, buttonView, giftingSystemContent, giftingSystemStepper, icon, rootLayout,
            motionLayout, motionLayoutAt13, textView, divider, stepper);
        binding.mDirtyFlags = -1L;
        binding.textWithIconView.setTag(null);
        binding.buttonView.setTag(null);
        // Same null guard as in case 214, here for the content and stepper includes. Each one
        // present gets this binding in its p field.
        f_2 contentBinding = binding.giftingSystemContent;
        if (contentBinding != null) {
          contentBinding.p = binding;
        }
        f_2 stepperBinding = binding.giftingSystemStepper;
        if (stepperBinding != null) {
          stepperBinding.p = binding;
        }
        binding.rootLayout.setTag(null);
        binding.motionLayout.setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 221: {
        if (!"layout/sheet_fragment_how_to_earn_points_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_how_to_earn_points is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentHowToEarnPointsBinding.sViewsWithIds;
        // Eighteen slots, 0 to 17. The FrameLayout root at slot 0 is cleared by an inline cast,
        // while contentLayout at slot 1 is cleared through its field.
        Object[] bindings = f_2.Z(view, 18, null, SheetFragmentHowToEarnPointsBinding.sViewsWithIds);
        ConstraintLayout layoutAt16 = (ConstraintLayout) bindings[16];
        ElmerioIcons iconAt3 = (ElmerioIcons) bindings[3];
        ElmerioIcons iconAt5 = (ElmerioIcons) bindings[5];
        ConstraintLayout layoutAt12 = (ConstraintLayout) bindings[12];
        ConstraintLayout layoutAt7 = (ConstraintLayout) bindings[7];
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
        RecyclerView recyclerView = (RecyclerView) bindings[10];
        View divider = (View) bindings[4];
        TableLayout tableLayout = (TableLayout) bindings[15];
        ElmerioTextView textViewAt17 = (ElmerioTextView) bindings[17];
        ElmerioTextView textViewAt14 = (ElmerioTextView) bindings[14];
        ElmerioTextView textViewAt13 = (ElmerioTextView) bindings[13];
        ElmerioTextView textViewAt8 = (ElmerioTextView) bindings[8];
        ElmerioTextView textViewAt9 = (ElmerioTextView) bindings[9];
        ElmerioTextView textViewAt11 = (ElmerioTextView) bindings[11];
        ElmerioTextWithIconView textWithIconView = (ElmerioTextWithIconView) bindings[6];
        ElmerioTextView textViewAt2 = (ElmerioTextView) bindings[2];
        // Slot order here is 16, 3, 5, 12, 7, 1, 10, 4, 15, 17, 14, 13, 8, 9, 11, 6, 2. The text
        // views share a type, so only this sequence keeps each on its parameter.
        SheetFragmentHowToEarnPointsBinding binding = new SheetFragmentHowToEarnPointsBinding(null, view, layoutAt16,
            iconAt3, iconAt5, layoutAt12, layoutAt7, contentLayout, recyclerView, divider, tableLayout,
            textViewAt17, textViewAt14, textViewAt13, textViewAt8, textViewAt9, textViewAt11, textWithIconView,
            textViewAt2);
        binding.mDirtyFlags = -1L;
        binding.contentLayout.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 222: {
        if (!"layout/sheet_fragment_images_zoom_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_images_zoom is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentImagesZoomBinding.sViewsWithIds;
        // The count 5 covers slots 0 to 4. The recycler views at slots 1 and 2 share a type, so
        // their positions in the constructor call have to stay as written.
        Object[] bindings = f_2.Z(view, 5, null, SheetFragmentImagesZoomBinding.sViewsWithIds);
        ElmerioIcons icon = (ElmerioIcons) bindings[4];
        PagerIndicator pagerIndicator = (PagerIndicator) bindings[3];
        RecyclerView recyclerViewAt1 = (RecyclerView) bindings[1];
        RecyclerView recyclerViewAt2 = (RecyclerView) bindings[2];
        SheetFragmentImagesZoomBinding binding = new SheetFragmentImagesZoomBinding(null, view, icon, pagerIndicator,
            recyclerViewAt1, recyclerViewAt2);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 223: {
        if (!"layout/sheet_fragment_installments_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_installments is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentInstallmentsBinding.sViewsWithIds;
        // The count 5 covers slots 0 to 4. The root at slot 0 is a ConstraintLayout here and is
        // kept as rootLayout.
        Object[] bindings = f_2.Z(view, 5, null, SheetFragmentInstallmentsBinding.sViewsWithIds);
        ElmerioIcons icon = (ElmerioIcons) bindings[3];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        Toolbar toolbar = (Toolbar) bindings[2];
        ConstraintLayout toolbarLayout = (ConstraintLayout) bindings[1];
        ElmerioWebView webView = (ElmerioWebView) bindings[4];
        SheetFragmentInstallmentsBinding binding = new SheetFragmentInstallmentsBinding(null, view, icon, rootLayout,
            webView);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 224: {
        if (!"layout/sheet_fragment_logout_confirmation_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_logout_confirmation is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentLogoutConfirmationBinding.sViewsWithIds;
        Object[] bindings = f_2.Z(view, 6, null, SheetFragmentLogoutConfirmationBinding.sViewsWithIds);
        ElmerioTextView textViewAt3 = (ElmerioTextView) bindings[3];
        ElmerioTextView textViewAt4 = (ElmerioTextView) bindings[4];
        AppCompatImageView imageView = (AppCompatImageView) bindings[5];
        ElmerioTextView textViewAt2 = (ElmerioTextView) bindings[2];
        ElmerioTextView textViewAt1 = (ElmerioTextView) bindings[1];
        // The text views are passed as slots 3, 4, 2, 1. All four are ElmerioTextView, so a
        // reordering compiles but binds the wrong views.
        SheetFragmentLogoutConfirmationBinding binding = new SheetFragmentLogoutConfirmationBinding(null, view,
            textViewAt3, textViewAt4, textViewAt2, textViewAt1);
        binding.mDirtyFlags = -1L;
        binding.firstTextView.setTag(null);
        binding.secondTextView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        binding.thirdTextView.setTag(null);
        binding.fourthTextView.setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 225: {
        if (!"layout/sheet_fragment_loyalty_program_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_loyalty_program is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentLoyaltyProgramBinding.sViewsWithIds;
        Object[] bindings = f_2.Z(view, 6, null, SheetFragmentLoyaltyProgramBinding.sViewsWithIds);
        ElmerioIcons icon = (ElmerioIcons) bindings[4];
        RecyclerView recyclerView = (RecyclerView) bindings[5];
        Toolbar toolbar = (Toolbar) bindings[2];
        ConstraintLayout toolbarLayout = (ConstraintLayout) bindings[1];
        ElmerioTextView textView = (ElmerioTextView) bindings[3];
        SheetFragmentLoyaltyProgramBinding binding = new SheetFragmentLoyaltyProgramBinding(null, view, icon,
            recyclerView, textView);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 226: {
        // The tag names sheet_fragment_notifiy_me, but the binding built is NotifyMeSheetBinding.
        // Only this string, not the class name, ties the two together, and the spelling has to
        // match exactly.
        if (!"layout/sheet_fragment_notifiy_me_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_notifiy_me is invalid. Received: " + tag);
        }
        Object viewsWithIds = NotifyMeSheetBinding.sViewsWithIds;
        Object[] bindings = f_2.Z(view, 10, null, NotifyMeSheetBinding.sViewsWithIds);
        ElmerioButtonView buttonView = (ElmerioButtonView) bindings[5];
        EmailView emailView = (EmailView) bindings[4];
        PhoneNumberView phoneNumberView = (PhoneNumberView) bindings[3];
        ElmerioIcons icon = (ElmerioIcons) bindings[6];
        View divider = (View) bindings[7];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        ElmerioTextView textViewAt9 = (ElmerioTextView) bindings[9];
        ElmerioTextView textViewAt8 = (ElmerioTextView) bindings[8];
        ElmerioTextView textViewAt2 = (ElmerioTextView) bindings[2];
        ElmerioTextView textViewAt1 = (ElmerioTextView) bindings[1];
        NotifyMeSheetBinding binding = new NotifyMeSheetBinding(null, view, buttonView, emailView, phoneNumberView,
            icon, divider, rootLayout, textViewAt9, textViewAt8, textViewAt2, textViewAt1);
        binding.mDirtyFlags = -1L;
        binding.buttonView.setTag(null);
        binding.emailView.setTag(null);
        binding.phoneNumberView.setTag(null);
        binding.rootLayout.setTag(null);
        binding.thirdTextView.setTag(null);
        binding.fourthTextView.setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 227: {
        if (!"layout/sheet_fragment_order_options_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_order_options is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentOrderOptionsBinding.sViewsWithIds;
        // The count 3 covers slots 0 to 2: the root, the text view and the recycler view.
        Object[] bindings = f_2.Z(view, 3, null, SheetFragmentOrderOptionsBinding.sViewsWithIds);
        RecyclerView recyclerView = (RecyclerView) bindings[2];
        ElmerioTextView textView = (ElmerioTextView) bindings[1];
        SheetFragmentOrderOptionsBinding binding = new SheetFragmentOrderOptionsBinding(null, view, recyclerView,
            textView);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.textView.setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 228: {
        if (!"layout/sheet_fragment_order_tracking_web_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_order_tracking_web_view is invalid. Received: " + tag);
        }
        // As in case 209: a count of 1, no id table, and the single view at slot 0 cast straight
        // to its type.
        ElmerioWebView webView = (ElmerioWebView) f_2.Z(view, 1, null, null)[0];
        SheetFragmentOrderTrackingWebViewBinding binding = new SheetFragmentOrderTrackingWebViewBinding(null, view,
            webView);
        binding.mDirtyFlags = -1L;
        binding.webView.setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 229: {
        if (!"layout/sheet_fragment_payment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_payment is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentPaymentBinding.sViewsWithIds;
        Object[] bindings = f_2.Z(view, 3, null, SheetFragmentPaymentBinding.sViewsWithIds);
        AppAdsView appAdsView = (AppAdsView) bindings[1];
        // Here the root at slot 0 is a ElmerioSwipeToRefreshLayout, and it is kept on the binding as
        // refreshLayout.
        ElmerioSwipeToRefreshLayout refreshLayout = (ElmerioSwipeToRefreshLayout) bindings[0];
        ElmerioWebView webView = (ElmerioWebView) bindings[2];
        SheetFragmentPaymentBinding binding = new SheetFragmentPaymentBinding(null, view, appAdsView, refreshLayout,
            webView);
        binding.mDirtyFlags = -1L;
        binding.refreshLayout.setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 230: {
        if (!"layout/sheet_fragment_payment_disable_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_payment_disable is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentPaymentDisableBinding.sViewsWithIds;
        // The count 4 covers slots 0 to 3. Here the root at slot 0 is passed into the constructor
        // as rootLayout.
        Object[] bindings = f_2.Z(view, 4, null, SheetFragmentPaymentDisableBinding.sViewsWithIds);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        ElmerioIcons iconAt3 = (ElmerioIcons) bindings[3];
        ElmerioIcons iconAt2 = (ElmerioIcons) bindings[2];
        ElmerioTextView textView = (ElmerioTextView) bindings[1];
        // This constructor takes the view first and null last, unlike the cases that start with
        // null. The order has to follow each constructor's own parameter list.
        SheetFragmentPaymentDisableBinding binding = new SheetFragmentPaymentDisableBinding(view, rootLayout, iconAt3,
            textView, null);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 231: {
        if (!"layout/sheet_fragment_product_details_digital_cards_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_product_details_digital_cards is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentProductDetailsDigitalCardsBinding.sViewsWithIds;
        Object[] bindings = f_2.Z(view, 6, null, SheetFragmentProductDetailsDigitalCardsBinding.sViewsWithIds);
        ConstraintLayout headerLayout = (ConstraintLayout) bindings[2];
        ElmerioIcons icon = (ElmerioIcons) bindings[4];
        FrameLayout container = (FrameLayout) bindings[1];
        View divider = (View) bindings[5];
        ElmerioTextView textView = (ElmerioTextView) bindings[3];
        SheetFragmentProductDetailsDigitalCardsBinding binding = new SheetFragmentProductDetailsDigitalCardsBinding(
            null, view, icon, container, divider, textView);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.container.setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 232: {
        if (!"layout/sheet_fragment_product_group_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_product_group is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentProductGroupBinding.sViewsWithIds;
        Object[] bindings = f_2.Z(view, 5, null, SheetFragmentProductGroupBinding.sViewsWithIds);
        ElmerioIcons icon = (ElmerioIcons) bindings[2];
        RecyclerView recyclerView = (RecyclerView) bindings[4];
        View divider = (View) bindings[3];
        ElmerioTextView textView = (ElmerioTextView) bindings[1];
        // The view comes first and null last, with the children in slot order 3, 4, 2, 1. That is
        // this constructor's parameter order, not slot order.
        SheetFragmentProductGroupBinding binding = new SheetFragmentProductGroupBinding(view, divider, recyclerView,
            icon, textView, null);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 233: {
        if (!"layout/sheet_fragment_product_options_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_product_options is invalid. Received: " + tag);
        }
        // Layout sheet_fragment_product_options is bound with CartItemOptionsBinding. The tag
        // check above is the only link between the two names.
        Object viewsWithIds = CartItemOptionsBinding.sViewsWithIds;
        Object[] bindings = f_2.Z(view, 8, null, CartItemOptionsBinding.sViewsWithIds);
        CartTotalViewHorizontal cartTotalView = (CartTotalViewHorizontal) bindings[7];
        ElmerioIcons icon = (ElmerioIcons) bindings[4];
        OptionsView optionsView = (OptionsView) bindings[5];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        Toolbar toolbar = (Toolbar) bindings[3];
        ConstraintLayout toolbarLayout = (ConstraintLayout) bindings[2];
        ElmerioTextView textView = (ElmerioTextView) bindings[1];
        View divider = (View) bindings[6];
        CartItemOptionsBinding binding = new CartItemOptionsBinding(null, view, cartTotalView, icon, optionsView,
            rootLayout, textView, divider);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.textView.setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 234: {
        if (!"layout/sheet_fragment_quick_order_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_quick_order is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentQuickOrderBinding.sViewsWithIds;
        // The count 12 is one more than the highest slot read, which is 11.
        Object[] bindings = f_2.Z(view, 12, null, SheetFragmentQuickOrderBinding.sViewsWithIds);
        PhoneNumberView phoneNumberView = (PhoneNumberView) bindings[8];
        ElmerioButtonView buttonView = (ElmerioButtonView) bindings[11];
        ElmerioCheckBox checkBox = (ElmerioCheckBox) bindings[10];
        EmailView emailView = (EmailView) bindings[2];
        ElmerioEditText editText = (ElmerioEditText) bindings[1];
        ElmerioIcons icon = (ElmerioIcons) bindings[4];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        View divider = (View) bindings[5];
        ElmerioTextView textViewAt9 = (ElmerioTextView) bindings[9];
        ElmerioTextView textViewAt7 = (ElmerioTextView) bindings[7];
        ElmerioTextView textViewAt3 = (ElmerioTextView) bindings[3];
        ElmerioTextView textViewAt6 = (ElmerioTextView) bindings[6];
        // Constructor order is slots 8, 11, 10, 2, 1, 4, 0, 5, 9, 7, 3, 6. The four trailing text
        // views share a type, so this exact order keeps each one on its intended parameter.
        SheetFragmentQuickOrderBinding binding = new SheetFragmentQuickOrderBinding(null, view, phoneNumberView,
            buttonView, checkBox, emailView, editText, icon, rootLayout, divider, textViewAt9, textViewAt7,
            textViewAt3, textViewAt6);
        binding.mDirtyFlags = -1L;
        binding.emailView.setTag(null);
        binding.editText.setTag(null);
        binding.rootLayout.setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 235: {
        if (!"layout/sheet_fragment_report_comment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_report_comment is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentReportCommentBinding.sViewsWithIds;
        Object[] bindings = f_2.Z(view, 6, null, SheetFragmentReportCommentBinding.sViewsWithIds);
        ElmerioButtonView buttonView = (ElmerioButtonView) bindings[4];
        ElmerioTextView textViewAt3 = (ElmerioTextView) bindings[3];
        AppCompatImageView imageView = (AppCompatImageView) bindings[5];
        ElmerioTextView textViewAt2 = (ElmerioTextView) bindings[2];
        ElmerioTextView textViewAt1 = (ElmerioTextView) bindings[1];
        // View first and null last. The three text views go in as slots 3, 2, 1, and since they
        // share a type only this order keeps each on its parameter.
        SheetFragmentReportCommentBinding binding = new SheetFragmentReportCommentBinding(view, buttonView,
            textViewAt3, textViewAt2, textViewAt1, null);
        binding.mDirtyFlags = -1L;
        binding.buttonView.setTag(null);
        binding.firstTextView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        binding.secondTextView.setTag(null);
        binding.thirdTextView.setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 236: {
        if (!"layout/sheet_fragment_select_gender_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_select_gender is invalid. Received: " + tag);
        }
        return new SheetFragmentSelectGenderBinding(view);
      }
      case 237: {
        if (!"layout/sheet_fragment_select_gift_messages_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_select_gift_messages is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentSelectGiftMessagesBinding.sViewsWithIds;
        Object[] bindings = f_2.Z(view, 6, null, SheetFragmentSelectGiftMessagesBinding.sViewsWithIds);
        ElmerioButtonView buttonView = (ElmerioButtonView) bindings[1];
        ElmerioIcons icon = (ElmerioIcons) bindings[3];
        RadioGroup radioGroup = (RadioGroup) bindings[5];
        View divider = (View) bindings[4];
        ElmerioTextView textView = (ElmerioTextView) bindings[2];
        SheetFragmentSelectGiftMessagesBinding binding = new SheetFragmentSelectGiftMessagesBinding(null, view,
            buttonView, icon, radioGroup, divider, textView);
        binding.mDirtyFlags = -1L;
        binding.buttonView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 238: {
        if (!"layout/sheet_fragment_select_language_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_select_language is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentSelectLanguageBinding.sViewsWithIds;
        Object[] bindings = f_2.Z(view, 8, null, SheetFragmentSelectLanguageBinding.sViewsWithIds);
        ElmerioButtonView buttonView = (ElmerioButtonView) bindings[1];
        ElmerioIcons icon = (ElmerioIcons) bindings[5];
        ConstraintLayout headerLayout = (ConstraintLayout) bindings[3];
        NestedScrollView scrollView = (NestedScrollView) bindings[2];
        RadioGroup radioGroup = (RadioGroup) bindings[7];
        View divider = (View) bindings[6];
        ElmerioTextView textView = (ElmerioTextView) bindings[4];
        SheetFragmentSelectLanguageBinding binding = new SheetFragmentSelectLanguageBinding(null, view, buttonView,
            icon, radioGroup, divider, textView);
        binding.mDirtyFlags = -1L;
        binding.buttonView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 239: {
        if (!"layout/sheet_fragment_select_option_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_select_option is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentSelectOptionBinding.sViewsWithIds;
        Object[] bindings = f_2.Z(view, 6, null, SheetFragmentSelectOptionBinding.sViewsWithIds);
        ElmerioButtonView buttonView = (ElmerioButtonView) bindings[1];
        ElmerioIcons icon = (ElmerioIcons) bindings[3];
        RecyclerView recyclerView = (RecyclerView) bindings[5];
        View divider = (View) bindings[4];
        ElmerioTextView textView = (ElmerioTextView) bindings[2];
        SheetFragmentSelectOptionBinding binding = new SheetFragmentSelectOptionBinding(null, view, buttonView, icon,
            recyclerView, divider, textView);
        binding.mDirtyFlags = -1L;
        binding.buttonView.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 240: {
        if (!"layout/sheet_fragment_select_receiver_city_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_select_receiver_city is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentSelectReceiverCityBinding.sViewsWithIds;
        Object[] bindings = f_2.Z(view, 6, null, SheetFragmentSelectReceiverCityBinding.sViewsWithIds);
        ElmerioButtonView buttonView = (ElmerioButtonView) bindings[1];
        ElmerioIcons icon = (ElmerioIcons) bindings[3];
        RecyclerView recyclerView = (RecyclerView) bindings[5];
        View divider = (View) bindings[4];
        ElmerioTextView textView = (ElmerioTextView) bindings[2];
        SheetFragmentSelectReceiverCityBinding binding = new SheetFragmentSelectReceiverCityBinding(null, view,
            buttonView, icon, recyclerView, divider, textView);
        binding.mDirtyFlags = -1L;
        binding.buttonView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 241: {
        if (!"layout/sheet_fragment_settings_currency_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_settings_currency is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentSettingsCurrencyBinding.sViewsWithIds;
        Object[] bindings = f_2.Z(view, 4, null, SheetFragmentSettingsCurrencyBinding.sViewsWithIds);
        // In the three settings sheets, ids 241 to 243, slot 1 is a LinearLayoutCompat kept as
        // contentLayout and the root at slot 0 is a FrameLayout.
        LinearLayoutCompat contentLayout = (LinearLayoutCompat) bindings[1];
        RecyclerView recyclerView = (RecyclerView) bindings[3];
        ElmerioTextView textView = (ElmerioTextView) bindings[2];
        SheetFragmentSettingsCurrencyBinding binding = new SheetFragmentSettingsCurrencyBinding(null, view,
            contentLayout, recyclerView, textView);
        binding.mDirtyFlags = -1L;
        binding.contentLayout.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 242: {
        if (!"layout/sheet_fragment_settings_language_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_settings_language is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentSettingsLanguageBinding.sViewsWithIds;
        Object[] bindings = f_2.Z(view, 4, null, SheetFragmentSettingsLanguageBinding.sViewsWithIds);
        LinearLayoutCompat contentLayout = (LinearLayoutCompat) bindings[1];
        RecyclerView recyclerView = (RecyclerView) bindings[3];
        ElmerioTextView textView = (ElmerioTextView) bindings[2];
        SheetFragmentSettingsLanguageBinding binding = new SheetFragmentSettingsLanguageBinding(null, view,
            contentLayout, recyclerView, textView);
        binding.mDirtyFlags = -1L;
        binding.contentLayout.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 243: {
        if (!"layout/sheet_fragment_settings_options_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_settings_options is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentSettingsOptionsBinding.sViewsWithIds;
        Object[] bindings = f_2.Z(view, 5, null, SheetFragmentSettingsOptionsBinding.sViewsWithIds);
        ElmerioIcons icon = (ElmerioIcons) bindings[3];
        LinearLayoutCompat contentLayout = (LinearLayoutCompat) bindings[1];
        RecyclerView recyclerView = (RecyclerView) bindings[4];
        ElmerioTextView textView = (ElmerioTextView) bindings[2];
        SheetFragmentSettingsOptionsBinding binding = new SheetFragmentSettingsOptionsBinding(null, view, icon,
            contentLayout, recyclerView, textView);
        binding.mDirtyFlags = -1L;
        binding.contentLayout.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 244: {
        if (!"layout/sheet_fragment_signup_success_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_signup_success is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentSignupSuccessBinding.sViewsWithIds;
        Object[] bindings = f_2.Z(view, 5, null, SheetFragmentSignupSuccessBinding.sViewsWithIds);
        ElmerioButtonView buttonView = (ElmerioButtonView) bindings[3];
        AppCompatImageView imageView = (AppCompatImageView) bindings[4];
        ElmerioTextView textViewAt2 = (ElmerioTextView) bindings[2];
        ElmerioTextView textViewAt1 = (ElmerioTextView) bindings[1];
        SheetFragmentSignupSuccessBinding binding = new SheetFragmentSignupSuccessBinding(null, view, buttonView,
            textViewAt2, textViewAt1);
        binding.mDirtyFlags = -1L;
        binding.buttonView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        binding.firstTextView.setTag(null);
        binding.secondTextView.setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 245: {
        if (!"layout/sheet_fragment_size_guide_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_size_guide is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentSizeGuideBinding.sViewsWithIds;
        // The count 7 covers slots 0 to 6. The root at slot 0 is a LinearLayout, and slot 6 holds
        // a ViewPager2.
        Object[] bindings = f_2.Z(view, 7, null, SheetFragmentSizeGuideBinding.sViewsWithIds);
        ElmerioIcons icon = (ElmerioIcons) bindings[3];
        View divider = (View) bindings[4];
        TabLayout tabLayout = (TabLayout) bindings[5];
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        ConstraintLayout headerLayout = (ConstraintLayout) bindings[2];
        ElmerioTextView textView = (ElmerioTextView) bindings[1];
        ViewPager2 viewPager = (ViewPager2) bindings[6];
        SheetFragmentSizeGuideBinding binding = new SheetFragmentSizeGuideBinding(null, view, icon, divider,
            tabLayout, rootLayout, textView, viewPager);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.textView.setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 246: {
        if (!"layout/sheet_fragment_sorting_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_sorting is invalid. Received: " + tag);
        }
        // Layout sheet_fragment_sorting is bound with RadioImageBinding. The tag check above is
        // the only link between the two names.
        Object viewsWithIds = RadioImageBinding.sViewsWithIds;
        Object[] bindings = f_2.Z(view, 5, null, RadioImageBinding.sViewsWithIds);
        ImageView imageView = (ImageView) bindings[2];
        RadioGroup radioGroup = (RadioGroup) bindings[4];
        View divider = (View) bindings[3];
        ElmerioTextView textView = (ElmerioTextView) bindings[1];
        RadioImageBinding binding = new RadioImageBinding(null, view, imageView, radioGroup, divider, textView);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 247: {
        if (!"layout/sheet_fragment_special_offer_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_special_offer is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentSpecialOfferBinding.sViewsWithIds;
        Object[] bindings = f_2.Z(view, 5, null, SheetFragmentSpecialOfferBinding.sViewsWithIds);
        ElmerioIcons icon = (ElmerioIcons) bindings[2];
        RecyclerView recyclerView = (RecyclerView) bindings[4];
        View divider = (View) bindings[3];
        ElmerioTextView textView = (ElmerioTextView) bindings[1];
        // Same parameter order as case 232: view, then slots 3, 4, 2, 1, then null.
        SheetFragmentSpecialOfferBinding binding = new SheetFragmentSpecialOfferBinding(view, divider, recyclerView,
            icon, textView, null);
        binding.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 248: {
        if (!"layout/sheet_fragment_special_price_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_special_price is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentSpecialPriceBinding.sViewsWithIds;
        Object[] bindings = f_2.Z(view, 6, null, SheetFragmentSpecialPriceBinding.sViewsWithIds);
        ElmerioButtonView buttonView = (ElmerioButtonView) bindings[4];
        ElmerioTextView textViewAt3 = (ElmerioTextView) bindings[3];
        ShapeableImageView imageView = (ShapeableImageView) bindings[5];
        ElmerioTextView textViewAt2 = (ElmerioTextView) bindings[2];
        ElmerioTextView textViewAt1 = (ElmerioTextView) bindings[1];
        SheetFragmentSpecialPriceBinding binding = new SheetFragmentSpecialPriceBinding(null, view, buttonView,
            textViewAt3, imageView, textViewAt2, textViewAt1);
        binding.mDirtyFlags = -1L;
        binding.buttonView.setTag(null);
        binding.firstTextView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        binding.secondTextView.setTag(null);
        binding.thirdTextView.setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 249: {
        if (!"layout/sheet_fragment_special_price_success_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_special_price_success is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentSpecialPriceSuccessBinding.sViewsWithIds;
        Object[] bindings = f_2.Z(view, 6, null, SheetFragmentSpecialPriceSuccessBinding.sViewsWithIds);
        ElmerioTextView textViewAt2 = (ElmerioTextView) bindings[2];
        ElmerioButtonView buttonView = (ElmerioButtonView) bindings[3];
        AppCompatImageView imageView = (AppCompatImageView) bindings[4];
        ElmerioTextView textViewAt1 = (ElmerioTextView) bindings[1];
        ElmerioTextView textViewAt5 = (ElmerioTextView) bindings[5];
        // View first and null last. The text views go in as slots 2, 1, 5, all one type, so only
        // this order keeps each on its parameter.
        SheetFragmentSpecialPriceSuccessBinding binding = new SheetFragmentSpecialPriceSuccessBinding(view,
            buttonView, textViewAt2, textViewAt1, textViewAt5, null);
        binding.mDirtyFlags = -1L;
        binding.buttonView.setTag(null);
        binding.firstTextView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        binding.secondTextView.setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 250: {
        if (!"layout/sheet_fragment_upload_image_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_upload_image is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentUploadImageBinding.sViewsWithIds;
        Object[] bindings = f_2.Z(view, 6, null, SheetFragmentUploadImageBinding.sViewsWithIds);
        ElmerioButtonView buttonView = (ElmerioButtonView) bindings[2];
        ElmerioIcons icon = (ElmerioIcons) bindings[3];
        RecyclerView recyclerView = (RecyclerView) bindings[5];
        View divider = (View) bindings[4];
        ElmerioTextView textView = (ElmerioTextView) bindings[1];
        SheetFragmentUploadImageBinding binding = new SheetFragmentUploadImageBinding(null, view, buttonView, icon,
            recyclerView, divider, textView);
        binding.mDirtyFlags = -1L;
        binding.buttonView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.textView.setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      // Any id without a case, which means anything below 201 or above 250, gets null rather than
      // an exception, so a null result means no match in this range.
      default:
        return null;
    }
  }

  @Override
  public final List a() {
    // Capacity 1 fits the single mapper added below. A new list is built on every call, so changes
    // to one result do not reach the next.
    ArrayList<a_2> result = new ArrayList<>(1);
    // Fully qualified because this class has the same simple name, DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}

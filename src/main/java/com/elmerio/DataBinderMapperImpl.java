package com.elmerio;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import android.util.SparseIntArray;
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
import app.databinding.ActivityMainBinding;
import app.databinding.ArrangeSortViewBinding;
import app.databinding.CellActionOrderOptionsBinding;
import bindings.CellAddressBinding;
import app.databinding.CellAttachmentBinding;
import app.databinding.CellBankOfferBinding;
import app.databinding.ShapeCardBinding;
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
import app.databinding.ImageTitleBinding;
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
import app.databinding.CartItemBinding;
import app.databinding.CellOrderDetailsBinding;
import app.databinding.CellOrderImageBinding;
import bindings.FilterOptionBinding;
import android.widget.RadioButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.maps.MapView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.firebase.messaging.p_2;
import com.like.LikeButton;
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.pagerIndicator.PagerIndicator;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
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
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar;
import com.chaos.view.PinView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;
import com.elmerio.features.store.orders.sections.PriceView;
import com.elmerio.features.store.profile.views.DeleteAccountView;
import com.elmerio.features.store.ratingDetails.subControllers.StepperView;
import com.elmerio.features.store.settings.sections.LoginView;
import com.elmerio.views.CustomToolbarView;
import com.elmerio.views.EmailView;
import com.elmerio.views.EmptyStateView;
import com.elmerio.views.FiltersView;
import com.elmerio.views.NewEmptyStateView;
import com.elmerio.views.PhoneNumberView;
import com.elmerio.views.ReviewSupportLinksView;
import com.elmerio.views.arrangeSort.ArrangeSortView;
import com.elmerio.views.tapView.TabView;
import com.elmerio.views.timeInputView.DateView;
import app.databinding.LoginBinding;
import app.databinding.LoginSocialBinding;
import app.databinding.WalletBinding;
import app.databinding.LoyaltyPrizeDetailsBinding;
import app.databinding.WalletDetailsBinding;
import app.databinding.SplashHeaderBinding;
import app.databinding.LoyaltyProgramBinding2;
import app.databinding.WishListBinding;
import app.databinding.MapBinding;
import app.databinding.MenuBinding;
import app.databinding.MenuSearchBinding;
import app.databinding.NotificationsBinding;
import app.databinding.AppPreviewQrCodeBinding;
import app.databinding.OrderDetailsBinding;
import app.databinding.BlogArticleBinding;
import app.databinding.InvoiceBinding;
import app.databinding.BlogsBinding;
import app.databinding.OrdersBinding;
import app.databinding.TeldeToBinding;
import app.databinding.PageInfoBinding;
import app.databinding.BranchesBinding2;
import app.databinding.ProductDetailsBinding3;
import app.databinding.BrandDetailsBinding2;
import app.databinding.ProductTagsSheetBinding;
import app.databinding.BrandsBinding2;
import app.databinding.ProductsCategoryBinding;
import app.databinding.CartBinding;
import app.databinding.ProductsListRestaurantBinding;
import app.databinding.CategoriesBinding;
import app.databinding.SplashContentBinding;
import app.databinding.ProfileBinding;
import app.databinding.CustomDesignCategoriesBinding;
import app.databinding.QrCodeBinding;
import app.databinding.DefaultCategoriesBinding;
import app.databinding.EmptySearchStateBinding;
import app.databinding.RatingBinding;
import app.databinding.HomePageBinding;
import app.databinding.RatingDetailsBinding2;
import app.databinding.HostBranchesBinding;
import app.databinding.RegisterNewUserBinding;
import app.databinding.RegistrationWebViewBinding;
import app.databinding.IconFragmentBinding;
import app.databinding.FilterSearchBinding;
import app.databinding.HostLoginBinding;
import app.databinding.SelectPrizeBinding;
import app.databinding.ReviewSectionBinding;
import app.databinding.HostMenuBinding;
import app.databinding.SettingsBinding;
import app.databinding.BaseOrderRatingBinding;
import app.databinding.HostRestaurantBinding2;
import app.databinding.SplashBinding;
import app.databinding.RalbeZaBinding;
import app.databinding.UpdateUserInfoBinding;
import app.databinding.IntroBinding;
import app.databinding.VerificationBinding;
import com.elmerio.features.store.productDetails.views.WeightAndSizeTableView;
import com.elmerio.features.store.productOptions.views.OptionsView;
import com.elmerio.views.RatingBreakdownView;
import com.elmerio.views.SendCommentCell;
import com.elmerio.views.offerComponents.OfferHeader;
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
import app.databinding.IconTextBinding;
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
import app.databinding.InfoGridBinding;
import app.databinding.SectionSpecialCounterLargeBinding;
import app.databinding.SectionTagOffersBinding;
import app.databinding.SectionUploadFileBinding;
import app.databinding.SheetFragmentAddAddressNameBinding;
import app.databinding.SheetFragmentAddCuoponBinding;
import android.widget.TableLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;
import com.elmerio.features.ralbeZaFragment.views.AppAdsView;
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.subControllers.GiftingStepper;
import com.elmerio.views.CartTotalViewHorizontal;
import com.elmerio.views.widgets.ElmerioCheckBox;
import com.skydoves.colorpickerview.AlphaTileView;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;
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
import android.view.ViewStub;
import android.widget.ProgressBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.elmerio.features.ralbeZaFragment.views.CategoriesAndSearchView;
import com.elmerio.features.ralbeZaFragment.views.CategoriesHomePageView;
import com.elmerio.features.store.productOptions.sections.DateTimeInputContainer;
import com.elmerio.features.store.search.views.CustomSearchView;
import com.elmerio.views.offerComponents.OfferCornerLabelView;
import com.elmerio.views.timeInputView.TimeView;
import com.elmerio.views.widgets.ElmerioCounterEditText;
import bindings.GiftInformationIncludeBinding;
import bindings.MultiLayoutBinding;
import bindings.SheetFragmentWalletGiftCardBinding;
import bindings.SheetFragmentWriteNoteBinding;
import bindings.ToolbarProductDetailsBinding;
import bindings.ViewAppPreviewBinding;
import bindings.ViewBlogsBinding;
import bindings.ViewBrandInfoBinding;
import bindings.ViewCartTotalBinding;
import bindings.ViewCartTotalHorizontalBinding;
import bindings.ViewCategoriesAndSearchBinding;
import bindings.ViewCategoriesHomePageBinding;
import bindings.ViewCustomBackgroundBottomTabsBinding;
import bindings.ViewCustomSearchBinding;
import bindings.ViewCustomSearchCategoryBinding;
import bindings.ViewCustomToastBinding;
import bindings.ViewCustomToolbarBinding;
import bindings.ViewDateInputBinding;
import bindings.ViewDateTimeInputBinding;
import bindings.ViewDebugBinding;
import bindings.ViewDeliveryTypeBinding;
import bindings.ViewEmptySearchStateBinding;
import bindings.ViewEmptyStateBinding;
import bindings.ViewEmptyStateNewBinding;
import bindings.ViewEmptyStateWithImageBinding;
import bindings.ViewFiltersBinding;
import bindings.ViewGiftInformationBinding;
import bindings.ViewGiftingStepperBinding;
import bindings.ViewNetworkStateBinding;
import bindings.ViewNotifyMeButtonBinding;
import bindings.ViewOfferDialogHeaderBinding;
import bindings.ViewOptionsBinding;
import bindings.ViewOrderDateBinding;
import bindings.ViewPagerIndicatorBinding;
import bindings.ViewPhoneNumberBinding;
import bindings.ViewProductsSliderBinding;
import bindings.ViewQuantityItemBinding;
import bindings.ViewReceiverInformationBinding;
import bindings.ViewRecyclerWithIndicatorBinding;
import bindings.ViewRecyclerWithSectionBinding;
import bindings.ViewRestaurantTotalBinding;
import bindings.ViewSortingBinding;
import bindings.ViewSpecialOfferHeaderBinding;
import bindings.ViewSquarePhotosBinding;
import bindings.ViewStepperBinding;
import bindings.ViewTestimonialsBinding;
import bindings.ViewTimeInputBinding;
import bindings.ViewWeightAndSizeTableBinding;

// Static lookup table that maps layout resource ids to binder indices.
/**
 * Maps a layout index and the tag found on that layout's root view to the generated binding class
 * for that layout. Each index is paired with exactly one expected tag string, so a layout's index
 * and its tag check must move together.
 */
/**
 * Maps a layout index and its root tag to a binding. Each index accepts exactly one tag string,
 * except 58, which accepts three screen-size variants.
 */
/**
 * Maps a layout id and the root view's tag to a generated binding for that layout. Each id here
 * pairs with exactly one layout name, and case 196 is the only one that accepts two tags.
 */
/**
 * Turns an internal layout id and an inflated view into the matching binding object. A view whose
 * tag names a different layout is rejected. a() returns one further mapper.
 */
/**
 * Maps layout ids to binding objects. Ids 1 to 250 are handed to one method per group, and ids 251
 * to 297 are handled in b itself. Each case checks the view's plain tag against the exact layout
 * string before building anything.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The initial capacity of 297 equals the number of entries put below. The backing arrays are
   * therefore sized once and never grow while the static block runs. If entries are added, raise
   * this figure with them. A smaller value still works, but put would then reallocate and copy.
   */
  /*
   * 297 is only the initial capacity. SparseIntArray grows past it if more keys are put. The final
   * modifier fixes the reference, not the entries.
   */
    /*
     * Initial capacity 297 matches the highest id b switches on. SparseIntArray grows if more
     * entries are put. A key with no entry reads as 0, which b treats as not mapped.
     */
  public static final SparseIntArray layoutIds = new SparseIntArray(297);

  	static {
		// Values start at 1, not 0, because SparseIntArray.get(key) returns 0 for a key that is
		// absent. A lookup result of 0 therefore means the key is not in this table, and it never
		// collides with a real index. From here the values run 1, 2, 3 and so on without gaps, so
		// the largest value equals the entry count, 297. Keys are put in strictly ascending order.
		// Since put binary-searches the sorted key array, each new largest key lands at the end
		// with nothing to shift. A key out of order would still be placed correctly, but it would
		// move every later entry along. Each key appears once. Putting a key a second time would
		// overwrite its earlier value instead of adding an entry, and the count would then fall
		// short of the capacity.
		layoutIds.put(R.layout.activity_main, 1);
		layoutIds.put(R.layout.arrange_sort_view, 2);
		layoutIds.put(R.layout.cell_action_order_options, 3);
		layoutIds.put(R.layout.cell_address, 4);
		layoutIds.put(R.layout.cell_attachment, 5);
		layoutIds.put(R.layout.cell_bank_offer, 6);
		layoutIds.put(R.layout.cell_blog, 7);
		layoutIds.put(R.layout.cell_blog_horizontal, 8);
		layoutIds.put(R.layout.cell_brand, 9);
		layoutIds.put(R.layout.cell_cart, 10);
		layoutIds.put(R.layout.cell_cart_color, 11);
		layoutIds.put(R.layout.cell_cart_product, 12);
		layoutIds.put(R.layout.cell_cart_text, 13);
		layoutIds.put(R.layout.cell_category, 14);
		layoutIds.put(R.layout.cell_color, 15);
		layoutIds.put(R.layout.cell_comment, 16);
		layoutIds.put(R.layout.cell_conditional_offer_fixed_amount, 17);
		layoutIds.put(R.layout.cell_conditional_offer_free_product, 18);
		layoutIds.put(R.layout.cell_conditional_offer_percentage, 19);
		layoutIds.put(R.layout.cell_conditional_offer_progress, 20);
		layoutIds.put(R.layout.cell_conditional_offer_start, 21);
		layoutIds.put(R.layout.cell_currency, 22);
		layoutIds.put(R.layout.cell_famous_brand, 23);
		layoutIds.put(R.layout.cell_filter, 24);
		layoutIds.put(2131558482, 25);
		layoutIds.put(R.layout.cell_filter_category, 26);
		layoutIds.put(R.layout.cell_filter_name, 27);
		layoutIds.put(R.layout.cell_filter_other, 28);
		layoutIds.put(R.layout.cell_filter_price, 29);
		layoutIds.put(R.layout.cell_filter_rating, 30);
		layoutIds.put(R.layout.cell_gift_image, 31);
		layoutIds.put(R.layout.cell_grid, 32);
		layoutIds.put(R.layout.cell_image_preview_slider, 33);
		layoutIds.put(R.layout.cell_image_preview_thumbnail, 34);
		layoutIds.put(R.layout.cell_installment, 35);
		layoutIds.put(R.layout.cell_item_image, 36);
		layoutIds.put(R.layout.cell_language, 37);
		layoutIds.put(R.layout.cell_login_item, 38);
		layoutIds.put(R.layout.cell_login_or_add_address, 39);
		layoutIds.put(R.layout.cell_loyalty_point, 40);
		layoutIds.put(R.layout.cell_loyalty_point_info, 41);
		layoutIds.put(R.layout.cell_loyalty_point_info_section, 42);
		layoutIds.put(R.layout.cell_loyalty_prize, 43);
		layoutIds.put(R.layout.cell_notification, 44);
		layoutIds.put(R.layout.cell_notification_shimmer, 45);
		layoutIds.put(R.layout.cell_one_option_image, 46);
		layoutIds.put(R.layout.cell_option_selected, 47);
		layoutIds.put(R.layout.cell_order, 48);
		layoutIds.put(R.layout.cell_order_details, 49);
		layoutIds.put(R.layout.cell_order_image, 50);
		layoutIds.put(R.layout.cell_order_option_selected, 51);
		layoutIds.put(R.layout.cell_order_options, 52);
		layoutIds.put(R.layout.cell_order_rating, 53);
		layoutIds.put(R.layout.cell_prize_brand, 54);
		layoutIds.put(R.layout.cell_product, 55);
		layoutIds.put(R.layout.cell_product_as_list, 56);
		layoutIds.put(R.layout.cell_product_fit_as_list, 57);
		layoutIds.put(R.layout.cell_product_fully_detailed, 58);
		layoutIds.put(R.layout.cell_product_fully_detailed_as_list, 59);
		layoutIds.put(R.layout.cell_product_group, 60);
		layoutIds.put(R.layout.cell_product_old, 61);
		layoutIds.put(R.layout.cell_product_option, 62);
		layoutIds.put(R.layout.cell_product_option_radio, 63);
		layoutIds.put(R.layout.cell_product_options_radio, 64);
		layoutIds.put(R.layout.cell_product_order, 65);
		layoutIds.put(R.layout.cell_product_rated, 66);
		layoutIds.put(R.layout.cell_product_rated_image, 67);
		layoutIds.put(R.layout.cell_product_rating, 68);
		layoutIds.put(R.layout.cell_radio_country, 69);
		layoutIds.put(R.layout.cell_radio_digital, 70);
		layoutIds.put(R.layout.cell_rate_us, 71);
		layoutIds.put(R.layout.cell_restuarant_product, 72);
		layoutIds.put(R.layout.cell_scope_item, 73);
		layoutIds.put(R.layout.cell_search_history, 74);
		layoutIds.put(R.layout.cell_search_product, 75);
		layoutIds.put(R.layout.cell_selected_date, 76);
		layoutIds.put(R.layout.cell_selected_order_option, 77);
		layoutIds.put(R.layout.cell_send_comment, 78);
		layoutIds.put(R.layout.cell_settings_currency, 79);
		layoutIds.put(R.layout.cell_settings_language, 80);
		layoutIds.put(R.layout.cell_settings_options, 81);
		layoutIds.put(R.layout.cell_show_more, 82);
		layoutIds.put(R.layout.cell_side_category, 83);
		layoutIds.put(R.layout.cell_slider_image, 84);
		layoutIds.put(R.layout.cell_social_media, 85);
		layoutIds.put(R.layout.cell_specific_loyalty_point_info, 86);
		layoutIds.put(R.layout.cell_square_photos, 87);
		layoutIds.put(R.layout.cell_square_photos_circle, 88);
		layoutIds.put(R.layout.cell_store_feature_title, 89);
		layoutIds.put(R.layout.cell_store_rated, 90);
		layoutIds.put(R.layout.cell_store_rating, 91);
		layoutIds.put(R.layout.cell_tag, 92);
		layoutIds.put(R.layout.cell_testimonial_no_quotations, 93);
		layoutIds.put(R.layout.cell_upload_image, 94);
		layoutIds.put(R.layout.cell_wallet_transaction, 95);
		layoutIds.put(R.layout.cell_working_hours, 96);
		layoutIds.put(R.layout.custom_prize_tab, 97);
		layoutIds.put(R.layout.fragment_3d_image, 98);
		layoutIds.put(R.layout.fragment_add_new_address, 99);
		layoutIds.put(R.layout.fragment_all_comments, 100);
		layoutIds.put(R.layout.fragment_app_preview_qr_code, 101);
		layoutIds.put(R.layout.fragment_blog_article, 102);
		layoutIds.put(R.layout.fragment_blogs, 103);
		layoutIds.put(R.layout.fragment_blogs_by_tag, 104);
		layoutIds.put(R.layout.fragment_branches, 105);
		layoutIds.put(R.layout.fragment_brand_details, 106);
		layoutIds.put(R.layout.fragment_brands, 107);
		layoutIds.put(R.layout.fragment_cart, 108);
		layoutIds.put(R.layout.fragment_categories, 109);
		layoutIds.put(R.layout.fragment_custom_design_categories, 110);
		layoutIds.put(R.layout.fragment_default_categories, 111);
		layoutIds.put(R.layout.fragment_home_page, 112);
		layoutIds.put(R.layout.fragment_host_branches, 113);
		layoutIds.put(R.layout.fragment_host_edit_profile, 114);
		layoutIds.put(R.layout.fragment_host_login, 115);
		layoutIds.put(R.layout.fragment_host_menu, 116);
		layoutIds.put(R.layout.fragment_host_restaurant, 117);
		layoutIds.put(R.layout.fragment_host_store, 118);
		layoutIds.put(R.layout.fragment_intro, 119);
		layoutIds.put(R.layout.fragment_login, 120);
		layoutIds.put(R.layout.fragment_login_social, 121);
		layoutIds.put(R.layout.fragment_loyalty_prize_details, 122);
		layoutIds.put(R.layout.fragment_loyalty_program, 123);
		layoutIds.put(R.layout.fragment_map, 124);
		layoutIds.put(R.layout.fragment_menu, 125);
		layoutIds.put(R.layout.fragment_menu_search, 126);
		layoutIds.put(R.layout.fragment_notifications, 127);
		layoutIds.put(R.layout.fragment_order_details, 128);
		layoutIds.put(R.layout.fragment_order_invoice_web_view, 129);
		layoutIds.put(R.layout.fragment_orders, 130);
		layoutIds.put(R.layout.fragment_page_info, 131);
		layoutIds.put(R.layout.fragment_product_details, 132);
		layoutIds.put(R.layout.fragment_product_tags_sheet, 133);
		layoutIds.put(R.layout.fragment_products_category, 134);
		layoutIds.put(R.layout.fragment_products_list_restaurant, 135);
		layoutIds.put(R.layout.fragment_profile, 136);
		layoutIds.put(R.layout.fragment_qr_code, 137);
		layoutIds.put(R.layout.fragment_rating, 138);
		layoutIds.put(R.layout.fragment_rating_details, 139);
		layoutIds.put(R.layout.fragment_register_new_user, 140);
		layoutIds.put(R.layout.fragment_registration_web_view, 141);
		layoutIds.put(R.layout.fragment_search, 142);
		layoutIds.put(R.layout.fragment_select_prize, 143);
		layoutIds.put(R.layout.fragment_settings, 144);
		layoutIds.put(R.layout.fragment_splash, 145);
		layoutIds.put(R.layout.fragment_update_user_info, 146);
		layoutIds.put(R.layout.fragment_verification, 147);
		layoutIds.put(R.layout.fragment_wallet, 148);
		layoutIds.put(R.layout.fragment_wallet_details, 149);
		layoutIds.put(R.layout.fragment_wish_list, 150);
		// The keys jump here while the values stay consecutive. A value is its position in this
		// list and is not derived from its key, so gaps between keys never leave gaps between
		// values.
		layoutIds.put(R.layout.section_bank_offer, 151);
		layoutIds.put(R.layout.section_brands, 152);
		layoutIds.put(R.layout.section_cart_conditional_offers, 153);
		layoutIds.put(R.layout.section_cart_loyalty_point, 154);
		layoutIds.put(R.layout.section_cart_summary, 155);
		layoutIds.put(R.layout.section_change_loyalty_point, 156);
		layoutIds.put(R.layout.section_color_picker, 157);
		layoutIds.put(R.layout.section_coupon, 158);
		layoutIds.put(R.layout.section_custom_categories_famous_brands, 159);
		layoutIds.put(R.layout.section_custom_categories_fixed_banner, 160);
		layoutIds.put(R.layout.section_custom_categories_text_and_picture, 161);
		layoutIds.put(R.layout.section_custom_gategories_grid, 162);
		layoutIds.put(R.layout.section_date_and_time, 163);
		layoutIds.put(R.layout.section_dicounts_table, 164);
		layoutIds.put(R.layout.section_filter, 165);
		layoutIds.put(R.layout.section_footer, 166);
		layoutIds.put(R.layout.section_gifting, 167);
		layoutIds.put(R.layout.section_info_product_option, 168);
		layoutIds.put(R.layout.section_item_custom_fields, 169);
		layoutIds.put(R.layout.section_item_input_field, 170);
		layoutIds.put(R.layout.section_logout, 171);
		layoutIds.put(R.layout.section_loyalty_points_and_prizes, 172);
		layoutIds.put(R.layout.section_loyalty_title, 173);
		layoutIds.put(R.layout.section_main_header, 174);
		layoutIds.put(R.layout.section_map, 175);
		layoutIds.put(R.layout.section_maybe_you_like_products, 176);
		layoutIds.put(R.layout.section_offer_text_only, 177);
		layoutIds.put(R.layout.section_offers, 178);
		layoutIds.put(R.layout.section_out_of_stock, 179);
		layoutIds.put(R.layout.section_product_comments, 180);
		layoutIds.put(R.layout.section_product_description_default_design, 181);
		layoutIds.put(R.layout.section_product_description_digital_design, 182);
		layoutIds.put(R.layout.section_product_description_new_design, 183);
		layoutIds.put(R.layout.section_product_group, 184);
		layoutIds.put(R.layout.section_product_info, 185);
		layoutIds.put(R.layout.section_product_info_digital_cards, 186);
		layoutIds.put(R.layout.section_product_info_new_design, 187);
		layoutIds.put(R.layout.section_product_offers, 188);
		layoutIds.put(R.layout.section_product_options, 189);
		layoutIds.put(R.layout.section_quick_order, 190);
		layoutIds.put(R.layout.section_radio_group_with_title, 191);
		layoutIds.put(R.layout.section_rating_breakdown, 192);
		layoutIds.put(R.layout.section_review_support_links, 193);
		layoutIds.put(R.layout.section_send_as_gift, 194);
		layoutIds.put(R.layout.section_settings_loyalty_points, 195);
		layoutIds.put(R.layout.section_special_counter, 196);
		layoutIds.put(R.layout.section_tag_offers, 197);
		layoutIds.put(R.layout.section_upload_file, 198);
		layoutIds.put(R.layout.sheet_fragment_add_address_name, 199);
		layoutIds.put(R.layout.sheet_fragment_add_cuopon, 200);
		layoutIds.put(R.layout.sheet_fragment_alert_delete_search_history, 201);
		layoutIds.put(R.layout.sheet_fragment_all_comments, 202);
		layoutIds.put(R.layout.sheet_fragment_branch_details, 203);
		layoutIds.put(R.layout.sheet_fragment_branches, 204);
		layoutIds.put(R.layout.sheet_fragment_cancel_order, 205);
		layoutIds.put(R.layout.sheet_fragment_cart_order_options, 206);
		layoutIds.put(R.layout.sheet_fragment_color_selection, 207);
		layoutIds.put(R.layout.sheet_fragment_custom_fields, 208);
		layoutIds.put(R.layout.sheet_fragment_custom_view_from_webview, 209);
		layoutIds.put(R.layout.sheet_fragment_date_webview, 210);
		layoutIds.put(R.layout.sheet_fragment_delete_account, 211);
		layoutIds.put(R.layout.sheet_fragment_delete_cart_product, 212);
		layoutIds.put(R.layout.sheet_fragment_delete_review, 213);
		layoutIds.put(R.layout.sheet_fragment_edit_review, 214);
		layoutIds.put(R.layout.sheet_fragment_exchange_points, 215);
		layoutIds.put(R.layout.sheet_fragment_filters, 216);
		layoutIds.put(R.layout.sheet_fragment_force_update, 217);
		layoutIds.put(R.layout.sheet_fragment_force_update_mobile, 218);
		layoutIds.put(R.layout.sheet_fragment_gift_card_redeeem_success, 219);
		layoutIds.put(R.layout.sheet_fragment_gifting_system, 220);
		layoutIds.put(R.layout.sheet_fragment_how_to_earn_points, 221);
		layoutIds.put(R.layout.sheet_fragment_images_zoom, 222);
		layoutIds.put(R.layout.sheet_fragment_installments, 223);
		layoutIds.put(R.layout.sheet_fragment_logout_confirmation, 224);
		layoutIds.put(R.layout.sheet_fragment_loyalty_program, 225);
		layoutIds.put(R.layout.sheet_fragment_notifiy_me, 226);
		layoutIds.put(R.layout.sheet_fragment_order_options, 227);
		layoutIds.put(R.layout.sheet_fragment_order_tracking_web_view, 228);
		layoutIds.put(R.layout.sheet_fragment_payment, 229);
		layoutIds.put(R.layout.sheet_fragment_payment_disable, 230);
		layoutIds.put(R.layout.sheet_fragment_product_details_digital_cards, 231);
		layoutIds.put(R.layout.sheet_fragment_product_group, 232);
		layoutIds.put(R.layout.sheet_fragment_product_options, 233);
		layoutIds.put(R.layout.sheet_fragment_quick_order, 234);
		layoutIds.put(R.layout.sheet_fragment_report_comment, 235);
		layoutIds.put(R.layout.sheet_fragment_select_gender, 236);
		layoutIds.put(R.layout.sheet_fragment_select_gift_messages, 237);
		layoutIds.put(R.layout.sheet_fragment_select_language, 238);
		layoutIds.put(R.layout.sheet_fragment_select_option, 239);
		layoutIds.put(R.layout.sheet_fragment_select_receiver_city, 240);
		layoutIds.put(R.layout.sheet_fragment_settings_currency, 241);
		layoutIds.put(R.layout.sheet_fragment_settings_language, 242);
		layoutIds.put(R.layout.sheet_fragment_settings_options, 243);
		layoutIds.put(R.layout.sheet_fragment_signup_success, 244);
		layoutIds.put(R.layout.sheet_fragment_size_guide, 245);
		layoutIds.put(R.layout.sheet_fragment_sorting, 246);
		layoutIds.put(R.layout.sheet_fragment_special_offer, 247);
		layoutIds.put(R.layout.sheet_fragment_special_price, 248);
		layoutIds.put(R.layout.sheet_fragment_special_price_success, 249);
		layoutIds.put(R.layout.sheet_fragment_upload_image, 250);
		layoutIds.put(R.layout.sheet_fragment_wallet_gift_card, 251);
		layoutIds.put(R.layout.sheet_fragment_write_note, 252);
		layoutIds.put(R.layout.toolbar_product_details, 253);
		layoutIds.put(R.layout.view_app_preview, 254);
		layoutIds.put(R.layout.view_blogs, 255);
		layoutIds.put(R.layout.view_brand_info, 256);
		layoutIds.put(R.layout.view_cart_total, 257);
		layoutIds.put(R.layout.view_cart_total_horizontal, 258);
		layoutIds.put(R.layout.view_categories_and_search, 259);
		layoutIds.put(R.layout.view_categories_home_page, 260);
		layoutIds.put(R.layout.view_category_tab, 261);
		layoutIds.put(R.layout.view_custom_background_bottom_tabs, 262);
		layoutIds.put(R.layout.view_custom_search, 263);
		layoutIds.put(R.layout.view_custom_search_category, 264);
		layoutIds.put(R.layout.view_custom_toast, 265);
		layoutIds.put(R.layout.view_custom_toolbar, 266);
		layoutIds.put(R.layout.view_date_input, 267);
		layoutIds.put(R.layout.view_date_time_input, 268);
		layoutIds.put(R.layout.view_debug, 269);
		layoutIds.put(R.layout.view_delivery_type, 270);
		layoutIds.put(R.layout.view_empty_search_state, 271);
		layoutIds.put(R.layout.view_empty_state, 272);
		layoutIds.put(R.layout.view_empty_state_new, 273);
		layoutIds.put(R.layout.view_empty_state_with_image, 274);
		layoutIds.put(R.layout.view_filters, 275);
		layoutIds.put(R.layout.view_gift_information, 276);
		layoutIds.put(R.layout.view_gifting_stepper, 277);
		layoutIds.put(R.layout.view_network_state, 278);
		layoutIds.put(R.layout.view_notify_me_button, 279);
		layoutIds.put(R.layout.view_offer_dialog_header, 280);
		layoutIds.put(R.layout.view_options, 281);
		layoutIds.put(R.layout.view_order_date, 282);
		layoutIds.put(R.layout.view_pager_indicator, 283);
		layoutIds.put(R.layout.view_phone_number, 284);
		layoutIds.put(R.layout.view_products_slider, 285);
		layoutIds.put(R.layout.view_quantity_item, 286);
		layoutIds.put(R.layout.view_receiver_information, 287);
		layoutIds.put(R.layout.view_recycler_with_indicator, 288);
		layoutIds.put(R.layout.view_recycler_with_section, 289);
		layoutIds.put(R.layout.view_restaurant_total, 290);
		layoutIds.put(R.layout.view_sorting, 291);
		layoutIds.put(R.layout.view_special_offer_header, 292);
		layoutIds.put(R.layout.view_square_photos, 293);
		layoutIds.put(R.layout.view_stepper, 294);
		layoutIds.put(R.layout.view_testimonials, 295);
		layoutIds.put(R.layout.view_time_input, 296);
		// This last entry brings the count to 297, matching the capacity above. A lookup is a
		// binary search over the sorted keys and takes at most about 9 comparisons for 297 keys,
		// since 2^9 = 512 is the first power of two above 297.
		layoutIds.put(R.layout.view_weight_and_size_table, 297);
	}

  // Creates the binding for layout indexes 1 to 50 after checking the root view's tag.
  // Creates the binding for layouts 51 to 100 after checking the root view's tag.
  // Builds the binding for the given layout after checking that the root view carries
  // that layout's tag; unknown layouts give null.
    // Builds the binding for the given layout id after checking that the root view's tag names that layout.
  // Builds the binding for the internal layout ids 201 to 250 after checking the root view's layout tag.
  public static ViewDataBinding createBinding(View view, int layoutIndex, Object tag) {
    // Indexes outside 1 to 50 fall to the default branch and yield null rather than an exception,
    // so callers must check the result. A null tag never matches a literal because String.equals
    // returns false for null, so a missing tag throws IllegalArgumentException rather than
    // NullPointerException.
    // Any index outside 51 to 100 goes to the default branch and returns null instead of throwing,
    // so callers must handle a null result.
    // Only ids 101 to 150 are handled. Each case checks the tag before it touches the view, so a
    // view inflated from a different layout never reaches a binding constructor.
        // Only ids 151 to 200 are handled. Any other id returns null instead of throwing, so
        // callers must expect null.
    // layoutId only picks the case. The tag check inside each case is what rejects a view inflated
    // from some other layout.
    // Cases 151 to 200 name the tag obj.
    Object obj = tag;
    switch (layoutIndex) {
      case 1: {
        // The tag must equal "layout/activity_main_0" exactly. Any other value, including the tag
        // of a different layout, stops here before any view is cast.
        if (!"layout/activity_main_0".equals(tag)) {
          String message =
              "The tag for activity_main is invalid. Received: " + tag;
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
          String message =
              "The tag for arrange_sort_view is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // This constructor receives only the root view and maps the children itself. The tag check
        // above is the only guard applied in this case.
        return new ArrangeSortViewBinding(view);
      case 3:
        if (!"layout/cell_action_order_options_0".equals(tag)) {
          String message =
              "The tag for cell_action_order_options is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CellActionOrderOptionsBinding(view);
      case 4:
        if (!"layout/cell_address_0".equals(tag)) {
          String message =
              "The tag for cell_address is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CellAddressBinding(view);
      case 5:
        if (!"layout/cell_attachment_0".equals(tag)) {
          String message =
              "The tag for cell_attachment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CellAttachmentBinding(view);
      case 6: {
        if (!"layout/cell_bank_offer_0".equals(tag)) {
          String message =
              "The tag for cell_bank_offer is invalid. Received: " + tag;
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
          String message =
              "The tag for cell_blog is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = ShapeCardBinding.VIEW_IDS;
        // Indexes 1 through 7 are read plus the root at 0, so the count is 8. The casts are not in
        // index order. Each cast follows the view type at its index, not the constructor's
        // parameter order.
        Object[] views = ViewDataBinding.mapBindings(view, 8, null, ShapeCardBinding.VIEW_IDS);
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
        ShapeCardBinding binding = new ShapeCardBinding(null, view, view1, view2, layout, view3, view4, view5, view6, view7);
        binding.dirtyFlags = -1L;
        binding.container.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 8: {
        if (!"layout/cell_blog_horizontal_0".equals(tag)) {
          String message =
              "The tag for cell_blog_horizontal is invalid. Received: " + tag;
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
          String message =
              "The tag for cell_brand is invalid. Received: " + tag;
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
          String message =
              "The tag for cell_cart is invalid. Received: " + tag;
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
          String message =
              "The tag for cell_cart_color is invalid. Received: " + tag;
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
          String message =
              "The tag for cell_cart_product is invalid. Received: " + tag;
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
          String message =
              "The tag for cell_cart_text is invalid. Received: " + tag;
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
          String message =
              "The tag for cell_category is invalid. Received: " + tag;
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
          String message =
              "The tag for cell_color is invalid. Received: " + tag;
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
          String message =
              "The tag for cell_comment is invalid. Received: " + tag;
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
          String message =
              "The tag for cell_conditional_offer_fixed_amount is invalid. Received: " + tag;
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
          String message =
              "The tag for cell_conditional_offer_free_product is invalid. Received: " + tag;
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
          String message =
              "The tag for cell_conditional_offer_percentage is invalid. Received: " + tag;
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
          String message =
              "The tag for cell_conditional_offer_progress is invalid. Received: " + tag;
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
          String message =
              "The tag for cell_conditional_offer_start is invalid. Received: " + tag;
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
          String message =
              "The tag for cell_currency is invalid. Received: " + tag;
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
          String message =
              "The tag for cell_famous_brand is invalid. Received: " + tag;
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
          String message =
              "The tag for cell_filter is invalid. Received: " + tag;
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
          String message =
              "The tag for cell_filter_brand is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // cell_filter_brand and cell_filter_other both resolve to FilterOptionBinding. This case
        // uses the two-argument constructor, while cell_filter_other maps the root here and uses
        // the three-argument form.
        return new FilterOptionBinding(view, 0);
      case 26: {
        if (!"layout/cell_filter_category_0".equals(tag)) {
          String message =
              "The tag for cell_filter_category is invalid. Received: " + tag;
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
          String message =
              "The tag for cell_filter_name is invalid. Received: " + tag;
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
          String message =
              "The tag for cell_filter_other is invalid. Received: " + tag;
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
          String message =
              "The tag for cell_filter_price is invalid. Received: " + tag;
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
          String message =
              "The tag for cell_filter_rating is invalid. Received: " + tag;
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
          String message =
              "The tag for cell_gift_image is invalid. Received: " + tag;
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
          String message =
              "The tag for cell_grid is invalid. Received: " + tag;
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
          String message =
              "The tag for cell_image_preview_slider is invalid. Received: " + tag;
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
          String message =
              "The tag for cell_image_preview_thumbnail is invalid. Received: " + tag;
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
          String message =
              "The tag for cell_installment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = ImageTitleBinding.VIEW_IDS;
        Object[] views = ViewDataBinding.mapBindings(view, 4, null, ImageTitleBinding.VIEW_IDS);
        Guideline guideline = (Guideline) views[3];
        AppCompatImageView view1 = (AppCompatImageView) views[2];
        ElmerioTextView view2 = (ElmerioTextView) views[1];
        ImageTitleBinding binding = new ImageTitleBinding(null, view, view1, view2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 36: {
        if (!"layout/cell_item_image_0".equals(tag)) {
          String message =
              "The tag for cell_item_image is invalid. Received: " + tag;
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
          String message =
              "The tag for cell_language is invalid. Received: " + tag;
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
          String message =
              "The tag for cell_login_item is invalid. Received: " + tag;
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
          String message =
              "The tag for cell_login_or_add_address is invalid. Received: " + tag;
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
          String message =
              "The tag for cell_loyalty_point is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CellLoyaltyPointBinding(view);
      case 41: {
        if (!"layout/cell_loyalty_point_info_0".equals(tag)) {
          String message =
              "The tag for cell_loyalty_point_info is invalid. Received: " + tag;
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
          String message =
              "The tag for cell_loyalty_point_info_section is invalid. Received: " + tag;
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
          String message =
              "The tag for cell_loyalty_prize is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CellLoyaltyPrizeBinding(view);
      case 44:
        if (!"layout/cell_notification_0".equals(tag)) {
          String message =
              "The tag for cell_notification is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CellNotificationBinding(view);
      case 45:
        if (!"layout/cell_notification_shimmer_0".equals(tag)) {
          String message =
              "The tag for cell_notification_shimmer is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CellNotificationShimmerBinding(view);
      case 46: {
        if (!"layout/cell_one_option_image_0".equals(tag)) {
          String message =
              "The tag for cell_one_option_image is invalid. Received: " + tag;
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
          String message =
              "The tag for cell_option_selected is invalid. Received: " + tag;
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
          String message =
              "The tag for cell_order is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = CartItemBinding.viewIdMap;
        // The highest index read is 8, so the count is 9.
        Object[] views = ViewDataBinding.mapBindings(view, 9, null, CartItemBinding.viewIdMap);
        ConstraintLayout layout = (ConstraintLayout) views[2];
        ConstraintLayout layout1 = (ConstraintLayout) views[1];
        RecyclerView view1 = (RecyclerView) views[8];
        ElmerioTextView view2 = (ElmerioTextView) views[4];
        ElmerioTextView view3 = (ElmerioTextView) views[5];
        ElmerioTextView view4 = (ElmerioTextView) views[6];
        ElmerioTextView view5 = (ElmerioTextView) views[7];
        ElmerioTextWithIconView view6 = (ElmerioTextWithIconView) views[3];
        CartItemBinding binding = new CartItemBinding(null, view, layout1, view1, view2, view3, view4, view5, view6);
        binding.dirtyFlags = -1L;
        ((FrameLayout) views[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 49: {
        if (!"layout/cell_order_details_0".equals(tag)) {
          String message =
              "The tag for cell_order_details is invalid. Received: " + tag;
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
          String message =
              "The tag for cell_order_image is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CellOrderImageBinding(view);
      case 51:
        // The literal is the receiver of equals, so a null tag just fails the match and throws
        // IllegalArgumentException rather than NullPointerException. Every tag check below follows
        // the same rule.
        if (!"layout/cell_order_option_selected_0".equals(tag)) {
          String message =
              "The tag for cell_order_option_selected is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // The tag check always runs before any view is read, so a view from another layout is
        // rejected before any cast can fail.
        return new CellOrderOptionSelectedBinding(view);
      case 52:
        if (!"layout/cell_order_options_0".equals(tag)) {
          String message =
              "The tag for cell_order_options is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CellOrderOptionsBinding(view);
      case 53:
        if (!"layout/cell_order_rating_0".equals(tag)) {
          String message =
              "The tag for cell_order_rating is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CellOrderRatingBinding(view);
      case 54: {
        if (!"layout/cell_prize_brand_0".equals(tag)) {
          String message =
              "The tag for cell_prize_brand is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellPrizeBrandBinding.sViewsWithIds;
        // The count 3 is one more than the highest slot read below, which is 2. Slot 0 is the
        // root, slot 1 the brand image and slot 2 the name.
        Object[] boundViews = ViewDataBinding.mapBindings(view, 3, null, CellPrizeBrandBinding.sViewsWithIds);
        ShapeableImageView brandImage = (ShapeableImageView) boundViews[1];
        ElmerioTextView brandName = (ElmerioTextView) boundViews[2];
        CellPrizeBrandBinding binding = new CellPrizeBrandBinding(null, view, brandImage, brandName);
        // -1L has all 64 bits set, so every bit of the flag word starts set. Every branch that
        // builds a binding here sets it the same way.
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        // Every branch ends in the same order: flags, tag clears, c0(view), then X(). New branches
        // should keep that order.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 55:
        if (!"layout/cell_product_0".equals(tag)) {
          String message =
              "The tag for cell_product is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CellProductBinding(view);
      case 56:
        if (!"layout/cell_product_as_list_0".equals(tag)) {
          String message =
              "The tag for cell_product_as_list is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CellProductAsListBinding(view);
      case 57:
        if (!"layout/cell_product_fit_as_list_0".equals(tag)) {
          String message =
              "The tag for cell_product_fit_as_list is invalid. Received: " + tag;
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
          Object[] boundViews = ViewDataBinding.mapBindings(view, 21, null, CellProductFullyDetailedNormalBinding.sViewsWithIds);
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
          binding.setRootTag(view);
          binding.invalidateAll();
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
          String message =
              "The tag for cell_product_fully_detailed is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CellProductFullyDetailedSmallBinding(view);
      case 59: {
        if (!"layout/cell_product_fully_detailed_as_list_0".equals(tag)) {
          String message =
              "The tag for cell_product_fully_detailed_as_list is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellProductFullyDetailedAsListBinding.sViewsWithIds;
        // 20 slots, 0 to 19, one fewer than the layout-normal variant of index 58. The included
        // layout sits in slot 3 here, not slot 4.
        Object[] boundViews = ViewDataBinding.mapBindings(view, 20, null, CellProductFullyDetailedAsListBinding.sViewsWithIds);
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
        binding.optionsIcon.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 60: {
        if (!"layout/cell_product_group_0".equals(tag)) {
          String message =
              "The tag for cell_product_group is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellProductGroupBinding.sViewsWithIds;
        // 5 slots, 0 to 4. The guideline in slot 2 is read but not passed on.
        Object[] boundViews = ViewDataBinding.mapBindings(view, 5, null, CellProductGroupBinding.sViewsWithIds);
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
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 61: {
        if (!"layout/cell_product_old_0".equals(tag)) {
          String message =
              "The tag for cell_product_old is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellProductOldBinding.sViewsWithIds;
        // 16 slots, 0 to 15. Slot 1 is the included layout, handled with the same null check as
        // slot 4 of index 58.
        Object[] boundViews = ViewDataBinding.mapBindings(view, 16, null, CellProductOldBinding.sViewsWithIds);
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
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 62: {
        if (!"layout/cell_product_option_0".equals(tag)) {
          String message =
              "The tag for cell_product_option is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = EditFormBinding.VIEW_IDS;
        // 8 slots, 0 to 7. The root in slot 0 is not a constructor argument, so its tag is cleared
        // through the array below.
        Object[] boundViews = ViewDataBinding.mapBindings(view, 8, null, EditFormBinding.VIEW_IDS);
        ElmerioEditText valueInput = (ElmerioEditText) boundViews[5];
        ConstraintLayout optionLayout = (ConstraintLayout) boundViews[1];
        AppCompatCheckBox optionCheckBox = (AppCompatCheckBox) boundViews[2];
        CircularProgressIndicator loadingIndicator = (CircularProgressIndicator) boundViews[6];
        ElmerioTextView priceText = (ElmerioTextView) boundViews[4];
        ElmerioTextView nameText = (ElmerioTextView) boundViews[3];
        ElmerioTextView errorText = (ElmerioTextView) boundViews[7];
        EditFormBinding binding = new EditFormBinding(null, view, valueInput, optionLayout, optionCheckBox,
            loadingIndicator, nameText, errorText);
        binding.dirtyFlags = -1L;
        binding.container.setTag(null);
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 63:
        if (!"layout/cell_product_option_radio_0".equals(tag)) {
          String message =
              "The tag for cell_product_option_radio is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CellProductOptionRadioBinding(view);
      case 64: {
        if (!"layout/cell_product_options_radio_0".equals(tag)) {
          String message =
              "The tag for cell_product_options_radio is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellProductOptionsRadioBinding.sViewsWithIds;
        // 8 slots here too, but the checkbox sits in slot 4 rather than slot 2. Slot positions are
        // specific to each layout and cannot be copied between branches.
        Object[] boundViews = ViewDataBinding.mapBindings(view, 8, null, CellProductOptionsRadioBinding.sViewsWithIds);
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
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 65: {
        if (!"layout/cell_product_order_0".equals(tag)) {
          String message =
              "The tag for cell_product_order is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellProductOrderBinding.sViewsWithIds;
        // 14 slots, 0 to 13. Four RecyclerViews sit in slots 7 to 10.
        Object[] boundViews = ViewDataBinding.mapBindings(view, 14, null, CellProductOrderBinding.sViewsWithIds);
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
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 66:
        if (!"layout/cell_product_rated_0".equals(tag)) {
          String message =
              "The tag for cell_product_rated is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CellProductRatedBinding(view);
      case 67: {
        if (!"layout/cell_product_rated_image_0".equals(tag)) {
          String message =
              "The tag for cell_product_rated_image is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellProductRatedImageBinding.sViewsWithIds;
        Object[] boundViews = ViewDataBinding.mapBindings(view, 2, null, CellProductRatedImageBinding.sViewsWithIds);
        ShapeableImageView productImage = (ShapeableImageView) boundViews[1];
        CellProductRatedImageBinding binding = new CellProductRatedImageBinding(null, view, productImage);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 68: {
        if (!"layout/cell_product_rating_0".equals(tag)) {
          String message =
              "The tag for cell_product_rating is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // This is the only branch that passes an includes table instead of null. Because of that,
        // slot 6 holds a RatingStarsBinding object rather than a View.
        Object includes = CellProductRatingBinding.sIncludes;
        Object[] boundViews = ViewDataBinding.mapBindings(view, 17, CellProductRatingBinding.sIncludes,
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
        ViewDataBinding includedBinding = binding.ratingStars;
        if (includedBinding != null) {
          binding.setContainedBinding(includedBinding);
        }
        binding.commentLayout.setTag(null);
        binding.nameText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 69: {
        if (!"layout/cell_radio_country_0".equals(tag)) {
          String message =
              "The tag for cell_radio_country is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellRadioCountryBinding.sViewsWithIds;
        Object[] boundViews = ViewDataBinding.mapBindings(view, 5, null, CellRadioCountryBinding.sViewsWithIds);
        ShapeableImageView flagImage = (ShapeableImageView) boundViews[3];
        ElmerioIcons selectedIcon = (ElmerioIcons) boundViews[1];
        ConstraintLayout countryLayout = (ConstraintLayout) boundViews[2];
        RadioButton radioButton = (RadioButton) boundViews[4];
        CellRadioCountryBinding binding = new CellRadioCountryBinding(null, view, flagImage, selectedIcon,
            countryLayout, radioButton);
        binding.mDirtyFlags = -1L;
        binding.selectedIcon.setTag(null);
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 70: {
        if (!"layout/cell_radio_digital_0".equals(tag)) {
          String message =
              "The tag for cell_radio_digital is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellRadioDigitalBinding.sViewsWithIds;
        // 3 slots: root, icon and radio button, in that order.
        Object[] boundViews = ViewDataBinding.mapBindings(view, 3, null, CellRadioDigitalBinding.sViewsWithIds);
        ElmerioIcons icon = (ElmerioIcons) boundViews[1];
        ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
        RadioButton radioButton = (RadioButton) boundViews[2];
        CellRadioDigitalBinding binding = new CellRadioDigitalBinding(null, view, icon, rootLayout, radioButton);
        binding.mDirtyFlags = -1L;
        binding.icon.setTag(null);
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 71: {
        if (!"layout/cell_rate_us_0".equals(tag)) {
          String message =
              "The tag for cell_rate_us is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellRateUsBinding.sViewsWithIds;
        // 5 slots, 0 to 4. Only the root's tag is cleared, through slot 0.
        Object[] boundViews = ViewDataBinding.mapBindings(view, 5, null, CellRateUsBinding.sViewsWithIds);
        ElmerioIcons closeIcon = (ElmerioIcons) boundViews[4];
        ElmerioTextView titleText = (ElmerioTextView) boundViews[2];
        ElmerioTextWithIconView rateButton = (ElmerioTextWithIconView) boundViews[3];
        ElmerioIcons starIcon = (ElmerioIcons) boundViews[1];
        // The constructor receives only the root view, with 0 and null for its other arguments.
        // The casts of slots 1 to 4 still check their types.
        CellRateUsBinding binding = new CellRateUsBinding(view, 0, null);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 72: {
        // The tag literal must match the layout's tag character for character, because equals
        // compares exact strings.
        if (!"layout/cell_restuarant_product_0".equals(tag)) {
          String message =
              "The tag for cell_restuarant_product is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellRestaurantProductBinding.sViewsWithIds;
        // 12 slots, 0 to 11. The price layout in slot 7 is a LinearLayout, not a ConstraintLayout.
        Object[] boundViews = ViewDataBinding.mapBindings(view, 12, null, CellRestaurantProductBinding.sViewsWithIds);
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
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 73: {
        if (!"layout/cell_scope_item_0".equals(tag)) {
          String message =
              "The tag for cell_scope_item is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellScopeItemBinding.sViewsWithIds;
        Object[] boundViews = ViewDataBinding.mapBindings(view, 5, null, CellScopeItemBinding.sViewsWithIds);
        ConstraintLayout itemLayout = (ConstraintLayout) boundViews[1];
        RadioButton radioButton = (RadioButton) boundViews[4];
        ElmerioTextView nameText = (ElmerioTextView) boundViews[2];
        ElmerioTextView addressText = (ElmerioTextView) boundViews[3];
        CellScopeItemBinding binding = new CellScopeItemBinding(null, view, itemLayout, radioButton, nameText,
            addressText);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 74:
        if (!"layout/cell_search_history_0".equals(tag)) {
          String message =
              "The tag for cell_search_history is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CellSearchHistoryBinding(view);
      case 75: {
        if (!"layout/cell_search_product_0".equals(tag)) {
          String message =
              "The tag for cell_search_product is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellSearchProductBinding.sViewsWithIds;
        Object[] boundViews = ViewDataBinding.mapBindings(view, 5, null, CellSearchProductBinding.sViewsWithIds);
        ShapeableImageView productImage = (ShapeableImageView) boundViews[1];
        ElmerioTextView priceText = (ElmerioTextView) boundViews[4];
        ElmerioTextView oldPriceText = (ElmerioTextView) boundViews[3];
        ElmerioTextView nameText = (ElmerioTextView) boundViews[2];
        CellSearchProductBinding binding = new CellSearchProductBinding(null, view, productImage, priceText,
            oldPriceText, nameText);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 76: {
        if (!"layout/cell_selected_date_0".equals(tag)) {
          String message =
              "The tag for cell_selected_date is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellSelectedDateBinding.sViewsWithIds;
        // 6 slots, 0 to 5. The root in slot 0 is also passed as a field, so its tag is cleared
        // through the binding.
        Object[] boundViews = ViewDataBinding.mapBindings(view, 6, null, CellSelectedDateBinding.sViewsWithIds);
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
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 77: {
        if (!"layout/cell_selected_order_option_0".equals(tag)) {
          String message =
              "The tag for cell_selected_order_option is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellSelectedOrderOptionBinding.sViewsWithIds;
        Object[] boundViews = ViewDataBinding.mapBindings(view, 3, null, CellSelectedOrderOptionBinding.sViewsWithIds);
        ElmerioTextView nameText = (ElmerioTextView) boundViews[1];
        ElmerioTextView valueText = (ElmerioTextView) boundViews[2];
        CellSelectedOrderOptionBinding binding = new CellSelectedOrderOptionBinding(null, view, nameText,
            valueText);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 78: {
        if (!"layout/cell_send_comment_0".equals(tag)) {
          String message =
              "The tag for cell_send_comment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellSendCommentBinding.sViewsWithIds;
        Object[] boundViews = ViewDataBinding.mapBindings(view, 6, null, CellSendCommentBinding.sViewsWithIds);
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
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 79: {
        if (!"layout/cell_settings_currency_0".equals(tag)) {
          String message =
              "The tag for cell_settings_currency is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellSettingsCurrencyBinding.sViewsWithIds;
        // The check image in slot 1 is a plain ImageView. Only the currency text goes to the
        // constructor.
        Object[] boundViews = ViewDataBinding.mapBindings(view, 3, null, CellSettingsCurrencyBinding.sViewsWithIds);
        ImageView checkImage = (ImageView) boundViews[1];
        ElmerioTextView currencyText = (ElmerioTextView) boundViews[2];
        CellSettingsCurrencyBinding binding = new CellSettingsCurrencyBinding(null, view, currencyText);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 80: {
        if (!"layout/cell_settings_language_0".equals(tag)) {
          String message =
              "The tag for cell_settings_language is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellSettingsLanguageBinding.sViewsWithIds;
        Object[] boundViews = ViewDataBinding.mapBindings(view, 2, null, CellSettingsLanguageBinding.sViewsWithIds);
        ElmerioTextView languageText = (ElmerioTextView) boundViews[1];
        CellSettingsLanguageBinding binding = new CellSettingsLanguageBinding(null, view, languageText);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 81:
        if (!"layout/cell_settings_options_0".equals(tag)) {
          String message =
              "The tag for cell_settings_options is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CellSettingsOptionsBinding(view);
      case 82: {
        if (!"layout/cell_show_more_0".equals(tag)) {
          String message =
              "The tag for cell_show_more is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellShowMoreBinding.sViewsWithIds;
        Object[] boundViews = ViewDataBinding.mapBindings(view, 3, null, CellShowMoreBinding.sViewsWithIds);
        ImageView arrowImage = (ImageView) boundViews[2];
        // The root of this layout is a LinearLayoutCompat, so the root casts here and below must
        // use that type.
        LinearLayoutCompat rootLayout = (LinearLayoutCompat) boundViews[0];
        ElmerioTextView titleText = (ElmerioTextView) boundViews[1];
        CellShowMoreBinding binding = new CellShowMoreBinding(null, view, rootLayout);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 83: {
        if (!"layout/cell_side_category_0".equals(tag)) {
          String message =
              "The tag for cell_side_category is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellSideCategoryBinding.sViewsWithIds;
        // 7 slots, 0 to 6. The barrier in slot 2 is read but not passed on.
        Object[] boundViews = ViewDataBinding.mapBindings(view, 7, null, CellSideCategoryBinding.sViewsWithIds);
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
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 84: {
        if (!"layout/cell_slider_image_0".equals(tag)) {
          String message =
              "The tag for cell_slider_image is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellSliderImageBinding.sViewsWithIds;
        Object[] boundViews = ViewDataBinding.mapBindings(view, 4, null, CellSliderImageBinding.sViewsWithIds);
        ImageView playImage = (ImageView) boundViews[2];
        ImageView rotateImage = (ImageView) boundViews[3];
        ShapeableImageView sliderImage = (ShapeableImageView) boundViews[1];
        // The constructor takes the view first and null last, as in indices 60 and 78.
        CellSliderImageBinding binding = new CellSliderImageBinding(view, playImage, rotateImage, sliderImage,
            null);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 85: {
        if (!"layout/cell_social_media_0".equals(tag)) {
          String message =
              "The tag for cell_social_media is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellSocialMediaBinding.sViewsWithIds;
        Object[] boundViews = ViewDataBinding.mapBindings(view, 2, null, CellSocialMediaBinding.sViewsWithIds);
        ElmerioIcons socialIcon = (ElmerioIcons) boundViews[1];
        CellSocialMediaBinding binding = new CellSocialMediaBinding(null, view, socialIcon);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 86:
        if (!"layout/cell_specific_loyalty_point_info_0".equals(tag)) {
          String message =
              "The tag for cell_specific_loyalty_point_info is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CellSpecificLoyaltyPointInfoBinding(view);
      case 87: {
        if (!"layout/cell_square_photos_0".equals(tag)) {
          String message =
              "The tag for cell_square_photos is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FrameCardBinding.VIEW_IDS;
        // 7 slots, 0 to 6. Two guidelines in slots 5 and 6 are read but not passed on.
        Object[] boundViews = ViewDataBinding.mapBindings(view, 7, null, FrameCardBinding.VIEW_IDS);
        FrameLayout overlayLayout = (FrameLayout) boundViews[3];
        Guideline startGuideline = (Guideline) boundViews[5];
        Guideline endGuideline = (Guideline) boundViews[6];
        ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
        ConstraintLayout imageLayout = (ConstraintLayout) boundViews[1];
        ShapeableImageView photoImage = (ShapeableImageView) boundViews[2];
        ElmerioTextView moreText = (ElmerioTextView) boundViews[4];
        FrameCardBinding binding = new FrameCardBinding(null, view, overlayLayout, rootLayout, imageLayout,
            photoImage, moreText);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 88: {
        if (!"layout/cell_square_photos_circle_0".equals(tag)) {
          String message =
              "The tag for cell_square_photos_circle is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellSquarePhotosCircleBinding.sViewsWithIds;
        // 5 slots, with guidelines in slots 3 and 4. This layout and index 87 both end with their
        // guidelines in the highest slots.
        Object[] boundViews = ViewDataBinding.mapBindings(view, 5, null, CellSquarePhotosCircleBinding.sViewsWithIds);
        Guideline startGuideline = (Guideline) boundViews[3];
        Guideline endGuideline = (Guideline) boundViews[4];
        ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
        ShapeableImageView photoImage = (ShapeableImageView) boundViews[1];
        ElmerioTextView titleText = (ElmerioTextView) boundViews[2];
        CellSquarePhotosCircleBinding binding = new CellSquarePhotosCircleBinding(null, view, rootLayout,
            photoImage, titleText);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 89: {
        if (!"layout/cell_store_feature_title_0".equals(tag)) {
          String message =
              "The tag for cell_store_feature_title is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellStoreFeatureTitleBinding.sViewsWithIds;
        Object[] boundViews = ViewDataBinding.mapBindings(view, 4, null, CellStoreFeatureTitleBinding.sViewsWithIds);
        ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
        ElmerioTextView descriptionText = (ElmerioTextView) boundViews[3];
        ElmerioIcons featureIcon = (ElmerioIcons) boundViews[1];
        ElmerioTextView titleText = (ElmerioTextView) boundViews[2];
        CellStoreFeatureTitleBinding binding = new CellStoreFeatureTitleBinding(null, view, rootLayout);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 90: {
        if (!"layout/cell_store_rated_0".equals(tag)) {
          String message =
              "The tag for cell_store_rated is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellStoreRatedBinding.sViewsWithIds;
        // 11 slots, 0 to 10. Six views, including the root, have their tags cleared here.
        Object[] boundViews = ViewDataBinding.mapBindings(view, 11, null, CellStoreRatedBinding.sViewsWithIds);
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
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 91: {
        if (!"layout/cell_store_rating_0".equals(tag)) {
          String message =
              "The tag for cell_store_rating is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = OrderRatingBinding.sparseIndexMap;
        // 7 slots, 0 to 6. Five tags are cleared, including the root's.
        Object[] boundViews = ViewDataBinding.mapBindings(view, 7, null, OrderRatingBinding.sparseIndexMap);
        ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
        ElmerioEditText commentInput = (ElmerioEditText) boundViews[4];
        ShapeableImageView storeImage = (ShapeableImageView) boundViews[1];
        SimpleRatingBar ratingBar = (SimpleRatingBar) boundViews[3];
        ElmerioTextView hintText = (ElmerioTextView) boundViews[5];
        ElmerioTextView errorText = (ElmerioTextView) boundViews[6];
        ElmerioTextView nameText = (ElmerioTextView) boundViews[2];
        OrderRatingBinding binding = new OrderRatingBinding(null, view, rootLayout, commentInput, storeImage,
            ratingBar, hintText, errorText, nameText);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.commentInput.setTag(null);
        binding.storeImage.setTag(null);
        binding.ratingBar.setTag(null);
        binding.nameText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 92: {
        if (!"layout/cell_tag_0".equals(tag)) {
          String message =
              "The tag for cell_tag is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellTagBinding.sViewsWithIds;
        // 3 slots. The root here is a LinearLayoutCompat, as in index 82.
        Object[] boundViews = ViewDataBinding.mapBindings(view, 3, null, CellTagBinding.sViewsWithIds);
        LinearLayoutCompat rootLayout = (LinearLayoutCompat) boundViews[0];
        ElmerioIcons tagIcon = (ElmerioIcons) boundViews[1];
        ElmerioTextView tagText = (ElmerioTextView) boundViews[2];
        CellTagBinding binding = new CellTagBinding(null, view, rootLayout, tagIcon, tagText);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 93: {
        if (!"layout/cell_testimonial_no_quotations_0".equals(tag)) {
          String message =
              "The tag for cell_testimonial_no_quotations is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellTestimonialNoQuotationsBinding.sViewsWithIds;
        // 8 slots, 0 to 7. Only the divider in slot 1 goes to the constructor.
        Object[] boundViews = ViewDataBinding.mapBindings(view, 8, null, CellTestimonialNoQuotationsBinding.sViewsWithIds);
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
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 94: {
        if (!"layout/cell_upload_image_0".equals(tag)) {
          String message =
              "The tag for cell_upload_image is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellUploadImageBinding.sViewsWithIds;
        // 6 slots, 0 to 5. Only the uploaded image and the root have their tags cleared.
        Object[] boundViews = ViewDataBinding.mapBindings(view, 6, null, CellUploadImageBinding.sViewsWithIds);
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
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 95: {
        if (!"layout/cell_wallet_transaction_0".equals(tag)) {
          String message =
              "The tag for cell_wallet_transaction is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellWalletTransactionBinding.sViewsWithIds;
        Object[] boundViews = ViewDataBinding.mapBindings(view, 6, null, CellWalletTransactionBinding.sViewsWithIds);
        AppCompatImageView typeImage = (AppCompatImageView) boundViews[1];
        View divider = (View) boundViews[5];
        ElmerioTextView dateText = (ElmerioTextView) boundViews[4];
        ElmerioTextView amountText = (ElmerioTextView) boundViews[3];
        ElmerioTextView titleText = (ElmerioTextView) boundViews[2];
        CellWalletTransactionBinding binding = new CellWalletTransactionBinding(null, view, typeImage, divider,
            dateText, amountText, titleText);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 96: {
        if (!"layout/cell_working_hours_0".equals(tag)) {
          String message =
              "The tag for cell_working_hours is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CellWorkingHoursBinding.sViewsWithIds;
        Object[] boundViews = ViewDataBinding.mapBindings(view, 3, null, CellWorkingHoursBinding.sViewsWithIds);
        ElmerioTextView dayText = (ElmerioTextView) boundViews[1];
        ElmerioTextView hoursText = (ElmerioTextView) boundViews[2];
        CellWorkingHoursBinding binding = new CellWorkingHoursBinding(null, view, dayText, hoursText);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 97: {
        if (!"layout/custom_prize_tab_0".equals(tag)) {
          String message =
              "The tag for custom_prize_tab is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CustomPrizeTabBinding.sViewsWithIds;
        // 2 slots: the root in slot 0 and the tab label in slot 1.
        Object[] boundViews = ViewDataBinding.mapBindings(view, 2, null, CustomPrizeTabBinding.sViewsWithIds);
        ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
        ElmerioTextWithIconView tabLabel = (ElmerioTextWithIconView) boundViews[1];
        CustomPrizeTabBinding binding = new CustomPrizeTabBinding(null, view, rootLayout, tabLabel);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 98: {
        if (!"layout/fragment_3d_image_0".equals(tag)) {
          String message =
              "The tag for fragment_3d_image is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = Fragment3dImageBinding.sViewsWithIds;
        // 5 slots, 0 to 4. The web view is in slot 1 and the loading view in slot 4.
        Object[] boundViews = ViewDataBinding.mapBindings(view, 5, null, Fragment3dImageBinding.sViewsWithIds);
        ImageView closeImage = (ImageView) boundViews[3];
        View loadingView = (View) boundViews[4];
        ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
        ElmerioTextView titleText = (ElmerioTextView) boundViews[2];
        ElmerioWebView webView = (ElmerioWebView) boundViews[1];
        Fragment3dImageBinding binding = new Fragment3dImageBinding(null, view, closeImage, loadingView,
            rootLayout, webView);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 99: {
        if (!"layout/fragment_add_new_address_0".equals(tag)) {
          String message =
              "The tag for fragment_add_new_address is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FragmentAddNewAddressBinding.sViewsWithIds;
        // 3 slots: the root, the MapView in slot 1 and the confirm button in slot 2.
        Object[] boundViews = ViewDataBinding.mapBindings(view, 3, null, FragmentAddNewAddressBinding.sViewsWithIds);
        ElmerioButtonView confirmButton = (ElmerioButtonView) boundViews[2];
        ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
        MapView mapView = (MapView) boundViews[1];
        FragmentAddNewAddressBinding binding = new FragmentAddNewAddressBinding(null, view, confirmButton,
            rootLayout, mapView);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 100: {
        if (!"layout/fragment_all_comments_0".equals(tag)) {
          String message =
              "The tag for fragment_all_comments is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FragmentAllCommentsBinding.sViewsWithIds;
        // 4 slots, 0 to 3. The empty animation in slot 1 and the root have their tags cleared.
        Object[] boundViews = ViewDataBinding.mapBindings(view, 4, null, FragmentAllCommentsBinding.sViewsWithIds);
        LottieAnimationView emptyAnimation = (LottieAnimationView) boundViews[1];
        RecyclerView commentsList = (RecyclerView) boundViews[3];
        ElmerioSwipeToRefreshLayout refreshLayout = (ElmerioSwipeToRefreshLayout) boundViews[2];
        ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
        FragmentAllCommentsBinding binding = new FragmentAllCommentsBinding(null, view, emptyAnimation,
            commentsList, refreshLayout, rootLayout);
        binding.mDirtyFlags = -1L;
        binding.emptyAnimation.setTag(null);
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 101: {
        // equals is called on the literal, so a null tag fails the check and throws
        // IllegalArgumentException rather than NullPointerException. Only the exact string with
        // the _0 suffix passes; a tag with any other suffix also throws.
        if (!"layout/fragment_app_preview_qr_code_0".equals(tag)) {
          String message =
              "The tag for fragment_app_preview_qr_code is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // Layouts handled like this one pass only the root view to the binding's own constructor.
        // No flags are set and no tags are cleared in this method for them.
        return new AppPreviewQrCodeBinding(view);
      }
      case 102: {
        if (!"layout/fragment_blog_article_0".equals(tag)) {
          String message =
              "The tag for fragment_blog_article is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new BlogArticleBinding(view);
      }
      case 103: {
        if (!"layout/fragment_blogs_0".equals(tag)) {
          String message =
              "The tag for fragment_blogs is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new BlogsBinding(view);
      }
      case 104: {
        if (!"layout/fragment_blogs_by_tag_0".equals(tag)) {
          String message =
              "The tag for fragment_blogs_by_tag is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new TeldeToBinding(view);
      }
      case 105: {
        if (!"layout/fragment_branches_0".equals(tag)) {
          String message =
              "The tag for fragment_branches is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new BranchesBinding2(view);
      }
      case 106: {
        if (!"layout/fragment_brand_details_0".equals(tag)) {
          String message =
              "The tag for fragment_brand_details is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new BrandDetailsBinding2(view);
      }
      case 107: {
        if (!"layout/fragment_brands_0".equals(tag)) {
          String message =
              "The tag for fragment_brands is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = BrandsBinding2.viewsWithIds;
        // The count 8 is one more than the highest index read, 7. Each entry is cast to the type
        // the layout places at that position, and a mismatch throws ClassCastException before the
        // binding is built.
        Object[] bindings = ViewDataBinding.mapBindings(view, 8, null, BrandsBinding2.viewsWithIds);
        EmptyStateView emptyStateView = (EmptyStateView) bindings[3];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[4];
        ElmerioEditText editText = (ElmerioEditText) bindings[1];
        LottieAnimationView lottieView = (LottieAnimationView) bindings[2];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        RecyclerView recyclerView = (RecyclerView) bindings[7];
        ElmerioSwipeToRefreshLayout swipeLayout = (ElmerioSwipeToRefreshLayout) bindings[6];
        TabView tabView = (TabView) bindings[5];
        BrandsBinding2 binding = new BrandsBinding2(null, view, emptyStateView, editText, lottieView, rootLayout,
            recyclerView, swipeLayout, tabView);
        // -1L sets all 64 bits of the flag word, so every flag starts out set. Every case that
        // builds its binding here does this right after the constructor and before any tag is
        // cleared.
        binding.dirtyFlags = -1L;
        binding.emptyStateView.setTag(null);
        binding.editText.setTag(null);
        binding.lottieView.setTag(null);
        binding.rootLayout.setTag(null);
        // c0 and X come last, after the flags are set and the tags cleared. Every case that builds
        // its binding here keeps this order.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 108: {
        if (!"layout/fragment_cart_0".equals(tag)) {
          String message =
              "The tag for fragment_cart is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CartBinding(view);
      }
      case 109: {
        if (!"layout/fragment_categories_0".equals(tag)) {
          String message =
              "The tag for fragment_categories is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // No id table is passed and only position 0 is read, cast to the binding's single view. A
        // count of 1 is enough for that one entry.
        FrameLayout rootLayout = (FrameLayout) ViewDataBinding.mapBindings(view, 1, null, null)[0];
        CategoriesBinding binding = new CategoriesBinding(null, view, rootLayout);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 110: {
        if (!"layout/fragment_custom_design_categories_0".equals(tag)) {
          String message =
              "The tag for fragment_custom_design_categories is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = CustomDesignCategoriesBinding.viewsWithIds;
        // The count of 10 covers indices 0 to 9, and the list at 9 is the highest position read.
        Object[] bindings = ViewDataBinding.mapBindings(view, 10, null, CustomDesignCategoriesBinding.viewsWithIds);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[5];
        NewEmptyStateView emptyStateView = (NewEmptyStateView) bindings[2];
        Guideline guideline = (Guideline) bindings[8];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        RecyclerView recyclerView9 = (RecyclerView) bindings[9];
        RecyclerView recyclerView1 = (RecyclerView) bindings[1];
        ElmerioSwipeToRefreshLayout swipeLayout = (ElmerioSwipeToRefreshLayout) bindings[4];
        TabLayout tabLayout = (TabLayout) bindings[6];
        View plainView = (View) bindings[7];
        CustomToolbarView toolbarView = (CustomToolbarView) bindings[3];
        CustomDesignCategoriesBinding binding = new CustomDesignCategoriesBinding(null, view, emptyStateView,
            guideline, rootLayout, recyclerView9, recyclerView1, swipeLayout, tabLayout, plainView, toolbarView);
        binding.dirtyFlags = -1L;
        binding.emptyStateView.setTag(null);
        binding.rootLayout.setTag(null);
        binding.recyclerView1.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 111: {
        if (!"layout/fragment_default_categories_0".equals(tag)) {
          String message =
              "The tag for fragment_default_categories is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new DefaultCategoriesBinding(view);
      }
      case 112: {
        if (!"layout/fragment_home_page_0".equals(tag)) {
          String message =
              "The tag for fragment_home_page is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new HomePageBinding(view);
      }
      case 113: {
        if (!"layout/fragment_host_branches_0".equals(tag)) {
          String message =
              "The tag for fragment_host_branches is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new HostBranchesBinding(view);
      }
      case 114: {
        if (!"layout/fragment_host_edit_profile_0".equals(tag)) {
          String message =
              "The tag for fragment_host_edit_profile is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // The tag checked here and the binding type built come from this case alone. Changing one
        // without the other throws for every inflation of this layout.
        return new IconFragmentBinding(view);
      }
      case 115: {
        if (!"layout/fragment_host_login_0".equals(tag)) {
          String message =
              "The tag for fragment_host_login is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = HostLoginBinding.viewsWithIds;
        // The count of 4 covers indices 0 to 3. Position 0 is read only to clear its tag and is
        // not passed to the constructor.
        Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, HostLoginBinding.viewsWithIds);
        ElmerioIcons icons = (ElmerioIcons) bindings[2];
        FragmentContainerView containerView = (FragmentContainerView) bindings[3];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        HostLoginBinding binding = new HostLoginBinding(null, view, icons, containerView);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 116: {
        if (!"layout/fragment_host_menu_0".equals(tag)) {
          String message =
              "The tag for fragment_host_menu is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new HostMenuBinding(view);
      }
      case 117: {
        if (!"layout/fragment_host_restaurant_0".equals(tag)) {
          String message =
              "The tag for fragment_host_restaurant is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = HostRestaurantBinding2.viewsWithIds;
        // The count of 2 covers positions 0 and 1, but only position 0 becomes a field of the
        // binding.
        Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, HostRestaurantBinding2.viewsWithIds);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        FragmentContainerView containerView = (FragmentContainerView) bindings[1];
        HostRestaurantBinding2 binding = new HostRestaurantBinding2(null, view, rootLayout);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 118: {
        if (!"layout/fragment_host_store_0".equals(tag)) {
          String message =
              "The tag for fragment_host_store is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new RalbeZaBinding(view);
      }
      case 119: {
        if (!"layout/fragment_intro_0".equals(tag)) {
          String message =
              "The tag for fragment_intro is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new IntroBinding(view);
      }
      case 120: {
        if (!"layout/fragment_login_0".equals(tag)) {
          String message =
              "The tag for fragment_login is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new LoginBinding(view);
      }
      case 121: {
        if (!"layout/fragment_login_social_0".equals(tag)) {
          String message =
              "The tag for fragment_login_social is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // Only position 0 is read, with no id table, and it becomes the binding's only view field.
        ElmerioWebView webView = (ElmerioWebView) ViewDataBinding.mapBindings(view, 1, null, null)[0];
        LoginSocialBinding binding = new LoginSocialBinding(null, view, webView);
        binding.dirtyFlags = -1L;
        binding.webView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 122: {
        if (!"layout/fragment_loyalty_prize_details_0".equals(tag)) {
          String message =
              "The tag for fragment_loyalty_prize_details is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new LoyaltyPrizeDetailsBinding(view);
      }
      case 123: {
        if (!"layout/fragment_loyalty_program_0".equals(tag)) {
          String message =
              "The tag for fragment_loyalty_program is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = LoyaltyProgramBinding2.viewsWithIds;
        // The count of 17 covers indices 0 to 16, and the list at 16 is the highest position read.
        Object[] bindings = ViewDataBinding.mapBindings(view, 17, null, LoyaltyProgramBinding2.viewsWithIds);
        Barrier barrier10 = (Barrier) bindings[10];
        Barrier barrier14 = (Barrier) bindings[14];
        ShapeableImageView imageView4 = (ShapeableImageView) bindings[4];
        ShapeableImageView imageView9 = (ShapeableImageView) bindings[9];
        LoginView loginView = (LoginView) bindings[6];
        ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[5];
        ConstraintLayout constraintLayout7 = (ConstraintLayout) bindings[7];
        RecyclerView recyclerView15 = (RecyclerView) bindings[15];
        RecyclerView recyclerView16 = (RecyclerView) bindings[16];
        ElmerioSwipeToRefreshLayout swipeLayout = (ElmerioSwipeToRefreshLayout) bindings[0];
        TabLayout tabLayout11 = (TabLayout) bindings[11];
        TabLayout tabLayout12 = (TabLayout) bindings[12];
        ElmerioTextView textView2 = (ElmerioTextView) bindings[2];
        ElmerioTextView textView3 = (ElmerioTextView) bindings[3];
        ElmerioTextView textView8 = (ElmerioTextView) bindings[8];
        ElmerioTextView textView1 = (ElmerioTextView) bindings[1];
        ElmerioTextView textView13 = (ElmerioTextView) bindings[13];
        LoyaltyProgramBinding2 binding = new LoyaltyProgramBinding2(null, view, imageView4, imageView9, loginView,
            constraintLayout5, constraintLayout7, recyclerView15, recyclerView16, swipeLayout, tabLayout11,
            tabLayout12, textView2, textView3, textView8, textView1, textView13);
        binding.dirtyFlags = -1L;
        // Of the views passed in, only these five have their tags cleared.
        binding.imageView4.setTag(null);
        binding.swipeLayout.setTag(null);
        binding.textView2.setTag(null);
        binding.textView3.setTag(null);
        binding.textView1.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 124: {
        if (!"layout/fragment_map_0".equals(tag)) {
          String message =
              "The tag for fragment_map is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new MapBinding(view);
      }
      case 125: {
        if (!"layout/fragment_menu_0".equals(tag)) {
          String message =
              "The tag for fragment_menu is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new MenuBinding(view);
      }
      case 126: {
        if (!"layout/fragment_menu_search_0".equals(tag)) {
          String message =
              "The tag for fragment_menu_search is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = MenuSearchBinding.viewsWithIds;
        // The count of 7 covers indices 0 to 6, and the list at 6 is the highest position read.
        Object[] bindings = ViewDataBinding.mapBindings(view, 7, null, MenuSearchBinding.viewsWithIds);
        ElmerioIcons icons = (ElmerioIcons) bindings[2];
        EmptyStateView emptyStateView = (EmptyStateView) bindings[3];
        ElmerioEditText editText = (ElmerioEditText) bindings[1];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[4];
        RecyclerView recyclerView = (RecyclerView) bindings[6];
        ElmerioSwipeToRefreshLayout swipeLayout = (ElmerioSwipeToRefreshLayout) bindings[5];
        MenuSearchBinding binding = new MenuSearchBinding(null, view, icons, emptyStateView, editText,
            recyclerView, swipeLayout);
        binding.dirtyFlags = -1L;
        binding.icons.setTag(null);
        binding.emptyStateView.setTag(null);
        binding.editText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 127: {
        if (!"layout/fragment_notifications_0".equals(tag)) {
          String message =
              "The tag for fragment_notifications is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new NotificationsBinding(view);
      }
      case 128: {
        if (!"layout/fragment_order_details_0".equals(tag)) {
          String message =
              "The tag for fragment_order_details is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = OrderDetailsBinding.viewsWithIds;
        // The count of 58 covers indices 0 to 57. Positions 1 to 57 are all passed to the
        // constructor, while position 0 is used only to have its tag cleared.
        Object[] bindings = ViewDataBinding.mapBindings(view, 58, null, OrderDetailsBinding.viewsWithIds);
        ElmerioTextWithIconView textWithIcon17 = (ElmerioTextWithIconView) bindings[17];
        ElmerioTextWithIconView textWithIcon16 = (ElmerioTextWithIconView) bindings[16];
        ConstraintLayout constraintLayout57 = (ConstraintLayout) bindings[57];
        PriceView priceView38 = (PriceView) bindings[38];
        PriceView priceView41 = (PriceView) bindings[41];
        ElmerioIcons icons = (ElmerioIcons) bindings[20];
        ShapeableImageView imageView50 = (ShapeableImageView) bindings[50];
        ShapeableImageView imageView10 = (ShapeableImageView) bindings[10];
        ConstraintLayout constraintLayout9 = (ConstraintLayout) bindings[9];
        ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
        ConstraintLayout constraintLayout18 = (ConstraintLayout) bindings[18];
        ConstraintLayout constraintLayout6 = (ConstraintLayout) bindings[6];
        PriceView priceView45 = (PriceView) bindings[45];
        ConstraintLayout constraintLayout12 = (ConstraintLayout) bindings[12];
        ConstraintLayout constraintLayout15 = (ConstraintLayout) bindings[15];
        LinearLayout linearLayout = (LinearLayout) bindings[7];
        ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[5];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
        RecyclerView recyclerView34 = (RecyclerView) bindings[34];
        RecyclerView recyclerView36 = (RecyclerView) bindings[36];
        RecyclerView recyclerView33 = (RecyclerView) bindings[33];
        ConstraintLayout constraintLayout8 = (ConstraintLayout) bindings[8];
        ConstraintLayout constraintLayout14 = (ConstraintLayout) bindings[14];
        PriceView priceView40 = (PriceView) bindings[40];
        PriceView priceView44 = (PriceView) bindings[44];
        PriceView priceView43 = (PriceView) bindings[43];
        PriceView priceView46 = (PriceView) bindings[46];
        ElmerioTextWithIconView textWithIcon31 = (ElmerioTextWithIconView) bindings[31];
        ElmerioTextView textView56 = (ElmerioTextView) bindings[56];
        ElmerioTextView textView47 = (ElmerioTextView) bindings[47];
        ElmerioTextView textView52 = (ElmerioTextView) bindings[52];
        ElmerioTextView textView37 = (ElmerioTextView) bindings[37];
        ElmerioTextView textView29 = (ElmerioTextView) bindings[29];
        ElmerioTextView textView53 = (ElmerioTextView) bindings[53];
        ElmerioTextView textView27 = (ElmerioTextView) bindings[27];
        ElmerioTextView textView23 = (ElmerioTextView) bindings[23];
        ElmerioTextView textView24 = (ElmerioTextView) bindings[24];
        ElmerioTextView textView19 = (ElmerioTextView) bindings[19];
        ElmerioTextView textView21 = (ElmerioTextView) bindings[21];
        ElmerioTextWithIconView textWithIcon22 = (ElmerioTextWithIconView) bindings[22];
        ElmerioTextView textView35 = (ElmerioTextView) bindings[35];
        ElmerioTextView textView25 = (ElmerioTextView) bindings[25];
        ElmerioTextWithIconView textWithIcon26 = (ElmerioTextWithIconView) bindings[26];
        ElmerioTextView textView13 = (ElmerioTextView) bindings[13];
        ElmerioTextView textView55 = (ElmerioTextView) bindings[55];
        ElmerioTextView textView54 = (ElmerioTextView) bindings[54];
        ElmerioTextView textView3 = (ElmerioTextView) bindings[3];
        ElmerioTextView textView4 = (ElmerioTextView) bindings[4];
        ElmerioTextView textView32 = (ElmerioTextView) bindings[32];
        ElmerioTextView textView49 = (ElmerioTextView) bindings[49];
        ElmerioTextView textView48 = (ElmerioTextView) bindings[48];
        ElmerioTextView textView51 = (ElmerioTextView) bindings[51];
        ElmerioTextWithIconView textWithIcon30 = (ElmerioTextWithIconView) bindings[30];
        ElmerioTextWithIconView textWithIcon28 = (ElmerioTextWithIconView) bindings[28];
        ElmerioTextView textView11 = (ElmerioTextView) bindings[11];
        PriceView priceView42 = (PriceView) bindings[42];
        PriceView priceView39 = (PriceView) bindings[39];
        OrderDetailsBinding binding = new OrderDetailsBinding(null, view, textWithIcon17, textWithIcon16,
            constraintLayout57, priceView38, priceView41, icons, imageView50, imageView10, constraintLayout9,
            constraintLayout1, constraintLayout18, constraintLayout6, priceView45, constraintLayout12,
            constraintLayout15, linearLayout, constraintLayout5, constraintLayout2, recyclerView34, recyclerView36,
            recyclerView33, constraintLayout8, constraintLayout14, priceView40, priceView44, priceView43,
            priceView46, textWithIcon31, textView56, textView47, textView52, textView37, textView29, textView53,
            textView27, textView23, textView24, textView19, textView21, textWithIcon22, textView35, textView25,
            textWithIcon26, textView13, textView55, textView54, textView3, textView4, textView32, textView49,
            textView48, textView51, textWithIcon30, textWithIcon28, textView11, priceView42, priceView39);
        binding.dirtyFlags = -1L;
        // Only the views listed here have their tags cleared; the other positions passed to the
        // constructor keep theirs.
        binding.textWithIcon17.setTag(null);
        binding.textWithIcon16.setTag(null);
        binding.imageView10.setTag(null);
        binding.constraintLayout9.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.constraintLayout1.setTag(null);
        binding.constraintLayout6.setTag(null);
        binding.constraintLayout12.setTag(null);
        binding.constraintLayout15.setTag(null);
        binding.linearLayout.setTag(null);
        binding.constraintLayout5.setTag(null);
        binding.constraintLayout2.setTag(null);
        binding.constraintLayout8.setTag(null);
        binding.constraintLayout14.setTag(null);
        binding.textView13.setTag(null);
        binding.textView3.setTag(null);
        binding.textView4.setTag(null);
        binding.textView11.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 129: {
        if (!"layout/fragment_order_invoice_web_view_0".equals(tag)) {
          String message =
              "The tag for fragment_order_invoice_web_view is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // As with the other single-view layouts, a count of 1 and no id table yield one entry,
        // read at position 0.
        ElmerioWebView webView = (ElmerioWebView) ViewDataBinding.mapBindings(view, 1, null, null)[0];
        InvoiceBinding binding = new InvoiceBinding(null, view, webView);
        binding.dirtyFlags = -1L;
        binding.webView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 130: {
        if (!"layout/fragment_orders_0".equals(tag)) {
          String message =
              "The tag for fragment_orders is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = OrdersBinding.viewsWithIds;
        // The count of 6 covers indices 0 to 5. Position 0 is not a constructor argument.
        Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, OrdersBinding.viewsWithIds);
        LottieAnimationView lottieView = (LottieAnimationView) bindings[2];
        NewEmptyStateView emptyStateView = (NewEmptyStateView) bindings[5];
        RecyclerView recyclerView = (RecyclerView) bindings[4];
        ElmerioSwipeToRefreshLayout swipeLayout = (ElmerioSwipeToRefreshLayout) bindings[3];
        TabLayout tabLayout = (TabLayout) bindings[1];
        OrdersBinding binding = new OrdersBinding(null, view, lottieView, emptyStateView, recyclerView, swipeLayout,
            tabLayout);
        binding.dirtyFlags = -1L;
        binding.lottieView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.tabLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 131: {
        if (!"layout/fragment_page_info_0".equals(tag)) {
          String message =
              "The tag for fragment_page_info is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new PageInfoBinding(view);
      }
      case 132: {
        if (!"layout/fragment_product_details_0".equals(tag)) {
          String message =
              "The tag for fragment_product_details is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // Only the root view is passed, and the binding's constructor does the rest of its setup.
        return new ProductDetailsBinding3(view);
      }
      case 133: {
        if (!"layout/fragment_product_tags_sheet_0".equals(tag)) {
          String message =
              "The tag for fragment_product_tags_sheet is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = ProductTagsSheetBinding.viewsWithIds;
        // The count of 5 covers indices 0 to 4, and the plain view at 4 is the highest position
        // read.
        Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, ProductTagsSheetBinding.viewsWithIds);
        ElmerioIcons icons = (ElmerioIcons) bindings[3];
        View plainView = (View) bindings[4];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        RecyclerView recyclerView = (RecyclerView) bindings[1];
        ElmerioTextView textView = (ElmerioTextView) bindings[2];
        // Unlike the other bindings built here, this constructor takes the root view first and the
        // null last. The arguments must follow its own signature, not the order used by the
        // neighbouring cases.
        ProductTagsSheetBinding binding = new ProductTagsSheetBinding(view, plainView, rootLayout, recyclerView,
            icons, textView, null);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 134: {
        if (!"layout/fragment_products_category_0".equals(tag)) {
          String message =
              "The tag for fragment_products_category is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = ProductsCategoryBinding.viewsWithIds;
        // The count of 9 covers indices 0 to 8, and the sort view at 8 is the highest position
        // read.
        Object[] bindings = ViewDataBinding.mapBindings(view, 9, null, ProductsCategoryBinding.viewsWithIds);
        FiltersView filtersView = (FiltersView) bindings[5];
        LottieAnimationView lottieView = (LottieAnimationView) bindings[2];
        CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0];
        NewEmptyStateView emptyStateView = (NewEmptyStateView) bindings[1];
        RecyclerView recyclerView = (RecyclerView) bindings[6];
        CardView cardView = (CardView) bindings[7];
        ArrangeSortView arrangeSortView = (ArrangeSortView) bindings[8];
        ElmerioSwipeToRefreshLayout swipeLayout = (ElmerioSwipeToRefreshLayout) bindings[3];
        TabLayout tabLayout = (TabLayout) bindings[4];
        ProductsCategoryBinding binding = new ProductsCategoryBinding(null, view, filtersView, lottieView,
            rootLayout, emptyStateView, recyclerView, cardView, arrangeSortView, swipeLayout, tabLayout);
        binding.dirtyFlags = -1L;
        binding.lottieView.setTag(null);
        binding.rootLayout.setTag(null);
        binding.emptyStateView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 135: {
        if (!"layout/fragment_products_list_restaurant_0".equals(tag)) {
          String message =
              "The tag for fragment_products_list_restaurant is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = ProductsListRestaurantBinding.viewsWithIds;
        // With a count of 2, position 0 is the swipe layout and position 1 the list, and both are
        // passed to the constructor.
        Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, ProductsListRestaurantBinding.viewsWithIds);
        RecyclerView recyclerView = (RecyclerView) bindings[1];
        ElmerioSwipeToRefreshLayout swipeLayout = (ElmerioSwipeToRefreshLayout) bindings[0];
        ProductsListRestaurantBinding binding = new ProductsListRestaurantBinding(null, view, recyclerView,
            swipeLayout);
        binding.dirtyFlags = -1L;
        binding.swipeLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 136: {
        if (!"layout/fragment_profile_0".equals(tag)) {
          String message =
              "The tag for fragment_profile is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = ProfileBinding.viewsWithIds;
        // The count of 34 covers indices 0 to 33, and the switch at 33 is the highest position
        // read.
        Object[] bindings = ViewDataBinding.mapBindings(view, 34, null, ProfileBinding.viewsWithIds);
        ElmerioButtonView buttonView = (ElmerioButtonView) bindings[21];
        DateView dateView = (DateView) bindings[27];
        DeleteAccountView deleteAccountView = (DeleteAccountView) bindings[19];
        ConstraintLayout constraintLayout13 = (ConstraintLayout) bindings[13];
        ElmerioIcons icons1 = (ElmerioIcons) bindings[1];
        ConstraintLayout constraintLayout16 = (ConstraintLayout) bindings[16];
        ElmerioEditText editText29 = (ElmerioEditText) bindings[29];
        ElmerioEditText editText4 = (ElmerioEditText) bindings[4];
        ElmerioEditText editText6 = (ElmerioEditText) bindings[6];
        ElmerioEditText editText30 = (ElmerioEditText) bindings[30];
        ElmerioTextView textView3 = (ElmerioTextView) bindings[3];
        ElmerioIcons icons26 = (ElmerioIcons) bindings[26];
        ShapeableImageView imageView = (ShapeableImageView) bindings[24];
        ConstraintLayout constraintLayout25 = (ConstraintLayout) bindings[25];
        ConstraintLayout constraintLayout8 = (ConstraintLayout) bindings[8];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
        ConstraintLayout constraintLayout18 = (ConstraintLayout) bindings[18];
        ConstraintLayout constraintLayout20 = (ConstraintLayout) bindings[20];
        ConstraintLayout constraintLayout22 = (ConstraintLayout) bindings[22];
        AppCompatRadioButton radioButton11 = (AppCompatRadioButton) bindings[11];
        AppCompatRadioButton radioButton10 = (AppCompatRadioButton) bindings[10];
        RadioGroup radioGroup = (RadioGroup) bindings[28];
        ElmerioSwipeToRefreshLayout swipeLayout = (ElmerioSwipeToRefreshLayout) bindings[0];
        SwitchMaterial switchView = (SwitchMaterial) bindings[33];
        ElmerioTextView textView9 = (ElmerioTextView) bindings[9];
        ElmerioTextView textView14 = (ElmerioTextView) bindings[14];
        ElmerioTextView textView17 = (ElmerioTextView) bindings[17];
        ElmerioTextView textView12 = (ElmerioTextView) bindings[12];
        ElmerioTextView textView32 = (ElmerioTextView) bindings[32];
        ElmerioTextView textView31 = (ElmerioTextView) bindings[31];
        ElmerioTextView textView5 = (ElmerioTextView) bindings[5];
        ElmerioTextView textView15 = (ElmerioTextView) bindings[15];
        ElmerioTextView textView7 = (ElmerioTextView) bindings[7];
        FrameLayout frameLayout = (FrameLayout) bindings[23];
        ProfileBinding binding = new ProfileBinding(null, view, buttonView, dateView, deleteAccountView,
            constraintLayout13, icons1, constraintLayout16, editText29, editText4, editText6, editText30, textView3,
            imageView, constraintLayout8, constraintLayout2, constraintLayout18, constraintLayout20, radioButton11,
            radioButton10, radioGroup, swipeLayout, switchView, textView9, textView14, textView17, textView12,
            textView32, textView31, textView5, textView15, textView7);
        binding.dirtyFlags = -1L;
        // Only these views have their tags cleared. Positions such as the date view at 27 and the
        // radio group at 28 are passed to the constructor but keep their tags.
        binding.buttonView.setTag(null);
        binding.deleteAccountView.setTag(null);
        binding.constraintLayout13.setTag(null);
        binding.icons1.setTag(null);
        binding.constraintLayout16.setTag(null);
        binding.editText4.setTag(null);
        binding.editText6.setTag(null);
        binding.textView3.setTag(null);
        binding.constraintLayout8.setTag(null);
        binding.constraintLayout2.setTag(null);
        binding.constraintLayout18.setTag(null);
        binding.constraintLayout20.setTag(null);
        binding.radioButton11.setTag(null);
        binding.radioButton10.setTag(null);
        binding.swipeLayout.setTag(null);
        binding.textView9.setTag(null);
        binding.textView14.setTag(null);
        binding.textView17.setTag(null);
        binding.textView12.setTag(null);
        binding.textView5.setTag(null);
        binding.textView15.setTag(null);
        binding.textView7.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 137: {
        if (!"layout/fragment_qr_code_0".equals(tag)) {
          String message =
              "The tag for fragment_qr_code is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new QrCodeBinding(view);
      }
      case 138: {
        if (!"layout/fragment_rating_0".equals(tag)) {
          String message =
              "The tag for fragment_rating is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = RatingBinding.viewsWithIds;
        // The count of 4 covers indices 0 to 3, and position 0 is passed to the constructor as the
        // last argument.
        Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, RatingBinding.viewsWithIds);
        NewEmptyStateView emptyStateView = (NewEmptyStateView) bindings[1];
        RecyclerView recyclerView = (RecyclerView) bindings[3];
        ElmerioSwipeToRefreshLayout swipeLayout = (ElmerioSwipeToRefreshLayout) bindings[2];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        RatingBinding binding = new RatingBinding(null, view, emptyStateView, recyclerView, swipeLayout, rootLayout);
        binding.dirtyFlags = -1L;
        binding.emptyStateView.setTag(null);
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 139: {
        if (!"layout/fragment_rating_details_0".equals(tag)) {
          String message =
              "The tag for fragment_rating_details is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object includes = RatingDetailsBinding2.includes;
        // This layout passes an includes table as well as the id table, so positions 7 to 10 hold
        // included bindings rather than views. They are cast to ReviewSectionBinding and
        // BaseOrderRatingBinding. With a count of 21, indices run from 0 to 20, and 20 is the
        // highest one read.
        Object[] bindings = ViewDataBinding.mapBindings(view, 21, RatingDetailsBinding2.includes, RatingDetailsBinding2.viewsWithIds);
        ReviewSectionBinding reviewSection10 = (ReviewSectionBinding) bindings[10];
        BaseOrderRatingBinding orderRating8 = (BaseOrderRatingBinding) bindings[8];
        ReviewSectionBinding reviewSection9 = (ReviewSectionBinding) bindings[9];
        BaseOrderRatingBinding orderRating7 = (BaseOrderRatingBinding) bindings[7];
        ConstraintLayout constraintLayout20 = (ConstraintLayout) bindings[20];
        NewEmptyStateView emptyStateView = (NewEmptyStateView) bindings[3];
        ConstraintLayout constraintLayout19 = (ConstraintLayout) bindings[19];
        ReviewSupportLinksView supportLinksView = (ReviewSupportLinksView) bindings[15];
        ConstraintLayout constraintLayout11 = (ConstraintLayout) bindings[11];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        MotionLayout motionLayout1 = (MotionLayout) bindings[1];
        MotionLayout motionLayout2 = (MotionLayout) bindings[2];
        IndeterminateRoundCornerProgressBar progressBar = (IndeterminateRoundCornerProgressBar) bindings[12];
        RecyclerView recyclerView18 = (RecyclerView) bindings[18];
        RecyclerView recyclerView14 = (RecyclerView) bindings[14];
        ElmerioTextWithIconView textWithIcon6 = (ElmerioTextWithIconView) bindings[6];
        ElmerioTextWithIconView textWithIcon17 = (ElmerioTextWithIconView) bindings[17];
        ElmerioTextWithIconView textWithIcon5 = (ElmerioTextWithIconView) bindings[5];
        ElmerioTextWithIconView textWithIcon4 = (ElmerioTextWithIconView) bindings[4];
        StepperView stepperView13 = (StepperView) bindings[13];
        StepperView stepperView16 = (StepperView) bindings[16];
        RatingDetailsBinding2 binding = new RatingDetailsBinding2(null, view, reviewSection10, orderRating8,
            reviewSection9, orderRating7, constraintLayout20, emptyStateView, constraintLayout19, supportLinksView,
            constraintLayout11, rootLayout, motionLayout1, motionLayout2, progressBar, recyclerView18,
            recyclerView14, textWithIcon6, textWithIcon17, textWithIcon5, textWithIcon4, stepperView13,
            stepperView16);
        binding.dirtyFlags = -1L;
        // link each included binding back to this one
        ViewDataBinding includedReview10 = binding.reviewSection10;
        // Each included binding is null-checked before its field is set, so an absent include is
        // skipped instead of throwing. The two review sections and the two order ratings are
        // handled the same way.
        if (includedReview10 != null) {
          binding.setContainedBinding(includedReview10);
        }
        ViewDataBinding includedRating8 = binding.orderRating8;
        if (includedRating8 != null) {
          binding.setContainedBinding(includedRating8);
        }
        ViewDataBinding includedReview9 = binding.reviewSection9;
        if (includedReview9 != null) {
          binding.setContainedBinding(includedReview9);
        }
        ViewDataBinding includedRating7 = binding.orderRating7;
        if (includedRating7 != null) {
          binding.setContainedBinding(includedRating7);
        }
        binding.emptyStateView.setTag(null);
        binding.rootLayout.setTag(null);
        binding.motionLayout1.setTag(null);
        binding.motionLayout2.setTag(null);
        binding.textWithIcon6.setTag(null);
        binding.textWithIcon5.setTag(null);
        binding.textWithIcon4.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 140: {
        if (!"layout/fragment_register_new_user_0".equals(tag)) {
          String message =
              "The tag for fragment_register_new_user is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = RegisterNewUserBinding.viewsWithIds;
        // The count of 10 covers indices 0 to 9, and the phone number view at 9 is the highest
        // position read.
        Object[] bindings = ViewDataBinding.mapBindings(view, 10, null, RegisterNewUserBinding.viewsWithIds);
        ElmerioButtonView buttonView = (ElmerioButtonView) bindings[7];
        ElmerioEditText editText3 = (ElmerioEditText) bindings[3];
        ElmerioEditText editText4 = (ElmerioEditText) bindings[4];
        ShapeableImageView imageView = (ShapeableImageView) bindings[8];
        EmailView emailView = (EmailView) bindings[5];
        PhoneNumberView phoneNumberView = (PhoneNumberView) bindings[9];
        ElmerioTextView textView6 = (ElmerioTextView) bindings[6];
        ElmerioTextView textView1 = (ElmerioTextView) bindings[1];
        ElmerioTextView textView2 = (ElmerioTextView) bindings[2];
        RegisterNewUserBinding binding = new RegisterNewUserBinding(null, view, buttonView, editText3, editText4,
            imageView, emailView, phoneNumberView, textView6, textView1, textView2);
        binding.dirtyFlags = -1L;
        binding.buttonView.setTag(null);
        binding.editText3.setTag(null);
        binding.editText4.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.emailView.setTag(null);
        binding.textView6.setTag(null);
        binding.textView1.setTag(null);
        binding.textView2.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 141: {
        if (!"layout/fragment_registration_web_view_0".equals(tag)) {
          String message =
              "The tag for fragment_registration_web_view is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // Only position 0 is read, with no id table, and it is cast to the web view the binding
        // holds.
        ElmerioWebView webView = (ElmerioWebView) ViewDataBinding.mapBindings(view, 1, null, null)[0];
        RegistrationWebViewBinding binding = new RegistrationWebViewBinding(null, view, webView);
        binding.dirtyFlags = -1L;
        binding.webView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 142: {
        if (!"layout/fragment_search_0".equals(tag)) {
          String message =
              "The tag for fragment_search is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object includes = FilterSearchBinding.INCLUDES;
        // Because an includes table is passed, positions 4 and 5 hold EmptySearchStateBinding
        // objects rather than views. The count of 19 covers indices 0 to 18, and 18 is the highest
        // one read.
        Object[] bindings = ViewDataBinding.mapBindings(view, 19, FilterSearchBinding.INCLUDES, FilterSearchBinding.VIEW_IDS);
        ElmerioIcons icons = (ElmerioIcons) bindings[12];
        ConstraintLayout constraintLayout11 = (ConstraintLayout) bindings[11];
        EmptySearchStateBinding emptySearchState5 = (EmptySearchStateBinding) bindings[5];
        EmptySearchStateBinding emptySearchState4 = (EmptySearchStateBinding) bindings[4];
        FiltersView filtersView = (FiltersView) bindings[8];
        LottieAnimationView lottieView = (LottieAnimationView) bindings[3];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        NestedScrollView scrollView = (NestedScrollView) bindings[9];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
        RecyclerView recyclerView10 = (RecyclerView) bindings[10];
        RecyclerView recyclerView16 = (RecyclerView) bindings[16];
        RecyclerView recyclerView14 = (RecyclerView) bindings[14];
        ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
        FrameLayout frameLayout = (FrameLayout) bindings[6];
        CardView cardView = (CardView) bindings[17];
        ArrangeSortView arrangeSortView = (ArrangeSortView) bindings[18];
        ElmerioSwipeToRefreshLayout swipeLayout = (ElmerioSwipeToRefreshLayout) bindings[15];
        ElmerioTextView textView = (ElmerioTextView) bindings[13];
        CustomToolbarView toolbarView = (CustomToolbarView) bindings[7];
        FilterSearchBinding binding = new FilterSearchBinding(null, view, icons, constraintLayout11,
            emptySearchState5, emptySearchState4, filtersView, lottieView, rootLayout, constraintLayout2,
            recyclerView10, recyclerView16, recyclerView14, constraintLayout1, cardView, arrangeSortView,
            swipeLayout, textView, toolbarView);
        binding.dirtyFlags = -1L;
        // link each included binding back to this one
        ViewDataBinding includedState5 = binding.emptySearchState;
        // As with the other includes, a null entry is skipped, so one missing empty-state include
        // does not stop the other from being linked.
        if (includedState5 != null) {
          binding.setContainedBinding(includedState5);
        }
        ViewDataBinding includedState4 = binding.emptyListState;
        if (includedState4 != null) {
          binding.setContainedBinding(includedState4);
        }
        binding.loader.setTag(null);
        binding.filterPanel.setTag(null);
        binding.sortPanel.setTag(null);
        binding.bottomBar.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 143: {
        if (!"layout/fragment_select_prize_0".equals(tag)) {
          String message =
              "The tag for fragment_select_prize is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // A count of 1 with no id table yields the single entry at position 0, cast to the list.
        RecyclerView recyclerView = (RecyclerView) ViewDataBinding.mapBindings(view, 1, null, null)[0];
        SelectPrizeBinding binding = new SelectPrizeBinding(null, view, recyclerView);
        binding.dirtyFlags = -1L;
        binding.recyclerView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 144: {
        if (!"layout/fragment_settings_0".equals(tag)) {
          String message =
              "The tag for fragment_settings is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = SettingsBinding.viewsWithIds;
        // The count of 3 covers indices 0 to 2, and all three become constructor arguments.
        Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, SettingsBinding.viewsWithIds);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        RecyclerView recyclerView = (RecyclerView) bindings[2];
        ElmerioSwipeToRefreshLayout swipeLayout = (ElmerioSwipeToRefreshLayout) bindings[1];
        SettingsBinding binding = new SettingsBinding(null, view, rootLayout, recyclerView, swipeLayout);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 145: {
        if (!"layout/fragment_splash_0".equals(tag)) {
          String message =
              "The tag for fragment_splash is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object includes = SplashBinding.includes;
        // With the includes table, position 1 holds the SplashContentBinding and position 2 the
        // SplashHeaderBinding. Swapping the two casts would throw ClassCastException.
        Object[] bindings = ViewDataBinding.mapBindings(view, 5, SplashBinding.includes, SplashBinding.viewsWithIds);
        SplashHeaderBinding splashHeader = (SplashHeaderBinding) bindings[2];
        SplashContentBinding splashContent = (SplashContentBinding) bindings[1];
        AppCompatImageView imageView = (AppCompatImageView) bindings[3];
        LottieAnimationView lottieView = (LottieAnimationView) bindings[4];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        SplashBinding binding = new SplashBinding(null, view, splashHeader, splashContent, imageView, lottieView,
            rootLayout);
        binding.dirtyFlags = -1L;
        // link each included binding back to this one
        ViewDataBinding includedHeader = binding.splashHeader;
        // Header and content are each null-checked on their own, so either one can be absent
        // without affecting the other.
        if (includedHeader != null) {
          binding.setContainedBinding(includedHeader);
        }
        ViewDataBinding includedContent = binding.splashContent;
        if (includedContent != null) {
          binding.setContainedBinding(includedContent);
        }
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 146: {
        if (!"layout/fragment_update_user_info_0".equals(tag)) {
          String message =
              "The tag for fragment_update_user_info is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = UpdateUserInfoBinding.viewsWithIds;
        // The count of 9 covers indices 0 to 8, and the barrier at 8 is the highest position read.
        Object[] bindings = ViewDataBinding.mapBindings(view, 9, null, UpdateUserInfoBinding.viewsWithIds);
        Barrier barrier = (Barrier) bindings[8];
        EmailView emailView = (EmailView) bindings[1];
        PhoneNumberView phoneNumberView = (PhoneNumberView) bindings[7];
        ShapeableImageView imageView = (ShapeableImageView) bindings[4];
        ElmerioTextView textView2 = (ElmerioTextView) bindings[2];
        ElmerioTextView textView5 = (ElmerioTextView) bindings[5];
        ElmerioButtonView buttonView = (ElmerioButtonView) bindings[3];
        ElmerioTextView textView6 = (ElmerioTextView) bindings[6];
        UpdateUserInfoBinding binding = new UpdateUserInfoBinding(null, view, emailView, phoneNumberView,
            imageView, textView2, textView5, buttonView, textView6);
        binding.dirtyFlags = -1L;
        binding.emailView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.textView2.setTag(null);
        binding.buttonView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 147: {
        if (!"layout/fragment_verification_0".equals(tag)) {
          String message =
              "The tag for fragment_verification is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = VerificationBinding.viewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(view, 8, null, VerificationBinding.viewsWithIds);
        ElmerioButtonView buttonView = (ElmerioButtonView) bindings[3];
        ShapeableImageView imageView = (ShapeableImageView) bindings[4];
        PinView pinView = (PinView) bindings[6];
        ElmerioTextView textView7 = (ElmerioTextView) bindings[7];
        ElmerioTextView textView2 = (ElmerioTextView) bindings[2];
        ElmerioTextView textView1 = (ElmerioTextView) bindings[1];
        ElmerioTextView textView5 = (ElmerioTextView) bindings[5];
        VerificationBinding binding = new VerificationBinding(null, view, buttonView, imageView, pinView,
            textView7, textView2, textView1, textView5);
        binding.dirtyFlags = -1L;
        binding.buttonView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.textView2.setTag(null);
        binding.textView1.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 148: {
        if (!"layout/fragment_wallet_0".equals(tag)) {
          String message =
              "The tag for fragment_wallet is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new WalletBinding(view);
      }
      case 149: {
        if (!"layout/fragment_wallet_details_0".equals(tag)) {
          String message =
              "The tag for fragment_wallet_details is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new WalletDetailsBinding(view);
      }
      case 150: {
        if (!"layout/fragment_wish_list_0".equals(tag)) {
          String message =
              "The tag for fragment_wish_list is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = WishListBinding.viewsWithIds;
        // The count of 5 covers indices 0 to 4, and all positions except the constructor order
        // match their indices.
        Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, WishListBinding.viewsWithIds);
        LottieAnimationView lottieView = (LottieAnimationView) bindings[1];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        RecyclerView recyclerView = (RecyclerView) bindings[3];
        ElmerioSwipeToRefreshLayout swipeLayout = (ElmerioSwipeToRefreshLayout) bindings[2];
        NewEmptyStateView emptyStateView = (NewEmptyStateView) bindings[4];
        WishListBinding binding = new WishListBinding(null, view, lottieView, rootLayout, recyclerView, swipeLayout,
            emptyStateView);
        binding.dirtyFlags = -1L;
        binding.lottieView.setTag(null);
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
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
                Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, SectionCustomCategoriesFixedBannerBinding.VIEW_IDS);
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
                Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, SectionCustomGategoriesGridBinding.VIEW_IDS);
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
                Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, SectionDicountsTableBinding.VIEW_IDS);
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
                Object[] bindings = ViewDataBinding.mapBindings(view, 10, null, SectionFooterBinding.VIEW_IDS);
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
                return new IconTextBinding(view);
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
                Object[] bindings = ViewDataBinding.mapBindings(view, 17, null, SectionMainHeaderBinding.VIEW_IDS);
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
                Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, SectionMaybeYouLikeProductsBinding.VIEW_IDS);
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
                Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, SectionOfferTextOnlyBinding.VIEW_IDS);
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
                Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, SectionOffersBinding.VIEW_IDS);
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
                Object[] bindings = ViewDataBinding.mapBindings(view, 7, null, SectionProductCommentsBinding.VIEW_IDS);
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
                Object[] bindings = ViewDataBinding.mapBindings(view, 28, null, SectionProductDescriptionDefaultDesignBinding.VIEW_IDS);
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
                Object[] bindings = ViewDataBinding.mapBindings(view, 10, SectionProductDescriptionDigitalDesignBinding.INCLUDES, SectionProductDescriptionDigitalDesignBinding.VIEW_IDS);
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
                ViewDataBinding fieldsBinding = binding.fieldsBinding;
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
                Object[] bindings = ViewDataBinding.mapBindings(view, 45, null, SectionProductDescriptionNewDesignBinding.VIEW_IDS);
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
                Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, SectionProductGroupBinding.VIEW_IDS);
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
                Object[] bindings = ViewDataBinding.mapBindings(view, 25, null, SectionProductInfoBinding.VIEW_IDS);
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
                Object[] bindings = ViewDataBinding.mapBindings(view, 10, null, SectionProductInfoDigitalCardsBinding.VIEW_IDS);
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
                Object[] bindings = ViewDataBinding.mapBindings(view, 30, null, SectionProductInfoNewDesignBinding.VIEW_IDS);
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
                Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, SectionProductOffersBinding.VIEW_IDS);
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
                Object[] bindings = ViewDataBinding.mapBindings(view, 7, null, SectionQuickOrderBinding.VIEW_IDS);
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
                Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, SectionRadioGroupWithTitleBinding.VIEW_IDS);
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
                Object[] bindings = ViewDataBinding.mapBindings(view, 24, null, SectionRatingBreakdownBinding.VIEW_IDS);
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
                Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, null);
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
                Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, SectionSendAsGiftBinding.VIEW_IDS);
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
                Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, SectionSettingsLoyaltyPointsBinding.VIEW_IDS);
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
                    Object[] bindings = ViewDataBinding.mapBindings(view, 13, null, SectionSpecialCounterLargeBinding.VIEW_IDS);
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
                    binding.secondRow.setTag(null);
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
                Object[] bindings = ViewDataBinding.mapBindings(view, 12, null, InfoGridBinding.VIEW_IDS);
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
                InfoGridBinding binding = new InfoGridBinding(null, view, compat, layout, layout1, view1, view2, view3, view4, view5, view6,
                        view7, view8, view9);
                binding.dirtyFlags = -1L;
                binding.secondRow.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
            }
            case 197: {
                if (!"layout/section_tag_offers_0".equals(obj)) {
                    throw new IllegalArgumentException("The tag for section_tag_offers is invalid. Received: " + obj);
                }
                // Four slots are mapped, indices 0 to 3.
                Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, SectionTagOffersBinding.VIEW_IDS);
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
                Object[] bindings = ViewDataBinding.mapBindings(view, 12, null, SectionUploadFileBinding.VIEW_IDS);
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
                Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, null);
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
                Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, SheetFragmentAddCuoponBinding.VIEW_IDS);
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
        Object[] bindings = ViewDataBinding.mapBindings(view, 13, null, SheetFragmentColorSelectionBinding.sViewsWithIds);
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
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 208: {
        if (!"layout/sheet_fragment_custom_fields_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_custom_fields is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentCustomFieldsBinding.sViewsWithIds;
        // The count 6 covers slots 0 to 5. The root at slot 0 is a LinearLayout here and is kept
        // on the binding as rootLayout.
        Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, SheetFragmentCustomFieldsBinding.sViewsWithIds);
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
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 209: {
        if (!"layout/sheet_fragment_custom_view_from_webview_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_custom_view_from_webview is invalid. Received: " + tag);
        }
        // With a count of 1 and no id table, only slot 0 is read, and that view becomes the
        // container.
        FrameLayout container = (FrameLayout) ViewDataBinding.mapBindings(view, 1, null, null)[0];
        SheetFragmentCustomViewFromWebviewBinding binding = new SheetFragmentCustomViewFromWebviewBinding(null, view,
            container);
        binding.mDirtyFlags = -1L;
        binding.container.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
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
        // This layout also passes sIncludes; slots 2 and 3 hold the roots of its two included
        // layouts, bound here. The count 10 is one more than the highest slot read, which is 9.
        Object[] bindings = ViewDataBinding.mapBindings(view, 10, SheetFragmentEditReviewBinding.sIncludes,
            SheetFragmentEditReviewBinding.sViewsWithIds);
        Barrier barrier = (Barrier) bindings[9];
        ElmerioButtonView buttonView = (ElmerioButtonView) bindings[1];
        EditReviewContentBinding editReviewContent = bindings[3] == null ? null : EditReviewContentBinding.bind((View) bindings[3]);
        EditReviewInputBinding editReviewInput = bindings[2] == null ? null : EditReviewInputBinding.bind((View) bindings[2]);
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
        ViewDataBinding contentBinding = binding.editReviewContent;
        if (contentBinding != null) {
          binding.setContainedBinding(contentBinding);
        }
        ViewDataBinding inputBinding = binding.editReviewInput;
        if (inputBinding != null) {
          binding.setContainedBinding(inputBinding);
        }
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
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
        Object[] bindings = ViewDataBinding.mapBindings(view, 9, null, SheetFragmentFiltersBinding.sViewsWithIds);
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
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 217: {
        if (!"layout/sheet_fragment_force_update_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_force_update is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentForceUpdateBinding.sViewsWithIds;
        // Five slots are cast, but only slots 1 and 0 are passed to the constructor. The casts on
        // slots 2 to 4 still throw ClassCastException if those views change type.
        Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, SheetFragmentForceUpdateBinding.sViewsWithIds);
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
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 218: {
        if (!"layout/sheet_fragment_force_update_mobile_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_force_update_mobile is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentForceUpdateMobileBinding.sViewsWithIds;
        // The count 5 covers slots 0 to 4. The root at slot 0 is never given a local variable and
        // is only reached by the inline cast further down.
        Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, SheetFragmentForceUpdateMobileBinding.sViewsWithIds);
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
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 219: {
        // The tag is compared character for character, so the spelling here, including "redeeem",
        // has to stay identical to the tag on the inflated root.
        if (!"layout/sheet_fragment_gift_card_redeeem_success_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_gift_card_redeeem_success is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentGiftCardRedeemSuccessBinding.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, SheetFragmentGiftCardRedeemSuccessBinding.sViewsWithIds);
        ElmerioButtonView buttonView = (ElmerioButtonView) bindings[4];
        ShapeableImageView imageView = (ShapeableImageView) bindings[1];
        ElmerioTextView textViewAt3 = (ElmerioTextView) bindings[3];
        ElmerioTextView textViewAt2 = (ElmerioTextView) bindings[2];
        SheetFragmentGiftCardRedeemSuccessBinding binding = new SheetFragmentGiftCardRedeemSuccessBinding(null, view,
            buttonView, imageView, textViewAt3, textViewAt2);
        binding.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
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
        Object[] bindings = ViewDataBinding.mapBindings(view, 14, SheetFragmentGiftingSystemBinding.sIncludes,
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
        ViewDataBinding contentBinding = binding.giftingSystemContent;
        if (contentBinding != null) {
          binding.setContainedBinding(contentBinding);
        }
        ViewDataBinding stepperBinding = binding.giftingSystemStepper;
        if (stepperBinding != null) {
          binding.setContainedBinding(stepperBinding);
        }
        binding.rootLayout.setTag(null);
        binding.motionLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 221: {
        if (!"layout/sheet_fragment_how_to_earn_points_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_how_to_earn_points is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentHowToEarnPointsBinding.sViewsWithIds;
        // Eighteen slots, 0 to 17. The FrameLayout root at slot 0 is cleared by an inline cast,
        // while contentLayout at slot 1 is cleared through its field.
        Object[] bindings = ViewDataBinding.mapBindings(view, 18, null, SheetFragmentHowToEarnPointsBinding.sViewsWithIds);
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
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 222: {
        if (!"layout/sheet_fragment_images_zoom_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_images_zoom is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentImagesZoomBinding.sViewsWithIds;
        // The count 5 covers slots 0 to 4. The recycler views at slots 1 and 2 share a type, so
        // their positions in the constructor call have to stay as written.
        Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, SheetFragmentImagesZoomBinding.sViewsWithIds);
        ElmerioIcons icon = (ElmerioIcons) bindings[4];
        PagerIndicator pagerIndicator = (PagerIndicator) bindings[3];
        RecyclerView recyclerViewAt1 = (RecyclerView) bindings[1];
        RecyclerView recyclerViewAt2 = (RecyclerView) bindings[2];
        SheetFragmentImagesZoomBinding binding = new SheetFragmentImagesZoomBinding(null, view, icon, pagerIndicator,
            recyclerViewAt1, recyclerViewAt2);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 223: {
        if (!"layout/sheet_fragment_installments_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_installments is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentInstallmentsBinding.sViewsWithIds;
        // The count 5 covers slots 0 to 4. The root at slot 0 is a ConstraintLayout here and is
        // kept as rootLayout.
        Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, SheetFragmentInstallmentsBinding.sViewsWithIds);
        ElmerioIcons icon = (ElmerioIcons) bindings[3];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        Toolbar toolbar = (Toolbar) bindings[2];
        ConstraintLayout toolbarLayout = (ConstraintLayout) bindings[1];
        ElmerioWebView webView = (ElmerioWebView) bindings[4];
        SheetFragmentInstallmentsBinding binding = new SheetFragmentInstallmentsBinding(null, view, icon, rootLayout,
            webView);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 224: {
        if (!"layout/sheet_fragment_logout_confirmation_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_logout_confirmation is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentLogoutConfirmationBinding.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, SheetFragmentLogoutConfirmationBinding.sViewsWithIds);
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
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 225: {
        if (!"layout/sheet_fragment_loyalty_program_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_loyalty_program is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentLoyaltyProgramBinding.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, SheetFragmentLoyaltyProgramBinding.sViewsWithIds);
        ElmerioIcons icon = (ElmerioIcons) bindings[4];
        RecyclerView recyclerView = (RecyclerView) bindings[5];
        Toolbar toolbar = (Toolbar) bindings[2];
        ConstraintLayout toolbarLayout = (ConstraintLayout) bindings[1];
        ElmerioTextView textView = (ElmerioTextView) bindings[3];
        SheetFragmentLoyaltyProgramBinding binding = new SheetFragmentLoyaltyProgramBinding(null, view, icon,
            recyclerView, textView);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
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
        Object[] bindings = ViewDataBinding.mapBindings(view, 10, null, NotifyMeSheetBinding.sViewsWithIds);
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
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 227: {
        if (!"layout/sheet_fragment_order_options_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_order_options is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentOrderOptionsBinding.sViewsWithIds;
        // The count 3 covers slots 0 to 2: the root, the text view and the recycler view.
        Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, SheetFragmentOrderOptionsBinding.sViewsWithIds);
        RecyclerView recyclerView = (RecyclerView) bindings[2];
        ElmerioTextView textView = (ElmerioTextView) bindings[1];
        SheetFragmentOrderOptionsBinding binding = new SheetFragmentOrderOptionsBinding(null, view, recyclerView,
            textView);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.textView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 228: {
        if (!"layout/sheet_fragment_order_tracking_web_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_order_tracking_web_view is invalid. Received: " + tag);
        }
        // As in case 209: a count of 1, no id table, and the single view at slot 0 cast straight
        // to its type.
        ElmerioWebView webView = (ElmerioWebView) ViewDataBinding.mapBindings(view, 1, null, null)[0];
        SheetFragmentOrderTrackingWebViewBinding binding = new SheetFragmentOrderTrackingWebViewBinding(null, view,
            webView);
        binding.mDirtyFlags = -1L;
        binding.webView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 229: {
        if (!"layout/sheet_fragment_payment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_payment is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentPaymentBinding.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, SheetFragmentPaymentBinding.sViewsWithIds);
        AppAdsView appAdsView = (AppAdsView) bindings[1];
        // Here the root at slot 0 is a ElmerioSwipeToRefreshLayout, and it is kept on the binding as
        // refreshLayout.
        ElmerioSwipeToRefreshLayout refreshLayout = (ElmerioSwipeToRefreshLayout) bindings[0];
        ElmerioWebView webView = (ElmerioWebView) bindings[2];
        SheetFragmentPaymentBinding binding = new SheetFragmentPaymentBinding(null, view, appAdsView, refreshLayout,
            webView);
        binding.mDirtyFlags = -1L;
        binding.refreshLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 230: {
        if (!"layout/sheet_fragment_payment_disable_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_payment_disable is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentPaymentDisableBinding.sViewsWithIds;
        // The count 4 covers slots 0 to 3. Here the root at slot 0 is passed into the constructor
        // as rootLayout.
        Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, SheetFragmentPaymentDisableBinding.sViewsWithIds);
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
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 231: {
        if (!"layout/sheet_fragment_product_details_digital_cards_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_product_details_digital_cards is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentProductDetailsDigitalCardsBinding.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, SheetFragmentProductDetailsDigitalCardsBinding.sViewsWithIds);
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
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 232: {
        if (!"layout/sheet_fragment_product_group_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_product_group is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentProductGroupBinding.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, SheetFragmentProductGroupBinding.sViewsWithIds);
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
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 233: {
        if (!"layout/sheet_fragment_product_options_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_product_options is invalid. Received: " + tag);
        }
        // Layout sheet_fragment_product_options is bound with CartItemOptionsBinding. The tag
        // check above is the only link between the two names.
        Object viewsWithIds = CartItemOptionsBinding.viewIdMap;
        Object[] bindings = ViewDataBinding.mapBindings(view, 8, null, CartItemOptionsBinding.viewIdMap);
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
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.textView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 234: {
        if (!"layout/sheet_fragment_quick_order_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_quick_order is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentQuickOrderBinding.sViewsWithIds;
        // The count 12 is one more than the highest slot read, which is 11.
        Object[] bindings = ViewDataBinding.mapBindings(view, 12, null, SheetFragmentQuickOrderBinding.sViewsWithIds);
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
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 235: {
        if (!"layout/sheet_fragment_report_comment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_report_comment is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentReportCommentBinding.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, SheetFragmentReportCommentBinding.sViewsWithIds);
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
        binding.setRootTag(view);
        binding.invalidateAll();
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
        Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, SheetFragmentSelectGiftMessagesBinding.sViewsWithIds);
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
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 238: {
        if (!"layout/sheet_fragment_select_language_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_select_language is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentSelectLanguageBinding.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(view, 8, null, SheetFragmentSelectLanguageBinding.sViewsWithIds);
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
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 239: {
        if (!"layout/sheet_fragment_select_option_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_select_option is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentSelectOptionBinding.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, SheetFragmentSelectOptionBinding.sViewsWithIds);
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
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 240: {
        if (!"layout/sheet_fragment_select_receiver_city_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_select_receiver_city is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentSelectReceiverCityBinding.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, SheetFragmentSelectReceiverCityBinding.sViewsWithIds);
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
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 241: {
        if (!"layout/sheet_fragment_settings_currency_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_settings_currency is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentSettingsCurrencyBinding.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, SheetFragmentSettingsCurrencyBinding.sViewsWithIds);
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
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 242: {
        if (!"layout/sheet_fragment_settings_language_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_settings_language is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentSettingsLanguageBinding.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, SheetFragmentSettingsLanguageBinding.sViewsWithIds);
        LinearLayoutCompat contentLayout = (LinearLayoutCompat) bindings[1];
        RecyclerView recyclerView = (RecyclerView) bindings[3];
        ElmerioTextView textView = (ElmerioTextView) bindings[2];
        SheetFragmentSettingsLanguageBinding binding = new SheetFragmentSettingsLanguageBinding(null, view,
            contentLayout, recyclerView, textView);
        binding.mDirtyFlags = -1L;
        binding.contentLayout.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 243: {
        if (!"layout/sheet_fragment_settings_options_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_settings_options is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentSettingsOptionsBinding.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, SheetFragmentSettingsOptionsBinding.sViewsWithIds);
        ElmerioIcons icon = (ElmerioIcons) bindings[3];
        LinearLayoutCompat contentLayout = (LinearLayoutCompat) bindings[1];
        RecyclerView recyclerView = (RecyclerView) bindings[4];
        ElmerioTextView textView = (ElmerioTextView) bindings[2];
        SheetFragmentSettingsOptionsBinding binding = new SheetFragmentSettingsOptionsBinding(null, view, icon,
            contentLayout, recyclerView, textView);
        binding.mDirtyFlags = -1L;
        binding.contentLayout.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 244: {
        if (!"layout/sheet_fragment_signup_success_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_signup_success is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentSignupSuccessBinding.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, SheetFragmentSignupSuccessBinding.sViewsWithIds);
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
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 245: {
        if (!"layout/sheet_fragment_size_guide_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_size_guide is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentSizeGuideBinding.sViewsWithIds;
        // The count 7 covers slots 0 to 6. The root at slot 0 is a LinearLayout, and slot 6 holds
        // a ViewPager2.
        Object[] bindings = ViewDataBinding.mapBindings(view, 7, null, SheetFragmentSizeGuideBinding.sViewsWithIds);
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
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 246: {
        if (!"layout/sheet_fragment_sorting_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_sorting is invalid. Received: " + tag);
        }
        // Layout sheet_fragment_sorting is bound with RadioImageBinding. The tag check above is
        // the only link between the two names.
        Object viewsWithIds = RadioImageBinding.VIEW_IDS;
        Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, RadioImageBinding.VIEW_IDS);
        ImageView imageView = (ImageView) bindings[2];
        RadioGroup radioGroup = (RadioGroup) bindings[4];
        View divider = (View) bindings[3];
        ElmerioTextView textView = (ElmerioTextView) bindings[1];
        RadioImageBinding binding = new RadioImageBinding(null, view, imageView, radioGroup, divider, textView);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 247: {
        if (!"layout/sheet_fragment_special_offer_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_special_offer is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentSpecialOfferBinding.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, SheetFragmentSpecialOfferBinding.sViewsWithIds);
        ElmerioIcons icon = (ElmerioIcons) bindings[2];
        RecyclerView recyclerView = (RecyclerView) bindings[4];
        View divider = (View) bindings[3];
        ElmerioTextView textView = (ElmerioTextView) bindings[1];
        // Same parameter order as case 232: view, then slots 3, 4, 2, 1, then null.
        SheetFragmentSpecialOfferBinding binding = new SheetFragmentSpecialOfferBinding(view, divider, recyclerView,
            icon, textView, null);
        binding.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 248: {
        if (!"layout/sheet_fragment_special_price_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_special_price is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentSpecialPriceBinding.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, SheetFragmentSpecialPriceBinding.sViewsWithIds);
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
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 249: {
        if (!"layout/sheet_fragment_special_price_success_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_special_price_success is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentSpecialPriceSuccessBinding.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, SheetFragmentSpecialPriceSuccessBinding.sViewsWithIds);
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
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
      case 250: {
        if (!"layout/sheet_fragment_upload_image_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sheet_fragment_upload_image is invalid. Received: " + tag);
        }
        Object viewsWithIds = SheetFragmentUploadImageBinding.sViewsWithIds;
        Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, SheetFragmentUploadImageBinding.sViewsWithIds);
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
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
      }
    }
      // Unknown indexes return null instead of throwing.
        // Indices below 51 or above 100, for example 50 or 101, return null here instead of
        // throwing.
        // An id outside 101 to 150 returns null without the tag being checked, so callers must
        // handle a null binding.
            // An unknown id gives null rather than an exception.
      // Any id without a case, which means anything below 201 or above 250, gets null rather than
      // an exception, so a null result means no match in this range.
    // Cases 251 to 297 set binding and break.
    ViewDataBinding binding = null;
    switch (layoutIndex) {
                    case 251:
                        // The tag must equal the literal exactly, including the "layout/" prefix
                        // and the "_0" suffix. A tag that is not a String never equals it and
                        // fails the same way.
                        if (!"layout/sheet_fragment_wallet_gift_card_0".equals(tag)) {
                            String message =
                                    "The tag for sheet_fragment_wallet_gift_card is invalid. Received: " + tag;
                            // A tag that is present but different raises IllegalArgumentException,
                            // while a missing tag raised RuntimeException above. Callers that
                            // catch one type will not catch the other.
                            throw new IllegalArgumentException(message);
                        }
                        binding = new SheetFragmentWalletGiftCardBinding(view);
                        break;
                    case 252:
                        if (!"layout/sheet_fragment_write_note_0".equals(tag)) {
                            String message =
                                    "The tag for sheet_fragment_write_note is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        binding = new SheetFragmentWriteNoteBinding(view);
                        break;
                    case 253:
                        {
                            if (!"layout/toolbar_product_details_0".equals(tag)) {
                                String message =
                                        "The tag for toolbar_product_details is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ToolbarProductDetailsBinding.viewsWithIds;
                            // Z receives the count 16, and the casts below read indices 0 to 15.
                            // Every index read must stay below the count passed. Each cast throws
                            // ClassCastException if the object at that index has another type, so
                            // each index/type pair has to match the layout.
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 16, null, ToolbarProductDetailsBinding.viewsWithIds);
                            AppAdsView adsView = (AppAdsView) boundViews[9];
                            AppBarLayout appBarLayout = (AppBarLayout) boundViews[0];
                            LikeButton likeButton = (LikeButton) boundViews[6];
                            LikeButton toolbarLikeButton = (LikeButton) boundViews[14];
                            ImageView imageView = (ImageView) boundViews[15];
                            CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) boundViews[3];
                            ConstraintLayout toolbarLayout = (ConstraintLayout) boundViews[11];
                            ImageView toolbarImageView = (ImageView) boundViews[12];
                            PagerIndicator pagerIndicator = (PagerIndicator) boundViews[5];
                            RecyclerView recyclerView = (RecyclerView) boundViews[8];
                            RecyclerView imagesRecyclerView = (RecyclerView) boundViews[4];
                            Toolbar toolbar = (Toolbar) boundViews[10];
                            ConstraintLayout headerLayout = (ConstraintLayout) boundViews[1];
                            ElmerioTextWithIconView iconTextView = (ElmerioTextWithIconView) boundViews[7];
                            ElmerioTextView titleTextView = (ElmerioTextView) boundViews[13];
                            // Index 2 may be null. It is wrapped only when present, and otherwise
                            // the constructor receives null for it.
                            Object includedView = boundViews[2];
                            p_2 included = includedView != null ? p_2.n((View) includedView) : null;
                            // Arguments follow the constructor's parameter order, not index order:
                            // 9, 0, 6, 14, 15, 11, 12, 5, 8, 4, 10, 1, 7, 13, then the wrapped
                            // include. The two LikeButtons (6, 14) and the two RecyclerViews (8,
                            // 4) have the same types. Swapping either pair still compiles, so the
                            // order must be checked by hand.
                            ToolbarProductDetailsBinding toolbarBinding = new ToolbarProductDetailsBinding(null, view, adsView,
                                    appBarLayout, likeButton, toolbarLikeButton, imageView, toolbarLayout, toolbarImageView,
                                    pagerIndicator, recyclerView, imagesRecyclerView, toolbar, headerLayout, iconTextView,
                                    titleTextView, included);
                            binding = toolbarBinding;
                            // -1L has all 64 bits set, so every flag in dirtyFlags is set before X
                            // runs at the end of the case.
                            toolbarBinding.dirtyFlags = -1L;
                            // Only appBarLayout and headerLayout have their plain tags cleared.
                            // The other collected views keep theirs.
                            toolbarBinding.appBarLayout.setTag(null);
                            toolbarBinding.headerLayout.setTag(null);
                            // The binding is stored with the keyed setTag, which leaves the plain
                            // tag untouched. Every case in this method either does this or calls
                            // c0(view), never both. The same key is used in every case that stores
                            // the binding this way.
                            view.setTag(2131362436, binding);
                            // X is called last, after the fields, the flags and the tags are all
                            // in place.
                            toolbarBinding.invalidateAll();
                            break;
                        }
                    case 254:
                        if (!"layout/view_app_preview_0".equals(tag)) {
                            String message =
                                    "The tag for view_app_preview is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        binding = new ViewAppPreviewBinding(view);
                        break;
                    case 255:
                        if (!"layout/view_blogs_0".equals(tag)) {
                            String message =
                                    "The tag for view_blogs is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        binding = new ViewBlogsBinding(view);
                        break;
                    case 256:
                        if (!"layout/view_brand_info_0".equals(tag)) {
                            String message =
                                    "The tag for view_brand_info is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        binding = new ViewBrandInfoBinding(view);
                        break;
                    case 257:
                        if (!"layout/view_cart_total_0".equals(tag)) {
                            String message =
                                    "The tag for view_cart_total is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        binding = new ViewCartTotalBinding(view);
                        break;
                    case 258:
                        {
                            if (!"layout/view_cart_total_horizontal_0".equals(tag)) {
                                String message =
                                        "The tag for view_cart_total_horizontal is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewCartTotalHorizontalBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 8, null, ViewCartTotalHorizontalBinding.viewsWithIds);
                            ElmerioButtonView buttonView = (ElmerioButtonView) boundViews[5];
                            ElmerioTextWithIconView topIconTextView = (ElmerioTextWithIconView) boundViews[1];
                            Guideline guideline = (Guideline) boundViews[6];
                            ElmerioTextWithIconView bottomIconTextView = (ElmerioTextWithIconView) boundViews[4];
                            ElmerioTextView endTextView = (ElmerioTextView) boundViews[7];
                            ElmerioTextView valueTextView = (ElmerioTextView) boundViews[3];
                            ElmerioTextWithIconView middleIconTextView = (ElmerioTextWithIconView) boundViews[2];
                            // Three ElmerioTextWithIconView arguments are passed in index order 1,
                            // 4, 2, and two ElmerioTextViews in order 7, 3. Same-typed arguments can
                            // be swapped without a compile error, so this order has to match the
                            // constructor.
                            ViewCartTotalHorizontalBinding cartTotalBinding = new ViewCartTotalHorizontalBinding(null, view,
                                    buttonView, topIconTextView, bottomIconTextView, endTextView, valueTextView,
                                    middleIconTextView);
                            binding = cartTotalBinding;
                            cartTotalBinding.dirtyFlags = -1L;
                            // Plain tags are cleared only on the views listed here and on the
                            // index 0 view.
                            cartTotalBinding.topIconTextView.setTag(null);
                            ((ConstraintLayout) boundViews[0]).setTag(null);
                            cartTotalBinding.valueTextView.setTag(null);
                            cartTotalBinding.middleIconTextView.setTag(null);
                            // This case calls c0 with the view instead of storing the binding with
                            // a keyed setTag. Keep whichever of the two forms a case already uses.
                            binding.setRootTag(view);
                            cartTotalBinding.invalidateAll();
                            break;
                        }
                    case 259:
                        {
                            if (!"layout/view_categories_and_search_0".equals(tag)) {
                                String message =
                                        "The tag for view_categories_and_search is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewCategoriesAndSearchBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 4, null, ViewCategoriesAndSearchBinding.viewsWithIds);
                            CategoriesHomePageView categoriesView = (CategoriesHomePageView) boundViews[1];
                            ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
                            View dividerView = (View) boundViews[3];
                            CustomSearchView searchView = (CustomSearchView) boundViews[2];
                            ViewCategoriesAndSearchBinding categoriesAndSearchBinding = new ViewCategoriesAndSearchBinding(null,
                                    view, categoriesView, rootLayout, dividerView, searchView);
                            binding = categoriesAndSearchBinding;
                            categoriesAndSearchBinding.dirtyFlags = -1L;
                            categoriesAndSearchBinding.rootLayout.setTag(null);
                            view.setTag(2131362436, binding);
                            categoriesAndSearchBinding.invalidateAll();
                            break;
                        }
                    case 260:
                        {
                            if (!"layout/view_categories_home_page_0".equals(tag)) {
                                String message =
                                        "The tag for view_categories_home_page is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewCategoriesHomePageBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 2, null, ViewCategoriesHomePageBinding.viewsWithIds);
                            ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
                            TabLayout tabLayout = (TabLayout) boundViews[1];
                            ViewCategoriesHomePageBinding categoriesHomePageBinding = new ViewCategoriesHomePageBinding(null,
                                    view, rootLayout, tabLayout);
                            binding = categoriesHomePageBinding;
                            categoriesHomePageBinding.dirtyFlags = -1L;
                            categoriesHomePageBinding.rootLayout.setTag(null);
                            view.setTag(2131362436, binding);
                            categoriesHomePageBinding.invalidateAll();
                            break;
                        }
                    case 261:
                        if (!"layout/view_category_tab_0".equals(tag)) {
                            String message =
                                    "The tag for view_category_tab is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        // This case builds MultiLayoutBinding with the view and an int, and does
                        // no further setup here.
                        binding = new MultiLayoutBinding(view, 3);
                        break;
                    case 262:
                        {
                            if (!"layout/view_custom_background_bottom_tabs_0".equals(tag)) {
                                String message =
                                        "The tag for view_custom_background_bottom_tabs is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewCustomBackgroundBottomTabsBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 11, null,
                                    ViewCustomBackgroundBottomTabsBinding.viewsWithIds);
                            View firstTabIndicator = (View) boundViews[2];
                            FrameLayout firstTabContainer = (FrameLayout) boundViews[1];
                            View secondTabIndicator = (View) boundViews[4];
                            FrameLayout secondTabContainer = (FrameLayout) boundViews[3];
                            View thirdTabIndicator = (View) boundViews[6];
                            FrameLayout thirdTabContainer = (FrameLayout) boundViews[5];
                            View fourthTabIndicator = (View) boundViews[8];
                            FrameLayout fourthTabContainer = (FrameLayout) boundViews[7];
                            View fifthTabIndicator = (View) boundViews[10];
                            FrameLayout fifthTabContainer = (FrameLayout) boundViews[9];
                            LinearLayoutCompat rootLayout = (LinearLayoutCompat) boundViews[0];
                            // Tab views are passed as (indicator, container) pairs: indices 2/1,
                            // 4/3, 6/5, 8/7, 10/9. The root at index 0 comes last. Indicators are
                            // plain Views, so passing a container in an indicator slot still
                            // compiles.
                            ViewCustomBackgroundBottomTabsBinding bottomTabsBinding = new ViewCustomBackgroundBottomTabsBinding(
                                    null, view, firstTabIndicator, firstTabContainer, secondTabIndicator, secondTabContainer,
                                    thirdTabIndicator, thirdTabContainer, fourthTabIndicator, fourthTabContainer,
                                    fifthTabIndicator, fifthTabContainer, rootLayout);
                            binding = bottomTabsBinding;
                            bottomTabsBinding.dirtyFlags = -1L;
                            bottomTabsBinding.rootLayout.setTag(null);
                            view.setTag(2131362436, binding);
                            bottomTabsBinding.invalidateAll();
                            break;
                        }
                    case 263:
                        {
                            if (!"layout/view_custom_search_0".equals(tag)) {
                                String message =
                                        "The tag for view_custom_search is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewCustomSearchBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 7, null, ViewCustomSearchBinding.viewsWithIds);
                            ElmerioIcons searchIcon = (ElmerioIcons) boundViews[3];
                            ElmerioIcons clearIcon = (ElmerioIcons) boundViews[6];
                            ElmerioEditText searchEditText = (ElmerioEditText) boundViews[2];
                            FrameLayout clearContainer = (FrameLayout) boundViews[5];
                            ProgressBar progressBar = (ProgressBar) boundViews[4];
                            ConstraintLayout searchLayout = (ConstraintLayout) boundViews[1];
                            ViewCustomSearchBinding customSearchBinding = new ViewCustomSearchBinding(null, view, searchIcon,
                                    clearIcon, searchEditText, clearContainer, progressBar, searchLayout);
                            binding = customSearchBinding;
                            customSearchBinding.dirtyFlags = -1L;
                            ((ConstraintLayout) boundViews[0]).setTag(null);
                            binding.setRootTag(view);
                            customSearchBinding.invalidateAll();
                            break;
                        }
                    case 264:
                        {
                            if (!"layout/view_custom_search_category_0".equals(tag)) {
                                String message =
                                        "The tag for view_custom_search_category is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewCustomSearchCategoryBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 7, null, ViewCustomSearchCategoryBinding.viewsWithIds);
                            ElmerioIcons endIcon = (ElmerioIcons) boundViews[6];
                            ElmerioEditText searchEditText = (ElmerioEditText) boundViews[3];
                            ElmerioIcons startIcon = (ElmerioIcons) boundViews[4];
                            RecyclerView recyclerView = (RecyclerView) boundViews[1];
                            ConstraintLayout searchLayout = (ConstraintLayout) boundViews[5];
                            ConstraintLayout contentLayout = (ConstraintLayout) boundViews[2];
                            ViewCustomSearchCategoryBinding searchCategoryBinding = new ViewCustomSearchCategoryBinding(null,
                                    view, recyclerView);
                            binding = searchCategoryBinding;
                            searchCategoryBinding.dirtyFlags = -1L;
                            ((ConstraintLayout) boundViews[0]).setTag(null);
                            searchCategoryBinding.recyclerView.setTag(null);
                            binding.setRootTag(view);
                            searchCategoryBinding.invalidateAll();
                            break;
                        }
                    case 265:
                        {
                            if (!"layout/view_custom_toast_0".equals(tag)) {
                                String message =
                                        "The tag for view_custom_toast is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewCustomToastBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 6, null, ViewCustomToastBinding.viewsWithIds);
                            CardView cardView = (CardView) boundViews[1];
                            ImageView iconView = (ImageView) boundViews[4];
                            AppCompatImageView statusImageView = (AppCompatImageView) boundViews[3];
                            ProgressBar progressBar = (ProgressBar) boundViews[5];
                            ElmerioTextView messageTextView = (ElmerioTextView) boundViews[2];
                            ViewCustomToastBinding toastBinding = new ViewCustomToastBinding(null, view, iconView,
                                    statusImageView, progressBar, messageTextView);
                            binding = toastBinding;
                            toastBinding.dirtyFlags = -1L;
                            ((LinearLayout) boundViews[0]).setTag(null);
                            binding.setRootTag(view);
                            toastBinding.invalidateAll();
                            break;
                        }
                    case 266:
                        {
                            if (!"layout/view_custom_toolbar_0".equals(tag)) {
                                String message =
                                        "The tag for view_custom_toolbar is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewCustomToolbarBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 17, null, ViewCustomToolbarBinding.viewsWithIds);
                            FrameLayout frameLayout = (FrameLayout) boundViews[15];
                            AppCompatImageView iconImageView = (AppCompatImageView) boundViews[14];
                            ElmerioIcons fourthIcon = (ElmerioIcons) boundViews[11];
                            // The four ElmerioIcons sit at indices 8 to 11 but are passed in the
                            // order 11, 9, 8, 10. Same-typed arguments can be swapped without a
                            // compile error.
                            ElmerioIcons secondIcon = (ElmerioIcons) boundViews[9];
                            ElmerioIcons firstIcon = (ElmerioIcons) boundViews[8];
                            ElmerioIcons thirdIcon = (ElmerioIcons) boundViews[10];
                            CategoriesAndSearchView categoriesAndSearchView = (CategoriesAndSearchView) boundViews[12];
                            AppCompatImageView imageView = (AppCompatImageView) boundViews[7];
                            Toolbar toolbar = (Toolbar) boundViews[3];
                            Barrier barrier = (Barrier) boundViews[5];
                            ConstraintLayout toolbarLayout = (ConstraintLayout) boundViews[2];
                            ElmerioTextWithIconView iconTextView = (ElmerioTextWithIconView) boundViews[4];
                            ElmerioTextView titleTextView = (ElmerioTextView) boundViews[1];
                            ElmerioTextView subtitleTextView = (ElmerioTextView) boundViews[6];
                            CustomSearchView searchView = (CustomSearchView) boundViews[13];
                            ViewStub viewStub = (ViewStub) boundViews[16];
                            // The stub is wrapped before the binding exists, because the
                            // constructor takes the proxy.
                            ViewStubProxy stubProxy = new ViewStubProxy(viewStub);
                            ViewCustomToolbarBinding customToolbarBinding = new ViewCustomToolbarBinding(null, view,
                                    iconImageView, fourthIcon, secondIcon, firstIcon, thirdIcon, categoriesAndSearchView,
                                    imageView, toolbar, barrier, toolbarLayout, iconTextView, titleTextView,
                                    subtitleTextView, searchView, stubProxy);
                            binding = customToolbarBinding;
                            customToolbarBinding.dirtyFlags = -1L;
                            ((ConstraintLayout) boundViews[0]).setTag(null);
                            customToolbarBinding.titleTextView.setTag(null);
                            // The proxy was created before the binding and passed into its
                            // constructor. The binding can only be assigned to the proxy now,
                            // after construction, which closes the two-way link.
                            customToolbarBinding.stubProxy.setContainingBinding(binding);
                            binding.setRootTag(view);
                            customToolbarBinding.invalidateAll();
                            break;
                        }
                    case 267:
                        {
                            if (!"layout/view_date_input_0".equals(tag)) {
                                String message =
                                        "The tag for view_date_input is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewDateInputBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 5, null, ViewDateInputBinding.viewsWithIds);
                            DateView dateView = (DateView) boundViews[4];
                            ElmerioIcons icon = (ElmerioIcons) boundViews[3];
                            ConstraintLayout inputLayout = (ConstraintLayout) boundViews[2];
                            ElmerioTextView titleTextView = (ElmerioTextView) boundViews[1];
                            ViewDateInputBinding dateInputBinding = new ViewDateInputBinding(null, view, dateView, inputLayout,
                                    titleTextView);
                            binding = dateInputBinding;
                            dateInputBinding.dirtyFlags = -1L;
                            ((ConstraintLayout) boundViews[0]).setTag(null);
                            binding.setRootTag(view);
                            dateInputBinding.invalidateAll();
                            break;
                        }
                    case 268:
                        {
                            if (!"layout/view_date_time_input_0".equals(tag)) {
                                String message =
                                        "The tag for view_date_time_input is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewDateTimeInputBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 5, null, ViewDateTimeInputBinding.viewsWithIds);
                            DateTimeInputContainer dateTimeContainer = (DateTimeInputContainer) boundViews[4];
                            ElmerioIcons icon = (ElmerioIcons) boundViews[3];
                            ConstraintLayout inputLayout = (ConstraintLayout) boundViews[2];
                            ElmerioTextView titleTextView = (ElmerioTextView) boundViews[1];
                            ViewDateTimeInputBinding dateTimeInputBinding = new ViewDateTimeInputBinding(null, view,
                                    dateTimeContainer, inputLayout, titleTextView);
                            binding = dateTimeInputBinding;
                            dateTimeInputBinding.dirtyFlags = -1L;
                            ((ConstraintLayout) boundViews[0]).setTag(null);
                            binding.setRootTag(view);
                            dateTimeInputBinding.invalidateAll();
                            break;
                        }
                    case 269:
                        {
                            if (!"layout/view_debug_0".equals(tag)) {
                                String message =
                                        "The tag for view_debug is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewDebugBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 6, null, ViewDebugBinding.viewsWithIds);
                            // The buttons are passed in index order 5, 4, and the edit texts in
                            // order 1, 3, 2. Same types can be swapped without a compile error.
                            MaterialButton secondButton = (MaterialButton) boundViews[5];
                            MaterialButton firstButton = (MaterialButton) boundViews[4];
                            ElmerioEditText firstEditText = (ElmerioEditText) boundViews[1];
                            ElmerioEditText thirdEditText = (ElmerioEditText) boundViews[3];
                            ElmerioEditText secondEditText = (ElmerioEditText) boundViews[2];
                            ViewDebugBinding debugBinding = new ViewDebugBinding(null, view, secondButton, firstButton,
                                    firstEditText, thirdEditText, secondEditText);
                            binding = debugBinding;
                            debugBinding.dirtyFlags = -1L;
                            debugBinding.firstEditText.setTag(null);
                            debugBinding.thirdEditText.setTag(null);
                            debugBinding.secondEditText.setTag(null);
                            ((ConstraintLayout) boundViews[0]).setTag(null);
                            binding.setRootTag(view);
                            debugBinding.invalidateAll();
                            break;
                        }
                    case 270:
                        {
                            if (!"layout/view_delivery_type_0".equals(tag)) {
                                String message =
                                        "The tag for view_delivery_type is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewDeliveryTypeBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 4, null, ViewDeliveryTypeBinding.viewsWithIds);
                            ElmerioIcons endIcon = (ElmerioIcons) boundViews[3];
                            ElmerioIcons startIcon = (ElmerioIcons) boundViews[1];
                            ElmerioTextView titleTextView = (ElmerioTextView) boundViews[2];
                            // This constructor takes view first and null last, unlike most cases
                            // here. Arguments must follow its parameters.
                            ViewDeliveryTypeBinding deliveryTypeBinding = new ViewDeliveryTypeBinding(view, endIcon, startIcon,
                                    titleTextView, null);
                            binding = deliveryTypeBinding;
                            deliveryTypeBinding.dirtyFlags = -1L;
                            ((ConstraintLayout) boundViews[0]).setTag(null);
                            binding.setRootTag(view);
                            deliveryTypeBinding.invalidateAll();
                            break;
                        }
                    case 271:
                        {
                            if (!"layout/view_empty_search_state_0".equals(tag)) {
                                String message =
                                        "The tag for view_empty_search_state is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewEmptySearchStateBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 4, null, ViewEmptySearchStateBinding.viewsWithIds);
                            LinearLayoutCompat rootLayout = (LinearLayoutCompat) boundViews[0];
                            ShapeableImageView imageView = (ShapeableImageView) boundViews[1];
                            ElmerioTextView messageTextView = (ElmerioTextView) boundViews[3];
                            ElmerioTextView titleTextView = (ElmerioTextView) boundViews[2];
                            ViewEmptySearchStateBinding emptySearchBinding = new ViewEmptySearchStateBinding(null, view,
                                    rootLayout, imageView, messageTextView, titleTextView);
                            binding = emptySearchBinding;
                            emptySearchBinding.dirtyFlags = -1L;
                            emptySearchBinding.rootLayout.setTag(null);
                            view.setTag(2131362436, binding);
                            emptySearchBinding.invalidateAll();
                            break;
                        }
                    case 272:
                        {
                            if (!"layout/view_empty_state_0".equals(tag)) {
                                String message =
                                        "The tag for view_empty_state is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewEmptyStateBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 4, null, ViewEmptyStateBinding.viewsWithIds);
                            LinearLayout rootLayout = (LinearLayout) boundViews[0];
                            ElmerioIcons icon = (ElmerioIcons) boundViews[1];
                            ElmerioTextView messageTextView = (ElmerioTextView) boundViews[3];
                            ElmerioTextView titleTextView = (ElmerioTextView) boundViews[2];
                            ViewEmptyStateBinding emptyStateBinding = new ViewEmptyStateBinding(null, view, rootLayout, icon,
                                    messageTextView, titleTextView);
                            binding = emptyStateBinding;
                            emptyStateBinding.dirtyFlags = -1L;
                            emptyStateBinding.rootLayout.setTag(null);
                            view.setTag(2131362436, binding);
                            emptyStateBinding.invalidateAll();
                            break;
                        }
                    case 273:
                        {
                            if (!"layout/view_empty_state_new_0".equals(tag)) {
                                String message =
                                        "The tag for view_empty_state_new is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewEmptyStateNewBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 6, null, ViewEmptyStateNewBinding.viewsWithIds);
                            ElmerioButtonView actionButton = (ElmerioButtonView) boundViews[4];
                            ShapeableImageView imageView = (ShapeableImageView) boundViews[1];
                            LinearLayout rootLayout = (LinearLayout) boundViews[0];
                            ElmerioTextWithIconView iconTextView = (ElmerioTextWithIconView) boundViews[5];
                            ElmerioTextView messageTextView = (ElmerioTextView) boundViews[3];
                            ElmerioTextView titleTextView = (ElmerioTextView) boundViews[2];
                            ViewEmptyStateNewBinding emptyStateNewBinding = new ViewEmptyStateNewBinding(null, view,
                                    actionButton, imageView, rootLayout, iconTextView, messageTextView, titleTextView);
                            binding = emptyStateNewBinding;
                            emptyStateNewBinding.dirtyFlags = -1L;
                            emptyStateNewBinding.rootLayout.setTag(null);
                            view.setTag(2131362436, binding);
                            emptyStateNewBinding.invalidateAll();
                            break;
                        }
                    case 274:
                        {
                            if (!"layout/view_empty_state_with_image_0".equals(tag)) {
                                String message =
                                        "The tag for view_empty_state_with_image is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewEmptyStateWithImageBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 3, null, ViewEmptyStateWithImageBinding.viewsWithIds);
                            AppCompatImageView imageView = (AppCompatImageView) boundViews[1];
                            LinearLayout rootLayout = (LinearLayout) boundViews[0];
                            ElmerioTextView messageTextView = (ElmerioTextView) boundViews[2];
                            ViewEmptyStateWithImageBinding emptyStateImageBinding = new ViewEmptyStateWithImageBinding(null,
                                    view, rootLayout);
                            binding = emptyStateImageBinding;
                            emptyStateImageBinding.dirtyFlags = -1L;
                            emptyStateImageBinding.rootLayout.setTag(null);
                            view.setTag(2131362436, binding);
                            // X runs after the keyed tag is set, as in the other setTag cases.
                            emptyStateImageBinding.invalidateAll();
                            break;
                        }
                    case 275:
                        {
                            if (!"layout/view_filters_0".equals(tag)) {
                                String message =
                                        "The tag for view_filters is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewFiltersBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 7, null, ViewFiltersBinding.viewsWithIds);
                            ElmerioTextView textView = (ElmerioTextView) boundViews[4];
                            ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
                            View dividerView = (View) boundViews[2];
                            ConstraintLayout filtersLayout = (ConstraintLayout) boundViews[3];
                            RecyclerView recyclerView = (RecyclerView) boundViews[6];
                            ElmerioTextWithIconView headerIconTextView = (ElmerioTextWithIconView) boundViews[1];
                            View bottomDividerView = (View) boundViews[5];
                            ViewFiltersBinding filtersBinding = new ViewFiltersBinding(null, view, textView, rootLayout,
                                    dividerView, recyclerView, headerIconTextView, bottomDividerView);
                            binding = filtersBinding;
                            filtersBinding.dirtyFlags = -1L;
                            filtersBinding.rootLayout.setTag(null);
                            filtersBinding.headerIconTextView.setTag(null);
                            view.setTag(2131362436, binding);
                            filtersBinding.invalidateAll();
                            break;
                        }
                    case 276:
                        {
                            if (!"layout/view_gift_information_0".equals(tag)) {
                                String message =
                                        "The tag for view_gift_information is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object includedLayouts = ViewGiftInformationBinding.includes;
                            // This is the only case that passes an includes table to Z instead of
                            // null. Here index 6 holds a GiftInformationIncludeBinding rather than
                            // a View.
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 13, ViewGiftInformationBinding.includes,
                                    ViewGiftInformationBinding.viewsWithIds);
                            ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
                            ConstraintLayout contentLayout = (ConstraintLayout) boundViews[3];
                            ElmerioEditText editText = (ElmerioEditText) boundViews[5];
                            GiftInformationIncludeBinding includedBinding = (GiftInformationIncludeBinding) boundViews[6];
                            QuantityItemView quantityView = (QuantityItemView) boundViews[7];
                            RecyclerView recyclerView = (RecyclerView) boundViews[9];
                            ElmerioIcons icon = (ElmerioIcons) boundViews[10];
                            ElmerioTextView footerTextView = (ElmerioTextView) boundViews[11];
                            ElmerioTextView secondFooterTextView = (ElmerioTextView) boundViews[12];
                            ElmerioTextView labelTextView = (ElmerioTextView) boundViews[4];
                            ElmerioTextView titleTextView = (ElmerioTextView) boundViews[1];
                            ElmerioTextView listLabelTextView = (ElmerioTextView) boundViews[8];
                            ElmerioTextView subtitleTextView = (ElmerioTextView) boundViews[2];
                            ViewGiftInformationBinding giftInformationBinding = new ViewGiftInformationBinding(null, view,
                                    rootLayout, contentLayout, editText, includedBinding, quantityView, recyclerView,
                                    footerTextView, secondFooterTextView, labelTextView, titleTextView, listLabelTextView,
                                    subtitleTextView);
                            binding = giftInformationBinding;
                            giftInformationBinding.dirtyFlags = -1L;
                            giftInformationBinding.rootLayout.setTag(null);
                            giftInformationBinding.contentLayout.setTag(null);
                            giftInformationBinding.editText.setTag(null);
                            ViewDataBinding included = giftInformationBinding.includedBinding;
                            // The included binding may be null. The link to this binding is set
                            // only when it exists, and a missing include raises no error.
                            if (included != null) {
                                binding.setContainedBinding(included);
                            }
                            giftInformationBinding.labelTextView.setTag(null);
                            giftInformationBinding.titleTextView.setTag(null);
                            giftInformationBinding.subtitleTextView.setTag(null);
                            view.setTag(2131362436, binding);
                            giftInformationBinding.invalidateAll();
                            break;
                        }
                    case 277:
                        {
                            if (!"layout/view_gifting_stepper_0".equals(tag)) {
                                String message =
                                        "The tag for view_gifting_stepper is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewGiftingStepperBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 13, null, ViewGiftingStepperBinding.viewsWithIds);
                            View firstLine = (View) boundViews[11];
                            ElmerioIcons firstStepIcon = (ElmerioIcons) boundViews[1];
                            ConstraintLayout firstStepLayout = (ConstraintLayout) boundViews[6];
                            ConstraintLayout secondStepLayout = (ConstraintLayout) boundViews[7];
                            ConstraintLayout thirdStepLayout = (ConstraintLayout) boundViews[9];
                            ConstraintLayout stepsLayout = (ConstraintLayout) boundViews[5];
                            View secondLine = (View) boundViews[12];
                            ElmerioIcons secondStepIcon = (ElmerioIcons) boundViews[3];
                            ElmerioIcons thirdStepIcon = (ElmerioIcons) boundViews[4];
                            ElmerioTextView firstStepText = (ElmerioTextView) boundViews[2];
                            ElmerioTextView secondStepText = (ElmerioTextView) boundViews[8];
                            ElmerioTextView thirdStepText = (ElmerioTextView) boundViews[10];
                            ViewGiftingStepperBinding giftingStepperBinding = new ViewGiftingStepperBinding(null, view,
                                    firstLine, firstStepIcon, stepsLayout, secondLine, secondStepIcon, thirdStepIcon,
                                    firstStepText, secondStepText, thirdStepText);
                            binding = giftingStepperBinding;
                            giftingStepperBinding.dirtyFlags = -1L;
                            // Only the three step icons, the first step text and the index 0 view
                            // are cleared. The other step texts keep their tags.
                            giftingStepperBinding.firstStepIcon.setTag(null);
                            ((ConstraintLayout) boundViews[0]).setTag(null);
                            giftingStepperBinding.secondStepIcon.setTag(null);
                            giftingStepperBinding.thirdStepIcon.setTag(null);
                            giftingStepperBinding.firstStepText.setTag(null);
                            binding.setRootTag(view);
                            giftingStepperBinding.invalidateAll();
                            break;
                        }
                    case 278:
                        {
                            if (!"layout/view_network_state_0".equals(tag)) {
                                String message =
                                        "The tag for view_network_state is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewNetworkStateBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 5, null, ViewNetworkStateBinding.viewsWithIds);
                            ElmerioButtonView actionButton = (ElmerioButtonView) boundViews[4];
                            ShapeableImageView imageView = (ShapeableImageView) boundViews[1];
                            LinearLayout rootLayout = (LinearLayout) boundViews[0];
                            ElmerioTextView messageTextView = (ElmerioTextView) boundViews[3];
                            ElmerioTextView titleTextView = (ElmerioTextView) boundViews[2];
                            ViewNetworkStateBinding networkStateBinding = new ViewNetworkStateBinding(null, view, actionButton,
                                    imageView, rootLayout, messageTextView, titleTextView);
                            // Here binding is assigned only after X returns, and the keyed tag is
                            // set from the local. The result is the same, because nothing reads
                            // binding before the break.
                            networkStateBinding.dirtyFlags = -1L;
                            networkStateBinding.rootLayout.setTag(null);
                            view.setTag(2131362436, networkStateBinding);
                            networkStateBinding.invalidateAll();
                            binding = networkStateBinding;
                            break;
                        }
                    case 279:
                        {
                            if (!"layout/view_notify_me_button_0".equals(tag)) {
                                String message =
                                        "The tag for view_notify_me_button is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewNotifyMeButtonBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 4, null, ViewNotifyMeButtonBinding.viewsWithIds);
                            ElmerioTextWithIconView iconTextView = (ElmerioTextWithIconView) boundViews[2];
                            ElmerioTextView titleTextView = (ElmerioTextView) boundViews[1];
                            View overlayView = (View) boundViews[3];
                            ViewNotifyMeButtonBinding notifyMeBinding = new ViewNotifyMeButtonBinding(null, view, iconTextView,
                                    titleTextView, overlayView);
                            binding = notifyMeBinding;
                            notifyMeBinding.dirtyFlags = -1L;
                            notifyMeBinding.iconTextView.setTag(null);
                            notifyMeBinding.titleTextView.setTag(null);
                            ((ConstraintLayout) boundViews[0]).setTag(null);
                            binding.setRootTag(view);
                            notifyMeBinding.invalidateAll();
                            break;
                        }
                    case 280:
                        {
                            if (!"layout/view_offer_dialog_header_0".equals(tag)) {
                                String message =
                                        "The tag for view_offer_dialog_header is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewOfferDialogHeaderBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 11, null, ViewOfferDialogHeaderBinding.viewsWithIds);
                            ConstraintLayout contentLayout = (ConstraintLayout) boundViews[3];
                            ElmerioTextView noteTextView = (ElmerioTextView) boundViews[10];
                            ElmerioTextView thirdValueTextView = (ElmerioTextView) boundViews[9];
                            ElmerioTextView secondValueTextView = (ElmerioTextView) boundViews[7];
                            ElmerioTextView firstValueTextView = (ElmerioTextView) boundViews[5];
                            ElmerioTextWithIconView headerIconTextView = (ElmerioTextWithIconView) boundViews[1];
                            ElmerioTextView titleTextView = (ElmerioTextView) boundViews[2];
                            ElmerioTextView thirdLabelTextView = (ElmerioTextView) boundViews[8];
                            ElmerioTextView secondLabelTextView = (ElmerioTextView) boundViews[6];
                            ElmerioTextView firstLabelTextView = (ElmerioTextView) boundViews[4];
                            ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
                            ViewOfferDialogHeaderBinding offerHeaderBinding = new ViewOfferDialogHeaderBinding(null, view,
                                    rootLayout);
                            binding = offerHeaderBinding;
                            offerHeaderBinding.dirtyFlags = -1L;
                            offerHeaderBinding.rootLayout.setTag(null);
                            view.setTag(2131362436, binding);
                            offerHeaderBinding.invalidateAll();
                            break;
                        }
                    case 281:
                        {
                            if (!"layout/view_options_0".equals(tag)) {
                                String message =
                                        "The tag for view_options is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            // Z is given a count of 1 and no id table, so only index 0 exists.
                            // Here that index is the RecyclerView, and its own tag is the one
                            // cleared below.
                            RecyclerView recyclerView = (RecyclerView) ViewDataBinding.mapBindings(view, 1, null, null)[0];
                            ViewOptionsBinding optionsBinding = new ViewOptionsBinding(null, view, recyclerView);
                            binding = optionsBinding;
                            optionsBinding.dirtyFlags = -1L;
                            optionsBinding.recyclerView.setTag(null);
                            view.setTag(2131362436, binding);
                            optionsBinding.invalidateAll();
                            break;
                        }
                    case 282:
                        {
                            if (!"layout/view_order_date_0".equals(tag)) {
                                String message =
                                        "The tag for view_order_date is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewOrderDateBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 8, null, ViewOrderDateBinding.viewsWithIds);
                            ElmerioIcons secondIcon = (ElmerioIcons) boundViews[5];
                            ElmerioIcons firstIcon = (ElmerioIcons) boundViews[4];
                            ConstraintLayout headerLayout = (ConstraintLayout) boundViews[1];
                            RecyclerView recyclerView = (RecyclerView) boundViews[7];
                            ElmerioTextView subtitleTextView = (ElmerioTextView) boundViews[3];
                            ElmerioTextView detailsTextView = (ElmerioTextView) boundViews[6];
                            ElmerioTextView titleTextView = (ElmerioTextView) boundViews[2];
                            ViewOrderDateBinding orderDateBinding = new ViewOrderDateBinding(null, view, firstIcon, headerLayout,
                                    recyclerView, subtitleTextView, detailsTextView, titleTextView);
                            binding = orderDateBinding;
                            orderDateBinding.dirtyFlags = -1L;
                            orderDateBinding.headerLayout.setTag(null);
                            ((ConstraintLayout) boundViews[0]).setTag(null);
                            binding.setRootTag(view);
                            orderDateBinding.invalidateAll();
                            break;
                        }
                    case 283:
                        {
                            if (!"layout/view_pager_indicator_0".equals(tag)) {
                                String message =
                                        "The tag for view_pager_indicator is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewPagerIndicatorBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 3, null, ViewPagerIndicatorBinding.viewsWithIds);
                            ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
                            RecyclerView recyclerView = (RecyclerView) boundViews[2];
                            ElmerioTextView titleTextView = (ElmerioTextView) boundViews[1];
                            ViewPagerIndicatorBinding pagerIndicatorBinding = new ViewPagerIndicatorBinding(null, view,
                                    rootLayout, recyclerView, titleTextView);
                            // As in case 278, binding is assigned after X. It must still be
                            // assigned before the break, or the method returns null.
                            pagerIndicatorBinding.dirtyFlags = -1L;
                            pagerIndicatorBinding.rootLayout.setTag(null);
                            pagerIndicatorBinding.titleTextView.setTag(null);
                            view.setTag(2131362436, pagerIndicatorBinding);
                            pagerIndicatorBinding.invalidateAll();
                            binding = pagerIndicatorBinding;
                            break;
                        }
                    case 284:
                        {
                            if (!"layout/view_phone_number_0".equals(tag)) {
                                String message =
                                        "The tag for view_phone_number is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewPhoneNumberBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 7, null, ViewPhoneNumberBinding.viewsWithIds);
                            ElmerioTextView hintTextView = (ElmerioTextView) boundViews[4];
                            ElmerioEditText phoneEditText = (ElmerioEditText) boundViews[1];
                            ElmerioIcons icon = (ElmerioIcons) boundViews[6];
                            ShapeableImageView imageView = (ShapeableImageView) boundViews[5];
                            ElmerioTextView codeTextView = (ElmerioTextView) boundViews[3];
                            ConstraintLayout inputLayout = (ConstraintLayout) boundViews[2];
                            // This constructor starts with view and ends with null. Its middle
                            // arguments follow index order 2, 5, 1, 6, 4, not the order of the
                            // casts above.
                            ViewPhoneNumberBinding phoneNumberBinding = new ViewPhoneNumberBinding(view, inputLayout, imageView,
                                    phoneEditText, icon, hintTextView, null);
                            binding = phoneNumberBinding;
                            phoneNumberBinding.dirtyFlags = -1L;
                            phoneNumberBinding.phoneEditText.setTag(null);
                            phoneNumberBinding.inputLayout.setTag(null);
                            ((ConstraintLayout) boundViews[0]).setTag(null);
                            binding.setRootTag(view);
                            phoneNumberBinding.invalidateAll();
                            break;
                        }
                    case 285:
                        {
                            if (!"layout/view_products_slider_0".equals(tag)) {
                                String message =
                                        "The tag for view_products_slider is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewProductsSliderBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 5, null, ViewProductsSliderBinding.viewsWithIds);
                            Barrier barrier = (Barrier) boundViews[3];
                            RecyclerView recyclerView = (RecyclerView) boundViews[4];
                            ElmerioTextView titleTextView = (ElmerioTextView) boundViews[1];
                            ElmerioTextView actionTextView = (ElmerioTextView) boundViews[2];
                            ViewProductsSliderBinding productsSliderBinding = new ViewProductsSliderBinding(null, view,
                                    recyclerView, titleTextView, actionTextView);
                            binding = productsSliderBinding;
                            productsSliderBinding.dirtyFlags = -1L;
                            ((ConstraintLayout) boundViews[0]).setTag(null);
                            binding.setRootTag(view);
                            productsSliderBinding.invalidateAll();
                            break;
                        }
                    case 286:
                        {
                            if (!"layout/view_quantity_item_0".equals(tag)) {
                                String message =
                                        "The tag for view_quantity_item is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewQuantityItemBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 4, null, ViewQuantityItemBinding.viewsWithIds);
                            AppCompatImageView decreaseImageView = (AppCompatImageView) boundViews[1];
                            AppCompatImageView increaseImageView = (AppCompatImageView) boundViews[3];
                            ElmerioCounterEditText counterEditText = (ElmerioCounterEditText) boundViews[2];
                            ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
                            ViewQuantityItemBinding quantityItemBinding = new ViewQuantityItemBinding(null, view,
                                    decreaseImageView, increaseImageView, counterEditText, rootLayout);
                            binding = quantityItemBinding;
                            quantityItemBinding.dirtyFlags = -1L;
                            quantityItemBinding.rootLayout.setTag(null);
                            view.setTag(2131362436, binding);
                            quantityItemBinding.invalidateAll();
                            break;
                        }
                    case 287:
                        if (!"layout/view_receiver_information_0".equals(tag)) {
                            String message =
                                    "The tag for view_receiver_information is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        binding = new ViewReceiverInformationBinding(view);
                        break;
                    case 288:
                        {
                            if (!"layout/view_recycler_with_indicator_0".equals(tag)) {
                                String message =
                                        "The tag for view_recycler_with_indicator is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewRecyclerWithIndicatorBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 3, null, ViewRecyclerWithIndicatorBinding.viewsWithIds);
                            PagerIndicator pagerIndicator = (PagerIndicator) boundViews[2];
                            RecyclerView recyclerView = (RecyclerView) boundViews[1];
                            ViewRecyclerWithIndicatorBinding recyclerIndicatorBinding = new ViewRecyclerWithIndicatorBinding(
                                    null, view, pagerIndicator, recyclerView);
                            binding = recyclerIndicatorBinding;
                            recyclerIndicatorBinding.dirtyFlags = -1L;
                            ((ConstraintLayout) boundViews[0]).setTag(null);
                            binding.setRootTag(view);
                            recyclerIndicatorBinding.invalidateAll();
                            break;
                        }
                    case 289:
                        {
                            if (!"layout/view_recycler_with_section_0".equals(tag)) {
                                String message =
                                        "The tag for view_recycler_with_section is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewRecyclerWithSectionBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 5, null, ViewRecyclerWithSectionBinding.viewsWithIds);
                            Barrier barrier = (Barrier) boundViews[3];
                            RecyclerView recyclerView = (RecyclerView) boundViews[4];
                            ElmerioAutoTextSizeView titleTextView = (ElmerioAutoTextSizeView) boundViews[1];
                            ElmerioTextView actionTextView = (ElmerioTextView) boundViews[2];
                            ViewRecyclerWithSectionBinding recyclerSectionBinding = new ViewRecyclerWithSectionBinding(null,
                                    view, recyclerView, titleTextView, actionTextView);
                            binding = recyclerSectionBinding;
                            recyclerSectionBinding.dirtyFlags = -1L;
                            ((ConstraintLayout) boundViews[0]).setTag(null);
                            binding.setRootTag(view);
                            recyclerSectionBinding.invalidateAll();
                            break;
                        }
                    case 290:
                        if (!"layout/view_restaurant_total_0".equals(tag)) {
                            String message =
                                    "The tag for view_restaurant_total is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        binding = new ViewRestaurantTotalBinding(view);
                        break;
                    case 291:
                        {
                            if (!"layout/view_sorting_0".equals(tag)) {
                                String message =
                                        "The tag for view_sorting is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewSortingBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 5, null, ViewSortingBinding.viewsWithIds);
                            ConstraintLayout contentLayout = (ConstraintLayout) boundViews[1];
                            TabView tabView = (TabView) boundViews[4];
                            ElmerioIcons icon = (ElmerioIcons) boundViews[3];
                            ElmerioTextView titleTextView = (ElmerioTextView) boundViews[2];
                            // This constructor takes only view, 0 and null, unlike the others in
                            // this method.
                            ViewSortingBinding sortingBinding = new ViewSortingBinding(view, 0, null);
                            binding = sortingBinding;
                            sortingBinding.dirtyFlags = -1L;
                            ((ConstraintLayout) boundViews[0]).setTag(null);
                            binding.setRootTag(view);
                            sortingBinding.invalidateAll();
                            break;
                        }
                    case 292:
                        {
                            if (!"layout/view_special_offer_header_0".equals(tag)) {
                                String message =
                                        "The tag for view_special_offer_header is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewSpecialOfferHeaderBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 16, null, ViewSpecialOfferHeaderBinding.viewsWithIds);
                            ConstraintLayout valuesLayout = (ConstraintLayout) boundViews[8];
                            LinearLayoutCompat headerLayout = (LinearLayoutCompat) boundViews[1];
                            OfferCornerLabelView cornerLabelView = (OfferCornerLabelView) boundViews[4];
                            ElmerioTextView noteTextView = (ElmerioTextView) boundViews[15];
                            ElmerioTextView thirdValueTextView = (ElmerioTextView) boundViews[14];
                            ElmerioTextView secondValueTextView = (ElmerioTextView) boundViews[12];
                            ElmerioTextView firstValueTextView = (ElmerioTextView) boundViews[10];
                            ElmerioTextWithIconView iconTextView = (ElmerioTextWithIconView) boundViews[6];
                            ElmerioTextView descriptionTextView = (ElmerioTextView) boundViews[7];
                            ElmerioTextView thirdLabelTextView = (ElmerioTextView) boundViews[13];
                            ElmerioTextView secondLabelTextView = (ElmerioTextView) boundViews[11];
                            ElmerioTextView subtitleTextView = (ElmerioTextView) boundViews[3];
                            ElmerioTextView titleTextView = (ElmerioTextView) boundViews[2];
                            ElmerioTextView firstLabelTextView = (ElmerioTextView) boundViews[9];
                            ConstraintLayout detailsLayout = (ConstraintLayout) boundViews[5];
                            // As in case 291, the constructor takes only view, 0 and null.
                            ViewSpecialOfferHeaderBinding specialOfferBinding = new ViewSpecialOfferHeaderBinding(view, 0, null);
                            binding = specialOfferBinding;
                            specialOfferBinding.dirtyFlags = -1L;
                            ((ConstraintLayout) boundViews[0]).setTag(null);
                            binding.setRootTag(view);
                            specialOfferBinding.invalidateAll();
                            break;
                        }
                    case 293:
                        {
                            if (!"layout/view_square_photos_0".equals(tag)) {
                                String message =
                                        "The tag for view_square_photos is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewSquarePhotosBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 3, null, ViewSquarePhotosBinding.viewsWithIds);
                            RecyclerView recyclerView = (RecyclerView) boundViews[2];
                            ElmerioTextView titleTextView = (ElmerioTextView) boundViews[1];
                            ViewSquarePhotosBinding squarePhotosBinding = new ViewSquarePhotosBinding(null, view, recyclerView,
                                    titleTextView);
                            binding = squarePhotosBinding;
                            squarePhotosBinding.dirtyFlags = -1L;
                            ((ConstraintLayout) boundViews[0]).setTag(null);
                            binding.setRootTag(view);
                            squarePhotosBinding.invalidateAll();
                            break;
                        }
                    case 294:
                        {
                            if (!"layout/view_stepper_0".equals(tag)) {
                                String message =
                                        "The tag for view_stepper is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewStepperBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 9, null, ViewStepperBinding.viewsWithIds);
                            View firstLine = (View) boundViews[7];
                            ElmerioIcons firstStepIcon = (ElmerioIcons) boundViews[1];
                            ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
                            View secondLine = (View) boundViews[8];
                            ElmerioIcons secondStepIcon = (ElmerioIcons) boundViews[3];
                            ElmerioIcons thirdStepIcon = (ElmerioIcons) boundViews[5];
                            ElmerioTextView firstStepText = (ElmerioTextView) boundViews[2];
                            ElmerioTextView secondStepText = (ElmerioTextView) boundViews[4];
                            ElmerioTextView thirdStepText = (ElmerioTextView) boundViews[6];
                            ViewStepperBinding stepperBinding = new ViewStepperBinding(null, view, firstLine, firstStepIcon,
                                    rootLayout, secondLine, secondStepIcon, thirdStepIcon, firstStepText, secondStepText,
                                    thirdStepText);
                            binding = stepperBinding;
                            stepperBinding.dirtyFlags = -1L;
                            // Plain tags are cleared on all seven step views and the root, more
                            // views than in case 277.
                            stepperBinding.firstStepIcon.setTag(null);
                            stepperBinding.rootLayout.setTag(null);
                            stepperBinding.secondStepIcon.setTag(null);
                            stepperBinding.thirdStepIcon.setTag(null);
                            stepperBinding.firstStepText.setTag(null);
                            stepperBinding.secondStepText.setTag(null);
                            stepperBinding.thirdStepText.setTag(null);
                            // The binding is stored with the keyed setTag after the tags are
                            // cleared and before X runs.
                            view.setTag(2131362436, binding);
                            stepperBinding.invalidateAll();
                            break;
                        }
                    case 295:
                        {
                            if (!"layout/view_testimonials_0".equals(tag)) {
                                String message =
                                        "The tag for view_testimonials is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewTestimonialsBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 3, null, ViewTestimonialsBinding.viewsWithIds);
                            RecyclerView recyclerView = (RecyclerView) boundViews[2];
                            ElmerioTextView titleTextView = (ElmerioTextView) boundViews[1];
                            ViewTestimonialsBinding testimonialsBinding = new ViewTestimonialsBinding(null, view, recyclerView,
                                    titleTextView);
                            binding = testimonialsBinding;
                            testimonialsBinding.dirtyFlags = -1L;
                            ((ConstraintLayout) boundViews[0]).setTag(null);
                            binding.setRootTag(view);
                            testimonialsBinding.invalidateAll();
                            break;
                        }
                    case 296:
                        {
                            if (!"layout/view_time_input_0".equals(tag)) {
                                String message =
                                        "The tag for view_time_input is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewTimeInputBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.mapBindings(view, 5, null, ViewTimeInputBinding.viewsWithIds);
                            ElmerioIcons icon = (ElmerioIcons) boundViews[3];
                            ConstraintLayout inputLayout = (ConstraintLayout) boundViews[2];
                            TimeView timeView = (TimeView) boundViews[4];
                            ElmerioTextView titleTextView = (ElmerioTextView) boundViews[1];
                            ViewTimeInputBinding timeInputBinding = new ViewTimeInputBinding(null, view, inputLayout, timeView,
                                    titleTextView);
                            binding = timeInputBinding;
                            timeInputBinding.dirtyFlags = -1L;
                            ((ConstraintLayout) boundViews[0]).setTag(null);
                            binding.setRootTag(view);
                            timeInputBinding.invalidateAll();
                            break;
                        }
                    case 297:
                        if (!"layout/view_weight_and_size_table_0".equals(tag)) {
                            String message =
                                    "The tag for view_weight_and_size_table is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        binding = new ViewWeightAndSizeTableBinding(view);
                        break;
                    // Ids 298 to 300 land here with binding still null.
      default:
        break;
    }
                // Every case assigns binding before its break. A case that skipped the assignment
                // would return null, the same as an unknown layout.
    return binding;
  }

    /**
     * Returns the binding built over view for layoutId, or null when layoutIds has no positive
     * value for the id or no case handles it. Throws RuntimeException when view has no plain tag.
     * Throws IllegalArgumentException when the tag is present but is not the exact string expected
     * for that layout.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key with no entry. An unknown layoutId therefore
        // skips the whole block and returns null at the end, without throwing and without reading
        // the tag.
        int localizedLayoutId = layoutIds.get(layoutId);
        ViewDataBinding binding = null;
        if (localizedLayoutId > 0) {
            // The null check runs once for every group, so the group methods and the cases below
            // always receive a non-null tag. Only the plain tag is read here. The keyed setTag
            // calls further down use a separate slot and never change this value.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            return createBinding(view, localizedLayoutId, tag);
        }
        // Reached when layoutIds has no positive value for the id or the group is above 5. A view
        // without a tag is not rejected in that case.
        return null;
    }

    /**
     * Returns null for an empty array and whenever the tag check passes. No binding is built from
     * an array of views here.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns before the tag check, so a mapped layout with no views does not
        // throw.
        if (views.length == 0) {
            return null;
        }
        // Only views[0] is checked, and the other elements' tags are never read. For an unmapped
        // layoutId no tag is read at all.
        if (layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Returns the id stored for tag, or 0 when tag is null or has no entry. 0 is the same value
     * layoutIds.get gives for an absent id, so both read as not mapped.
     */
    @Override
    public final int getLayoutId(String tag) {
        int defaultId = 0;
        // Returning early means the map is never queried with a null key.
        if (tag == null) {
            return 0;
        }
        // A missing key gives null, which becomes defaultId (0).
        Integer layoutId = layoutids.LayoutIdKeys.keys.get(tag);
        return layoutId != null ? layoutId.intValue() : defaultId;
    }

  @Override
  public final List collectDependencies() {
    // Capacity 1 fits the single mapper added below. A new list is built on every call, so changes
    // to one result do not reach the next.
    ArrayList<DataBinderMapper> result = new ArrayList<>(1);
    // Fully qualified because this class has the same simple name, DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}

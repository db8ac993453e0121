package com.elmerio;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar;
import com.chaos.view.PinView;
import com.google.android.material.imageview.ShapeableImageView;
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
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.arrangeSort.ArrangeSortView;
import com.elmerio.views.tapView.TabView;
import com.elmerio.views.timeInputView.DateView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import i2.a_2;
import i2.f_2;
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

public class DataBinderMapperImpl extends a_2 {

  // Builds the binding for the given layout after checking that the root view carries
  // that layout's tag; unknown layouts give null.
  public static f_2 createBinding(View view, int layoutId, Object tag) {
    // Only ids 101 to 150 are handled. Each case checks the tag before it touches the view, so a
    // view inflated from a different layout never reaches a binding constructor.
    switch(layoutId) {
      case 101: {
        // equals is called on the literal, so a null tag fails the check and throws
        // IllegalArgumentException rather than NullPointerException. Only the exact string with
        // the _0 suffix passes; a tag with any other suffix also throws.
        if (!"layout/fragment_app_preview_qr_code_0".equals(tag)) {
          String message = "The tag for fragment_app_preview_qr_code is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // Layouts handled like this one pass only the root view to the binding's own constructor.
        // No flags are set and no tags are cleared in this method for them.
        return new AppPreviewQrCodeBinding(view);
      }
      case 102: {
        if (!"layout/fragment_blog_article_0".equals(tag)) {
          String message = "The tag for fragment_blog_article is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new BlogArticleBinding(view);
      }
      case 103: {
        if (!"layout/fragment_blogs_0".equals(tag)) {
          String message = "The tag for fragment_blogs is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new BlogsBinding(view);
      }
      case 104: {
        if (!"layout/fragment_blogs_by_tag_0".equals(tag)) {
          String message = "The tag for fragment_blogs_by_tag is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new TeldeToBinding(view);
      }
      case 105: {
        if (!"layout/fragment_branches_0".equals(tag)) {
          String message = "The tag for fragment_branches is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new BranchesBinding2(view);
      }
      case 106: {
        if (!"layout/fragment_brand_details_0".equals(tag)) {
          String message = "The tag for fragment_brand_details is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new BrandDetailsBinding2(view);
      }
      case 107: {
        if (!"layout/fragment_brands_0".equals(tag)) {
          String message = "The tag for fragment_brands is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = BrandsBinding2.viewsWithIds;
        // The count 8 is one more than the highest index read, 7. Each entry is cast to the type
        // the layout places at that position, and a mismatch throws ClassCastException before the
        // binding is built.
        Object[] bindings = f_2.Z(view, 8, null, BrandsBinding2.viewsWithIds);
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
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 108: {
        if (!"layout/fragment_cart_0".equals(tag)) {
          String message = "The tag for fragment_cart is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CartBinding(view);
      }
      case 109: {
        if (!"layout/fragment_categories_0".equals(tag)) {
          String message = "The tag for fragment_categories is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // No id table is passed and only position 0 is read, cast to the binding's single view. A
        // count of 1 is enough for that one entry.
        FrameLayout rootLayout = (FrameLayout) f_2.Z(view, 1, null, null)[0];
        CategoriesBinding binding = new CategoriesBinding(null, view, rootLayout);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 110: {
        if (!"layout/fragment_custom_design_categories_0".equals(tag)) {
          String message = "The tag for fragment_custom_design_categories is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = CustomDesignCategoriesBinding.viewsWithIds;
        // The count of 10 covers indices 0 to 9, and the list at 9 is the highest position read.
        Object[] bindings = f_2.Z(view, 10, null, CustomDesignCategoriesBinding.viewsWithIds);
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
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 111: {
        if (!"layout/fragment_default_categories_0".equals(tag)) {
          String message = "The tag for fragment_default_categories is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new DefaultCategoriesBinding(view);
      }
      case 112: {
        if (!"layout/fragment_home_page_0".equals(tag)) {
          String message = "The tag for fragment_home_page is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new HomePageBinding(view);
      }
      case 113: {
        if (!"layout/fragment_host_branches_0".equals(tag)) {
          String message = "The tag for fragment_host_branches is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new HostBranchesBinding(view);
      }
      case 114: {
        if (!"layout/fragment_host_edit_profile_0".equals(tag)) {
          String message = "The tag for fragment_host_edit_profile is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // The tag checked here and the binding type built come from this case alone. Changing one
        // without the other throws for every inflation of this layout.
        return new IconFragmentBinding(view);
      }
      case 115: {
        if (!"layout/fragment_host_login_0".equals(tag)) {
          String message = "The tag for fragment_host_login is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = HostLoginBinding.viewsWithIds;
        // The count of 4 covers indices 0 to 3. Position 0 is read only to clear its tag and is
        // not passed to the constructor.
        Object[] bindings = f_2.Z(view, 4, null, HostLoginBinding.viewsWithIds);
        ElmerioIcons icons = (ElmerioIcons) bindings[2];
        FragmentContainerView containerView = (FragmentContainerView) bindings[3];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        HostLoginBinding binding = new HostLoginBinding(null, view, icons, containerView);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 116: {
        if (!"layout/fragment_host_menu_0".equals(tag)) {
          String message = "The tag for fragment_host_menu is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new HostMenuBinding(view);
      }
      case 117: {
        if (!"layout/fragment_host_restaurant_0".equals(tag)) {
          String message = "The tag for fragment_host_restaurant is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = HostRestaurantBinding2.viewsWithIds;
        // The count of 2 covers positions 0 and 1, but only position 0 becomes a field of the
        // binding.
        Object[] bindings = f_2.Z(view, 2, null, HostRestaurantBinding2.viewsWithIds);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        FragmentContainerView containerView = (FragmentContainerView) bindings[1];
        HostRestaurantBinding2 binding = new HostRestaurantBinding2(null, view, rootLayout);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 118: {
        if (!"layout/fragment_host_store_0".equals(tag)) {
          String message = "The tag for fragment_host_store is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new RalbeZaBinding(view);
      }
      case 119: {
        if (!"layout/fragment_intro_0".equals(tag)) {
          String message = "The tag for fragment_intro is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new IntroBinding(view);
      }
      case 120: {
        if (!"layout/fragment_login_0".equals(tag)) {
          String message = "The tag for fragment_login is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new LoginBinding(view);
      }
      case 121: {
        if (!"layout/fragment_login_social_0".equals(tag)) {
          String message = "The tag for fragment_login_social is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // Only position 0 is read, with no id table, and it becomes the binding's only view field.
        ElmerioWebView webView = (ElmerioWebView) f_2.Z(view, 1, null, null)[0];
        LoginSocialBinding binding = new LoginSocialBinding(null, view, webView);
        binding.dirtyFlags = -1L;
        binding.webView.setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 122: {
        if (!"layout/fragment_loyalty_prize_details_0".equals(tag)) {
          String message = "The tag for fragment_loyalty_prize_details is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new LoyaltyPrizeDetailsBinding(view);
      }
      case 123: {
        if (!"layout/fragment_loyalty_program_0".equals(tag)) {
          String message = "The tag for fragment_loyalty_program is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = LoyaltyProgramBinding2.viewsWithIds;
        // The count of 17 covers indices 0 to 16, and the list at 16 is the highest position read.
        Object[] bindings = f_2.Z(view, 17, null, LoyaltyProgramBinding2.viewsWithIds);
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
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 124: {
        if (!"layout/fragment_map_0".equals(tag)) {
          String message = "The tag for fragment_map is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new MapBinding(view);
      }
      case 125: {
        if (!"layout/fragment_menu_0".equals(tag)) {
          String message = "The tag for fragment_menu is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new MenuBinding(view);
      }
      case 126: {
        if (!"layout/fragment_menu_search_0".equals(tag)) {
          String message = "The tag for fragment_menu_search is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = MenuSearchBinding.viewsWithIds;
        // The count of 7 covers indices 0 to 6, and the list at 6 is the highest position read.
        Object[] bindings = f_2.Z(view, 7, null, MenuSearchBinding.viewsWithIds);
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
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 127: {
        if (!"layout/fragment_notifications_0".equals(tag)) {
          String message = "The tag for fragment_notifications is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new NotificationsBinding(view);
      }
      case 128: {
        if (!"layout/fragment_order_details_0".equals(tag)) {
          String message = "The tag for fragment_order_details is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = OrderDetailsBinding.viewsWithIds;
        // The count of 58 covers indices 0 to 57. Positions 1 to 57 are all passed to the
        // constructor, while position 0 is used only to have its tag cleared.
        Object[] bindings = f_2.Z(view, 58, null, OrderDetailsBinding.viewsWithIds);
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
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 129: {
        if (!"layout/fragment_order_invoice_web_view_0".equals(tag)) {
          String message = "The tag for fragment_order_invoice_web_view is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // As with the other single-view layouts, a count of 1 and no id table yield one entry,
        // read at position 0.
        ElmerioWebView webView = (ElmerioWebView) f_2.Z(view, 1, null, null)[0];
        InvoiceBinding binding = new InvoiceBinding(null, view, webView);
        binding.dirtyFlags = -1L;
        binding.webView.setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 130: {
        if (!"layout/fragment_orders_0".equals(tag)) {
          String message = "The tag for fragment_orders is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = OrdersBinding.viewsWithIds;
        // The count of 6 covers indices 0 to 5. Position 0 is not a constructor argument.
        Object[] bindings = f_2.Z(view, 6, null, OrdersBinding.viewsWithIds);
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
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 131: {
        if (!"layout/fragment_page_info_0".equals(tag)) {
          String message = "The tag for fragment_page_info is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new PageInfoBinding(view);
      }
      case 132: {
        if (!"layout/fragment_product_details_0".equals(tag)) {
          String message = "The tag for fragment_product_details is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // Only the root view is passed, and the binding's constructor does the rest of its setup.
        return new ProductDetailsBinding3(view);
      }
      case 133: {
        if (!"layout/fragment_product_tags_sheet_0".equals(tag)) {
          String message = "The tag for fragment_product_tags_sheet is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = ProductTagsSheetBinding.viewsWithIds;
        // The count of 5 covers indices 0 to 4, and the plain view at 4 is the highest position
        // read.
        Object[] bindings = f_2.Z(view, 5, null, ProductTagsSheetBinding.viewsWithIds);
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
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 134: {
        if (!"layout/fragment_products_category_0".equals(tag)) {
          String message = "The tag for fragment_products_category is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = ProductsCategoryBinding.viewsWithIds;
        // The count of 9 covers indices 0 to 8, and the sort view at 8 is the highest position
        // read.
        Object[] bindings = f_2.Z(view, 9, null, ProductsCategoryBinding.viewsWithIds);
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
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 135: {
        if (!"layout/fragment_products_list_restaurant_0".equals(tag)) {
          String message = "The tag for fragment_products_list_restaurant is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = ProductsListRestaurantBinding.viewsWithIds;
        // With a count of 2, position 0 is the swipe layout and position 1 the list, and both are
        // passed to the constructor.
        Object[] bindings = f_2.Z(view, 2, null, ProductsListRestaurantBinding.viewsWithIds);
        RecyclerView recyclerView = (RecyclerView) bindings[1];
        ElmerioSwipeToRefreshLayout swipeLayout = (ElmerioSwipeToRefreshLayout) bindings[0];
        ProductsListRestaurantBinding binding = new ProductsListRestaurantBinding(null, view, recyclerView,
            swipeLayout);
        binding.dirtyFlags = -1L;
        binding.swipeLayout.setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 136: {
        if (!"layout/fragment_profile_0".equals(tag)) {
          String message = "The tag for fragment_profile is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = ProfileBinding.viewsWithIds;
        // The count of 34 covers indices 0 to 33, and the switch at 33 is the highest position
        // read.
        Object[] bindings = f_2.Z(view, 34, null, ProfileBinding.viewsWithIds);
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
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 137: {
        if (!"layout/fragment_qr_code_0".equals(tag)) {
          String message = "The tag for fragment_qr_code is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new QrCodeBinding(view);
      }
      case 138: {
        if (!"layout/fragment_rating_0".equals(tag)) {
          String message = "The tag for fragment_rating is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = RatingBinding.viewsWithIds;
        // The count of 4 covers indices 0 to 3, and position 0 is passed to the constructor as the
        // last argument.
        Object[] bindings = f_2.Z(view, 4, null, RatingBinding.viewsWithIds);
        NewEmptyStateView emptyStateView = (NewEmptyStateView) bindings[1];
        RecyclerView recyclerView = (RecyclerView) bindings[3];
        ElmerioSwipeToRefreshLayout swipeLayout = (ElmerioSwipeToRefreshLayout) bindings[2];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        RatingBinding binding = new RatingBinding(null, view, emptyStateView, recyclerView, swipeLayout, rootLayout);
        binding.dirtyFlags = -1L;
        binding.emptyStateView.setTag(null);
        binding.rootLayout.setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 139: {
        if (!"layout/fragment_rating_details_0".equals(tag)) {
          String message = "The tag for fragment_rating_details is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object includes = RatingDetailsBinding2.includes;
        // This layout passes an includes table as well as the id table, so positions 7 to 10 hold
        // included bindings rather than views. They are cast to ReviewSectionBinding and
        // BaseOrderRatingBinding. With a count of 21, indices run from 0 to 20, and 20 is the
        // highest one read.
        Object[] bindings = f_2.Z(view, 21, RatingDetailsBinding2.includes, RatingDetailsBinding2.viewsWithIds);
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
        f_2 includedReview10 = binding.reviewSection10;
        // Each included binding is null-checked before its field is set, so an absent include is
        // skipped instead of throwing. The two review sections and the two order ratings are
        // handled the same way.
        if (includedReview10 != null) {
          includedReview10.p = binding;
        }
        f_2 includedRating8 = binding.orderRating8;
        if (includedRating8 != null) {
          includedRating8.p = binding;
        }
        f_2 includedReview9 = binding.reviewSection9;
        if (includedReview9 != null) {
          includedReview9.p = binding;
        }
        f_2 includedRating7 = binding.orderRating7;
        if (includedRating7 != null) {
          includedRating7.p = binding;
        }
        binding.emptyStateView.setTag(null);
        binding.rootLayout.setTag(null);
        binding.motionLayout1.setTag(null);
        binding.motionLayout2.setTag(null);
        binding.textWithIcon6.setTag(null);
        binding.textWithIcon5.setTag(null);
        binding.textWithIcon4.setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 140: {
        if (!"layout/fragment_register_new_user_0".equals(tag)) {
          String message = "The tag for fragment_register_new_user is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = RegisterNewUserBinding.viewsWithIds;
        // The count of 10 covers indices 0 to 9, and the phone number view at 9 is the highest
        // position read.
        Object[] bindings = f_2.Z(view, 10, null, RegisterNewUserBinding.viewsWithIds);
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
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 141: {
        if (!"layout/fragment_registration_web_view_0".equals(tag)) {
          String message = "The tag for fragment_registration_web_view is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // Only position 0 is read, with no id table, and it is cast to the web view the binding
        // holds.
        ElmerioWebView webView = (ElmerioWebView) f_2.Z(view, 1, null, null)[0];
        RegistrationWebViewBinding binding = new RegistrationWebViewBinding(null, view, webView);
        binding.dirtyFlags = -1L;
        binding.webView.setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 142: {
        if (!"layout/fragment_search_0".equals(tag)) {
          String message = "The tag for fragment_search is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object includes = FilterSearchBinding.includes;
        // Because an includes table is passed, positions 4 and 5 hold EmptySearchStateBinding
        // objects rather than views. The count of 19 covers indices 0 to 18, and 18 is the highest
        // one read.
        Object[] bindings = f_2.Z(view, 19, FilterSearchBinding.includes, FilterSearchBinding.viewsWithIds);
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
        f_2 includedState5 = binding.emptySearchState5;
        // As with the other includes, a null entry is skipped, so one missing empty-state include
        // does not stop the other from being linked.
        if (includedState5 != null) {
          includedState5.p = binding;
        }
        f_2 includedState4 = binding.emptySearchState4;
        if (includedState4 != null) {
          includedState4.p = binding;
        }
        binding.lottieView.setTag(null);
        binding.rootLayout.setTag(null);
        binding.constraintLayout2.setTag(null);
        binding.constraintLayout1.setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 143: {
        if (!"layout/fragment_select_prize_0".equals(tag)) {
          String message = "The tag for fragment_select_prize is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // A count of 1 with no id table yields the single entry at position 0, cast to the list.
        RecyclerView recyclerView = (RecyclerView) f_2.Z(view, 1, null, null)[0];
        SelectPrizeBinding binding = new SelectPrizeBinding(null, view, recyclerView);
        binding.dirtyFlags = -1L;
        binding.recyclerView.setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 144: {
        if (!"layout/fragment_settings_0".equals(tag)) {
          String message = "The tag for fragment_settings is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = SettingsBinding.viewsWithIds;
        // The count of 3 covers indices 0 to 2, and all three become constructor arguments.
        Object[] bindings = f_2.Z(view, 3, null, SettingsBinding.viewsWithIds);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        RecyclerView recyclerView = (RecyclerView) bindings[2];
        ElmerioSwipeToRefreshLayout swipeLayout = (ElmerioSwipeToRefreshLayout) bindings[1];
        SettingsBinding binding = new SettingsBinding(null, view, rootLayout, recyclerView, swipeLayout);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 145: {
        if (!"layout/fragment_splash_0".equals(tag)) {
          String message = "The tag for fragment_splash is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object includes = SplashBinding.includes;
        // With the includes table, position 1 holds the SplashContentBinding and position 2 the
        // SplashHeaderBinding. Swapping the two casts would throw ClassCastException.
        Object[] bindings = f_2.Z(view, 5, SplashBinding.includes, SplashBinding.viewsWithIds);
        SplashHeaderBinding splashHeader = (SplashHeaderBinding) bindings[2];
        SplashContentBinding splashContent = (SplashContentBinding) bindings[1];
        AppCompatImageView imageView = (AppCompatImageView) bindings[3];
        LottieAnimationView lottieView = (LottieAnimationView) bindings[4];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        SplashBinding binding = new SplashBinding(null, view, splashHeader, splashContent, imageView, lottieView,
            rootLayout);
        binding.dirtyFlags = -1L;
        // link each included binding back to this one
        f_2 includedHeader = binding.splashHeader;
        // Header and content are each null-checked on their own, so either one can be absent
        // without affecting the other.
        if (includedHeader != null) {
          includedHeader.p = binding;
        }
        f_2 includedContent = binding.splashContent;
        if (includedContent != null) {
          includedContent.p = binding;
        }
        binding.rootLayout.setTag(null);
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 146: {
        if (!"layout/fragment_update_user_info_0".equals(tag)) {
          String message = "The tag for fragment_update_user_info is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = UpdateUserInfoBinding.viewsWithIds;
        // The count of 9 covers indices 0 to 8, and the barrier at 8 is the highest position read.
        Object[] bindings = f_2.Z(view, 9, null, UpdateUserInfoBinding.viewsWithIds);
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
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 147: {
        if (!"layout/fragment_verification_0".equals(tag)) {
          String message = "The tag for fragment_verification is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = VerificationBinding.viewsWithIds;
        Object[] bindings = f_2.Z(view, 8, null, VerificationBinding.viewsWithIds);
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
        binding.c0(view);
        binding.X();
        return binding;
      }
      case 148: {
        if (!"layout/fragment_wallet_0".equals(tag)) {
          String message = "The tag for fragment_wallet is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new WalletBinding(view);
      }
      case 149: {
        if (!"layout/fragment_wallet_details_0".equals(tag)) {
          String message = "The tag for fragment_wallet_details is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new WalletDetailsBinding(view);
      }
      case 150: {
        if (!"layout/fragment_wish_list_0".equals(tag)) {
          String message = "The tag for fragment_wish_list is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = WishListBinding.viewsWithIds;
        // The count of 5 covers indices 0 to 4, and all positions except the constructor order
        // match their indices.
        Object[] bindings = f_2.Z(view, 5, null, WishListBinding.viewsWithIds);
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
        binding.c0(view);
        binding.X();
        return binding;
      }
      default:
        // An id outside 101 to 150 returns null without the tag being checked, so callers must
        // handle a null binding.
        return null;
    }
  }
}

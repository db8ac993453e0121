package com.elmerio;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.p_2;
import com.like.LikeButton;
import com.elmerio.features.ralbeZaFragment.views.AppAdsView;
import com.elmerio.features.ralbeZaFragment.views.CategoriesAndSearchView;
import com.elmerio.features.ralbeZaFragment.views.CategoriesHomePageView;
import com.elmerio.features.store.productOptions.sections.DateTimeInputContainer;
import com.elmerio.features.store.search.views.CustomSearchView;
import com.elmerio.views.QuantityItemView;
import com.elmerio.views.offerComponents.OfferCornerLabelView;
import com.elmerio.views.pagerIndicator.PagerIndicator;
import com.elmerio.views.tapView.TabView;
import com.elmerio.views.timeInputView.DateView;
import com.elmerio.views.timeInputView.TimeView;
import com.elmerio.views.widgets.ElmerioAutoTextSizeView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioCounterEditText;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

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
import databinding.DataBinderMapper;
import databinding.ViewDataBinding;

/**
 * Maps layout ids to binding objects. Ids 1 to 250 are handed to one method per group, and ids 251
 * to 297 are handled in b itself. Each case checks the view's plain tag against the exact layout
 * string before building anything.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Initial capacity 297 matches the highest id b switches on. SparseIntArray grows if more
     * entries are put. A key with no entry reads as 0, which b treats as not mapped.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(297);

    /**
     * Returns the binding built over view for layoutId, or null when layoutIds has no positive
     * value for the id or no case handles it. Throws RuntimeException when view has no plain tag.
     * Throws IllegalArgumentException when the tag is present but is not the exact string expected
     * for that layout.
     */
    @Override
    public final ViewDataBinding b(View view, int layoutId) {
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
            // Layout ids are handled in groups of 50, one method per group.
            int group = (localizedLayoutId - 1) / 50;
            // Group methods receive the checked non-null tag and return directly. The local
            // binding is used only by group 5.
            if (group == 0) {
                return bindLayouts1To50(view, localizedLayoutId, tag);
            }
            if (group == 1) {
                return bindLayouts51To100(view, localizedLayoutId, tag);
            }
            if (group == 2) {
                return bindLayouts101To150(view, localizedLayoutId, tag);
            }
            if (group == 3) {
                return bindLayouts151To200(view, localizedLayoutId, tag);
            }
            if (group == 4) {
                return bindLayouts201To250(view, localizedLayoutId, tag);
            }
            // Group 5 spans ids 251 to 300, but cases exist only for 251 to 297. Ids 298 to 300
            // reach default and return null. Ids of 301 or more give group 6 or higher, match no
            // branch and return null at the end.
            if (group == 5) {
                switch (localizedLayoutId) {
                    case 251:
                        // The tag must equal the literal exactly, including the "layout/" prefix
                        // and the "_0" suffix. A tag that is not a String never equals it and
                        // fails the same way.
                        if (!"layout/sheet_fragment_wallet_gift_card_0".equals(tag)) {
                            String message = "The tag for sheet_fragment_wallet_gift_card is invalid. Received: " + tag;
                            // A tag that is present but different raises IllegalArgumentException,
                            // while a missing tag raised RuntimeException above. Callers that
                            // catch one type will not catch the other.
                            throw new IllegalArgumentException(message);
                        }
                        binding = new SheetFragmentWalletGiftCardBinding(view);
                        break;
                    case 252:
                        if (!"layout/sheet_fragment_write_note_0".equals(tag)) {
                            String message = "The tag for sheet_fragment_write_note is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        binding = new SheetFragmentWriteNoteBinding(view);
                        break;
                    case 253:
                        {
                            if (!"layout/toolbar_product_details_0".equals(tag)) {
                                String message = "The tag for toolbar_product_details is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ToolbarProductDetailsBinding.viewsWithIds;
                            // Z receives the count 16, and the casts below read indices 0 to 15.
                            // Every index read must stay below the count passed. Each cast throws
                            // ClassCastException if the object at that index has another type, so
                            // each index/type pair has to match the layout.
                            Object[] boundViews = ViewDataBinding.Z(view, 16, null, ToolbarProductDetailsBinding.viewsWithIds);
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
                            toolbarBinding.X();
                            break;
                        }
                    case 254:
                        if (!"layout/view_app_preview_0".equals(tag)) {
                            String message = "The tag for view_app_preview is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        binding = new ViewAppPreviewBinding(view);
                        break;
                    case 255:
                        if (!"layout/view_blogs_0".equals(tag)) {
                            String message = "The tag for view_blogs is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        binding = new ViewBlogsBinding(view);
                        break;
                    case 256:
                        if (!"layout/view_brand_info_0".equals(tag)) {
                            String message = "The tag for view_brand_info is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        binding = new ViewBrandInfoBinding(view);
                        break;
                    case 257:
                        if (!"layout/view_cart_total_0".equals(tag)) {
                            String message = "The tag for view_cart_total is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        binding = new ViewCartTotalBinding(view);
                        break;
                    case 258:
                        {
                            if (!"layout/view_cart_total_horizontal_0".equals(tag)) {
                                String message = "The tag for view_cart_total_horizontal is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewCartTotalHorizontalBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.Z(view, 8, null, ViewCartTotalHorizontalBinding.viewsWithIds);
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
                            binding.c0(view);
                            cartTotalBinding.X();
                            break;
                        }
                    case 259:
                        {
                            if (!"layout/view_categories_and_search_0".equals(tag)) {
                                String message = "The tag for view_categories_and_search is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewCategoriesAndSearchBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.Z(view, 4, null, ViewCategoriesAndSearchBinding.viewsWithIds);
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
                            categoriesAndSearchBinding.X();
                            break;
                        }
                    case 260:
                        {
                            if (!"layout/view_categories_home_page_0".equals(tag)) {
                                String message = "The tag for view_categories_home_page is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewCategoriesHomePageBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.Z(view, 2, null, ViewCategoriesHomePageBinding.viewsWithIds);
                            ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
                            TabLayout tabLayout = (TabLayout) boundViews[1];
                            ViewCategoriesHomePageBinding categoriesHomePageBinding = new ViewCategoriesHomePageBinding(null,
                                    view, rootLayout, tabLayout);
                            binding = categoriesHomePageBinding;
                            categoriesHomePageBinding.dirtyFlags = -1L;
                            categoriesHomePageBinding.rootLayout.setTag(null);
                            view.setTag(2131362436, binding);
                            categoriesHomePageBinding.X();
                            break;
                        }
                    case 261:
                        if (!"layout/view_category_tab_0".equals(tag)) {
                            String message = "The tag for view_category_tab is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        // This case builds MultiLayoutBinding with the view and an int, and does
                        // no further setup here.
                        binding = new MultiLayoutBinding(view, 3);
                        break;
                    case 262:
                        {
                            if (!"layout/view_custom_background_bottom_tabs_0".equals(tag)) {
                                String message = "The tag for view_custom_background_bottom_tabs is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewCustomBackgroundBottomTabsBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.Z(view, 11, null,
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
                            bottomTabsBinding.X();
                            break;
                        }
                    case 263:
                        {
                            if (!"layout/view_custom_search_0".equals(tag)) {
                                String message = "The tag for view_custom_search is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewCustomSearchBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.Z(view, 7, null, ViewCustomSearchBinding.viewsWithIds);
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
                            binding.c0(view);
                            customSearchBinding.X();
                            break;
                        }
                    case 264:
                        {
                            if (!"layout/view_custom_search_category_0".equals(tag)) {
                                String message = "The tag for view_custom_search_category is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewCustomSearchCategoryBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.Z(view, 7, null, ViewCustomSearchCategoryBinding.viewsWithIds);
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
                            ((RecyclerView) searchCategoryBinding.recyclerView).setTag(null);
                            binding.c0(view);
                            searchCategoryBinding.X();
                            break;
                        }
                    case 265:
                        {
                            if (!"layout/view_custom_toast_0".equals(tag)) {
                                String message = "The tag for view_custom_toast is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewCustomToastBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.Z(view, 6, null, ViewCustomToastBinding.viewsWithIds);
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
                            binding.c0(view);
                            toastBinding.X();
                            break;
                        }
                    case 266:
                        {
                            if (!"layout/view_custom_toolbar_0".equals(tag)) {
                                String message = "The tag for view_custom_toolbar is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewCustomToolbarBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.Z(view, 17, null, ViewCustomToolbarBinding.viewsWithIds);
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
                            viewstub.ViewStubProxy stubProxy = new viewstub.ViewStubProxy(viewStub);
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
                            customToolbarBinding.stubProxy.i_2 = binding;
                            binding.c0(view);
                            customToolbarBinding.X();
                            break;
                        }
                    case 267:
                        {
                            if (!"layout/view_date_input_0".equals(tag)) {
                                String message = "The tag for view_date_input is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewDateInputBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.Z(view, 5, null, ViewDateInputBinding.viewsWithIds);
                            DateView dateView = (DateView) boundViews[4];
                            ElmerioIcons icon = (ElmerioIcons) boundViews[3];
                            ConstraintLayout inputLayout = (ConstraintLayout) boundViews[2];
                            ElmerioTextView titleTextView = (ElmerioTextView) boundViews[1];
                            ViewDateInputBinding dateInputBinding = new ViewDateInputBinding(null, view, dateView, inputLayout,
                                    titleTextView);
                            binding = dateInputBinding;
                            dateInputBinding.dirtyFlags = -1L;
                            ((ConstraintLayout) boundViews[0]).setTag(null);
                            binding.c0(view);
                            dateInputBinding.X();
                            break;
                        }
                    case 268:
                        {
                            if (!"layout/view_date_time_input_0".equals(tag)) {
                                String message = "The tag for view_date_time_input is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewDateTimeInputBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.Z(view, 5, null, ViewDateTimeInputBinding.viewsWithIds);
                            DateTimeInputContainer dateTimeContainer = (DateTimeInputContainer) boundViews[4];
                            ElmerioIcons icon = (ElmerioIcons) boundViews[3];
                            ConstraintLayout inputLayout = (ConstraintLayout) boundViews[2];
                            ElmerioTextView titleTextView = (ElmerioTextView) boundViews[1];
                            ViewDateTimeInputBinding dateTimeInputBinding = new ViewDateTimeInputBinding(null, view,
                                    dateTimeContainer, inputLayout, titleTextView);
                            binding = dateTimeInputBinding;
                            dateTimeInputBinding.dirtyFlags = -1L;
                            ((ConstraintLayout) boundViews[0]).setTag(null);
                            binding.c0(view);
                            dateTimeInputBinding.X();
                            break;
                        }
                    case 269:
                        {
                            if (!"layout/view_debug_0".equals(tag)) {
                                String message = "The tag for view_debug is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewDebugBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.Z(view, 6, null, ViewDebugBinding.viewsWithIds);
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
                            binding.c0(view);
                            debugBinding.X();
                            break;
                        }
                    case 270:
                        {
                            if (!"layout/view_delivery_type_0".equals(tag)) {
                                String message = "The tag for view_delivery_type is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewDeliveryTypeBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.Z(view, 4, null, ViewDeliveryTypeBinding.viewsWithIds);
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
                            binding.c0(view);
                            deliveryTypeBinding.X();
                            break;
                        }
                    case 271:
                        {
                            if (!"layout/view_empty_search_state_0".equals(tag)) {
                                String message = "The tag for view_empty_search_state is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewEmptySearchStateBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.Z(view, 4, null, ViewEmptySearchStateBinding.viewsWithIds);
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
                            emptySearchBinding.X();
                            break;
                        }
                    case 272:
                        {
                            if (!"layout/view_empty_state_0".equals(tag)) {
                                String message = "The tag for view_empty_state is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewEmptyStateBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.Z(view, 4, null, ViewEmptyStateBinding.viewsWithIds);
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
                            emptyStateBinding.X();
                            break;
                        }
                    case 273:
                        {
                            if (!"layout/view_empty_state_new_0".equals(tag)) {
                                String message = "The tag for view_empty_state_new is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewEmptyStateNewBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.Z(view, 6, null, ViewEmptyStateNewBinding.viewsWithIds);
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
                            emptyStateNewBinding.X();
                            break;
                        }
                    case 274:
                        {
                            if (!"layout/view_empty_state_with_image_0".equals(tag)) {
                                String message = "The tag for view_empty_state_with_image is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewEmptyStateWithImageBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.Z(view, 3, null, ViewEmptyStateWithImageBinding.viewsWithIds);
                            AppCompatImageView imageView = (AppCompatImageView) boundViews[1];
                            LinearLayout rootLayout = (LinearLayout) boundViews[0];
                            ElmerioTextView messageTextView = (ElmerioTextView) boundViews[2];
                            ViewEmptyStateWithImageBinding emptyStateImageBinding = new ViewEmptyStateWithImageBinding(null,
                                    view, rootLayout);
                            binding = emptyStateImageBinding;
                            emptyStateImageBinding.dirtyFlags = -1L;
                            ((LinearLayout) emptyStateImageBinding.rootLayout).setTag(null);
                            view.setTag(2131362436, binding);
                            // X runs after the keyed tag is set, as in the other setTag cases.
                            emptyStateImageBinding.X();
                            break;
                        }
                    case 275:
                        {
                            if (!"layout/view_filters_0".equals(tag)) {
                                String message = "The tag for view_filters is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewFiltersBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.Z(view, 7, null, ViewFiltersBinding.viewsWithIds);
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
                            filtersBinding.X();
                            break;
                        }
                    case 276:
                        {
                            if (!"layout/view_gift_information_0".equals(tag)) {
                                String message = "The tag for view_gift_information is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object includedLayouts = ViewGiftInformationBinding.includes;
                            // This is the only case that passes an includes table to Z instead of
                            // null. Here index 6 holds a GiftInformationIncludeBinding rather than
                            // a View.
                            Object[] boundViews = ViewDataBinding.Z(view, 13, ViewGiftInformationBinding.includes,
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
                                included.p = binding;
                            }
                            giftInformationBinding.labelTextView.setTag(null);
                            giftInformationBinding.titleTextView.setTag(null);
                            giftInformationBinding.subtitleTextView.setTag(null);
                            view.setTag(2131362436, binding);
                            giftInformationBinding.X();
                            break;
                        }
                    case 277:
                        {
                            if (!"layout/view_gifting_stepper_0".equals(tag)) {
                                String message = "The tag for view_gifting_stepper is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewGiftingStepperBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.Z(view, 13, null, ViewGiftingStepperBinding.viewsWithIds);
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
                            binding.c0(view);
                            giftingStepperBinding.X();
                            break;
                        }
                    case 278:
                        {
                            if (!"layout/view_network_state_0".equals(tag)) {
                                String message = "The tag for view_network_state is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewNetworkStateBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.Z(view, 5, null, ViewNetworkStateBinding.viewsWithIds);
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
                            networkStateBinding.X();
                            binding = networkStateBinding;
                            break;
                        }
                    case 279:
                        {
                            if (!"layout/view_notify_me_button_0".equals(tag)) {
                                String message = "The tag for view_notify_me_button is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewNotifyMeButtonBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.Z(view, 4, null, ViewNotifyMeButtonBinding.viewsWithIds);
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
                            binding.c0(view);
                            notifyMeBinding.X();
                            break;
                        }
                    case 280:
                        {
                            if (!"layout/view_offer_dialog_header_0".equals(tag)) {
                                String message = "The tag for view_offer_dialog_header is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewOfferDialogHeaderBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.Z(view, 11, null, ViewOfferDialogHeaderBinding.viewsWithIds);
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
                            offerHeaderBinding.X();
                            break;
                        }
                    case 281:
                        {
                            if (!"layout/view_options_0".equals(tag)) {
                                String message = "The tag for view_options is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            // Z is given a count of 1 and no id table, so only index 0 exists.
                            // Here that index is the RecyclerView, and its own tag is the one
                            // cleared below.
                            RecyclerView recyclerView = (RecyclerView) ViewDataBinding.Z(view, 1, null, null)[0];
                            ViewOptionsBinding optionsBinding = new ViewOptionsBinding(null, view, recyclerView);
                            binding = optionsBinding;
                            optionsBinding.dirtyFlags = -1L;
                            optionsBinding.recyclerView.setTag(null);
                            view.setTag(2131362436, binding);
                            optionsBinding.X();
                            break;
                        }
                    case 282:
                        {
                            if (!"layout/view_order_date_0".equals(tag)) {
                                String message = "The tag for view_order_date is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewOrderDateBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.Z(view, 8, null, ViewOrderDateBinding.viewsWithIds);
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
                            binding.c0(view);
                            orderDateBinding.X();
                            break;
                        }
                    case 283:
                        {
                            if (!"layout/view_pager_indicator_0".equals(tag)) {
                                String message = "The tag for view_pager_indicator is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewPagerIndicatorBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.Z(view, 3, null, ViewPagerIndicatorBinding.viewsWithIds);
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
                            pagerIndicatorBinding.X();
                            binding = pagerIndicatorBinding;
                            break;
                        }
                    case 284:
                        {
                            if (!"layout/view_phone_number_0".equals(tag)) {
                                String message = "The tag for view_phone_number is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewPhoneNumberBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.Z(view, 7, null, ViewPhoneNumberBinding.viewsWithIds);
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
                            binding.c0(view);
                            phoneNumberBinding.X();
                            break;
                        }
                    case 285:
                        {
                            if (!"layout/view_products_slider_0".equals(tag)) {
                                String message = "The tag for view_products_slider is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewProductsSliderBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.Z(view, 5, null, ViewProductsSliderBinding.viewsWithIds);
                            Barrier barrier = (Barrier) boundViews[3];
                            RecyclerView recyclerView = (RecyclerView) boundViews[4];
                            ElmerioTextView titleTextView = (ElmerioTextView) boundViews[1];
                            ElmerioTextView actionTextView = (ElmerioTextView) boundViews[2];
                            ViewProductsSliderBinding productsSliderBinding = new ViewProductsSliderBinding(null, view,
                                    recyclerView, titleTextView, actionTextView);
                            binding = productsSliderBinding;
                            productsSliderBinding.dirtyFlags = -1L;
                            ((ConstraintLayout) boundViews[0]).setTag(null);
                            binding.c0(view);
                            productsSliderBinding.X();
                            break;
                        }
                    case 286:
                        {
                            if (!"layout/view_quantity_item_0".equals(tag)) {
                                String message = "The tag for view_quantity_item is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewQuantityItemBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.Z(view, 4, null, ViewQuantityItemBinding.viewsWithIds);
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
                            quantityItemBinding.X();
                            break;
                        }
                    case 287:
                        if (!"layout/view_receiver_information_0".equals(tag)) {
                            String message = "The tag for view_receiver_information is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        binding = new ViewReceiverInformationBinding(view);
                        break;
                    case 288:
                        {
                            if (!"layout/view_recycler_with_indicator_0".equals(tag)) {
                                String message = "The tag for view_recycler_with_indicator is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewRecyclerWithIndicatorBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.Z(view, 3, null, ViewRecyclerWithIndicatorBinding.viewsWithIds);
                            PagerIndicator pagerIndicator = (PagerIndicator) boundViews[2];
                            RecyclerView recyclerView = (RecyclerView) boundViews[1];
                            ViewRecyclerWithIndicatorBinding recyclerIndicatorBinding = new ViewRecyclerWithIndicatorBinding(
                                    null, view, pagerIndicator, recyclerView);
                            binding = recyclerIndicatorBinding;
                            recyclerIndicatorBinding.dirtyFlags = -1L;
                            ((ConstraintLayout) boundViews[0]).setTag(null);
                            binding.c0(view);
                            recyclerIndicatorBinding.X();
                            break;
                        }
                    case 289:
                        {
                            if (!"layout/view_recycler_with_section_0".equals(tag)) {
                                String message = "The tag for view_recycler_with_section is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewRecyclerWithSectionBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.Z(view, 5, null, ViewRecyclerWithSectionBinding.viewsWithIds);
                            Barrier barrier = (Barrier) boundViews[3];
                            RecyclerView recyclerView = (RecyclerView) boundViews[4];
                            ElmerioAutoTextSizeView titleTextView = (ElmerioAutoTextSizeView) boundViews[1];
                            ElmerioTextView actionTextView = (ElmerioTextView) boundViews[2];
                            ViewRecyclerWithSectionBinding recyclerSectionBinding = new ViewRecyclerWithSectionBinding(null,
                                    view, recyclerView, titleTextView, actionTextView);
                            binding = recyclerSectionBinding;
                            recyclerSectionBinding.dirtyFlags = -1L;
                            ((ConstraintLayout) boundViews[0]).setTag(null);
                            binding.c0(view);
                            recyclerSectionBinding.X();
                            break;
                        }
                    case 290:
                        if (!"layout/view_restaurant_total_0".equals(tag)) {
                            String message = "The tag for view_restaurant_total is invalid. Received: " + tag;
                            throw new IllegalArgumentException(message);
                        }
                        binding = new ViewRestaurantTotalBinding(view);
                        break;
                    case 291:
                        {
                            if (!"layout/view_sorting_0".equals(tag)) {
                                String message = "The tag for view_sorting is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewSortingBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.Z(view, 5, null, ViewSortingBinding.viewsWithIds);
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
                            binding.c0(view);
                            sortingBinding.X();
                            break;
                        }
                    case 292:
                        {
                            if (!"layout/view_special_offer_header_0".equals(tag)) {
                                String message = "The tag for view_special_offer_header is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewSpecialOfferHeaderBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.Z(view, 16, null, ViewSpecialOfferHeaderBinding.viewsWithIds);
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
                            binding.c0(view);
                            specialOfferBinding.X();
                            break;
                        }
                    case 293:
                        {
                            if (!"layout/view_square_photos_0".equals(tag)) {
                                String message = "The tag for view_square_photos is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewSquarePhotosBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.Z(view, 3, null, ViewSquarePhotosBinding.viewsWithIds);
                            RecyclerView recyclerView = (RecyclerView) boundViews[2];
                            ElmerioTextView titleTextView = (ElmerioTextView) boundViews[1];
                            ViewSquarePhotosBinding squarePhotosBinding = new ViewSquarePhotosBinding(null, view, recyclerView,
                                    titleTextView);
                            binding = squarePhotosBinding;
                            squarePhotosBinding.dirtyFlags = -1L;
                            ((ConstraintLayout) boundViews[0]).setTag(null);
                            binding.c0(view);
                            squarePhotosBinding.X();
                            break;
                        }
                    case 294:
                        {
                            if (!"layout/view_stepper_0".equals(tag)) {
                                String message = "The tag for view_stepper is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewStepperBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.Z(view, 9, null, ViewStepperBinding.viewsWithIds);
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
                            stepperBinding.X();
                            break;
                        }
                    case 295:
                        {
                            if (!"layout/view_testimonials_0".equals(tag)) {
                                String message = "The tag for view_testimonials is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewTestimonialsBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.Z(view, 3, null, ViewTestimonialsBinding.viewsWithIds);
                            RecyclerView recyclerView = (RecyclerView) boundViews[2];
                            ElmerioTextView titleTextView = (ElmerioTextView) boundViews[1];
                            ViewTestimonialsBinding testimonialsBinding = new ViewTestimonialsBinding(null, view, recyclerView,
                                    titleTextView);
                            binding = testimonialsBinding;
                            testimonialsBinding.dirtyFlags = -1L;
                            ((ConstraintLayout) boundViews[0]).setTag(null);
                            binding.c0(view);
                            testimonialsBinding.X();
                            break;
                        }
                    case 296:
                        {
                            if (!"layout/view_time_input_0".equals(tag)) {
                                String message = "The tag for view_time_input is invalid. Received: " + tag;
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewTimeInputBinding.viewsWithIds;
                            Object[] boundViews = ViewDataBinding.Z(view, 5, null, ViewTimeInputBinding.viewsWithIds);
                            ElmerioIcons icon = (ElmerioIcons) boundViews[3];
                            ConstraintLayout inputLayout = (ConstraintLayout) boundViews[2];
                            TimeView timeView = (TimeView) boundViews[4];
                            ElmerioTextView titleTextView = (ElmerioTextView) boundViews[1];
                            ViewTimeInputBinding timeInputBinding = new ViewTimeInputBinding(null, view, inputLayout, timeView,
                                    titleTextView);
                            binding = timeInputBinding;
                            timeInputBinding.dirtyFlags = -1L;
                            ((ConstraintLayout) boundViews[0]).setTag(null);
                            binding.c0(view);
                            timeInputBinding.X();
                            break;
                        }
                    case 297:
                        if (!"layout/view_weight_and_size_table_0".equals(tag)) {
                            String message = "The tag for view_weight_and_size_table is invalid. Received: " + tag;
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
    public final ViewDataBinding c(View[] views, int layoutId) {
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
    public final int d(String tag) {
        int defaultId = 0;
        // Returning early means the map is never queried with a null key.
        if (tag == null) {
            return 0;
        }
        // The stored value is cast to Integer, so a value of another type throws
        // ClassCastException. A missing key gives null, which becomes defaultId (0).
        Integer layoutId = (Integer) layoutids.LayoutIdKeys.keys.get(tag);
        return layoutId != null ? layoutId.intValue() : defaultId;
    }
}

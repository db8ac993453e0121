package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import bindings.ToolbarProductDetailsBinding;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of layout/fragment_product_details.xml, the product page: the toolbar header
 * (toolbar_product_details), the list of the product's sections, the cart summary, the add-to-cart,
 * quick-buy and buy-as-gift buttons in their container, the floating card, the progress bar and the
 * stub of the notify-me button. It maps its views itself, as DataBinderMapperImpl builds it from the
 * root alone. Callers name it FragmentProductDetailsBinding(Impl) and ProductActionBinding.
 */
public class ProductDetailsBinding3 extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout k;
    public final RecyclerView rvProductDetails;
    public final RecyclerView recyclerView;
    public final ConstraintLayout cartSummaryLayout;
    public final MaterialCardView cardFloating;
    public final View viewElevation;
    public final ConstraintLayout containerAddToCart;
    public final ElmerioTextWithIconView btnAddToCart;
    public final ElmerioButtonView btnQuickBuy;
    public final ElmerioButtonView btnBuyAsGift;
    public final ProgressBar progressBar;
    // The content under the header, which the host store gives rounded corners.
    public final ConstraintLayout layoutContent;
    public final ToolbarProductDetailsBinding header;
    public final ToolbarProductDetailsBinding headerBinding;
    // The notify-me button (view_notify_me_button), inflated on demand.
    public final ViewStubProxy stubNotifyMe;
    public final ToolbarProductDetailsBinding toolbarLayout;
    public LanguageWords mLanguageWords;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.fragment_product_details_rv_product_details, 1);
        VIEW_IDS.put(R.id.fragment_product_details_cart_summary_layout, 2);
        VIEW_IDS.put(R.id.fragment_product_details_card_floating, 3);
        VIEW_IDS.put(R.id.fragment_product_details_view_elevation, 4);
        VIEW_IDS.put(R.id.fragment_product_details_container_add_to_cart, 5);
        VIEW_IDS.put(R.id.fragment_product_details_btn_add_to_cart, 6);
        VIEW_IDS.put(R.id.fragment_product_details_btn_quick_buy, 7);
        VIEW_IDS.put(R.id.fragment_product_details_btn_buy_as_gift, 8);
        VIEW_IDS.put(R.id.fragment_product_details_progress_bar, 9);
        VIEW_IDS.put(R.id.fragment_product_details_layout_content, 11);
    }

    // The included layouts: each is bound by DataBinderMapperImpl and put at its index.
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(12);

    static {
        INCLUDES.setIncludes(0, new String[] {"toolbar_product_details"}, new int[] {10}, new int[] {R.layout.toolbar_product_details});
    }

    public long mDirtyFlags;

    public ProductDetailsBinding3(View root) {
        this(root, ViewDataBinding.mapBindings(root, 12, INCLUDES, VIEW_IDS));
    }

    private ProductDetailsBinding3(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) bindings[0];
        this.k = this.rootLayout;
        rvProductDetails = (RecyclerView) bindings[1];
        this.recyclerView = this.rvProductDetails;
        cartSummaryLayout = (ConstraintLayout) bindings[2];
        cardFloating = (MaterialCardView) bindings[3];
        viewElevation = (View) bindings[4];
        containerAddToCart = (ConstraintLayout) bindings[5];
        btnAddToCart = (ElmerioTextWithIconView) bindings[6];
        btnQuickBuy = (ElmerioButtonView) bindings[7];
        btnBuyAsGift = (ElmerioButtonView) bindings[8];
        progressBar = (ProgressBar) bindings[9];
        layoutContent = (ConstraintLayout) bindings[11];
        header = (ToolbarProductDetailsBinding) bindings[10];
        this.headerBinding = this.header;
        this.toolbarLayout = this.header;
        setContainedBinding(header);
        stubNotifyMe = new ViewStubProxy((ViewStub) root.findViewById(R.id.fragment_product_details_stub_notify_me));
        stubNotifyMe.setContainingBinding(this);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ProductDetailsBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_details, root, attachToRoot, null);
    }

    public static ProductDetailsBinding3 inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_details, null, false, null);
    }

    // The layout's languageWords variable: a new value marks the bindings dirty.
    public void setLanguageWords(LanguageWords languageWords) {
        mLanguageWords = languageWords;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    public LanguageWords getLanguageWords() {
        return mLanguageWords;
    }

    // Tells the bindings that the words changed. The app registers no property callbacks, so
    // only the rebind that a0 requests follows.
    public void notifyLanguageWordsChanged() {
        notifyChange();
    }

    // Requests a rebind after the fields were set directly (the shrunk name of requestRebind).
    public void a0() {
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // The quick-buy and buy-as-gift buttons (the page's code writes the add-to-cart one).
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        if (mLanguageWords != null) {
            btnQuickBuy.setText(mLanguageWords.getPages().getProducts().getOrDefault("buy_now", ""));
            btnBuyAsGift.setText(mLanguageWords.getBlocks().getBuyAsGift().getOrDefault("send_as_a_gift", ""));
        }
    }
}

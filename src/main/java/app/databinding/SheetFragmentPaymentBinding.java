/*
 * Holds the payment sheet's ads view, swipe-to-refresh layout and web view, with the refresh
 * layout also exposed as swipeRefresh. inflate creates the binding from the layout. A single dirty
 * flag is set by invalidateAll, checked by hasPendingBindings and cleared by executeBindings,
 * which updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.features.ralbeZaFragment.views.AppAdsView;
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

/**
 * Binding of layout/sheet_fragment_payment.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class SheetFragmentPaymentBinding extends ViewDataBinding {
    public final AppAdsView appAdsView;
    public final ElmerioSwipeToRefreshLayout refreshLayout;
    // The payment sheet's name for the refresh layout above.
    public final ElmerioSwipeToRefreshLayout swipeRefresh;
    public final ElmerioWebView webView;

    public static final SparseIntArray sViewsWithIds;
    static {
        // Two ids map to indexes 1 and 2; the refresh layout has no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_ads_view, 1);
        sViewsWithIds.put(R.id.web_view, 2);
    }

    public long mDirtyFlags;

    /**
     * swipeRefresh gets the same object as refreshLayout, so either name reaches the one widget.
     */
    public SheetFragmentPaymentBinding(DataBindingComponent component, View root, AppAdsView appAdsView, ElmerioSwipeToRefreshLayout refreshLayout, ElmerioWebView webView) {
        super(root, 0, component);
        this.appAdsView = appAdsView;
        this.refreshLayout = refreshLayout;
        this.swipeRefresh = refreshLayout;
        this.webView = webView;
    }

    public static SheetFragmentPaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_payment, root, attachToRoot, null);
    }

    /**
     * Inflates without a parent, so the layout parameters of the root element in the XML are not
     * applied and nothing is attached.
     */
    public static SheetFragmentPaymentBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_payment, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Checks the flag under the same lock that invalidateAll and executeBindings use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

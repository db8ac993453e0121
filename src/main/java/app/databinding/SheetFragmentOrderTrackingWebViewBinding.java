/*
 * Holds the order tracking sheet's single web view and a dirty flag: invalidateAll sets the flag
 * and asks for a rebind, hasPendingBindings reports whether it is set, and executeBindings clears
 * it without touching the web view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.ElmerioWebView;

/**
 * Binding of layout/sheet_fragment_order_tracking_web_view.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class SheetFragmentOrderTrackingWebViewBinding extends ViewDataBinding {
    public final ElmerioWebView webView;

    public long mDirtyFlags;

    /**
     * Keeps the web view as given; unlike the other bindings here, this class has no map from id
     * to index.
     */
    public SheetFragmentOrderTrackingWebViewBinding(DataBindingComponent component, View root, ElmerioWebView webView) {
        super(root, 0, component);
        this.webView = webView;
    }

    /**
     * Builds the binding from the tracking layout with a null component; attachToRoot decides
     * whether the result joins root immediately.
     */
    public static SheetFragmentOrderTrackingWebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_order_tracking_web_view, root, attachToRoot, null);
    }

    public static SheetFragmentOrderTrackingWebViewBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_order_tracking_web_view, null, false, null);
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

    /**
     * Clearing the flag is all a rebind does here.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Holds the web view of the social login layout and a one-bit dirty flag for the data binding
 * runtime: invalidateAll sets the flag and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it.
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
 * Binding of layout/fragment_login_social.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class LoginSocialBinding extends ViewDataBinding {
    public final ElmerioWebView webView;

    public long dirtyFlags;

    /**
     * The web view comes in ready from the caller and is kept as given, with no lookup by id.
     */
    public LoginSocialBinding(DataBindingComponent component, View root, ElmerioWebView webView) {
        super(root, 0, component);
        this.webView = webView;
    }

    public static LoginSocialBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_social, root, attachToRoot, null);
    }

    public static LoginSocialBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_social, null, false, null);
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the flag consistent when invalidation and a rebind run on different
        // threads.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

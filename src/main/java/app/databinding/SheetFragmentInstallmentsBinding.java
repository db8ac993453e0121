/*
 * Exposes the installments sheet's close icon, root layout and web view, which inflate creates
 * from the layout. A single dirty flag is set by invalidateAll, reported by hasPendingBindings and
 * cleared by executeBindings. getCloseButton and getInstallmentsWebView return the same icon and
 * web view that the fields hold.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.widgets.ElmerioIcons;

/**
 * Binding of layout/sheet_fragment_installments.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class SheetFragmentInstallmentsBinding extends ViewDataBinding {
    public final ElmerioIcons icon;
    public final ConstraintLayout rootLayout;
    public final ElmerioWebView webView;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Four ids map to indexes 1 to 4; the toolbar layout and the toolbar have indexes here but
        // no field in this class.
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.sheet_fragment_installments_icon, 3);
        sViewsWithIds.put(R.id.web_view, 4);
    }

    /**
     * Each method of this class that touches the flag does so inside synchronized(this); 1 means a
     * rebind is pending, 0 means none.
     */
    public long mDirtyFlags;

    /**
     * Stores the three views as given; each getter below returns one of these references and does
     * not look the view up again.
     */
    public SheetFragmentInstallmentsBinding(DataBindingComponent component, View root, ElmerioIcons icon, ConstraintLayout rootLayout, ElmerioWebView webView) {
        super(root, 0, component);
        this.icon = icon;
        this.rootLayout = rootLayout;
        this.webView = webView;
    }

    // The names the installments sheet gives its close icon and web view.
    public ElmerioIcons getCloseButton() {
        return icon;
    }

    public ElmerioWebView getInstallmentsWebView() {
        return webView;
    }

    /**
     * Passes a null binding component, so this binding is built without one; attachToRoot chooses
     * whether the inflated view joins root at once.
     */
    public static SheetFragmentInstallmentsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_installments, root, attachToRoot, null);
    }

    public static SheetFragmentInstallmentsBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_installments, null, false, null);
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

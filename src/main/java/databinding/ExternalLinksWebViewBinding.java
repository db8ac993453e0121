/*
 * Data binding for the external-links web view layout that exposes the root ConstraintLayout and
 * the web view. The public constructor has mapBindings walk the view tree into a two-slot array,
 * using VIEW_IDS to place the web view in slot 1. The private constructor casts that slot into its
 * field. A single dirty flag tracks pending rebinds: invalidateAll sets it and executeBindings
 * clears it, since no view value is computed here.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.ElmerioWebView;

/**
 * Binding of layout/external_links_web_view.xml. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class ExternalLinksWebViewBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioWebView webView;

    /**
     * Maps each view id to its slot in the array that mapBindings fills. The slot numbers must
     * stay below the count of 2 passed to mapBindings.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.webView, 1);
    }

    public long dirtyFlags;

    public ExternalLinksWebViewBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 2, null, VIEW_IDS));
    }

    private ExternalLinksWebViewBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        webView = (ElmerioWebView) bindings[1];
        // Clears the root's plain tag once mapping is done. Then setRootTag records this binding
        // on the root, and invalidateAll queues the first rebind.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ExternalLinksWebViewBinding bind(View view) {
        return new ExternalLinksWebViewBinding(view);
    }

    public static ExternalLinksWebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.external_links_web_view, root, attachToRoot));
    }

    public static ExternalLinksWebViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings write it
        // under, so a call from another thread sees a consistent value.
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

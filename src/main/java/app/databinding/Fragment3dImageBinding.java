/*
 * Holds the 3D image screen's views. Four arrive as constructor arguments, while the model viewer
 * icon and the model WebView are looked up by id inside the constructor. Both inflate overloads go
 * through ViewDataBinding.inflateInternal with no DataBindingComponent, so the data binding
 * runtime builds the object rather than this class.
 */
package app.databinding;

import com.elmerio.views.widgets.ElmerioIcons;
import android.webkit.WebView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.ElmerioWebView;

/**
 * Binding of layout/fragment_3d_image.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class Fragment3dImageBinding extends ViewDataBinding {
    public final ImageView closeImage;
    public final View loadingView;
    public final ConstraintLayout rootLayout;
    public final ElmerioWebView webView;
    public final ElmerioIcons modelViewerIcon;
    public final WebView modelWebView;

    /**
     * Pairs each view id with its slot, 1 to 4, in the mapped bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.close_image, 3);
        sViewsWithIds.put(R.id.loading_view, 4);
    }

    public long mDirtyFlags;

    public Fragment3dImageBinding(DataBindingComponent component, View root, ImageView closeImage, View loadingView, ConstraintLayout rootLayout, ElmerioWebView webView) {
        // The 0 means no observable field is watched, so nothing but a call to invalidateAll ever
        // marks this binding dirty.
        super(root, 0, component);
        // Looked up rather than passed in. findViewById returns null when the inflated tree has no
        // view with this id.
        modelViewerIcon = root.findViewById(R.id.modelViewerIcon);
        modelWebView = root.findViewById(R.id.modelWebView);
        this.closeImage = closeImage;
        this.loadingView = loadingView;
        this.rootLayout = rootLayout;
        this.webView = webView;
    }

    public static Fragment3dImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_3d_image, root, attachToRoot, null);
    }

    public static Fragment3dImageBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and attachToRoot false. With no
        // parent, the root's layout params from the XML are not applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_3d_image, null, false, null);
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

/*
 * Holds the date web view sheet's title, close icon and web view. The public constructor maps them
 * by id through VIEW_IDS into a four-slot array with the root. It then clears the root's binding
 * tag, tags the root with this binding and requests a first rebind. With no layout variable, the
 * dirty flag only records that a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/sheet_fragment_date_webview.xml: the booking page's sheet (its title, close button and web view). It maps its views itself, as DataBinderMapperImpl builds it from the root alone.
 */
public class SheetFragmentDateWebviewBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioTextView titleView;
    public final ElmerioIcons closeButton;
    public final ElmerioWebView webView;

    /**
     * Title at slot 1, close icon at 2, web view at 3; slot 0 is left for the root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.sheet_fragment_date_webview_title, 1);
        VIEW_IDS.put(R.id.sheet_fragment_date_webview_close, 2);
        VIEW_IDS.put(R.id.sheet_fragment_date_webview_web_view, 3);
    }

    /**
     * Bit 1 marks a pending rebind. Within this class it is touched only while holding this
     * binding's lock.
     */
    public long dirtyFlags;

    public SheetFragmentDateWebviewBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 4, null, VIEW_IDS));
    }

    private SheetFragmentDateWebviewBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) bindings[0];
        titleView = (ElmerioTextView) bindings[1];
        closeButton = (ElmerioIcons) bindings[2];
        webView = (ElmerioWebView) bindings[3];
        // Storing this binding as the root's tag is what lets it be looked up later from the root
        // view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static SheetFragmentDateWebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_date_webview, root, attachToRoot, null);
    }

    public static SheetFragmentDateWebviewBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_date_webview, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing into them; 1 is the only bit this class uses.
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

    // No expression of the layout is known, so a rebind only clears the flags.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

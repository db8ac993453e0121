package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;

/**
 * Binding of layout/sheet_fragment_custom_view_from_webview.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class SheetFragmentCustomViewFromWebviewBinding extends ViewDataBinding {
    public final FrameLayout container;

    public long mDirtyFlags;

    public SheetFragmentCustomViewFromWebviewBinding(DataBindingComponent component, View root, FrameLayout container) {
        super(root, 0, component);
        this.container = container;
    }

    // The name the sheet's code gives the frame that holds the custom view.
    public FrameLayout getFlContainer() {
        return container;
    }

    public static SheetFragmentCustomViewFromWebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_custom_view_from_webview, root, attachToRoot, null);
    }

    public static SheetFragmentCustomViewFromWebviewBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_custom_view_from_webview, null, false, null);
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

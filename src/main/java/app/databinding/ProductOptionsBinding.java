package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of a page that shows a web view with an expand control and a shadow above it:
 * ShadowResizeTask (kind 2, posted by WebViewLayoutListener) shows both once the web view is cut
 * to its height. The layout's own binding extends this class.
 */
public abstract class ProductOptionsBinding extends ViewDataBinding {

    public final View expandView;

    public final View shadowView;

    public ProductOptionsBinding(DataBindingComponent component, View root, View expandView, View shadowView) {
        super(root, 0, component);
        this.expandView = expandView;
        this.shadowView = shadowView;
    }
}

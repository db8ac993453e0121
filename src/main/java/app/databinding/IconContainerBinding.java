/*
 * Abstract holder for a screen with an icon and a fragment container, exposing the icon under two
 * names. The constructor stores the two views. inflate builds fragment_host_login through
 * ViewDataBinding.inflateInternal, using the caller's parent and attach choice.
 */
package app.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.elmerio.views.widgets.ElmerioIcons;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.elmerio.R;

public abstract class IconContainerBinding extends ViewDataBinding {

    public final FragmentContainerView fragmentHost;

    public final ElmerioIcons icon;

    // The name HostLoginFragment reads: the same icon.
    public final ElmerioIcons closeButton;

    public IconContainerBinding(DataBindingComponent bindingComponent, View root,
                                ElmerioIcons iconId,
                                FragmentContainerView fragmentId) {
        super(root, 0, bindingComponent);
        this.icon = iconId;
        this.fragmentHost = fragmentId;
        // closeButton and icon are the same object, so code using either name acts on one view.
        this.closeButton = iconId;
    }

    // The layout's bound class is HostLoginBinding, which extends this one.
    public static IconContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root. When it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_host_login, root, attachToRoot, null);
    }

    public static final int NO_FLAGS = 0;

}

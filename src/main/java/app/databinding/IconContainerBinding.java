package app.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.elmerio.views.widgets.ElmerioIcons;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base pairing an icon with a fragment host. Both fields are set once in the constructor.
 */
public abstract class IconContainerBinding extends ViewDataBinding {

    public final FragmentContainerView fragmentHost;

    public final ElmerioIcons icon;

    public IconContainerBinding(DataBindingComponent bindingComponent, View root,
                                ElmerioIcons iconId,
                                FragmentContainerView fragmentId) {
        super(root, 0, bindingComponent);
        this.icon = iconId;
        this.fragmentHost = fragmentId;
    }

    public static final int NO_FLAGS = 0;

}

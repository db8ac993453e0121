package app.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.elmerio.views.widgets.ElmerioIcons;

import i2.b_2;
import i2.f_2;

/**
 * Abstract base pairing an icon with a fragment host. Both fields are set once in the constructor.
 */
public abstract class IconContainerBinding extends f_2 {

    public final FragmentContainerView fragmentHost;

    public final ElmerioIcons icon;

    public IconContainerBinding(b_2 bindingComponent, View root,
                                ElmerioIcons iconId,
                                FragmentContainerView fragmentId) {
        super(root, 0, bindingComponent);
        this.icon = iconId;
        this.fragmentHost = fragmentId;
    }

    public static final int NO_FLAGS = 0;

}

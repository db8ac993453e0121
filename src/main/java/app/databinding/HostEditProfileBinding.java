package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;

/**
 * Binding of layout/fragment_host_edit_profile.xml, the host of the profile editing screens: its
 * settings icon and the navigation host. IconFragmentBinding implements it.
 */
public abstract class HostEditProfileBinding extends ViewDataBinding {
    public final ElmerioIcons iconSetting;
    public final FragmentContainerView navHostContainer;
    // The names HostEditProfileFragment reads: the same views as the fields above.
    public final ElmerioIcons backButton;

    public HostEditProfileBinding(DataBindingComponent component, View root, ElmerioIcons iconSetting, FragmentContainerView navHostContainer) {
        super(root, 0, component);
        this.iconSetting = iconSetting;
        this.navHostContainer = navHostContainer;
        this.backButton = iconSetting;
    }

    public static HostEditProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_host_edit_profile, root, attachToRoot, null);
    }
}

/*
 * Wraps the login sheet layout, whose top view is itself the FragmentContainerView, so the root
 * and the only bound view are one object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import com.elmerio.R;

/**
 * View binding of layout/sheet_fragment_host_login.xml, the login sheet: the holder that
 * HostLoginSheetFragment puts its HostLoginFragment in (R.id.host_login_fragment_holder).
 */
public final class HostLoginSheetBinding implements ViewBinding {
    public final FragmentContainerView rootView;

    private HostLoginSheetBinding(FragmentContainerView rootView) {
        this.rootView = rootView;
    }

    public static HostLoginSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets parent supply the layout params; attaching
        // is then done by hand with addView when attachToParent is set.
        FragmentContainerView root = (FragmentContainerView) inflater.inflate(R.layout.sheet_fragment_host_login, parent, false);
        if (attachToParent) parent.addView(root);
        return new HostLoginSheetBinding(root);
    }

    @Override
    public FragmentContainerView getRoot() {
        return rootView;
    }
}

package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import com.elmerio.R;

/**
 * View binding of layout/view_app_ads.xml (a plain layout, not in DataBinderMapperImpl): the root and the
 * ad container that AppAdsView inflates into itself.
 */
public final class ViewAppAdsBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final LinearLayoutCompat adContainer;

    private ViewAppAdsBinding(FrameLayout rootView, LinearLayoutCompat adContainer) {
        this.rootView = rootView;
        this.adContainer = adContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ViewAppAdsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_app_ads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewAppAdsBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ViewAppAdsBinding((FrameLayout) rootView, rootView.findViewById(R.id.view_app_ads_ad_container));
    }
}

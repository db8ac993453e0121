package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.elmerio.R;
import com.elmerio.views.ElmerioWebView;

/**
 * View binding of layout/size_guide_details.xml (a plain layout, not in DataBinderMapperImpl), one page
 * of the size guide: the web view that SizeGuideDetailsFragment loads.
 */
public final class SizeGuideDetailsBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ElmerioWebView webView;

    private SizeGuideDetailsBinding(ConstraintLayout rootView, ElmerioWebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SizeGuideDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SizeGuideDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.size_guide_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Finds each view by its id; a missing one is named in the exception.
    public static SizeGuideDetailsBinding bind(View rootView) {
        ElmerioWebView webView = rootView.findViewById(R.id.size_guide_details_web_view);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.size_guide_details_web_view));
        }
        return new SizeGuideDetailsBinding((ConstraintLayout) rootView, webView);
    }
}

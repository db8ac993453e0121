/*
 * Holds the product-details sheet's title, close icon, web view and scroll view as typed fields of
 * a plain view binding. Inflate inflates the layout without attaching it, adds it to the parent by
 * hand when asked, and passes the root to bind. Bind looks up each view by id in a fixed order and
 * throws at the first one that is missing. The constructor is private, so every instance comes out
 * of bind with all four views non-null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.elmerio.R;
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * View binding of layout/more_product_details_sheet.xml (a plain layout, not in
 * DataBinderMapperImpl), the sheet that shows a product's description: its title, the close icon and
 * the web view that MoreProductDetailsSheetFragment loads, inside the scroll view that the web view's
 * touch listener and client tell whether to intercept touches.
 */
public final class MoreProductDetailsSheetBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the return type to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final ElmerioTextView tvTitle;
    public final ElmerioIcons closeIcon;
    public final ElmerioWebView webView;
    public final NestedScrollView scrollView;

    private MoreProductDetailsSheetBinding(ConstraintLayout rootView, ElmerioTextView tvTitle, ElmerioIcons closeIcon, ElmerioWebView webView, NestedScrollView scrollView) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.closeIcon = closeIcon;
        this.webView = webView;
        this.scrollView = scrollView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MoreProductDetailsSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MoreProductDetailsSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the root; the root is added below
        // instead. With attachToParent true and a null parent, that addView call throws.
        View root = inflater.inflate(R.layout.more_product_details_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Finds each view by its id; a missing one is named in the exception.
    public static MoreProductDetailsSheetBinding bind(View rootView) {
        // Lookups run in field order. If the title is present but both the close icon and the
        // scroll view are missing, the exception names the close icon.
        ElmerioTextView tvTitle = rootView.findViewById(R.id.more_product_details_sheet_tv_title);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.more_product_details_sheet_tv_title));
        }
        ElmerioIcons closeIcon = rootView.findViewById(R.id.more_product_details_sheet_close_icon);
        if (closeIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.more_product_details_sheet_close_icon));
        }
        ElmerioWebView webView = rootView.findViewById(R.id.more_product_details_sheet_web_view);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.more_product_details_sheet_web_view));
        }
        NestedScrollView scrollView = rootView.findViewById(R.id.more_product_details_sheet_scroll_view);
        if (scrollView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.more_product_details_sheet_scroll_view));
        }
        // The cast needs a ConstraintLayout root. On any other root type, bind throws
        // ClassCastException after all four lookups have passed.
        return new MoreProductDetailsSheetBinding((ConstraintLayout) rootView, tvTitle, closeIcon, webView, scrollView);
    }
}

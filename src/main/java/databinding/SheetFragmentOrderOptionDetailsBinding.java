/*
 * Exposes the option-details sheet's close icon, title and description as fields of a plain view
 * binding. Inflate inflates the layout without attaching it, adds the root to the parent when
 * asked, and hands it to bind. Bind looks up the three views in order and throws on the first
 * missing one, so a binding it returns never holds a null view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * View binding of layout/sheet_fragment_order_option_details.xml (a plain layout, not in
 * DataBinderMapperImpl), the sheet that shows one option of an ordered product: the close icon, the
 * product's name and the option's value.
 */
public final class SheetFragmentOrderOptionDetailsBinding implements ViewBinding {
    /**
     * Returned by getRoot as a ConstraintLayout, the type bind casts the root to.
     */
    private final ConstraintLayout rootView;
    public final ElmerioIcons ivClose;
    public final ElmerioTextView tvTitle;
    public final ElmerioTextView tvDesc;

    private SheetFragmentOrderOptionDetailsBinding(ConstraintLayout rootView, ElmerioIcons ivClose, ElmerioTextView tvTitle, ElmerioTextView tvDesc) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
        this.tvDesc = tvDesc;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SheetFragmentOrderOptionDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SheetFragmentOrderOptionDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent takes effect through addView below, not through the inflater. A null
        // parent with attachToParent true therefore throws.
        View root = inflater.inflate(R.layout.sheet_fragment_order_option_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Finds each view by its id; a missing one is named in the exception.
    public static SheetFragmentOrderOptionDetailsBinding bind(View rootView) {
        // The views are checked in this order: close icon, title, description. If both text views
        // are missing, the exception names the title.
        ElmerioIcons ivClose = rootView.findViewById(R.id.sheet_fragment_order_option_details_iv_close);
        if (ivClose == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.sheet_fragment_order_option_details_iv_close));
        }
        ElmerioTextView tvTitle = rootView.findViewById(R.id.sheet_fragment_order_option_details_tv_title);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.sheet_fragment_order_option_details_tv_title));
        }
        ElmerioTextView tvDesc = rootView.findViewById(R.id.sheet_fragment_order_option_details_tv_desc);
        if (tvDesc == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.sheet_fragment_order_option_details_tv_desc));
        }
        // A root that is not a ConstraintLayout throws ClassCastException here, after all three
        // lookups have passed.
        return new SheetFragmentOrderOptionDetailsBinding((ConstraintLayout) rootView, ivClose, tvTitle, tvDesc);
    }
}

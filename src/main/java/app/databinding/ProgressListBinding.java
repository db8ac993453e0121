/*
 * Holds a recycler, an auto-sizing text view and a title view for the view_recycler_with_section
 * layout, and exposes the auto-sizing view a second time as tvSectionTitle.
 */
package app.databinding;

import com.elmerio.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.views.widgets.ElmerioAutoTextSizeView;
import com.elmerio.views.widgets.ElmerioTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressListBinding extends ViewDataBinding {

    public final ElmerioAutoTextSizeView autoTextView;

    public final RecyclerView recyclerView;

    public final ElmerioTextView titleView;

    // The section's title, under the name the home sections' holders read it by.
    public final ElmerioAutoTextSizeView tvSectionTitle;

    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * recyclerView comes first and autoTextView second here, unlike the field order, so callers
     * must follow this list.
     */
    public ProgressListBinding(DataBindingComponent component, View root, RecyclerView recyclerView, ElmerioAutoTextSizeView autoTextView, ElmerioTextView titleView) {
        super(root, 0, component);

        this.recyclerView = recyclerView;
        this.autoTextView = autoTextView;
        this.titleView = titleView;
        // This is the same object as autoTextView, so text set through either name shows in one
        // view.
        this.tvSectionTitle = autoTextView;
    }

    // The layout's bound class is bindings.ViewRecyclerWithSectionBinding, which extends this one.
    public static ProgressListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A null component is passed, and root and attachToRoot are forwarded as given.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_recycler_with_section, root, attachToRoot, null);
    }
}

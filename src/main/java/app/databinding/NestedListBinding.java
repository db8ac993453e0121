/*
 * Plain view binding for the nested list layout. bind looks up five views by id, throws if any is
 * absent, and wraps them together with the root. inflate always inflates detached and attaches the
 * root afterwards itself. It keeps no dirty state and binds no data.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * View binding of layout/nested_list.xml (a plain layout, not in DataBinderMapperImpl), a group of the
 * loyalty program's steps: the steps container and its list, and the block that explains how to use
 * customizable steps.
 */
public final class NestedListBinding implements ViewBinding {
    /**
     * The layout root, returned by getRoot. bind casts the given view to ConstraintLayout, so the
     * root must be one.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout stepsContainer;
    public final RecyclerView rvItems;
    /**
     * A second name for rvItems, set from it in the constructor, so both always refer to the same
     * RecyclerView.
     */
    public final RecyclerView stepsList;
    public final ConstraintLayout layoutUseMechanic;
    public final ElmerioTextView usageTitle;
    public final ElmerioTextView usageDescription;

    private NestedListBinding(ConstraintLayout rootView, ConstraintLayout stepsContainer, RecyclerView rvItems, ConstraintLayout layoutUseMechanic, ElmerioTextView usageTitle, ElmerioTextView usageDescription) {
        this.rootView = rootView;
        this.stepsContainer = stepsContainer;
        this.rvItems = rvItems;
        this.stepsList = this.rvItems;
        this.layoutUseMechanic = layoutUseMechanic;
        this.usageTitle = usageTitle;
        this.usageDescription = usageDescription;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Returns a root with no parent that is not attached anywhere.
     */
    public static NestedListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NestedListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the root view itself comes back, then adds it
        // by hand. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.nested_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Finds each view by its id; a missing one is named in the exception.
    public static NestedListBinding bind(View rootView) {
        // Lookups run in layout order, and the first missing id stops binding with a
        // NullPointerException that names that id in package:type/entry form. For example, a
        // missing steps container reports the full name of nested_list_steps_container.
        ConstraintLayout stepsContainer = rootView.findViewById(R.id.nested_list_steps_container);
        if (stepsContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.nested_list_steps_container));
        }
        RecyclerView rvItems = rootView.findViewById(R.id.nested_list_rv_items);
        if (rvItems == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.nested_list_rv_items));
        }
        ConstraintLayout layoutUseMechanic = rootView.findViewById(R.id.nested_list_layout_use_mechanic);
        if (layoutUseMechanic == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.nested_list_layout_use_mechanic));
        }
        ElmerioTextView usageTitle = rootView.findViewById(R.id.nested_list_usage_title);
        if (usageTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.nested_list_usage_title));
        }
        ElmerioTextView usageDescription = rootView.findViewById(R.id.nested_list_usage_description);
        if (usageDescription == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.nested_list_usage_description));
        }
        // The cast throws ClassCastException if the root is not a ConstraintLayout. The views
        // found above are passed in the constructor's parameter order.
        return new NestedListBinding((ConstraintLayout) rootView, stepsContainer, rvItems, layoutUseMechanic, usageTitle, usageDescription);
    }
}

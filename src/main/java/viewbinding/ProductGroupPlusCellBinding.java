package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * View binding of layout/product_group_plus_cell.xml (a plain layout, not in DataBinderMapperImpl), the
 * last cell of a product group that opens the whole group: its label and the "view all" text.
 * ProductGroupAdapter inflates it into a ProductGroupPlusCell.
 */
public final class ProductGroupPlusCellBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ElmerioTextView tvProductLabel;
    public final ElmerioTextView tvViewAll;

    private ProductGroupPlusCellBinding(ConstraintLayout rootView, ElmerioTextView tvProductLabel, ElmerioTextView tvViewAll) {
        this.rootView = rootView;
        this.tvProductLabel = tvProductLabel;
        this.tvViewAll = tvViewAll;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ProductGroupPlusCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductGroupPlusCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.product_group_plus_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Finds each view by its id; a missing one is named in the exception.
    public static ProductGroupPlusCellBinding bind(View rootView) {
        ElmerioTextView tvProductLabel = rootView.findViewById(R.id.tvProductLabel);
        if (tvProductLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvProductLabel));
        }
        ElmerioTextView tvViewAll = rootView.findViewById(R.id.product_group_plus_cell_tv_view_all);
        if (tvViewAll == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.product_group_plus_cell_tv_view_all));
        }
        return new ProductGroupPlusCellBinding((ConstraintLayout) rootView, tvProductLabel, tvViewAll);
    }
}

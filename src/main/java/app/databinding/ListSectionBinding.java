package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * View binding of a loyalty list section: a title over a list. LoyaltyItemsAdapter finds the two
 * views itself and builds it; the last argument tells which layout it came from (1 for the
 * categories layout, 0 for the brands one).
 */
public final class ListSectionBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView rvList;
    public final ElmerioTextView tvTitle;
    public final int layoutType;
    // The list under the name the brands row (NestedListViewHolder) reads it by.
    public final RecyclerView innerList;

    public ListSectionBinding(ConstraintLayout rootView, RecyclerView rvList, ElmerioTextView tvTitle, int layoutType) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
        this.layoutType = layoutType;
        this.innerList = rvList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

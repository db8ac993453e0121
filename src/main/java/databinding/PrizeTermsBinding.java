package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * View binding of layout/cell_loyalty_prize_terms.xml (a plain layout, not in DataBinderMapperImpl):
 * the root, the separator, the amount and the title of a prize's terms. PrizeTermsCell inflates the
 * layout, finds the three views and builds the binding from them.
 */
public final class PrizeTermsBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final View separator;
    public final ElmerioTextView amount;
    public final ElmerioTextView title;

    public PrizeTermsBinding(ConstraintLayout rootView, View separator, ElmerioTextView amount, ElmerioTextView title) {
        this.rootView = rootView;
        this.separator = separator;
        this.amount = amount;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

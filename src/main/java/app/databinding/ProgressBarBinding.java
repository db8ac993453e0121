/*
 * Holds a progress bar, its label and their root layout for the cell_conditional_offer_progress
 * layout, each set once by the constructor.
 */
package app.databinding;

import com.elmerio.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.elmerio.views.widgets.ElmerioTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBarBinding extends ViewDataBinding {

    public final RoundCornerProgressBar progressBar;

    public final ElmerioTextView labelView;

    public final ConstraintLayout rootLayout;

    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * rootLayout, progressBar and labelView take the same-named arguments with no null checks, so
     * a null is stored and only fails when used.
     */
    public ProgressBarBinding(DataBindingComponent component, View root, ConstraintLayout rootLayout, RoundCornerProgressBar progressBar, ElmerioTextView labelView) {
        super(root, 0, component);

        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.labelView = labelView;
    }

    // The layout's bound class is CellConditionalOfferProgressBinding, which extends this one.
    public static ProgressBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A null component is passed, and root and attachToRoot go through unchanged.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_conditional_offer_progress, root, attachToRoot, null);
    }
}

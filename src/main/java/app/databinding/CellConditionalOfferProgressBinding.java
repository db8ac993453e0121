/*
 * Keeps the views of an offer-progress cell: a ConstraintLayout, a rounded-corner progress bar and
 * a text view. The constructor hands them to ProgressBarBinding and also stores them in this
 * class's own fields, and the inflate methods build the binding from the
 * cell_conditional_offer_progress layout. This class's dirtyFlags drives the rebind cycle:
 * invalidateAll sets it to 1, hasPendingBindings tests it, and executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/cell_conditional_offer_progress.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellConditionalOfferProgressBinding extends ProgressBarBinding {
    public final ConstraintLayout layout;
    public final RoundCornerProgressBar bar;
    public final ElmerioTextView view1;

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slots follow field order, so the bar's id maps to 2.
        viewsWithIds.put(R.id.cell_conditional_offer_progress_layout, 1);
        viewsWithIds.put(R.id.cell_conditional_offer_progress_bar, 2);
        viewsWithIds.put(R.id.cell_conditional_offer_progress_view1, 3);
    }

    /**
     * Read and written only under synchronized (this) by the three overrides below.
     */
    public long dirtyFlags;

    public CellConditionalOfferProgressBinding(DataBindingComponent component, View root, ConstraintLayout layout, RoundCornerProgressBar bar, ElmerioTextView view1) {
        // The three views are passed up first, as Java requires the superclass constructor to run
        // before this class assigns its own fields.
        super(component, root, layout, bar, view1);
        this.layout = layout;
        this.bar = bar;
        this.view1 = view1;
    }

    public static CellConditionalOfferProgressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot false leaves the new view detached, with root used only for layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_conditional_offer_progress, root, attachToRoot, null);
    }

    public static CellConditionalOfferProgressBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_conditional_offer_progress, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag becomes exactly 1 whatever it held before.
            dirtyFlags = 1L;
        }
        // Requested outside the lock; the later pass calls executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the lock keeps the 64-bit write whole for other threads.
            dirtyFlags = 0;
        }
    }
}

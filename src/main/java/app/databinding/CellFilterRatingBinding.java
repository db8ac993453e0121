/*
 * Holds the five star buttons of the rating filter cell, taken from the constructor in the order
 * given, with a one-bit dirty flag that drives rebinds. invalidateAll sets the bit and schedules a
 * rebind, hasPendingBindings reports true while it is set, and executeBindings clears it without
 * touching any view. Both inflate methods pass a null component, and the one without a parent
 * returns the views detached.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.StarRadioButton;

/**
 * Binding of layout/cell_filter_rating.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellFilterRatingBinding extends ViewDataBinding {
    public final StarRadioButton s1;
    public final StarRadioButton s2;
    public final StarRadioButton s3;
    public final StarRadioButton s4;
    public final StarRadioButton s5;

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The group takes index 1 and the buttons follow in reverse order of their id suffixes:
        // button4 gets 2, button3 gets 3, and so on down to the unsuffixed button at 6.
        viewsWithIds.put(R.id.cell_filter_rating_group, 1);
        viewsWithIds.put(R.id.cell_filter_rating_button4, 2);
        viewsWithIds.put(R.id.cell_filter_rating_button3, 3);
        viewsWithIds.put(R.id.cell_filter_rating_button2, 4);
        viewsWithIds.put(R.id.cell_filter_rating_button1, 5);
        viewsWithIds.put(R.id.cell_filter_rating_button, 6);
    }

    public long dirtyFlags;

    /**
     * Fields take the arguments by position, s1 from the first button argument through s5 from the
     * last, so callers must pass them in that order.
     */
    public CellFilterRatingBinding(DataBindingComponent component, View root, StarRadioButton s1, StarRadioButton s2, StarRadioButton s3, StarRadioButton s4, StarRadioButton s5) {
        super(root, 0, component);
        this.s1 = s1;
        this.s2 = s2;
        this.s3 = s3;
        this.s4 = s4;
        this.s5 = s5;
    }

    public static CellFilterRatingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_filter_rating, root, attachToRoot, null);
    }

    public static CellFilterRatingBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_filter_rating, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use for their
        // writes, so it sees the value they last wrote.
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
            dirtyFlags = 0;
        }
    }
}

/*
 * Passes the root and twelve views of the large-screen special counter up to InfoListBinding and
 * keeps its own flag word for rebinds. invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reports whether it is set, and executeBindings clears it, each under this
 * object's lock. No view changes on a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout-large/section_special_counter.xml, the large-screen variant of the special
 * counter that InfoGridBinding binds: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class SectionSpecialCounterLargeBinding extends InfoListBinding {

    /**
     * Twelve ids fill slots 1 to 12, among them the guideline and the compat layout; rootLayout
     * has no entry.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.section_special_counter_layout, 1);
        VIEW_IDS.put(R.id.section_special_counter_view7, 2);
        VIEW_IDS.put(R.id.section_special_counter_compat, 3);
        VIEW_IDS.put(R.id.section_special_counter_view8, 4);
        VIEW_IDS.put(R.id.section_special_counter_view4, 5);
        VIEW_IDS.put(R.id.section_special_counter_view6, 6);
        VIEW_IDS.put(R.id.section_special_counter_view3, 7);
        VIEW_IDS.put(R.id.section_special_counter_view5, 8);
        VIEW_IDS.put(R.id.section_special_counter_view2, 9);
        VIEW_IDS.put(R.id.section_special_counter_view1, 10);
        VIEW_IDS.put(R.id.section_special_counter_guideline, 11);
        VIEW_IDS.put(R.id.section_special_counter_view9, 12);
    }

    /**
     * Declared in this class; the three overrides below read and write this field.
     */
    public long dirtyFlags;

    public SectionSpecialCounterLargeBinding(DataBindingComponent component, View root, LinearLayoutCompat compat, ConstraintLayout layout, ConstraintLayout rootLayout, ElmerioTextView view1, ElmerioTextView view2, ElmerioTextView view3, ElmerioTextView view4, ElmerioTextView view5, ElmerioTextView view6, ElmerioTextView view7, ElmerioTextView view8, ElmerioTextView view9) {
        // Hands the views on in the order received; this class keeps no view field of its own.
        super(component, root, compat, layout, rootLayout, view1, view2, view3, view4, view5, view6, view7, view8, view9);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until the next executeBindings, since in this class only those two
     * write the flag.
     */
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
            dirtyFlags = 0;
        }
    }
}

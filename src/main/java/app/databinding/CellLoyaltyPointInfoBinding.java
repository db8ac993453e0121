/*
 * Holds the five views of one step in a loyalty points list, each stored twice: under its plain
 * name and under the alias the steps adapter reads. The pairs icons and conditionIcon, view1 and
 * connector, and so on, each refer to one object. The flags follow the one-bit cycle of the
 * sibling bindings. invalidateAll sets 1 and requests a rebind, hasPendingBindings reports
 * nonzero, and executeBindings resets to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/**
 * Binding of layout/cell_loyalty_point_info.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellLoyaltyPointInfoBinding extends ViewDataBinding {
    public final ElmerioIcons icons;
    public final View view1;
    public final ElmerioTextView view2;
    public final ElmerioTextWithIconView view3;
    public final ElmerioTextView view4;
    // The names the loyalty steps adapter reads: the condition's icon, the connector line to the next step, the
    // numbered step label, the points chip and the step's name, the same five views.
    public final ElmerioIcons conditionIcon;
    public final View connector;
    public final ElmerioTextView stepLabel;
    public final ElmerioTextWithIconView pointsChip;
    public final ElmerioTextView nameText;

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Six ids are indexed: icons 1, view3 2, view4 3, barrier 4, view2 5 and view1 6. The
        // barrier has no view field, and the indexes do not follow field order.
        viewsWithIds.put(R.id.cell_loyalty_point_info_icons, 1);
        viewsWithIds.put(R.id.cell_loyalty_point_info_view3, 2);
        viewsWithIds.put(R.id.cell_loyalty_point_info_view4, 3);
        viewsWithIds.put(R.id.cell_loyalty_point_info_barrier, 4);
        viewsWithIds.put(R.id.cell_loyalty_point_info_view2, 5);
        viewsWithIds.put(R.id.cell_loyalty_point_info_view1, 6);
    }

    public long dirtyFlags;

    /**
     * Argument order matches field order, icons through view4. Swapping the two ElmerioTextView
     * arguments would still compile but would put stepLabel and nameText on each other's views.
     */
    public CellLoyaltyPointInfoBinding(DataBindingComponent component, View root, ElmerioIcons icons, View view1, ElmerioTextView view2, ElmerioTextWithIconView view3, ElmerioTextView view4) {
        super(root, 0, component);
        this.icons = icons;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        // Each alias is final and assigned here from the same parameter as its plain field, so the
        // two names cannot come to point at different views.
        this.conditionIcon = icons;
        this.connector = view1;
        this.stepLabel = view2;
        this.pointsChip = view3;
        this.nameText = view4;
    }

    public static CellLoyaltyPointInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_loyalty_point_info, root, attachToRoot, null);
    }

    public static CellLoyaltyPointInfoBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_loyalty_point_info, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit suffices because executeBindings only needs to know that something is
            // pending.
            dirtyFlags = 1L;
        }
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
        // Reset under the same lock as the write in invalidateAll; with no bound expression there
        // is nothing else to update.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

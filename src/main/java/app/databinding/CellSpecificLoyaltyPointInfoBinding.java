/*
 * Builds a loyalty-step binding from an inflated root without the runtime's view mapping. The
 * constructor finds the points chip, condition icon, name text and tags list by id, casts the root
 * to ConstraintLayout, tags the root with this binding and marks it dirty. bind wraps an existing
 * view this way; the inflate overloads go through the data binding runtime. A dirty flag guarded
 * by the instance lock tracks pending rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioIcons;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout/cell_specific_loyalty_point_info.xml. It maps its views itself, as DataBinderMapperImpl builds it from the root alone.
 */
public class CellSpecificLoyaltyPointInfoBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    // The views the loyalty steps adapter reads on a customizable step: its points chip, condition icon, name and tags.
    public final ElmerioTextWithIconView pointsChip;
    public final ElmerioIcons conditionIcon;
    public final ElmerioTextView nameText;
    public final RecyclerView tagsList;

    /**
     * Never filled, so mapping the root assigns no view to a slot.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
    }

    public long dirtyFlags;

    public CellSpecificLoyaltyPointInfoBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 1, null, VIEW_IDS));
    }

    private CellSpecificLoyaltyPointInfoBinding(View root, Object[] bindings) {
        super(root, 0, null);
        // Each lookup returns null if the inflated tree holds no view with that id, and the field
        // then stays null.
        pointsChip = root.findViewById(R.id.pointsChip);
        conditionIcon = root.findViewById(R.id.conditionIcon);
        nameText = root.findViewById(R.id.nameText);
        tagsList = root.findViewById(R.id.tagsList);
        // The root must be a ConstraintLayout, or the cast throws ClassCastException after the
        // lookups above have already run.
        rootLayout = (ConstraintLayout) root;
        rootLayout.setTag(null);
        // Tags the root with this binding so it can be found from the view; invalidateAll then
        // schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    public static CellSpecificLoyaltyPointInfoBinding bind(View view) {
        return new CellSpecificLoyaltyPointInfoBinding(view);
    }

    public static CellSpecificLoyaltyPointInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_specific_loyalty_point_info, root, attachToRoot, null);
    }

    public static CellSpecificLoyaltyPointInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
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

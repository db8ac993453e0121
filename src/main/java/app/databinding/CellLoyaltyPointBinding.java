/*
 * Builds a binding for a loyalty point cell straight from its root view. The public constructor
 * runs the library's mapBindings over the root with an empty id map, and the private one then
 * looks up the four child views by id. It tags the root with this binding and calls invalidateAll,
 * so a first rebind is pending once construction ends. bind and both inflate methods lead to a
 * binding of cell_loyalty_point, and a rebind only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/**
 * Binding of layout/cell_loyalty_point.xml. It maps its views itself, as DataBinderMapperImpl builds it from the root alone.
 */
public class CellLoyaltyPointBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    // The views PointsAdapter fills: they have ids only, so they are found by id.
    public final ElmerioTextWithIconView pointsTitle;
    public final ElmerioIcons iconView;
    public final ElmerioTextView nameText;
    public final ElmerioTextView actionButton;

    /**
     * Left empty by the static block below, so mapBindings indexes no view by id here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
    }

    public long dirtyFlags;

    public CellLoyaltyPointBinding(View root) {
        // One binding slot is requested and no include layouts are passed.
        this(root, ViewDataBinding.mapBindings(root, 1, null, VIEW_IDS));
    }

    private CellLoyaltyPointBinding(View root, Object[] bindings) {
        super(root, 0, null);
        // The root must be a ConstraintLayout; any other view makes this cast throw
        // ClassCastException.
        rootLayout = (ConstraintLayout) root;
        // findViewById returns null for an id the layout lacks, so any of these four fields can be
        // null.
        pointsTitle = root.findViewById(R.id.pointsTitle);
        iconView = root.findViewById(R.id.iconView);
        nameText = root.findViewById(R.id.nameText);
        actionButton = root.findViewById(R.id.actionButton);
        // Clears the root's plain tag; setRootTag then records this binding on the root so the
        // library can get the binding back from the view.
        rootLayout.setTag(null);
        setRootTag(root);
        // Marks the first rebind as pending as the last step, after every field is set.
        invalidateAll();
    }

    public static CellLoyaltyPointBinding bind(View view) {
        return new CellLoyaltyPointBinding(view);
    }

    public static CellLoyaltyPointBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_loyalty_point, root, attachToRoot, null);
    }

    public static CellLoyaltyPointBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent, so the views come back detached.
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

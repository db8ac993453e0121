/*
 * Binds one branch row: it finds eight views by id under a ConstraintLayout root and keeps a
 * one-bit dirty state that executeBindings only clears. Unlike the mapped screens, its inflate
 * inflates the layout through the LayoutInflater and wraps the result with bind, so it works
 * without a mapper entry.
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

/**
 * Binding of layout/branch_item.xml. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class BranchItemBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioTextView btnDetails;
    public final ElmerioIcons iconSelection;
    public final ElmerioIcons btnOptions;
    public final ElmerioTextView tvName;
    public final ElmerioTextView tvDescription;
    public final ElmerioTextView tvIsOpen;
    public final ElmerioIcons icon;
    public final ElmerioTextView title;

    /**
     * Slots 1 to 8 fix which field gets which view; for example, R.id.tvName goes to slot 4 and so
     * to tvName.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.btnDetails, 1);
        VIEW_IDS.put(R.id.iconSelection, 2);
        VIEW_IDS.put(R.id.btnOptions, 3);
        VIEW_IDS.put(R.id.tvName, 4);
        VIEW_IDS.put(R.id.tvDescription, 5);
        VIEW_IDS.put(R.id.tvIsOpen, 6);
        VIEW_IDS.put(R.id.icon, 7);
        VIEW_IDS.put(R.id.title, 8);
    }

    public long dirtyFlags;

    public BranchItemBinding(View root) {
        // Nine slots: the eight in VIEW_IDS plus slot 0, which is not read, because the root is
        // taken from the view passed in.
        this(root, ViewDataBinding.mapBindings(root, 9, null, VIEW_IDS));
    }

    private BranchItemBinding(View root, Object[] bindings) {
        super(root, 0, null);
        // Throws ClassCastException if the root view is not a ConstraintLayout.
        rootLayout = (ConstraintLayout) root;
        btnDetails = (ElmerioTextView) bindings[1];
        iconSelection = (ElmerioIcons) bindings[2];
        btnOptions = (ElmerioIcons) bindings[3];
        tvName = (ElmerioTextView) bindings[4];
        tvDescription = (ElmerioTextView) bindings[5];
        tvIsOpen = (ElmerioTextView) bindings[6];
        icon = (ElmerioIcons) bindings[7];
        title = (ElmerioTextView) bindings[8];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static BranchItemBinding bind(View view) {
        // Any view can be passed, but ids it lacks leave their fields null, because mapBindings
        // fills only the slots it finds.
        return new BranchItemBinding(view);
    }

    public static BranchItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Skips inflateInternal, which would need this layout in the mapper, and builds the
        // binding directly from the inflated view.
        return bind(inflater.inflate(R.layout.branch_item, root, attachToRoot));
    }

    public static BranchItemBinding inflate(LayoutInflater inflater) {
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

/*
 * Builds itself from an inflated root with a one-slot binding array that holds only the root
 * layout. The contact and working-hours views and the map container are then looked up with
 * findViewById on the root. A rebind only clears the flag word that invalidateAll sets, under this
 * object's lock.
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
import androidx.recyclerview.widget.RecyclerView;
import android.widget.FrameLayout;

/**
 * Binding of layout/sheet_fragment_branch_details.xml: its root. BranchDetailsSheetFragment reads its views by id. It maps its views itself, as DataBinderMapperImpl builds it from the root alone.
 */
public class SheetFragmentBranchDetailsBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    // The views BranchDetailsSheetFragment reads: they have ids only, so they are found by id.
    public final ElmerioTextView tvContactInformation;
    public final ElmerioTextWithIconView whatsappView;
    public final ElmerioTextWithIconView phoneView;
    public final ElmerioTextWithIconView telephoneView;
    public final ElmerioTextView tvWorkingHours;
    public final RecyclerView rvWorkingHours;
    public final FrameLayout mapContainer;

    /**
     * Empty, so mapBindings gives no view a slot by id and fills only slot 0.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
    }

    public long dirtyFlags;

    public SheetFragmentBranchDetailsBinding(View root) {
        // 1 sizes the array for the root layout alone.
        this(root, ViewDataBinding.mapBindings(root, 1, null, VIEW_IDS));
    }

    private SheetFragmentBranchDetailsBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) bindings[0];
        // findViewById searches root and all its descendants and returns null when no view has the
        // id, so each of these fields can be null if the layout lacks that view.
        tvContactInformation = root.findViewById(R.id.tvContactInformation);
        whatsappView = root.findViewById(R.id.whatsappView);
        phoneView = root.findViewById(R.id.phoneView);
        telephoneView = root.findViewById(R.id.telephoneView);
        tvWorkingHours = root.findViewById(R.id.tvWorkingHours);
        rvWorkingHours = root.findViewById(R.id.rvWorkingHours);
        mapContainer = root.findViewById(R.id.mapContainer);
        // The tag used for mapping is cleared from the root layout, and setRootTag stores this
        // binding on root for DataBindingUtil.getBinding.
        rootLayout.setTag(null);
        setRootTag(root);
        // Marks the flag and requests a rebind before the caller gets the binding.
        invalidateAll();
    }

    public static SheetFragmentBranchDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates with no DataBindingComponent; the view joins root only when attachToRoot is
        // true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_branch_details, root, attachToRoot, null);
    }

    public static SheetFragmentBranchDetailsBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_branch_details, null, false, null);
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

    // No expression of the layout is known, so a rebind only clears the flags.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

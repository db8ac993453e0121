/*
 * Gives callers the views of the arrange_sort_view layout: a text, an icon, the tabs and the
 * sorting container. Construction maps the root once through mapBindings, casts each slot to its
 * view type and points tabView at the same tabs as slaTabs. It then tags the root and marks the
 * binding dirty; after that the dirty flag is only set, read and cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.arrangeSort.ArrangeTabView;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/arrange_sort_view.xml. It maps its views itself, as DataBinderMapperImpl builds it from the root alone.
 */
public class ArrangeSortViewBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioTextView tvSorting;
    public final AppCompatImageView ivSortIcon;
    public final ArrangeTabView slaTabs;
    // The name the all-comments sheet gives the grid/list tabs.
    public final ArrangeTabView tabView;
    public final ConstraintLayout sortingView;

    /**
     * Slots 1 to 4 match the order in which the constructor assigns its fields, and slot 0 is the
     * root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tvSorting, 1);
        VIEW_IDS.put(R.id.ivSortIcon, 2);
        VIEW_IDS.put(R.id.slaTabs, 3);
        VIEW_IDS.put(R.id.sortingView, 4);
    }

    public long dirtyFlags;

    public ArrangeSortViewBinding(View root) {
        // The 5 is one slot for the root plus the four ids in VIEW_IDS.
        this(root, ViewDataBinding.mapBindings(root, 5, null, VIEW_IDS));
    }

    private ArrangeSortViewBinding(View root, Object[] bindings) {
        super(root, 0, null);
        // The cast throws ClassCastException when the inflated layout's top view is not a
        // ConstraintLayout.
        rootLayout = (ConstraintLayout) root;
        tvSorting = (ElmerioTextView) bindings[1];
        ivSortIcon = (AppCompatImageView) bindings[2];
        slaTabs = (ArrangeTabView) bindings[3];
        // Both fields hold the same ArrangeTabView, so a listener set through either name acts on
        // one view; no second lookup happens.
        tabView = slaTabs;
        sortingView = (ConstraintLayout) bindings[4];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ArrangeSortViewBinding bind(View view) {
        return new ArrangeSortViewBinding(view);
    }

    public static ArrangeSortViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.arrange_sort_view, root, attachToRoot, null);
    }

    public static ArrangeSortViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public void invalidateAll() {
        // Sets the only bit in use; executeBindings clears it under the same lock.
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

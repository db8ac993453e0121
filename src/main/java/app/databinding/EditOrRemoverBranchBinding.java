/*
 * Holds a two-action row, with an edit view and a delete view inside a LinearLayout root.
 * Construction maps both views by id into slots 1 and 2, ties this binding to the root and marks
 * it dirty. The rebind that follows clears the bit and sets nothing on the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/**
 * Binding of layout/edit_or_remover_branch.xml. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class EditOrRemoverBranchBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final ElmerioTextWithIconView editView;
    public final ElmerioTextWithIconView deleteView;

    /**
     * editView takes slot 1 and deleteView slot 2. Slot 0 is not listed, since the root is cast
     * directly.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.editView, 1);
        VIEW_IDS.put(R.id.deleteView, 2);
    }

    /**
     * Only bit 0 is used, and it is guarded by this object's lock.
     */
    public long dirtyFlags;

    public EditOrRemoverBranchBinding(View root) {
        // Three slots fit index 0 and the two listed indexes.
        this(root, ViewDataBinding.mapBindings(root, 3, null, VIEW_IDS));
    }

    private EditOrRemoverBranchBinding(View root, Object[] bindings) {
        super(root, 0, null);
        // The layout's root must be a LinearLayout, or this cast throws.
        rootLayout = (LinearLayout) root;
        // A view absent from the tree leaves its slot, and so its field, null.
        editView = (ElmerioTextWithIconView) bindings[1];
        deleteView = (ElmerioTextWithIconView) bindings[2];
        // The tag is cleared after mapping has read it, and setRootTag then stores this binding on
        // the root.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static EditOrRemoverBranchBinding bind(View view) {
        return new EditOrRemoverBranchBinding(view);
    }

    public static EditOrRemoverBranchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Maps whatever view inflate returns for edit_or_remover_branch.
        return bind(inflater.inflate(R.layout.edit_or_remover_branch, root, attachToRoot));
    }

    public static EditOrRemoverBranchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writes under the lock, and requestRebind is left outside it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag means invalidateAll has run since the last pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expression is bound, so the pass only resets the flag.
            dirtyFlags = 0;
        }
    }
}

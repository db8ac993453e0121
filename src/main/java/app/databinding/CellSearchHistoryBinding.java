/*
 * Holds the root and title of a search history row. The constructor runs mapBindings with an empty
 * id table, and the one-slot array it returns is not read. Instead the root is cast to the
 * container and the title is found by id. Construction tags the root with this binding and queues
 * a rebind that only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;

/**
 * Binding of layout/cell_search_history.xml. It maps its views itself, as DataBinderMapperImpl builds it from the root alone.
 */
public class CellSearchHistoryBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    // The title a list row shows (MultiTypeAdapter kind 6), found by id.
    public final TextView tvTitle;

    /**
     * Empty, so no view is mapped to a slot.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
    }

    public long dirtyFlags;

    public CellSearchHistoryBinding(View root) {
        // 1 slot is enough because no id is listed.
        this(root, ViewDataBinding.mapBindings(root, 1, null, VIEW_IDS));
    }

    private CellSearchHistoryBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        // Null if the layout has no view with id tvTitle.
        tvTitle = root.findViewById(R.id.tvTitle);
        // The tag is cleared, then setRootTag stores this binding on the root.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static CellSearchHistoryBinding bind(View view) {
        return new CellSearchHistoryBinding(view);
    }

    public static CellSearchHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_search_history, root, attachToRoot, null);
    }

    public static CellSearchHistoryBinding inflate(LayoutInflater inflater) {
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
            // Only resets the flag; the title is never written here.
            dirtyFlags = 0;
        }
    }
}

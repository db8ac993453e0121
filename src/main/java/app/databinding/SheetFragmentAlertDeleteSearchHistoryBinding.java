package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;

/**
 * Binding of layout/sheet_fragment_alert_delete_search_history.xml: its root. No caller reads a view of it by this name yet, so it holds the
 * root alone. It maps its views itself, as DataBinderMapperImpl builds it from the root alone.
 */
public class SheetFragmentAlertDeleteSearchHistoryBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    // The sheet's views that its fragment fills: the title, the message and the two buttons.
    public final TextView tvEmptyStateTitle;
    public final TextView tvEmptyStateSubtitle;
    public final TextView btnConfirm;
    public final TextView btnCancel;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
    }

    public long dirtyFlags;

    public SheetFragmentAlertDeleteSearchHistoryBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 1, null, VIEW_IDS));
    }

    private SheetFragmentAlertDeleteSearchHistoryBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) bindings[0];
        tvEmptyStateTitle = root.findViewById(R.id.tvEmptyStateTitle);
        tvEmptyStateSubtitle = root.findViewById(R.id.tvEmptyStateSubtitle);
        btnConfirm = root.findViewById(R.id.btnConfirm);
        btnCancel = root.findViewById(R.id.btnCancel);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static SheetFragmentAlertDeleteSearchHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_alert_delete_search_history, root, attachToRoot, null);
    }

    public static SheetFragmentAlertDeleteSearchHistoryBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_alert_delete_search_history, null, false, null);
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

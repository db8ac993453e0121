/*
 * Binds the notification placeholder cell, which exposes only its root ConstraintLayout.
 * Construction tags the root with the binding and marks it dirty. The next rebind clears the flag
 * and touches no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;

/**
 * Binding of layout/cell_notification_shimmer.xml. It maps its views itself, as DataBinderMapperImpl builds it from the root alone.
 */
public class CellNotificationShimmerBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    /**
     * Left empty because the only view this binding exposes is the root itself.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
    }

    public long dirtyFlags;

    public CellNotificationShimmerBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 1, null, VIEW_IDS));
    }

    private CellNotificationShimmerBinding(View root, Object[] bindings) {
        super(root, 0, null);
        // The root must be a ConstraintLayout or this cast throws ClassCastException.
        rootLayout = (ConstraintLayout) root;
        // The root's plain tag is cleared before setRootTag stores the binding on it.
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    public static CellNotificationShimmerBinding bind(View view) {
        return new CellNotificationShimmerBinding(view);
    }

    public static CellNotificationShimmerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_notification_shimmer, root, attachToRoot, null);
    }

    public static CellNotificationShimmerBinding inflate(LayoutInflater inflater) {
        // Not attached to any parent, so the XML layout params on the root are dropped.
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
            // Checked under the same lock that invalidateAll and executeBindings use.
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

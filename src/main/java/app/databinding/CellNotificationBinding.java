/*
 * Builds the notification row's binding from its inflated root and finds the four text views by id
 * beneath it. The constructor ties the binding to the root and marks it dirty. executeBindings
 * clears that mark and sets no text, so the rows show text only from code that writes to these
 * fields directly. The binding's own lock guards the dirty flag.
 */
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
 * Binding of layout/cell_notification.xml. It maps its views itself, as DataBinderMapperImpl builds it from the root alone.
 */
public class CellNotificationBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    // The row's views that the notifications adapter fills: the icon glyph, the time, the title
    // and the subtitle.
    public final TextView icon;
    public final TextView timeText;
    public final TextView tvTitle;
    public final TextView tvSubTitle;

    /**
     * No ids are mapped, so the constructor looks each child view up by id.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
    }

    public long dirtyFlags;

    public CellNotificationBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 1, null, VIEW_IDS));
    }

    private CellNotificationBinding(View root, Object[] bindings) {
        super(root, 0, null);
        // The cast requires the root to be a ConstraintLayout; any other root throws
        // ClassCastException.
        rootLayout = (ConstraintLayout) root;
        // Each lookup yields null if the layout has no view with that id.
        icon = root.findViewById(R.id.icon);
        timeText = root.findViewById(R.id.timeText);
        tvTitle = root.findViewById(R.id.tvTitle);
        tvSubTitle = root.findViewById(R.id.tvSubTitle);
        // The plain tag is cleared first, then setRootTag records this binding on the root.
        rootLayout.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 1 with a rebind requested.
        invalidateAll();
    }

    public static CellNotificationBinding bind(View view) {
        return new CellNotificationBinding(view);
    }

    public static CellNotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_notification, root, attachToRoot, null);
    }

    public static CellNotificationBinding inflate(LayoutInflater inflater) {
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

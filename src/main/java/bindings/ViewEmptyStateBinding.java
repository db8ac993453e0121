/*
 * Holds the empty-state layout's root container, icon, title and message so callers can reach
 * them, and keeps the flag that says a rebind is due. Setting the flag in invalidateAll, reading
 * it in hasPendingBindings and clearing it in executeBindings all lock on the binding itself.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/view_empty_state.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class ViewEmptyStateBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final ElmerioIcons icon;
    public final ElmerioTextView messageTextView;
    public final ElmerioTextView titleTextView;

    /**
     * Slots 1 to 3 cover the icon, title and message; rootLayout is passed in but not listed.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.view_empty_state_icon, 1);
        viewsWithIds.put(R.id.title_text_view, 2);
        viewsWithIds.put(R.id.message_text_view, 3);
    }

    public long dirtyFlags;

    /**
     * The message comes before the title in the arguments, the reverse of the id table's order.
     */
    public ViewEmptyStateBinding(DataBindingComponent component, View root, LinearLayout rootLayout, ElmerioIcons icon, ElmerioTextView messageTextView, ElmerioTextView titleTextView) {
        super(root, 0, component);
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.messageTextView = messageTextView;
        this.titleTextView = titleTextView;
    }

    public static ViewEmptyStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The layout id is fixed, so this overload only builds this layout's binding; the trailing
        // null leaves the binding with no component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_empty_state, root, attachToRoot, null);
    }

    public static ViewEmptyStateBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_empty_state, null, false, null);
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
            // For example, after invalidateAll the flag is 1 and this returns true; once
            // executeBindings sets it to 0, this returns false.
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

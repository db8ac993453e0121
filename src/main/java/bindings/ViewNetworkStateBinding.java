/*
 * Keeps the network-state layout's image, title, message and action button, each reachable under
 * two field names that share one view, plus the root layout. The constructor copies each first
 * name into its second, and the fields are final, so both names of a pair always hold the same
 * object. A single dirty flag is the only state: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings resets it without touching any view.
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
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/view_network_state.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class ViewNetworkStateBinding extends ViewDataBinding {
    public final ElmerioButtonView actionButton;
    public final ElmerioButtonView retryButton;
    public final ShapeableImageView imageView;
    public final ShapeableImageView iconView;
    public final LinearLayout rootLayout;
    public final ElmerioTextView messageTextView;
    public final ElmerioTextView tvNetworkStateMessage;
    public final ElmerioTextView titleTextView;
    public final ElmerioTextView titleView;

    public static final SparseIntArray viewsWithIds;
    static {
        // Ids take slots 1 to 4. Slot 0 has no id key in this map.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.view_network_state_image_view, 1);
        viewsWithIds.put(R.id.title_text_view, 2);
        viewsWithIds.put(R.id.message_text_view, 3);
        viewsWithIds.put(R.id.action_button, 4);
    }

    /**
     * 1 means a rebind is pending and 0 means none. Each access in this class is made under the
     * binding's lock.
     */
    public long dirtyFlags;

    /**
     * Five view references fill nine fields. retryButton, iconView, tvNetworkStateMessage and
     * titleView are copies of a reference.
     */
    public ViewNetworkStateBinding(DataBindingComponent component, View root, ElmerioButtonView actionButton, ShapeableImageView imageView, LinearLayout rootLayout, ElmerioTextView messageTextView, ElmerioTextView titleTextView) {
        super(root, 0, component);
        this.actionButton = actionButton;
        // retryButton is the same button as actionButton, so a click listener set through either
        // name replaces one set through the other.
        this.retryButton = this.actionButton;
        this.imageView = imageView;
        this.iconView = this.imageView;
        this.rootLayout = rootLayout;
        this.messageTextView = messageTextView;
        this.tvNetworkStateMessage = this.messageTextView;
        this.titleTextView = titleTextView;
        this.titleView = this.titleTextView;
    }

    public static ViewNetworkStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A null component selects the default. A given parent provides layout params whether or
        // not the view is attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_network_state, root, attachToRoot, null);
    }

    public static ViewNetworkStateBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_network_state, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Marks everything dirty and lets the library run the pass later, which here only clears
        // the flag.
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
            // No view takes a bound value, so resetting the flag is the whole pass.
            dirtyFlags = 0;
        }
    }
}

/*
 * Exposes six views of the newer empty-state layout (the root container, image, title, message,
 * icon-text action and button), each under two field names that hold the same reference. The
 * constructor stores each view once and copies it to its alias, and all fields are final, so the
 * twelve fields never diverge. Rebinds cycle a single dirty flag between 1 from invalidateAll and
 * 0 from executeBindings, and hasPendingBindings reports which it holds.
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
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/view_empty_state_new.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class ViewEmptyStateNewBinding extends ViewDataBinding {
    /**
     * Fields come in pairs, such as actionButton with btnAction and imageView with iconView, and
     * each pair is one view under two names.
     */
    public final ElmerioButtonView actionButton;
    public final ElmerioButtonView btnAction;
    public final ShapeableImageView imageView;
    public final ShapeableImageView iconView;
    public final LinearLayout rootLayout;
    public final LinearLayout mainView;
    public final ElmerioTextWithIconView iconTextView;
    public final ElmerioTextWithIconView tvCustomAction;
    public final ElmerioTextView messageTextView;
    public final ElmerioTextView tvEmptyStateMessage;
    public final ElmerioTextView titleTextView;
    public final ElmerioTextView titleView;

    /**
     * Five ids map to slots 1 to 5, with the image first and the action button at 4; the root
     * layout has no slot.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.view_empty_state_new_image_view, 1);
        viewsWithIds.put(R.id.title_text_view, 2);
        viewsWithIds.put(R.id.message_text_view, 3);
        viewsWithIds.put(R.id.action_button, 4);
        viewsWithIds.put(R.id.icon_text_view, 5);
    }

    public long dirtyFlags;

    public ViewEmptyStateNewBinding(DataBindingComponent component, View root, ElmerioButtonView actionButton, ShapeableImageView imageView, LinearLayout rootLayout, ElmerioTextWithIconView iconTextView, ElmerioTextView messageTextView, ElmerioTextView titleTextView) {
        super(root, 0, component);
        this.actionButton = actionButton;
        // Each alias copies the field assigned just before it, so each pair must stay in this
        // order.
        this.btnAction = this.actionButton;
        this.imageView = imageView;
        this.iconView = this.imageView;
        this.rootLayout = rootLayout;
        this.mainView = this.rootLayout;
        this.iconTextView = iconTextView;
        this.tvCustomAction = this.iconTextView;
        this.messageTextView = messageTextView;
        this.tvEmptyStateMessage = this.messageTextView;
        this.titleTextView = titleTextView;
        // After this line all six pairs hold matching references; because the fields are final, no
        // later code can split them.
        this.titleView = this.titleTextView;
    }

    public static ViewEmptyStateNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_empty_state_new, root, attachToRoot, null);
    }

    public static ViewEmptyStateNewBinding inflate(LayoutInflater inflater) {
        // A null parent with false returns a detached view whose root layout_ attributes wait for
        // the parent it is later added to.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_empty_state_new, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind is reached only after the monitor is released, and it runs even if the
        // flag was already 1, in which case the pass is simply asked for again.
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

/*
 * Exposes the toast layout's image, status icon, progress bar and message text to callers, each of
 * the image and text views also under a second name that points at the same view. The dirty flag
 * follows a fixed cycle: invalidateAll sets it and asks for a rebind, hasPendingBindings reads it,
 * and executeBindings resets it, each under the instance's lock.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/view_custom_toast.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class ViewCustomToastBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final ImageView actionButton;
    public final AppCompatImageView statusImageView;
    public final AppCompatImageView icon;
    public final ProgressBar progressBar;
    public final ElmerioTextView messageTextView;
    public final ElmerioTextView messageView;

    /**
     * Static id-to-slot table for the layout, from 1 for the card view to 5 for the progress bar;
     * the card view is listed here but has no field of its own.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.card_view, 1);
        viewsWithIds.put(R.id.message_text_view, 2);
        viewsWithIds.put(R.id.status_image_view, 3);
        viewsWithIds.put(R.id.icon_view, 4);
        viewsWithIds.put(R.id.progress_bar, 5);
    }

    public long dirtyFlags;

    public ViewCustomToastBinding(DataBindingComponent component, View root, ImageView iconView, AppCompatImageView statusImageView, ProgressBar progressBar, ElmerioTextView messageTextView) {
        super(root, 0, component);
        this.iconView = iconView;
        // actionButton is not a second view but another name for iconView, so setting a listener
        // or image through either one changes the same widget; icon and messageView below alias
        // the same way.
        this.actionButton = this.iconView;
        this.statusImageView = statusImageView;
        this.icon = this.statusImageView;
        this.progressBar = progressBar;
        this.messageTextView = messageTextView;
        this.messageView = this.messageTextView;
    }

    public static ViewCustomToastBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_custom_toast, root, attachToRoot, null);
    }

    /**
     * With no parent and attachToRoot false, the inflater ignores the root element's layout_
     * attributes, so the caller supplies layout params when it adds the view.
     */
    public static ViewCustomToastBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_custom_toast, null, false, null);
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

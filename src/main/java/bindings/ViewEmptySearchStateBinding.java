/*
 * Adds an id-to-slot table and its own dirty flag to the inherited empty-search binding, while the
 * parent type holds the views themselves. invalidateAll, hasPendingBindings and executeBindings
 * are overrides that work only on this class's dirtyFlags.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.EmptySearchStateBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/view_empty_search_state.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class ViewEmptySearchStateBinding extends EmptySearchStateBinding {

    /**
     * Three ids map to slots: image 1, title 2, message 3; the root layout passed to the
     * constructor has no entry.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.view_empty_search_state_image_view, 1);
        viewsWithIds.put(R.id.title_text_view, 2);
        viewsWithIds.put(R.id.message_text_view, 3);
    }

    public long dirtyFlags;

    public ViewEmptySearchStateBinding(DataBindingComponent component, View root, LinearLayoutCompat rootLayout, ShapeableImageView imageView, ElmerioTextView messageTextView, ElmerioTextView titleTextView) {
        // Every argument is forwarded unchanged and in the order received; this class keeps no
        // view field of its own.
        super(component, root, rootLayout, imageView, messageTextView, titleTextView);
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

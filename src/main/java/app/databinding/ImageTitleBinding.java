/*
 * Concrete image-and-label binding with no bound values. invalidateAll sets one dirty bit and
 * schedules a rebind, and executeBindings clears the flags under the lock and changes no view.
 * VIEW_IDS pairs three layout ids with slots 1 to 3. The constructor forwards its views to
 * ImageTextBinding unchanged.
 */
package app.databinding;

import com.elmerio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.DataBindingComponent;

public final class ImageTitleBinding extends ImageTextBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starts at zero, so hasPendingBindings returns false until invalidateAll runs.
     */
    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        VIEW_IDS.put(R.id.product_name, 1);
        VIEW_IDS.put(R.id.image, 2);
        VIEW_IDS.put(R.id.name, 3);
    }

    public ImageTitleBinding(DataBindingComponent bindingComponent, View root,
                             AppCompatImageView imageId, ElmerioTextView textId) {
        super(bindingComponent, root, imageId, textId);
    }
}

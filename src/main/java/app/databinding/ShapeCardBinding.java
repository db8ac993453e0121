/*
 * Concrete binding over IconCardBinding's views for a card with no bound values. invalidateAll
 * sets one dirty bit and asks for a rebind, and hasPendingBindings reports whether that bit is
 * still set. executeBindings clears the flags inside the lock without touching a view. VIEW_IDS
 * pairs seven layout ids with slots 1 to 7 for view mapping.
 */
package app.databinding;

import com.elmerio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

import androidx.databinding.DataBindingComponent;

public final class ShapeCardBinding extends IconCardBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starts at zero, so a new instance reports no pending bindings until invalidateAll runs.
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
        // Flags are cleared under the same lock that invalidateAll sets them under, so the two
        // cannot interleave mid-update.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        // Each id is paired with the slot its view takes in the mapped array. A repeated id would
        // replace its earlier slot.
        VIEW_IDS.put(R.id.cell_blog_image, 1);
        VIEW_IDS.put(R.id.cell_blog_view1, 2);
        VIEW_IDS.put(R.id.viewBalance, 3);
        VIEW_IDS.put(R.id.titleText, 4);
        VIEW_IDS.put(R.id.nameStore, 5);
        VIEW_IDS.put(R.id.amount, 6);
        VIEW_IDS.put(R.id.balanceText, 7);
    }

    public ShapeCardBinding(DataBindingComponent bindingComponent, View root,
                            View componentId, ShapeableImageView imageId,
                            ConstraintLayout containerId,
                            ElmerioTextView titleId,
                            ElmerioTextWithIconView logoId,
                            ElmerioTextWithIconView numberId,
                            ElmerioTextWithIconView nameId, ElmerioTextView maxId) {
        // All eight views are forwarded in order. componentId becomes viewGradient; the root
        // field is the root passed to super.
        super(bindingComponent, root, componentId, imageId, containerId, titleId, logoId, numberId, nameId, maxId);
    }
}

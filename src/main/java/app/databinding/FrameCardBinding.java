/*
 * Concrete binding for a card layout with no bound values. invalidateAll sets one dirty bit and
 * schedules a rebind, and executeBindings only clears the flags, so a rebind changes no view.
 * VIEW_IDS pairs six layout ids with mapping slots 1 to 6. The constructor forwards its five views
 * unchanged to FrameBaseBinding.
 */
package app.databinding;

import com.elmerio.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.DataBindingComponent;

public final class FrameCardBinding extends FrameBaseBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until the next
            // executeBindings.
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
            // Clearing under the same lock that invalidateAll uses stops hasPendingBindings from
            // reporting work that has already been consumed.
            this.dirtyFlags = 0;
        }
    }

    static {
        VIEW_IDS.put(R.id.placeholderFrame, 1);
        VIEW_IDS.put(R.id.viewFrame, 2);
        VIEW_IDS.put(R.id.headerContainer, 3);
        VIEW_IDS.put(R.id.titleText, 4);
        VIEW_IDS.put(R.id.cornerRadiusIndicator, 5);
        VIEW_IDS.put(R.id.shadowRadiusIndicator, 6);
    }

    public FrameCardBinding(DataBindingComponent bindingComponent, View root,
                            FrameLayout placeholderFrameId,
                            ConstraintLayout viewFrameId,
                            ConstraintLayout headerContainerId,
                            ShapeableImageView cornerRadiusIndicatorId,
                            ElmerioTextView titleTextId) {
        super(bindingComponent, root, placeholderFrameId, viewFrameId, headerContainerId, cornerRadiusIndicatorId, titleTextId);
    }
}

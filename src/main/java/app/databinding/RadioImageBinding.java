/*
 * Concrete binding for a layout with an image, a radio group, an indicator view and a title, with
 * no bound values. invalidateAll sets one dirty bit and schedules a rebind, and executeBindings
 * clears the flags inside the lock and changes no view. VIEW_IDS pairs four layout ids with slots
 * 1 to 4. The constructor forwards its views to RadioBaseBinding unchanged.
 */
package app.databinding;

import com.elmerio.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.DataBindingComponent;

public final class RadioImageBinding extends RadioBaseBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Zero on creation; only invalidateAll makes it nonzero.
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
        // Cleared under the same lock invalidateAll sets it under, so a reset and a new
        // invalidation cannot interleave.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        VIEW_IDS.put(R.id.titleText, 1);
        VIEW_IDS.put(R.id.iconSetting, 2);
        VIEW_IDS.put(R.id.selectionGroup, 3);
        VIEW_IDS.put(R.id.radiusIndicator, 4);
    }

    public RadioImageBinding(DataBindingComponent bindingComponent, View root,
                             ImageView logoId, RadioGroup selectId,
                             View componentId, ElmerioTextView textViewId) {
        super(bindingComponent, root, logoId, selectId, componentId, textViewId);
    }
}

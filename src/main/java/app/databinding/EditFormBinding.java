/*
 * Concrete binding for the product-option form that gives the input container a rounded, bordered
 * background when it rebinds after invalidation. invalidateAll sets a single dirty bit and asks
 * ViewDataBinding to schedule a rebind. executeBindings takes the flags and clears them under the
 * object's lock, then applies the background only if that bit was set. VIEW_IDS pairs layout ids
 * with mapping slots. The constructor forwards all six views to CheckoutFormBinding unchanged.
 */
package app.databinding;

import com.elmerio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.DrawableFactory;
import app.util.ViewUtils;

public final class EditFormBinding extends CheckoutFormBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starts at zero and the constructor does not set it, so the background is applied only after
     * invalidateAll has run.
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
        long dirtyFlags = 0;
        // The flags are copied and reset inside the lock, and the views are changed outside it. An
        // invalidateAll that arrives during the rebind sets the bit again, so it is handled on the
        // next pass rather than lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // ViewUtils.dpToPx converts the 1.5 dp and 8 dp values to pixels, and the color is
            // read from R.color.bg_border through the container's resources.
            container.setBackground(DrawableFactory.roundedRectangle(ViewUtils.dpToPx(1.5f), ViewDataBinding.getColorFromResource(container, R.color.bg_border), ViewUtils.dpToPx(8f), 0));
        }
    }

    static {
        // Each layout id is paired with the slot its view takes in the mapped-bindings array. A
        // repeated id would replace its earlier slot.
        VIEW_IDS.put(R.id.progress, 2);
        VIEW_IDS.put(R.id.inputContainer, 3);
        VIEW_IDS.put(R.id.inputContainerEditText, 4);
        VIEW_IDS.put(R.id.hintTitle, 5);
        VIEW_IDS.put(R.id.validationError, 6);
        VIEW_IDS.put(R.id.cell_product_option_error_text, 7);
    }

    public EditFormBinding(DataBindingComponent bindingComponent, View root,
                           ElmerioEditText input, ConstraintLayout containerId,
                           AppCompatCheckBox checkId,
                           CircularProgressIndicator loaderId,
                           ElmerioTextView titleId, ElmerioTextView hintId) {
        super(bindingComponent, root, input, containerId, checkId, loaderId, titleId, hintId);
    }
}

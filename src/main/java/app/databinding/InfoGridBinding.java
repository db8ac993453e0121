/*
 * Concrete binding over InfoListBinding's twelve views, with no values bound. invalidateAll marks
 * one dirty bit and requests a rebind, and executeBindings only clears the flags inside the lock.
 * VIEW_IDS pairs eleven layout ids with slots 1 to 11. The constructor forwards all twelve views
 * in the same order to InfoListBinding, which gives them both label names and countdown names.
 */
package app.databinding;

import com.elmerio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.DataBindingComponent;

public final class InfoGridBinding extends InfoListBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Zero until invalidateAll runs, so a new instance reports no pending bindings.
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
        // Each id is paired with the slot its view takes in the mapped array. A repeated id would
        // replace its earlier slot.
        VIEW_IDS.put(R.id.titleText, 1);
        VIEW_IDS.put(R.id.detailAddress, 2);
        VIEW_IDS.put(R.id.border, 3);
        VIEW_IDS.put(R.id.productName, 4);
        VIEW_IDS.put(R.id.vertical, 5);
        VIEW_IDS.put(R.id.labelProductId, 6);
        VIEW_IDS.put(R.id.bottomVertical, 7);
        VIEW_IDS.put(R.id.labelProductName, 8);
        VIEW_IDS.put(R.id.labelCountry, 9);
        VIEW_IDS.put(R.id.labelCity, 10);
        VIEW_IDS.put(R.id.labelStreet, 11);
    }

    public InfoGridBinding(DataBindingComponent bindingComponent, View root0,
                           LinearLayoutCompat list, ConstraintLayout hintId,
                           ConstraintLayout productImage,
                           ElmerioTextView nameTitle,
                           ElmerioTextView labelId, ElmerioTextView nameId,
                           ElmerioTextView idId, ElmerioTextView countryTitle,
                           ElmerioTextView cityTitle, ElmerioTextView streetTitle,
                           ElmerioTextView districtTitle, ElmerioTextView phoneTitle) {
        // Order matters here, because InfoListBinding assigns by position. For example, the fourth
        // argument, nameTitle, becomes both labelOne and tvDays.
        super(bindingComponent, root0, list, hintId, productImage, nameTitle, labelId, nameId, idId, countryTitle, cityTitle, streetTitle, districtTitle, phoneTitle);
    }
}

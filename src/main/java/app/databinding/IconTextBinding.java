/*
 * Concrete binding that maps an inflated row's views into a five-slot array through VIEW_IDS and
 * passes three of them to CustomFieldBinding. Construction clears the root's mapping tag, attaches
 * this binding to the root and calls invalidateAll. executeBindings then only clears the flags,
 * because no values are bound.
 */
package app.databinding;

import com.elmerio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

import androidx.databinding.ViewDataBinding;

public final class IconTextBinding extends CustomFieldBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * The -1 start is replaced with 1 by the constructor's invalidateAll before construction
     * finishes.
     */
    public long dirtyFlags = -1L;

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
        VIEW_IDS.put(R.id.iconView, 1);
        VIEW_IDS.put(R.id.tvName, 2);
        VIEW_IDS.put(R.id.tvValue, 3);
        VIEW_IDS.put(R.id.ivThemeLogo, 4);
    }

    public IconTextBinding(View root) {
        // Five slots: the root at 0, then iconView, tvName, tvValue and ivThemeLogo at 1 to 4.
        this(root, ViewDataBinding.mapBindings(root, 5, null, VIEW_IDS));
    }

    // Receives the views mapped once from the layout tags.
    private IconTextBinding(View root, Object[] bindings) {
        // The views at slots 1, 4 and 2 are passed in that order. The second and third arguments
        // therefore come from ivThemeLogo and tvName.
        super(null, root, (ElmerioIcons) bindings[1], (ElmerioTextView) bindings[4], (ElmerioTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

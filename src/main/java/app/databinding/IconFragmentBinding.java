/*
 * Concrete binding that builds itself from an already inflated root. It maps the tree's views into
 * a four-slot array using VIEW_IDS and hands the icon and fragment host to HostEditProfileBinding.
 * It then tags the root with this binding and requests a first rebind. That rebind only clears the
 * dirty flags, because nothing is bound to values.
 */
package app.databinding;

import com.elmerio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.elmerio.views.widgets.ElmerioIcons;

import androidx.databinding.ViewDataBinding;

public final class IconFragmentBinding extends HostEditProfileBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * The -1 initial value does not last, because the constructor's invalidateAll replaces it with
     * 1 before construction finishes.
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
        VIEW_IDS.put(R.id.settingsText, 1);
        VIEW_IDS.put(R.id.iconSetting, 2);
        VIEW_IDS.put(R.id.mEditProfileNavHost, 3);
    }

    public IconFragmentBinding(View root) {
        // Four slots cover the root at 0 and the three VIEW_IDS entries at 1 to 3.
        this(root, ViewDataBinding.mapBindings(root, 4, null, VIEW_IDS));
    }

    // Receives the views mapped once from the layout tags.
    private IconFragmentBinding(View root, Object[] bindings) {
        // Per VIEW_IDS, slot 2 is iconSetting and slot 3 is mEditProfileNavHost. No binding
        // component is passed.
        super(null, root, (ElmerioIcons) bindings[2], (FragmentContainerView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

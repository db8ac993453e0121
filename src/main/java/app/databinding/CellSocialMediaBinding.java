/*
 * Holds the icon of a social-media cell and one dirty flag. invalidateAll sets the flag and
 * requests a rebind, hasPendingBindings reports it while it is set, and executeBindings clears it,
 * each step under the lock on this instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;

/**
 * Binding of layout/cell_social_media.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellSocialMediaBinding extends ViewDataBinding {
    public final ElmerioIcons socialIcon;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The social icon is the only view given a slot index, at 1.
        sViewsWithIds.put(R.id.social_icon, 1);
    }

    public long mDirtyFlags;

    public CellSocialMediaBinding(DataBindingComponent component, View root, ElmerioIcons socialIcon) {
        super(root, 0, component);
        this.socialIcon = socialIcon;
    }

    public static CellSocialMediaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The layout id is fixed, so the runtime must map cell_social_media to this class for the
        // returned value to have this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_social_media, root, attachToRoot, null);
    }

    public static CellSocialMediaBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_social_media, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag bit; requestRebind runs after the block, so the lock is not
            // held.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

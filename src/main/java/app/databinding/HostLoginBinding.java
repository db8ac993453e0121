/*
 * Holds the login host's icon view and fragment container, which are passed into the constructor
 * rather than looked up, and hands both to IconContainerBinding as well. invalidateAll,
 * hasPendingBindings and executeBindings share the dirtyFlags field under the binding's own lock.
 * A set flag means a rebind is pending until executeBindings zeroes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;

/**
 * Binding of layout/fragment_host_login.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class HostLoginBinding extends IconContainerBinding {
    public final ElmerioIcons icons;
    public final FragmentContainerView containerView;

    /**
     * Three view ids, each with the slot from 1 to 3 that it takes in a mapped view array.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.constraint_layout, 1);
        viewsWithIds.put(R.id.fragment_host_login_icons, 2);
        viewsWithIds.put(R.id.nav_host_fragment, 3);
    }

    public long dirtyFlags;

    public HostLoginBinding(DataBindingComponent component, View root, ElmerioIcons icons, FragmentContainerView containerView) {
        // The same two views go to IconContainerBinding's constructor and into this class's own
        // fields.
        super(component, root, icons, containerView);
        this.icons = icons;
        this.containerView = containerView;
    }

    public static HostLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_host_login, root, attachToRoot, null);
    }

    public static HostLoginBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_host_login, null, false, null);
    }

    @Override
    public void invalidateAll() {
        // Any nonzero value counts as pending; 1 is the only flag this class sets.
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

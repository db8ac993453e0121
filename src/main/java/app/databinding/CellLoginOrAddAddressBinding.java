package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/cell_login_or_add_address.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellLoginOrAddAddressBinding extends ViewDataBinding {
    public final ElmerioIcons icons;
    public final ElmerioTextView view1;
    // The names the branch selection footer (login or add address) reads: its icon and its text, the same views.
    public final ElmerioIcons icon;
    public final ElmerioTextView title;
    public final ElmerioTextView tvLabel;

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cell_login_or_add_address_icons, 1);
        viewsWithIds.put(R.id.cell_login_or_add_address_view1, 2);
    }

    public long dirtyFlags;

    public CellLoginOrAddAddressBinding(DataBindingComponent component, View root, ElmerioIcons icons, ElmerioTextView view1) {
        super(root, 0, component);
        this.icons = icons;
        this.view1 = view1;
        this.icon = icons;
        this.title = view1;
        this.tvLabel = view1;
    }

    public static CellLoginOrAddAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_login_or_add_address, root, attachToRoot, null);
    }

    public static CellLoginOrAddAddressBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_login_or_add_address, null, false, null);
    }

    @Override
    public void invalidateAll() {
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

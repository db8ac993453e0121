package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/**
 * Binding of layout/cell_filter.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellFilterBinding extends ViewDataBinding {
    public final ElmerioTextWithIconView filterText;

    public long dirtyFlags;

    public CellFilterBinding(DataBindingComponent component, View root, ElmerioTextWithIconView filterText) {
        super(root, 0, component);
        this.filterText = filterText;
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

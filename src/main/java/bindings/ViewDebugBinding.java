/*
 * Exposes two buttons and three edit texts of the debug layout so callers can reach them directly
 * as fields. Its rebind cycle shares one flag: invalidateAll sets it to 1 and asks for a pass,
 * hasPendingBindings checks it, and executeBindings clears it.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioEditText;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of layout/view_debug.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class ViewDebugBinding extends ViewDataBinding {
    public final MaterialButton secondButton;
    public final MaterialButton firstButton;
    public final ElmerioEditText firstEditText;
    public final ElmerioEditText thirdEditText;
    public final ElmerioEditText secondEditText;

    /**
     * Only the two buttons are listed, at slots 4 and 5; the three edit texts have fields but no
     * entry in this table.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.first_button, 4);
        viewsWithIds.put(R.id.second_button, 5);
    }

    public long dirtyFlags;

    /**
     * The buttons come in second-then-first and the edit texts first, third, second, so arguments
     * must follow this signature rather than the naming order.
     */
    public ViewDebugBinding(DataBindingComponent component, View root, MaterialButton secondButton, MaterialButton firstButton, ElmerioEditText firstEditText, ElmerioEditText thirdEditText, ElmerioEditText secondEditText) {
        super(root, 0, component);
        this.secondButton = secondButton;
        this.firstButton = firstButton;
        this.firstEditText = firstEditText;
        this.thirdEditText = thirdEditText;
        this.secondEditText = secondEditText;
    }

    public static ViewDebugBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Returns the binding for the new view; attachToRoot decides whether that view is also
        // added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_debug, root, attachToRoot, null);
    }

    public static ViewDebugBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_debug, null, false, null);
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

/*
 * Holds one icon and two text views of a language cell, stored from the constructor in the order
 * given, plus a long of dirty flags. The rebind cycle uses one bit. invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it without touching
 * the views.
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
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/cell_language.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellLanguageBinding extends ViewDataBinding {
    public final ElmerioIcons icons;
    public final ElmerioTextView view1;
    public final ElmerioTextView view2;

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Four ids are indexed here, 1 to 4, one more than the binding's view fields; icons1 takes
        // index 1 and icons takes index 4.
        viewsWithIds.put(R.id.cell_language_icons1, 1);
        viewsWithIds.put(R.id.cell_language_view1, 2);
        viewsWithIds.put(R.id.cell_language_view2, 3);
        viewsWithIds.put(R.id.cell_language_icons, 4);
    }

    public long dirtyFlags;

    public CellLanguageBinding(DataBindingComponent component, View root, ElmerioIcons icons, ElmerioTextView view1, ElmerioTextView view2) {
        super(root, 0, component);
        this.icons = icons;
        this.view1 = view1;
        this.view2 = view2;
    }

    /**
     * The created binding carries a null component, as the inflate methods of these bindings all
     * pass.
     */
    public static CellLanguageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_language, root, attachToRoot, null);
    }

    public static CellLanguageBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_language, null, false, null);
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
        // The lock pairs with the writes in invalidateAll and executeBindings, so the answer
        // reflects the latest of them.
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

/*
 * Gives typed access to an action-row cell. The public constructor and bind() have mapBindings put
 * the one identified child into a two-slot array, and the private constructor reads it out, tags
 * the root and schedules a rebind. The inflate methods go through the library's mapper instead;
 * the one-argument form passes a null parent and no attachment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;

/**
 * Binding of layout/cell_action_order_options.xml. It maps its views itself, as DataBinderMapperImpl builds it from the root alone.
 */
public class CellActionOrderOptionsBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    // The action row's title-and-icon view (an ElmerioTextWithIconView), which MixedListAdapter
    // fills from an ActionCard. Typed View while that widget is not in the build.
    public final View actionView;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // R.id.actionView fills slot 1, the index the constructor reads. Slot 0 is left for the
        // root, which the constructor takes directly from its argument.
        VIEW_IDS.put(R.id.actionView, 1);
    }

    public long dirtyFlags;

    public CellActionOrderOptionsBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 2, null, VIEW_IDS));
    }

    private CellActionOrderOptionsBinding(View root, Object[] bindings) {
        super(root, 0, null);
        // Because root itself is cast, the view passed to bind() has to be a ConstraintLayout or
        // construction throws ClassCastException.
        rootLayout = (ConstraintLayout) root;
        actionView = (View) bindings[1];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Wraps a view that is already inflated, without inflating anything.
     */
    public static CellActionOrderOptionsBinding bind(View view) {
        return new CellActionOrderOptionsBinding(view);
    }

    public static CellActionOrderOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_action_order_options, root, attachToRoot, null);
    }

    public static CellActionOrderOptionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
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

/*
 * Binds the footer_view layout, whose only named child is the logout text. VIEW_IDS is empty, so
 * mapBindings fills no child slot, and the text view is found with findViewById instead. The
 * constructor then registers the binding on the root and requests one rebind, which just clears
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/footer_view.xml. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class FooterViewBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioTextView tvLogout;

    /**
     * Left empty: no id is mapped to a slot, so the bindings array carries nothing that this
     * constructor reads.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
    }

    public long dirtyFlags;

    public FooterViewBinding(View root) {
        // A single slot, 0, since no id takes a higher index.
        this(root, ViewDataBinding.mapBindings(root, 1, null, VIEW_IDS));
    }

    private FooterViewBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        // findViewById searches the root and its descendants and returns null when no view has
        // this id, so tvLogout may be null.
        tvLogout = root.findViewById(R.id.tvLogout);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FooterViewBinding bind(View view) {
        return new FooterViewBinding(view);
    }

    public static FooterViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.footer_view, root, attachToRoot));
    }

    public static FooterViewBinding inflate(LayoutInflater inflater) {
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

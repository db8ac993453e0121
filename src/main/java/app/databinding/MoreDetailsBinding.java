/*
 * Binds the more-details layout without any variables: it finds the content layout by id, tags the
 * root with this binding and keeps a one-bit dirty flag that a rebind only clears.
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
 * Binding of layout/more_details.xml: the "more details" block of a product, its content layout. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class MoreDetailsBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;

    /**
     * Gives contentLayout binding index 1; index 0 is the root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.contentLayout, 1);
    }

    public long dirtyFlags;

    public MoreDetailsBinding(View root) {
        // mapBindings fills an array of 2, with slot 0 for the root and slot 1 for the view with
        // id contentLayout.
        this(root, ViewDataBinding.mapBindings(root, 2, null, VIEW_IDS));
    }

    private MoreDetailsBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        contentLayout = (ConstraintLayout) bindings[1];
        // Clears the root's tag before setRootTag stores this binding on the root, and
        // invalidateAll then requests the first rebind.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static MoreDetailsBinding bind(View view) {
        return new MoreDetailsBinding(view);
    }

    public static MoreDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates the layout and binds it through the constructor directly, without
        // DataBindingUtil.
        return bind(inflater.inflate(R.layout.more_details, root, attachToRoot));
    }

    public static MoreDetailsBinding inflate(LayoutInflater inflater) {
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
        // There are no variables, so clearing the flag is the whole pass.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/cell_cart_text.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellCartTextBinding extends ViewDataBinding {
    public final ElmerioTextView view1;
    public final ElmerioTextView nameText;
    public final ElmerioTextView view2;
    public final ElmerioTextView tvValueName;
    // The colour or image swatch of a selected option; the mapper doesn't take it, so it is found by id.
    public final ShapeableImageView ivColor;
    // The names MultiTypeAdapter's selected-option row reads: the option's name and the separator
    // after it (the two views in the mapper's order).
    public final ElmerioTextView tvOptionName;
    public final ElmerioTextView tvSeparator;

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cell_cart_text_view2, 1);
        viewsWithIds.put(R.id.cell_cart_text_view1, 2);
    }

    public long dirtyFlags;

    public CellCartTextBinding(DataBindingComponent component, View root, ElmerioTextView view1, ElmerioTextView view2) {
        super(root, 0, component);
        this.view1 = view1;
        this.nameText = this.view1;
        this.view2 = view2;
        this.tvValueName = this.view2;
        this.ivColor = root.findViewById(R.id.ivColor);
        this.tvOptionName = view1;
        this.tvSeparator = view2;
    }

    public static CellCartTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_cart_text, root, attachToRoot, null);
    }

    public static CellCartTextBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_cart_text, null, false, null);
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

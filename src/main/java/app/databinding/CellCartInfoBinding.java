/*
 * Wraps the cart-info cell without going through the library's mapper. inflate inflates the
 * layout, attaches it by hand if asked, and passes the view to bind. bind's constructor has
 * mapBindings fill a three-slot array from VIEW_IDS and looks up the gift title and subtitle by
 * id.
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
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/**
 * Binding of layout/cell_cart_info.xml. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class CellCartInfoBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout container;
    public final ElmerioTextWithIconView infoView;
    // The cart adapter's names: the send as a gift button is infoView; the title and subtitle are
    // found by id.
    public final ElmerioTextWithIconView btnSendAsGift;
    public final ElmerioTextView tvGiftTitle;
    public final ElmerioTextView tvGiftSubtitle;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // container fills slot 1 and infoView fills slot 2. Slot 0 is the root, which the
        // constructor takes from its argument.
        VIEW_IDS.put(R.id.container, 1);
        VIEW_IDS.put(R.id.infoView, 2);
    }

    public long dirtyFlags;

    public CellCartInfoBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 3, null, VIEW_IDS));
    }

    private CellCartInfoBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        container = (ConstraintLayout) bindings[1];
        infoView = (ElmerioTextWithIconView) bindings[2];
        btnSendAsGift = infoView;
        // findViewById returns null when the id is absent, so these two fields are null for a
        // layout that lacks those views.
        tvGiftTitle = root.findViewById(R.id.tvGiftTitle);
        tvGiftSubtitle = root.findViewById(R.id.tvGiftSubtitle);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static CellCartInfoBinding bind(View view) {
        return new CellCartInfoBinding(view);
    }

    public static CellCartInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing root while inflating with attach set to false still lets the parent's layout
        // params apply. The view is added only when attachToRoot is true and root is non-null, so
        // a null root with attachToRoot true yields a detached view.
        View view = inflater.inflate(R.layout.cell_cart_info, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return bind(view);
    }

    public static CellCartInfoBinding inflate(LayoutInflater inflater) {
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

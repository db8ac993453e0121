/*
 * Wraps the QR-code preview fragment layout for the data-binding runtime. bind reads the
 * swipe-to-refresh layout and the action text from the array mapBindings fills, so each field sits
 * in the slot VIEW_IDS gives its id. inflate goes through ViewDataBinding.inflateInternal instead,
 * and dirtyFlags then runs the usual mark, report and clear cycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/fragment_app_preview_qr_code.xml. It maps its views itself, as DataBinderMapperImpl builds it from the root alone.
 */
public class AppPreviewQrCodeBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioSwipeToRefreshLayout swipeRefreshLayout;
    public final ElmerioTextView actionTextView;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.swipeRefreshLayout, 1);
        VIEW_IDS.put(R.id.actionTextView, 2);
    }

    public long dirtyFlags;

    public AppPreviewQrCodeBinding(View root) {
        // The size 3 counts the root in slot 0 plus the two ids in VIEW_IDS; each new id added
        // there needs this count raised by one to get a slot.
        this(root, ViewDataBinding.mapBindings(root, 3, null, VIEW_IDS));
    }

    private AppPreviewQrCodeBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        // A view whose id is absent leaves its slot null, and the cast passes that null through; a
        // view of another type throws ClassCastException.
        swipeRefreshLayout = (ElmerioSwipeToRefreshLayout) bindings[1];
        actionTextView = (ElmerioTextView) bindings[2];
        // The tag is cleared only after mapBindings in this() has read the hierarchy, and then
        // setRootTag attaches this binding to the root view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static AppPreviewQrCodeBinding bind(View view) {
        return new AppPreviewQrCodeBinding(view);
    }

    public static AppPreviewQrCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_app_preview_qr_code, root, attachToRoot, null);
    }

    public static AppPreviewQrCodeBinding inflate(LayoutInflater inflater) {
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

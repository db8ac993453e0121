/*
 * Builds the scanner page's binding directly from a root view. mapBindings walks the hierarchy
 * once and returns seven slots: the root plus the six ids in VIEW_IDS. The private constructor
 * casts those slots into fields, moves the binding's tag onto the root and calls invalidateAll, so
 * the first pass is scheduled as soon as the object exists.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/fragment_qr_code.xml, the QR code scanner page: its title and focus hint, the
 * flash and close buttons, the camera preview the scanner reads from, and the refresh layout that
 * shows loading. It maps its views itself, as DataBinderMapperImpl builds it from the root alone.
 */
public class QrCodeBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioIcons btnCloseQrCode;
    public final ElmerioTextView tvTitle;
    public final ElmerioSwipeToRefreshLayout swipeRefresh;
    public final ElmerioSwipeToRefreshLayout swipeRefreshLayout;
    public final ElmerioTextView tvFocusHint;
    public final ElmerioIcons btnOpenFlash;
    public final PreviewView scannerView;

    /**
     * Slot 0 is left for the root, so the ids start at 1. The 7 passed to mapBindings must stay
     * one more than the highest slot here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.fragment_qr_code_btn_close_qr_code, 1);
        VIEW_IDS.put(R.id.fragment_qr_code_tv_title, 2);
        VIEW_IDS.put(R.id.fragment_qr_code_swipe_refresh, 3);
        VIEW_IDS.put(R.id.fragment_qr_code_tv_focus_hint, 4);
        VIEW_IDS.put(R.id.fragment_qr_code_btn_open_flash, 5);
        VIEW_IDS.put(R.id.fragment_qr_code_scanner_view, 6);
    }

    public long dirtyFlags;

    public QrCodeBinding(View root) {
        // The public constructor only produces the slot array. Splitting it lets the private
        // constructor assign the final fields from one already-filled array.
        this(root, ViewDataBinding.mapBindings(root, 7, null, VIEW_IDS));
    }

    private QrCodeBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) bindings[0];
        btnCloseQrCode = (ElmerioIcons) bindings[1];
        tvTitle = (ElmerioTextView) bindings[2];
        swipeRefresh = (ElmerioSwipeToRefreshLayout) bindings[3];
        // swipeRefreshLayout and swipeRefresh are one object under two names.
        this.swipeRefreshLayout = this.swipeRefresh;
        tvFocusHint = (ElmerioTextView) bindings[4];
        btnOpenFlash = (ElmerioIcons) bindings[5];
        scannerView = (PreviewView) bindings[6];
        // The root layout's own tag is cleared, and setRootTag then records this binding on root,
        // so the library can return the binding for that view later.
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first rebind, because nothing else in construction
        // does so.
        invalidateAll();
    }

    public static QrCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qr_code, root, attachToRoot, null);
    }

    public static QrCodeBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qr_code, null, false, null);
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

    // No expression of the layout is known, so a rebind only clears the flags.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

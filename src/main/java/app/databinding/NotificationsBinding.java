/*
 * Holds the notifications layout's views and its languageWords variable, with a one-bit dirty
 * flag. The constructor maps five slots via VIEW_IDS, tags the root and calls invalidateAll.
 * setLanguageWords ORs the flag, notifies listeners and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding of layout/fragment_notifications.xml, the notifications page: the list in its refresh
 * layout, the shimmer shown while the first page loads and the loading view. It maps its views
 * itself, as DataBinderMapperImpl builds it from the root alone.
 */
public class NotificationsBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioSwipeToRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;
    public final ProgressBar loadingView;
    public LanguageWords mLanguageWords;

    /**
     * Binding indexes 1 to 4 for the four child views; slot 0 is the root, which the constructor
     * reads as rootLayout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.fragment_notifications_swipe_refresh_layout, 1);
        VIEW_IDS.put(R.id.fragment_notifications_recycler_view, 2);
        VIEW_IDS.put(R.id.fragment_notifications_shimmer_layout, 3);
        VIEW_IDS.put(R.id.fragment_notifications_loading_view, 4);
    }

    public long dirtyFlags;

    public NotificationsBinding(View root) {
        // mapBindings returns an array of 5, sized for the root plus the four ids above.
        this(root, ViewDataBinding.mapBindings(root, 5, null, VIEW_IDS));
    }

    private NotificationsBinding(View root, Object[] bindings) {
        super(root, 0, null);
        // The root comes from slot 0, and each cast throws ClassCastException if the layout holds
        // a different view type at that id.
        rootLayout = (ConstraintLayout) bindings[0];
        swipeRefreshLayout = (ElmerioSwipeToRefreshLayout) bindings[1];
        recyclerView = (RecyclerView) bindings[2];
        shimmerLayout = (ShimmerFrameLayout) bindings[3];
        loadingView = (ProgressBar) bindings[4];
        // Clears the root's tag, then setRootTag stores this binding there; invalidateAll requests
        // the first rebind.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static NotificationsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes a null component and lets inflateInternal build the binding and return it typed
        // as NotificationsBinding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, null);
    }

    public static NotificationsBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notifications, null, false, null);
    }

    // The layout's languageWords variable: a new value marks the bindings dirty.
    public void setLanguageWords(LanguageWords languageWords) {
        mLanguageWords = languageWords;
        synchronized (this) {
            // ORs in bit 1 so any other bit stays set; with only one flag this gives the same
            // value that invalidateAll writes.
            dirtyFlags |= 1L;
        }
        // notifyChange tells property listeners registered on this binding before the rebind is
        // scheduled.
        notifyChange();
        requestRebind();
    }

    public LanguageWords getLanguageWords() {
        return mLanguageWords;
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

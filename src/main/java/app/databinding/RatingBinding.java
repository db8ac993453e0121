/*
 * Keeps the ratings list's views, several under two names, together with a language-words value.
 * setLanguageWords stores the value, notifies listeners and asks for a rebind. That rebind only
 * clears the dirty bit, so the words reach the screen only through code that reads
 * getLanguageWords.
 */
package app.databinding;

import com.elmerio.models.LanguageWords;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.NewEmptyStateView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

/**
 * Binding of layout/fragment_rating.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class RatingBinding extends ViewDataBinding {
    public final NewEmptyStateView emptyStateView;
    public final NewEmptyStateView emptyState;
    public final RecyclerView recyclerView;
    public final ElmerioSwipeToRefreshLayout swipeLayout;
    public final ElmerioSwipeToRefreshLayout refreshLayout;
    public final ConstraintLayout rootLayout;

    /**
     * Only the swipe layout (slot 2) and the recycler view (slot 3) are found through this map.
     * The empty state and the root layout reach the constructor by other slots.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.swipe_layout, 2);
        viewsWithIds.put(R.id.fragment_rating_recycler_view, 3);
    }

    public long dirtyFlags;
    /**
     * Null until set. Setting it through setLanguageWords also notifies listeners, which a direct
     * field write does not.
     */
    public LanguageWords mLanguageWords;

    public RatingBinding(DataBindingComponent component, View root, NewEmptyStateView emptyStateView, RecyclerView recyclerView, ElmerioSwipeToRefreshLayout swipeLayout, ConstraintLayout rootLayout) {
        super(root, 0, component);
        this.emptyStateView = emptyStateView;
        // emptyState and refreshLayout name the same objects as emptyStateView and swipeLayout.
        this.emptyState = this.emptyStateView;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        this.refreshLayout = this.swipeLayout;
        this.rootLayout = rootLayout;
    }

    public static RatingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rating, root, attachToRoot, null);
    }

    public static RatingBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rating, null, false, null);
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

    // The layout's languageWords variable.
    public void setLanguageWords(LanguageWords languageWords) {
        // The field is stored before notifyChange, so a listener that reacts to the change reads
        // the new value.
        mLanguageWords = languageWords;
        // No dirty bit is set, so hasPendingBindings stays false unless another call set the bit.
        notifyChange();
        requestRebind();
    }

    /**
     * Returns the stored value as is, or null if nothing was set.
     */
    public LanguageWords getLanguageWords() {
        return mLanguageWords;
    }
}

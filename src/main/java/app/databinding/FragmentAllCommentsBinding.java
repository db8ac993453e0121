/*
 * Exposes the all-comments screen's views: a Lottie animation, the comments RecyclerView, the
 * swipe-to-refresh layout and the root. Three of the four are published under more than one name,
 * each alias copied from the field set just before it. So emptyAnimation and loadingView are one
 * view, commentsList and recyclerView are one view, and refreshLayout, swipeRefreshLayout and
 * swipeRefresh are one view. Hiding the loading view therefore hides the empty animation as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

/**
 * Binding of layout/fragment_all_comments.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class FragmentAllCommentsBinding extends ViewDataBinding {
    public final LottieAnimationView emptyAnimation;
    public final LottieAnimationView loadingView;
    public final RecyclerView commentsList;
    public final RecyclerView recyclerView;
    public final ElmerioSwipeToRefreshLayout refreshLayout;
    public final ElmerioSwipeToRefreshLayout swipeRefreshLayout;
    public final ElmerioSwipeToRefreshLayout swipeRefresh;
    public final ConstraintLayout rootLayout;

    /**
     * Slots here start at 2: the refresh layout takes 2 and the list takes 3, and no id is
     * assigned to slot 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.comments_list, 3);
    }

    public long mDirtyFlags;

    /**
     * Neither registers the binding on the root nor calls invalidateAll, so dirtyFlags stays 0
     * until invalidateAll is called.
     */
    public FragmentAllCommentsBinding(DataBindingComponent component, View root, LottieAnimationView emptyAnimation, RecyclerView commentsList, ElmerioSwipeToRefreshLayout refreshLayout, ConstraintLayout rootLayout) {
        super(root, 0, component);
        this.emptyAnimation = emptyAnimation;
        this.loadingView = this.emptyAnimation;
        this.commentsList = commentsList;
        this.recyclerView = this.commentsList;
        this.refreshLayout = refreshLayout;
        this.swipeRefreshLayout = this.refreshLayout;
        this.swipeRefresh = this.refreshLayout;
        this.rootLayout = rootLayout;
    }

    public static FragmentAllCommentsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all_comments, root, attachToRoot, null);
    }

    /**
     * With no parent and attachToRoot false, the returned binding's root is not attached, and the
     * caller must add it to a container.
     */
    public static FragmentAllCommentsBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all_comments, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

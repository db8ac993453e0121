/*
 * Binds the blog list screen: the constructor finds four views by id, keeps the root as rootLayout
 * and queues a first rebind. The rebind itself only clears the dirty bit, since executeBindings
 * sets nothing on the views.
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
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of layout/fragment_blogs.xml. It maps its views itself, as DataBinderMapperImpl builds it from the root alone.
 */
public class BlogsBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioSwipeToRefreshLayout swipeRefresh;
    public final ProgressBar progressView;
    public final TabLayout tabLayout;
    public final RecyclerView rvBlogs;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.swipeRefresh, 1);
        VIEW_IDS.put(R.id.progressView, 2);
        VIEW_IDS.put(R.id.tabLayout, 3);
        VIEW_IDS.put(R.id.rvBlogs, 4);
    }

    public long dirtyFlags;

    public BlogsBinding(View root) {
        // A count of 5 covers slots 0 to 4, one past the highest slot in VIEW_IDS.
        this(root, ViewDataBinding.mapBindings(root, 5, null, VIEW_IDS));
    }

    private BlogsBinding(View root, Object[] bindings) {
        super(root, 0, null);
        // The root has no slot of its own, so it is cast directly; the other views come from slots
        // 1 to 4.
        rootLayout = (ConstraintLayout) root;
        swipeRefresh = (ElmerioSwipeToRefreshLayout) bindings[1];
        progressView = (ProgressBar) bindings[2];
        tabLayout = (TabLayout) bindings[3];
        rvBlogs = (RecyclerView) bindings[4];
        rootLayout.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 1, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    public static BlogsBinding bind(View view) {
        return new BlogsBinding(view);
    }

    public static BlogsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_blogs, root, attachToRoot, null);
    }

    public static BlogsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding dirty, and requestRebind then schedules
            // executeBindings rather than running it at once.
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
        // Only resets the bit and changes no view, so executePendingBindings does nothing visible
        // beyond clearing the pending state.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

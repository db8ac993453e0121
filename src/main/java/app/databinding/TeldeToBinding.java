package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;

/**
 * Binding of layout/fragment_blogs_by_tag.xml: its root and the views the fragment reads (below). It
 * maps its views itself, as DataBinderMapperImpl builds it from the root alone.
 */
public class TeldeToBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    // The views TeldeToFragment reads: the tag's blog list, its pull to refresh and the loading view, found by id.
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView rvBlogs;
    public final ProgressBar progressView;
    // The empty state of a tag without articles, and the content it takes the place of (the list's pull to refresh).
    public final View emptyView;
    public final View contentView;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
    }

    public long dirtyFlags;

    public TeldeToBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 1, null, VIEW_IDS));
    }

    private TeldeToBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) bindings[0];
        swipeRefresh = root.findViewById(R.id.swipeRefresh);
        rvBlogs = root.findViewById(R.id.rvBlogs);
        progressView = root.findViewById(R.id.progressView);
        emptyView = root.findViewById(R.id.emptyView);
        contentView = swipeRefresh;
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static TeldeToBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_blogs_by_tag, root, attachToRoot, null);
    }

    public static TeldeToBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_blogs_by_tag, null, false, null);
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

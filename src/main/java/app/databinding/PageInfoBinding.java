package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.SendCommentCell;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;

/**
 * Binding of layout/fragment_page_info.xml, an information page: the back button, the page and
 * its comments in a swipe-to-refresh list, the web view that shows its HTML content, and the cell
 * that sends a comment. It maps its views itself, as DataBinderMapperImpl builds it from the root
 * alone.
 */
public class PageInfoBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioIcons backButton;
    public final ElmerioSwipeToRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final SendCommentCell sendCommentCell;
    public final ElmerioWebView webView;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.page_info_back_button, 1);
        VIEW_IDS.put(R.id.page_info_swipe_refresh, 2);
        VIEW_IDS.put(R.id.page_info_recycler_view, 3);
        VIEW_IDS.put(R.id.page_info_send_comment_cell, 4);
        VIEW_IDS.put(R.id.page_info_web_view, 5);
    }

    public long dirtyFlags;

    public PageInfoBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 6, null, VIEW_IDS));
    }

    private PageInfoBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) bindings[0];
        backButton = (ElmerioIcons) bindings[1];
        swipeRefresh = (ElmerioSwipeToRefreshLayout) bindings[2];
        recyclerView = (RecyclerView) bindings[3];
        sendCommentCell = (SendCommentCell) bindings[4];
        webView = (ElmerioWebView) bindings[5];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static PageInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_page_info, root, attachToRoot, null);
    }

    public static PageInfoBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_page_info, null, false, null);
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

    // No expression of the layout is bound, so a rebind only clears the flags.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

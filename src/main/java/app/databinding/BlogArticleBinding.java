/*
 * Maps the blog article layout's views into the superclass's fields and keeps one dirty bit that
 * tells the library whether a rebind is pending. The public constructor finds the views with
 * mapBindings and the private one casts each slot to its view type. The constructor ends by
 * invalidating, so a first rebind is queued; executeBindings then only clears the bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.ElmerioWebView;
import com.elmerio.views.NetworkStateView;
import com.elmerio.views.widgets.ElmerioAutoTextSizeView;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/fragment_blog_article.xml, the blog article screen. It implements
 * StorePageBinding, the name BlogArticleFragment gives it, and maps its views itself, as
 * DataBinderMapperImpl builds it from the root alone.
 */
public class BlogArticleBinding extends StorePageBinding {
    public final ConstraintLayout rootLayout;

    /**
     * Maps each view id to its slot in the array that mapBindings fills. The slot number, not the
     * id, decides which superclass parameter the view reaches.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.blog_article_headerLayout, 1);
        VIEW_IDS.put(R.id.blog_article_avatarImage, 2);
        VIEW_IDS.put(R.id.blog_article_contentLayout, 3);
        VIEW_IDS.put(R.id.blog_article_scrollView, 4);
        VIEW_IDS.put(R.id.blog_article_networkStateView, 5);
        VIEW_IDS.put(R.id.blog_article_firstRecycler, 6);
        VIEW_IDS.put(R.id.blog_article_secondRecycler, 7);
        VIEW_IDS.put(R.id.blog_article_refreshLayout, 8);
        VIEW_IDS.put(R.id.blog_article_iconTextOne, 9);
        VIEW_IDS.put(R.id.blog_article_iconTextTwo, 10);
        VIEW_IDS.put(R.id.blog_article_iconTextThree, 11);
        VIEW_IDS.put(R.id.blog_article_iconTextFour, 12);
        VIEW_IDS.put(R.id.blog_article_autoTextView, 13);
        VIEW_IDS.put(R.id.blog_article_titleView, 14);
        VIEW_IDS.put(R.id.blog_article_webView, 15);
    }

    /**
     * Holds 1 while a rebind is pending and 0 after one runs; it is read and written only under
     * the binding's own lock.
     */
    public long dirtyFlags;

    public BlogArticleBinding(View root) {
        // Asks for 16 slots because the highest slot in VIEW_IDS is 15. Adding a view means a new
        // put with slot 16 and a count of 17 here.
        this(root, ViewDataBinding.mapBindings(root, 16, null, VIEW_IDS));
    }

    private BlogArticleBinding(View root, Object[] bindings) {
        // Casts slot by slot in VIEW_IDS order, for example slot 2 (the avatar image id) to
        // ShapeableImageView. A view whose type does not match its slot throws ClassCastException
        // here. No binding component is passed.
        super(null, root, (LinearLayout) bindings[1],
                (ShapeableImageView) bindings[2],
                (ConstraintLayout) bindings[3],
                (NestedScrollView) bindings[4],
                (NetworkStateView) bindings[5],
                (RecyclerView) bindings[6],
                (RecyclerView) bindings[7],
                (ElmerioSwipeToRefreshLayout) bindings[8],
                (ElmerioTextWithIconView) bindings[9],
                (ElmerioTextWithIconView) bindings[10],
                (ElmerioTextWithIconView) bindings[11],
                (ElmerioTextWithIconView) bindings[12],
                (ElmerioAutoTextSizeView) bindings[13],
                (ElmerioTextView) bindings[14],
                (ElmerioWebView) bindings[15]);
        // The root itself has no slot in VIEW_IDS, so it is cast directly and must be a
        // ConstraintLayout.
        rootLayout = (ConstraintLayout) root;
        rootLayout.setTag(null);
        // Stores this binding on the root so the library can return it for that view later.
        setRootTag(root);
        invalidateAll();
    }

    public static BlogArticleBinding bind(View view) {
        return new BlogArticleBinding(view);
    }

    public static BlogArticleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_blog_article, root, attachToRoot, null);
    }

    public static BlogArticleBinding inflate(LayoutInflater inflater) {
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

    // No expression of the layout is known, so a rebind only clears the flags.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;

/**
 * Binding of layout/fragment_blog_article.xml. It maps its views itself, as DataBinderMapperImpl builds it from the root alone.
 */
public class BlogArticleBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final View viewTopSeparator;
    public final ConstraintLayout commentLayout;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.viewTopSeparator, 1);
        VIEW_IDS.put(R.id.commentLayout, 2);
    }

    public long dirtyFlags;

    public BlogArticleBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 3, null, VIEW_IDS));
    }

    private BlogArticleBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        viewTopSeparator = (View) bindings[1];
        commentLayout = (ConstraintLayout) bindings[2];
        rootLayout.setTag(null);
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

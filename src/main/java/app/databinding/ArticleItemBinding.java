/*
 * Gives an adapter the views of the article list item: the container, the image, title, content
 * and reading-time texts, and the date, like and comment labels with icons. bind maps the root
 * once with mapBindings, casts each slot into its field, then tags the root and marks itself
 * dirty. bind and both inflate methods all end in that one constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/article_item.xml. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class ArticleItemBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout container;
    public final ShapeableImageView ivArticleImage;
    public final ElmerioTextView title;
    public final ElmerioTextView content;
    public final ElmerioTextView readingTime;
    public final ElmerioTextWithIconView idDate;
    public final ElmerioTextWithIconView idLike;
    public final ElmerioTextWithIconView idComment;

    /**
     * Slots 1 to 8 follow declaration order, and the constructor reads them by these same numbers.
     * Changing one side without the other puts views in the wrong fields or makes the cast throw.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.container, 1);
        VIEW_IDS.put(R.id.ivArticleImage, 2);
        VIEW_IDS.put(R.id.title, 3);
        VIEW_IDS.put(R.id.content, 4);
        VIEW_IDS.put(R.id.readingTime, 5);
        VIEW_IDS.put(R.id.idDate, 6);
        VIEW_IDS.put(R.id.idLike, 7);
        VIEW_IDS.put(R.id.idComment, 8);
    }

    public long dirtyFlags;

    public ArticleItemBinding(View root) {
        // The count must be one more than the highest slot in VIEW_IDS, here 8 + 1 = 9, with the
        // root at slot 0.
        this(root, ViewDataBinding.mapBindings(root, 9, null, VIEW_IDS));
    }

    private ArticleItemBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        // A slot stays null when its id is not in the inflated layout, and the cast keeps that
        // null, so the field is null rather than an error.
        container = (ConstraintLayout) bindings[1];
        ivArticleImage = (ShapeableImageView) bindings[2];
        title = (ElmerioTextView) bindings[3];
        content = (ElmerioTextView) bindings[4];
        readingTime = (ElmerioTextView) bindings[5];
        idDate = (ElmerioTextWithIconView) bindings[6];
        idLike = (ElmerioTextWithIconView) bindings[7];
        idComment = (ElmerioTextWithIconView) bindings[8];
        // Clears the root's tag once mapping is done; setRootTag then stores this binding on the
        // root so it can be found from the view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ArticleItemBinding bind(View view) {
        return new ArticleItemBinding(view);
    }

    public static ArticleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates with the plain LayoutInflater and wraps the result through bind, not through
        // ViewDataBinding.inflateInternal.
        return bind(inflater.inflate(R.layout.article_item, root, attachToRoot));
    }

    public static ArticleItemBinding inflate(LayoutInflater inflater) {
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
            // Any nonzero flag counts as pending, and only invalidateAll sets it, to 1.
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

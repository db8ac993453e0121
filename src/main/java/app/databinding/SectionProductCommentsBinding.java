/*
 * Holds the views of the product comments section: a rating breakdown, a comment list, two texts,
 * a plain separator View and the root layout. Each of the six views arrives through the
 * constructor and is kept under two names, so code written against either name reaches the same
 * view. dirtyFlags records whether a rebind is pending.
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
import com.elmerio.R;
import com.elmerio.views.RatingBreakdownView;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/section_product_comments.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class SectionProductCommentsBinding extends ViewDataBinding {
    public final RatingBreakdownView view1;
    public final RatingBreakdownView layoutRatingBreakdown;
    public final ConstraintLayout rootLayout;
    public final RecyclerView view2;
    public final RecyclerView rvComment;
    public final ElmerioTextView view3;
    public final ElmerioTextView viewAll;
    public final ElmerioTextView titleText;
    public final ElmerioTextView title;
    public final View view5;
    // The names the blog article screen gives the section it adds under the article: its top
    // separator and its root.
    public final View viewTopSeparator;
    public final ConstraintLayout commentLayout;

    /**
     * Five ids map to the indices 2 through 6, and one of them is a barrier with no field. The map
     * is built once, when the class loads.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.section_product_comments_view5, 2);
        VIEW_IDS.put(R.id.section_product_comments_view1, 3);
        VIEW_IDS.put(R.id.section_product_comments_view3, 4);
        VIEW_IDS.put(R.id.section_product_comments_barrier, 5);
        VIEW_IDS.put(R.id.section_product_comments_view2, 6);
    }

    public long dirtyFlags;

    /**
     * Only copies references, so each argument must already be the view its name stands for, and a
     * null stays null under both of its names.
     */
    public SectionProductCommentsBinding(DataBindingComponent component, View root, RatingBreakdownView view1, ConstraintLayout rootLayout, RecyclerView view2, ElmerioTextView view3, ElmerioTextView titleText, View view5) {
        super(root, 0, component);
        this.view1 = view1;
        this.layoutRatingBreakdown = this.view1;
        this.rootLayout = rootLayout;
        this.view2 = view2;
        this.rvComment = this.view2;
        this.view3 = view3;
        this.viewAll = this.view3;
        this.titleText = titleText;
        this.title = this.titleText;
        this.view5 = view5;
        // Set from the parameter, like commentLayout below, so these two names equal view5 and
        // rootLayout.
        this.viewTopSeparator = view5;
        this.commentLayout = rootLayout;
    }

    public static SectionProductCommentsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_product_comments, root, attachToRoot, null);
    }

    public static SectionProductCommentsBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_product_comments, null, false, null);
    }

    @Override
    public void invalidateAll() {
        // The write happens inside synchronized (this), so a hasPendingBindings call on another
        // thread sees the whole old or the whole new long value, never half of one.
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

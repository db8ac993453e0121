/*
 * Wraps the review input layout: the root stays the binding's root, and the rating group, rating
 * bar, comment field and the two texts are looked up by id after the base setup. One dirty bit is
 * raised on creation and cleared by a rebind that sets no view.
 */
package bindings;

import android.widget.TextView;
import com.elmerio.views.widgets.ElmerioTextView;
import android.widget.EditText;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;

/**
 * Binding of layout/edit_review_input.xml. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class EditReviewInputBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    // Views below the mapper's ones: found by id in the root.
    public final ConstraintLayout layoutGeneralRating;
    public final EditText etComment;
    // The name the review sheet's listeners give the comment field.
    public final EditText commentInput;
    public final SimpleRatingBar ratingBar;
    public final TextView tvCommentHint;
    public final ElmerioTextView tvRatingExpression;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
    }

    public long dirtyFlags;

    public EditReviewInputBinding(View root) {
        // The one-slot array from an empty VIEW_IDS is not read; the private constructor casts
        // root and finds the other views by id.
        this(root, ViewDataBinding.mapBindings(root, 1, null, VIEW_IDS));
    }

    private EditReviewInputBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        rootLayout.setTag(null);
        setRootTag(root);
        // The rebind this schedules reads none of the views, so the lookups below may follow it.
        invalidateAll();
        // Each lookup gives null when the inflated layout lacks that id.
        this.layoutGeneralRating = root.findViewById(R.id.layoutGeneralRating);
        this.ratingBar = root.findViewById(R.id.ratingBar);
        this.etComment = root.findViewById(R.id.etComment);
        // commentInput is the same EditText as etComment, so text or listeners set through one
        // name are on the other.
        this.commentInput = this.etComment;
        this.tvRatingExpression = root.findViewById(R.id.tvRatingExpression);
        this.tvCommentHint = root.findViewById(R.id.tvCommentHint);
    }

    public static EditReviewInputBinding bind(View view) {
        return new EditReviewInputBinding(view);
    }

    public static EditReviewInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflating with attach off returns the layout's own root, so bind receives the
        // ConstraintLayout even when the caller asks to attach; the view is then added to root by
        // hand.
        View view = inflater.inflate(R.layout.edit_review_input, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return bind(view);
    }

    public static EditReviewInputBinding inflate(LayoutInflater inflater) {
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

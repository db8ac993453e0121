/*
 * Exposes the views of a rated-store cell, including its image, texts, rating bar, labels and
 * divider, as final fields set once by the constructor. inflate goes through the data-binding
 * inflater. invalidateAll, hasPendingBindings and executeBindings share one dirty-flag word under
 * the instance lock, and since no value is bound, a rebind only zeroes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import com.google.android.material.imageview.ShapeableImageView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

/**
 * Binding of layout/cell_store_rated.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellStoreRatedBinding extends ViewDataBinding {
    public final ShapeableImageView storeImage;
    public final ConstraintLayout infoLayout;
    public final ConstraintLayout rootLayout;
    public final SimpleRatingBar ratingBar;
    public final ElmerioTextWithIconView likesLabel;
    public final ElmerioTextView dateText;
    public final ElmerioTextWithIconView dislikesLabel;
    public final ElmerioTextWithIconView replyLabel;
    public final ElmerioTextView commentText;
    public final ElmerioTextView nameText;
    public final View divider;

    public static final SparseIntArray sViewsWithIds;
    static {
        // Five of the eleven views get an index here, from comment_text at 6 to likes_label at 10;
        // any other id reads back as the default 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment_text, 6);
        sViewsWithIds.put(R.id.info_layout, 7);
        sViewsWithIds.put(R.id.reply_label, 8);
        sViewsWithIds.put(R.id.dislikes_label, 9);
        sViewsWithIds.put(R.id.likes_label, 10);
    }

    public long mDirtyFlags;

    /**
     * Stores each view as given, with no null check or cast, so the caller must pass views from
     * the same inflated root for the fields to describe one cell.
     */
    public CellStoreRatedBinding(DataBindingComponent component, View root, ShapeableImageView storeImage, ConstraintLayout infoLayout, ConstraintLayout rootLayout, SimpleRatingBar ratingBar, ElmerioTextWithIconView likesLabel, ElmerioTextView dateText, ElmerioTextWithIconView dislikesLabel, ElmerioTextWithIconView replyLabel, ElmerioTextView commentText, ElmerioTextView nameText, View divider) {
        super(root, 0, component);
        this.storeImage = storeImage;
        this.infoLayout = infoLayout;
        this.rootLayout = rootLayout;
        this.ratingBar = ratingBar;
        this.likesLabel = likesLabel;
        this.dateText = dateText;
        this.dislikesLabel = dislikesLabel;
        this.replyLabel = replyLabel;
        this.commentText = commentText;
        this.nameText = nameText;
        this.divider = divider;
    }

    public static CellStoreRatedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_store_rated, root, attachToRoot, null);
    }

    public static CellStoreRatedBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_store_rated, null, false, null);
    }

    /**
     * Sets the flag to 1 rather than OR-ing in bits, since one bit covers all this binding could
     * rebind; requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read inside the lock so that a value written by invalidateAll on another
        // thread is seen; between invalidateAll and executeBindings this answers true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind, because no bound expression leaves any view to
        // update.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

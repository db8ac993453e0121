/*
 * Holds the views of a comment-entry cell, several of them under two names, and the one dirty flag
 * that drives rebinding. The constructor takes the root and five views, with the binding component
 * last, and fills the alias fields from them. invalidateAll raises the flag and requests a rebind,
 * hasPendingBindings reads it under the same lock, and executeBindings clears it.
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
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/cell_send_comment.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellSendCommentBinding extends ViewDataBinding {
    public final ConstraintLayout commentLayout;
    public final ShapeableImageView userImage;
    public final ShapeableImageView avatarImg;
    public final ElmerioEditText commentInput;
    public final ElmerioIcons sendIcon;
    public final ElmerioTextView errorText;
    public final ElmerioTextView btnLogin;
    // The name the comment cell's send action reads: the comment field, the same view.
    public final ElmerioEditText commentEdit;

    /**
     * Only two ids are given slot indexes here: the comment layout at 1 and the user image at 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment_layout, 1);
        sViewsWithIds.put(R.id.user_image, 4);
    }

    public long mDirtyFlags;

    public CellSendCommentBinding(View root, ConstraintLayout commentLayout, ShapeableImageView userImage, ElmerioEditText commentInput, ElmerioIcons sendIcon, ElmerioTextView errorText, DataBindingComponent component) {
        super(root, 0, component);
        this.commentLayout = commentLayout;
        this.userImage = userImage;
        // avatarImg, btnLogin and commentEdit point at the same objects as userImage, errorText
        // and commentInput; they are not separate views.
        this.avatarImg = this.userImage;
        this.commentInput = commentInput;
        this.sendIcon = sendIcon;
        this.errorText = errorText;
        this.btnLogin = this.errorText;
        this.commentEdit = commentInput;
    }

    public static CellSendCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_send_comment, root, attachToRoot, null);
    }

    public static CellSendCommentBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_send_comment, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writing 1L marks the whole binding dirty; requestRebind is called outside the
            // synchronized block, so the lock is not held while the rebind is scheduled.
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
            // After this runs, hasPendingBindings answers false until the flag is set again.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds a comment cell: it keeps the cell's views, several of them under two field names, and two
 * layout variables, a Comment and a LanguageWords. setComment stores the comment, marks the
 * binding dirty and asks for a rebind; the later executeBindings pass clears the mark and copies
 * the comment's content into bodyText. invalidateAll forces the same pass without a new value. The
 * lock on this guards dirtyFlags only; mComment and mLanguageWords are assigned outside it.
 */
package app.databinding;

import com.elmerio.models.LanguageWords;
import com.elmerio.models.Comment;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import com.google.android.material.imageview.ShapeableImageView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

/**
 * Binding of layout/cell_comment.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellCommentBinding extends ViewDataBinding {
    /**
     * Several fields come in pairs, such as icons and btnReport or view8 and tvLikeComment, that
     * the constructor points at one view object, so a change made through either name shows on the
     * same view.
     */
    public final ShapeableImageView userImage;
    public final ElmerioIcons icons;
    public final ElmerioIcons btnReport;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout main;
    public final SimpleRatingBar bar;
    public final SimpleRatingBar ratingStar;
    public final ConstraintLayout layout3;
    public final ConstraintLayout replayContainer;
    public final AppCompatImageView view3;
    public final AppCompatImageView replayIcon;
    public final RecyclerView view4;
    public final RecyclerView rvAttachedImages;
    public final ElmerioTextWithIconView view5;
    public final ElmerioTextWithIconView tvBuy;
    public final ElmerioTextView titleText;
    public final ElmerioTextView subtitleText;
    public final ElmerioTextWithIconView view8;
    public final ElmerioTextWithIconView tvLikeComment;
    public final ElmerioTextView bodyText;
    public final ElmerioTextView view10;
    public final ElmerioTextView replyText;
    public final ElmerioTextView footerText;
    public final ElmerioTextView extraText;

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slots run from 7 to 18 for the twelve ids listed; get(R.id.cell_comment_bar) returns 9,
        // and an id not listed returns 0.
        viewsWithIds.put(R.id.cell_comment_layout, 7);
        viewsWithIds.put(R.id.cell_comment_layout4, 8);
        viewsWithIds.put(R.id.cell_comment_bar, 9);
        viewsWithIds.put(R.id.cell_comment_layout2, 10);
        viewsWithIds.put(R.id.cell_comment_view5, 11);
        viewsWithIds.put(R.id.cell_comment_view4, 12);
        viewsWithIds.put(R.id.cell_comment_icons, 13);
        viewsWithIds.put(R.id.cell_comment_view8, 14);
        viewsWithIds.put(R.id.cell_comment_view3, 15);
        viewsWithIds.put(R.id.cell_comment_layout3, 16);
        viewsWithIds.put(R.id.cell_comment_view2, 17);
        viewsWithIds.put(R.id.cell_comment_view10, 18);
    }

    public long dirtyFlags;
    /**
     * Null until setLanguageWords is called; getLanguageWords hands back this same reference.
     */
    public LanguageWords mLanguageWords;
    /**
     * Null until setComment is called, and while null executeBindings leaves bodyText alone.
     */
    public Comment mComment;

    public CellCommentBinding(DataBindingComponent component, View root, ShapeableImageView userImage, ElmerioIcons icons, ConstraintLayout rootLayout, SimpleRatingBar bar, ConstraintLayout layout3, AppCompatImageView view3, RecyclerView view4, ElmerioTextWithIconView view5, ElmerioTextView titleText, ElmerioTextView subtitleText, ElmerioTextWithIconView view8, ElmerioTextView bodyText, ElmerioTextView view10, ElmerioTextView footerText, ElmerioTextView extraText) {
        super(root, 0, component);
        this.userImage = userImage;
        this.icons = icons;
        // The alias is assigned right after its source, so both hold one reference; the same holds
        // for main, ratingStar, replayContainer, replayIcon, rvAttachedImages, tvBuy,
        // tvLikeComment and replyText.
        this.btnReport = this.icons;
        this.rootLayout = rootLayout;
        this.main = this.rootLayout;
        this.bar = bar;
        this.ratingStar = this.bar;
        this.layout3 = layout3;
        this.replayContainer = this.layout3;
        this.view3 = view3;
        this.replayIcon = this.view3;
        this.view4 = view4;
        this.rvAttachedImages = this.view4;
        this.view5 = view5;
        this.tvBuy = this.view5;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.view8 = view8;
        this.tvLikeComment = this.view8;
        this.bodyText = bodyText;
        this.view10 = view10;
        this.replyText = this.view10;
        this.footerText = footerText;
        this.extraText = extraText;
    }

    public static CellCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_comment, root, attachToRoot, null);
    }

    public static CellCommentBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_comment, null, false, null);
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
            // Flags are cleared before mComment is read, so a setComment that runs after this
            // point sets bit 1 again and requests another pass instead of being lost.
            dirtyFlags = 0;
        }
        // The comment's text (the layout's comment variable).
        if (mComment != null) {
            // Content is written as the comment returns it; with a null mComment nothing is
            // written, so bodyText keeps the text of any comment bound before.
            bodyText.setText(mComment.getContent());
        }
    }

    // The layout's comment variable.
    public void setComment(Comment comment) {
        // The field is written before the flag, so the pass started by requestRebind reads this
        // comment.
        mComment = comment;
        synchronized (this) {
            // OR keeps a bit already set by invalidateAll: 0 becomes 1 and 1 stays 1.
            dirtyFlags |= 1L;
        }
        // notifyChange informs every property listener registered on this binding before the
        // rebind is requested.
        notifyChange();
        requestRebind();
    }

    public Comment getComment() {
        // Returns null if setComment has not been called.
        return mComment;
    }

    // The layout's languageWords variable.
    public void setLanguageWords(LanguageWords languageWords) {
        // Stored as given, null included.
        mLanguageWords = languageWords;
        notifyChange();
        requestRebind();
    }

    public LanguageWords getLanguageWords() {
        return mLanguageWords;
    }
}

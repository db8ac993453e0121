/*
 * Holds the edit-review sheet's views and two included form bindings, and turns changes to its
 * three variables into one rebind pass. setRating and setIsStoreRating raise bit 1 of mDirtyFlags,
 * and setWords raises bit 2; each then calls notifyChange and requestRebind. executeBindings takes
 * and clears the flags under the lock. It writes the save text whenever words are set, refills the
 * input form only when bit 1 was raised, and then lets both included bindings run their own
 * pending work. Many public fields are second or third names for one view or binding, and the
 * constructor fixes them.
 */
package app.databinding;

import com.elmerio.models.LanguageWords;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import bindings.EditReviewInputBinding;
import com.akexorcist.roundcornerprogressbar.indeterminate.IndeterminateRoundCornerProgressBar;
import com.elmerio.R;
import com.elmerio.models.OrderDetailsRating;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/sheet_fragment_edit_review.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. A rebind sets the texts of its views from the words; a new rating fills the general
 * form with the review it holds.
 */
public class SheetFragmentEditReviewBinding extends ViewDataBinding {
    /**
     * Only Boolean.TRUE selects the store's feedback; null and false both select the shipping
     * feedback.
     */
    public Boolean mIsStoreRating;
    public LanguageWords mWords;
    public final ElmerioButtonView buttonView;
    /**
     * Same object as buttonView, set once in the constructor, so text written through either name
     * shows on the one button.
     */
    public final ElmerioButtonView btnSave;
    public final EditReviewContentBinding editReviewContent;
    /**
     * contentBinding, productRating and reviewContent all hold the same reference as
     * editReviewContent.
     */
    public final EditReviewContentBinding contentBinding;
    public final EditReviewContentBinding productRating;
    public final EditReviewContentBinding reviewContent;
    public final EditReviewInputBinding editReviewInput;
    /**
     * generalRating and orderRatingBinding are the same binding as editReviewInput, so the form
     * that executeBindings fills is the one read through these names.
     */
    public final EditReviewInputBinding generalRating;
    public final EditReviewInputBinding orderRatingBinding;
    public final ElmerioIcons icon;
    public final ElmerioIcons btnClose;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout layoutUploading;
    public final ConstraintLayout rootLayout;
    public final IndeterminateRoundCornerProgressBar progressBar;
    public final IndeterminateRoundCornerProgressBar progressUpload;
    public final View divider;
    public final ElmerioTextView textView;
    public final ElmerioTextView tvTitle;

    /**
     * Its size, 10, is one more than the highest index, 9, used in sViewsWithIds below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps a view id to its index among the bound views; the two included forms take indexes 2
        // and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.sheet_fragment_edit_review_text_view, 6);
        sViewsWithIds.put(R.id.sheet_fragment_edit_review_icon, 7);
        sViewsWithIds.put(R.id.sheet_fragment_edit_review_divider, 8);
        sViewsWithIds.put(R.id.sheet_fragment_edit_review_barrier, 9);
        sViewsWithIds.put(R.id.edit_review_input, 2);
        sViewsWithIds.put(R.id.edit_review_content, 3);
    }

    /**
     * Bit value 1 means rating or isStoreRating changed, and value 2 means words changed; it is
     * read and written only inside synchronized(this).
     */
    public long mDirtyFlags;

    public OrderDetailsRating mRating;

    /**
     * The mapper passes views by position, so the parameter order must match its call; each alias
     * field is copied from the primary field assigned just before it.
     */
    public SheetFragmentEditReviewBinding(DataBindingComponent component, View root, ElmerioButtonView buttonView, EditReviewContentBinding editReviewContent, EditReviewInputBinding editReviewInput, ElmerioIcons icon, ConstraintLayout contentLayout, ConstraintLayout rootLayout, IndeterminateRoundCornerProgressBar progressBar, View divider, ElmerioTextView textView) {
        super(root, 0, component);
        this.buttonView = buttonView;
        this.btnSave = this.buttonView;
        this.editReviewContent = editReviewContent;
        this.contentBinding = this.editReviewContent;
        this.productRating = this.editReviewContent;
        this.reviewContent = this.editReviewContent;
        this.editReviewInput = editReviewInput;
        this.generalRating = this.editReviewInput;
        this.orderRatingBinding = this.editReviewInput;
        this.icon = icon;
        this.btnClose = this.icon;
        this.contentLayout = contentLayout;
        this.layoutUploading = this.contentLayout;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.progressUpload = this.progressBar;
        this.divider = divider;
        this.textView = textView;
        this.tvTitle = this.textView;
    }

    public static SheetFragmentEditReviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Both overloads pass a null component; this one also lets the caller choose the parent
        // and whether to attach to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_edit_review, root, attachToRoot, null);
    }

    public static SheetFragmentEditReviewBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_edit_review, null, false, null);
    }

    // The layout's rating variable: a new value marks the bindings dirty.
    public void setRating(OrderDetailsRating rating) {
        // The field is written before the flag is raised, so a pass scheduled by that flag sees
        // the new rating.
        mRating = rating;
        synchronized (this) {
            // OR keeps a pending words bit: setRating on flags 2 leaves them at 3.
            mDirtyFlags |= 1L;
        }
        notifyChange();
        // requestRebind schedules executeBindings rather than running it now, so several setter
        // calls in a row lead to one pass.
        requestRebind();
    }

    public OrderDetailsRating getRating() {
        return mRating;
    }

    // The same variable under the name that ReviewSheetClickListener2 reads.
    public OrderDetailsRating getOrderRating() {
        // Returns the same field as getRating, so both names always agree.
        return mRating;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops bit 2, yet the save text is still written, because
            // executeBindings writes it without checking that bit.
            mDirtyFlags = 1L;
        }
        // The included bindings are invalidated too, so their views are redrawn in the same round.
        if (editReviewContent != null) {
            editReviewContent.invalidateAll();
        }
        if (editReviewInput != null) {
            editReviewInput.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True when this binding or either included form still has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (editReviewContent != null && editReviewContent.hasPendingBindings()) {
            return true;
        }
        if (editReviewInput != null && editReviewInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen together under the lock, so a setter that runs during the
            // pass raises a fresh flag for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The save button.
        if (mWords != null) {
            // A missing "save" key gives empty text rather than null.
            btnSave.setText(mWords.getCommon().getElements().getOrDefault("save", ""));
        }
        // The general form (isStoreRating: the store's, else the shipping's) opens with the rated
        // part's review as it stands: its stars and its text.
        if ((dirtyFlags & 1L) != 0 && mRating != null && editReviewInput != null) {
            // Example: with isStoreRating null and shipping feedback of rating 4 and content
            // "Quick", the form shows four stars and that comment; if the chosen part or its
            // feedback is null, the form is left as it was.
            OrderDetailsRating.Feedback feedback = Boolean.TRUE.equals(mIsStoreRating)
                    ? (mRating.getStore() == null ? null : mRating.getStore().getFeedback())
                    : (mRating.getShipping() == null ? null : mRating.getShipping().getFeedback());
            if (feedback != null) {
                editReviewInput.ratingBar.setRating(feedback.getRating());
                editReviewInput.etComment.setText(feedback.getContent());
            }
        }
        if (editReviewContent != null) {
            // Both included forms then run whatever bindings they have pending;
            // executePendingBindings does nothing for one with none.
            editReviewContent.executePendingBindings();
        }
        if (editReviewInput != null) {
            editReviewInput.executePendingBindings();
        }
    }

    // The layout's words variable.
    public void setWords(LanguageWords words) {
        mWords = words;
        synchronized (this) {
            // Bit 2 is raised, though executeBindings writes the save text on every pass whenever
            // words are non-null.
            mDirtyFlags |= 2L;
        }
        notifyChange();
        requestRebind();
    }

    public LanguageWords getWords() {
        return mWords;
    }

    // The layout's isStoreRating variable.
    public void setIsStoreRating(Boolean isStoreRating) {
        mIsStoreRating = isStoreRating;
        synchronized (this) {
            // Shares bit 1 with setRating, so switching between store and shipping refills the
            // form from the same rating.
            mDirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    public Boolean getIsStoreRating() {
        return mIsStoreRating;
    }
}

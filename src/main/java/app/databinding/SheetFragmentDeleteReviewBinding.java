/*
 * Labels the delete-review sheet's confirm and cancel buttons from a LanguageWords set. The public
 * constructor maps the title, message, both buttons and the root into a five-slot array and marks
 * the binding dirty. setLanguageWords stores the words, raises bit 1, notifies observers and
 * schedules a rebind. executeBindings then clears the bit and sets both labels from the common
 * elements.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/sheet_fragment_delete_review.xml, the sheet that confirms deleting a review: its
 * title and message, the confirm and cancel buttons. It maps its views itself, as
 * DataBinderMapperImpl builds it from the root alone.
 */
public class SheetFragmentDeleteReviewBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioTextView titleText;
    public final ElmerioTextView messageText;
    public final ElmerioButtonView confirmButton;
    public final ElmerioButtonView btnCancel;
    public LanguageWords mLanguageWords;

    /**
     * Title 1, message 2, confirm button 3, cancel button 4; the root takes slot 0.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.sheet_fragment_delete_review_title_text, 1);
        VIEW_IDS.put(R.id.sheet_fragment_delete_review_message_text, 2);
        VIEW_IDS.put(R.id.sheet_fragment_delete_review_confirm_button, 3);
        VIEW_IDS.put(R.id.sheet_fragment_delete_review_btn_cancel, 4);
    }

    /**
     * Bit 1 means the labels need rebinding. Within this class it is touched only inside blocks
     * synchronized on this binding.
     */
    public long dirtyFlags;

    public SheetFragmentDeleteReviewBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 5, null, VIEW_IDS));
    }

    private SheetFragmentDeleteReviewBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) bindings[0];
        titleText = (ElmerioTextView) bindings[1];
        messageText = (ElmerioTextView) bindings[2];
        confirmButton = (ElmerioButtonView) bindings[3];
        btnCancel = (ElmerioButtonView) bindings[4];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static SheetFragmentDeleteReviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_delete_review, root, attachToRoot, null);
    }

    public static SheetFragmentDeleteReviewBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_delete_review, null, false, null);
    }

    // The layout's languageWords variable: a new value marks the bindings dirty.
    public void setLanguageWords(LanguageWords languageWords) {
        mLanguageWords = languageWords;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Observers are told now; the labels change only when the requested rebind runs
        // executeBindings.
        notifyChange();
        requestRebind();
    }

    /**
     * Null until setLanguageWords is first called.
     */
    public LanguageWords getLanguageWords() {
        return mLanguageWords;
    }

    @Override
    public void invalidateAll() {
        // The constructor calls this, so a first rebind runs even before any words are set. If
        // none have been set by then, it leaves the views as inflated.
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

    // The delete and cancel buttons (the sheet's code writes its title and message).
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared first, so words set while this runs raise it again for the next
            // pass.
            dirtyFlags = 0;
        }
        // The confirm button takes the common "delete" word. If that key is absent, its label is
        // empty, and with no words neither button changes.
        if (mLanguageWords != null) {
            confirmButton.setText(mLanguageWords.getCommon().getElements().getOrDefault("delete", ""));
            btnCancel.setText(mLanguageWords.getCommon().getElements().getOrDefault("cancel", ""));
        }
    }
}

/*
 * Binds the logout confirmation sheet: it holds four text views plus two more names for the
 * buttons, and fills their text from a LanguageWords value. setLanguageWords stores the words and
 * calls invalidateAll, which marks the flag and requests a rebind. executeBindings then clears the
 * flag and, when words are set, writes the title, the message and the two button labels.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/sheet_fragment_logout_confirmation.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. A rebind sets the texts of its views from the words.
 */
public class SheetFragmentLogoutConfirmationBinding extends ViewDataBinding {
    public final ElmerioTextView thirdTextView;
    public final ElmerioTextView fourthTextView;
    public final ElmerioTextView secondTextView;
    public final ElmerioTextView firstTextView;
    // The names LogoutConfirmationBottomSheetFragment reads: the same views as the fields above.
    public final ElmerioTextView btnLogout;
    public final ElmerioTextView btnCancel;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only one id is mapped here, at index 5; the four text views have no entry.
        sViewsWithIds.put(R.id.sheet_fragment_logout_confirmation_image_view, 5);
    }

    public long mDirtyFlags;

    // The layout's languageWords variable, which LogoutConfirmationBottomSheetFragment sets after inflating.
    private LanguageWords languageWords;

    public LanguageWords getLanguageWords() {
        return languageWords;
    }

    /**
     * Every call triggers a full rebind, even when the same words are passed again.
     */
    public void setLanguageWords(LanguageWords languageWords) {
        this.languageWords = languageWords;
        invalidateAll();
    }

    /**
     * btnLogout and btnCancel are assigned the third and fourth views, so setting text through
     * either name changes the same widget.
     */
    public SheetFragmentLogoutConfirmationBinding(DataBindingComponent component, View root, ElmerioTextView thirdTextView, ElmerioTextView fourthTextView, ElmerioTextView secondTextView, ElmerioTextView firstTextView) {
        super(root, 0, component);
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.secondTextView = secondTextView;
        this.firstTextView = firstTextView;
        this.btnLogout = thirdTextView;
        this.btnCancel = fourthTextView;
    }

    public static SheetFragmentLogoutConfirmationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_logout_confirmation, root, attachToRoot, null);
    }

    public static SheetFragmentLogoutConfirmationBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_logout_confirmation, null, false, null);
    }

    /**
     * Sets the flag to 1 rather than adding to it, since a single bit covers every binding here.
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
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // The sheet's title, message and its logout and cancel buttons.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // When the words are null nothing is written, so all four views keep whatever text they
        // already had.
        if (languageWords != null) {
            // The title and the logout button both read the logout key, so they show the same
            // text; the cancel label comes from the common elements, not from the mobile app
            // strings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(firstTextView, languageWords.getMobileApp().getStrings().get("logout"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(secondTextView, languageWords.getMobileApp().getStrings().get("logout_confirm"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(btnLogout, languageWords.getMobileApp().getStrings().get("logout"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(btnCancel, languageWords.getCommon().getElements().get("cancel"));
        }
    }
}

package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.EmailView;
import com.elmerio.views.PhoneNumberView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioCheckBox;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/sheet_fragment_quick_order.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. A rebind sets the texts of its views from the words.
 */
public class SheetFragmentQuickOrderBinding extends ViewDataBinding {
    public final PhoneNumberView phoneNumberView;
    public final ElmerioButtonView buttonView;
    public final ElmerioCheckBox checkBox;
    public final EmailView emailView;
    public final ElmerioEditText editText;
    public final ElmerioIcons icon;
    public final ConstraintLayout rootLayout;
    public final View divider;
    public final ElmerioTextView textViewAt9;
    public final ElmerioTextView textViewAt7;
    public final ElmerioTextView textViewAt3;
    public final ElmerioTextView textViewAt6;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sheet_fragment_quick_order_text_view_at3, 3);
        sViewsWithIds.put(R.id.sheet_fragment_quick_order_icon, 4);
        sViewsWithIds.put(R.id.sheet_fragment_quick_order_divider, 5);
        sViewsWithIds.put(R.id.sheet_fragment_quick_order_text_view_at6, 6);
        sViewsWithIds.put(R.id.sheet_fragment_quick_order_text_view_at7, 7);
        sViewsWithIds.put(R.id.phone_number_view, 8);
        sViewsWithIds.put(R.id.sheet_fragment_quick_order_text_view_at9, 9);
        sViewsWithIds.put(R.id.check_box, 10);
        sViewsWithIds.put(R.id.button_view, 11);
    }

    public long mDirtyFlags;

    public SheetFragmentQuickOrderBinding(DataBindingComponent component, View root, PhoneNumberView phoneNumberView, ElmerioButtonView buttonView, ElmerioCheckBox checkBox, EmailView emailView, ElmerioEditText editText, ElmerioIcons icon, ConstraintLayout rootLayout, View divider, ElmerioTextView textViewAt9, ElmerioTextView textViewAt7, ElmerioTextView textViewAt3, ElmerioTextView textViewAt6) {
        super(root, 0, component);
        this.phoneNumberView = phoneNumberView;
        this.buttonView = buttonView;
        this.checkBox = checkBox;
        this.emailView = emailView;
        this.editText = editText;
        this.icon = icon;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.textViewAt9 = textViewAt9;
        this.textViewAt7 = textViewAt7;
        this.textViewAt3 = textViewAt3;
        this.textViewAt6 = textViewAt6;
    }

    private LanguageWords languageWords;

    // The layout's languageWords variable: a new value marks the bindings dirty.
    public void setLanguageWords(LanguageWords languageWords) {
        this.languageWords = languageWords;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    public LanguageWords getLanguageWords() {
        return languageWords;
    }

    // The names the sheet's code gives the views: the title and close icon of the header, the
    // labels of the name, mobile and e-mail fields (in that order in the layout, the mobile field
    // between its label and the e-mail label), the e-mail field and the submit button.
    public ElmerioTextView getTvTitle() {
        return textViewAt3;
    }

    public ElmerioIcons getCloseIcon() {
        return icon;
    }

    public ElmerioTextView getTvUsername() {
        return textViewAt6;
    }

    public ElmerioTextView getTvMobile() {
        return textViewAt7;
    }

    public ElmerioTextView getTvEmail() {
        return textViewAt9;
    }

    public EmailView getEtEmail() {
        return emailView;
    }

    // The names the submit click reads: the terms check box and the e-mail, mobile and name inputs.
    public ElmerioCheckBox getCbTerms() {
        return checkBox;
    }

    public EmailView getEmailInput() {
        return emailView;
    }

    public PhoneNumberView getPhoneInput() {
        return phoneNumberView;
    }

    public ElmerioEditText getNameInput() {
        return editText;
    }

    public ElmerioButtonView getBtnSubmit() {
        return buttonView;
    }

    public static SheetFragmentQuickOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_quick_order, root, attachToRoot, null);
    }

    public static SheetFragmentQuickOrderBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_quick_order, null, false, null);
    }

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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The terms check's sentence, as the login screen words it (the sheet's code writes the rest).
        if (languageWords != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(checkBox, languageWords.getMobileApp().getStrings().get("user_agreement") + " " + languageWords.getPages().getCheckout().get("terms_and_conditions"));
        }
    }
}

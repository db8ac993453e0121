/*
 * Holds the views of the register-new-user screen and writes the screen's words into them. The
 * constructor stores each of the nine views under its layout name and again under the names other
 * classes read, so one view can have up to four fields. A rebind runs in two steps. invalidateAll
 * sets the single dirty bit and asks for a rebind. executeBindings then clears the bit and, when
 * languageWords is set, copies four strings from it into the title, message, error line and submit
 * button.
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
import com.elmerio.views.EmailView;
import com.elmerio.views.PhoneNumberView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/fragment_register_new_user.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. A rebind sets the texts of its views from the words.
 */
public class RegisterNewUserBinding extends ViewDataBinding {
    public final ElmerioButtonView buttonView;
    public final ElmerioEditText editText3;
    public final ElmerioEditText editText4;
    public final ShapeableImageView imageView;
    public final EmailView emailView;
    public final PhoneNumberView phoneNumberView;
    public final ElmerioTextView textView6;
    public final ElmerioTextView textView1;
    public final ElmerioTextView textView2;
    // The names RegisterNewUserFragment reads: the same views as the fields above.
    public final ElmerioButtonView submitButton;
    public final ShapeableImageView logoImage;
    public final PhoneNumberView tvAuthMobile;
    public final EmailView tvAuthEmail;
    public final ElmerioEditText firstInput;
    public final ElmerioEditText secondInput;
    // The names FocusBackgroundListener reads: the same views as the fields above.
    public final ElmerioEditText firstField;
    public final ElmerioEditText secondField;
    // The names the register button's handler (ClickDispatcher case 24) reads: the two name inputs
    // above, and the error line it shows when a field is missing (textView6).
    public final ElmerioEditText firstNameInput;
    public final ElmerioEditText lastNameInput;
    public final ElmerioTextView errorView;
    /**
     * Assigning languageWords does not mark the binding dirty, so the texts change only on the
     * next rebind: set it, then call invalidateAll. While it is null, a rebind leaves every text
     * as it is.
     */
    public LanguageWords languageWords;

    /**
     * Maps a view id to a slot index (8 and 9). The constructor here receives its views as
     * arguments and does not read this table.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.fragment_register_new_user_image_view, 8);
        viewsWithIds.put(R.id.phone_number_view, 9);
    }

    /**
     * One bit: 1 means the texts must be rewritten and 0 means they match. Every read and write of
     * it happens under synchronized(this).
     */
    public long dirtyFlags;

    public RegisterNewUserBinding(DataBindingComponent component, View root, ElmerioButtonView buttonView, ElmerioEditText editText3, ElmerioEditText editText4, ShapeableImageView imageView, EmailView emailView, PhoneNumberView phoneNumberView, ElmerioTextView textView6, ElmerioTextView textView1, ElmerioTextView textView2) {
        super(root, 0, component);
        this.buttonView = buttonView;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.imageView = imageView;
        this.emailView = emailView;
        this.phoneNumberView = phoneNumberView;
        this.textView6 = textView6;
        this.textView1 = textView1;
        this.textView2 = textView2;
        // The aliases point at the views passed above. For example, editText3 is also firstInput,
        // firstField and firstNameInput. If one view's argument changes, every alias of it must
        // change too, or the classes that read them will see different views.
        this.submitButton = buttonView;
        this.logoImage = imageView;
        this.tvAuthMobile = phoneNumberView;
        this.tvAuthEmail = emailView;
        this.firstInput = editText3;
        this.secondInput = editText4;
        this.firstField = editText3;
        this.secondField = editText4;
        this.firstNameInput = editText3;
        this.lastNameInput = editText4;
        this.errorView = textView6;
    }

    /**
     * Inflates the layout into a new binding with no DataBindingComponent. When attachToRoot is
     * false, root only supplies layout parameters and the caller adds the view itself.
     */
    public static RegisterNewUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_new_user, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent, so the caller must add the returned root view to a container.
     */
    public static RegisterNewUserBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_new_user, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The flag is set before the request, so the rebind that follows sees a pending binding
        // and runs executeBindings.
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

    // The screen's title and message, its error line and the submit button.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the views are written. An invalidateAll that arrives
            // during the writes sets it again and schedules another pass instead of being lost.
            dirtyFlags = 0;
        }
        if (languageWords != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textView1, languageWords.getCommon().getTitles().get("registration"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textView2, languageWords.getMobileApp().getStrings().get("complete_your_details"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textView6, languageWords.getCommon().getMessages().get("required_fields"));
            // getOrDefault gives the button an empty label when the confirm key is absent. The
            // three lines above pass on whatever get returns for their keys.
            submitButton.setText(languageWords.getCommon().getElements().getOrDefault("confirm", ""));
        }
    }
}

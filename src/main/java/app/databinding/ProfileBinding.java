/*
 * Holds the profile screen's views and a language-words value used to label them. The constructor
 * stores the views the mapper passes, then gives many of them a second name, such as the save
 * button, the image, the gender radios, the birthday and the four edit texts. It also looks up the
 * edit links, the edit icon and the hide-name row in the root. Only executeBindings writes to
 * views, copying five labels from languageWords. Assigning that plain field requests no rebind, so
 * the labels change only on the next pass, such as one started by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.features.store.profile.views.DeleteAccountView;
import com.elmerio.views.timeInputView.DateView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding of layout/fragment_profile.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. A rebind sets the texts of its views from the words.
 */
public class ProfileBinding extends ViewDataBinding {
    public final ElmerioButtonView buttonView;
    public final DateView dateView;
    public final DeleteAccountView deleteAccountView;
    public final ConstraintLayout constraintLayout13;
    public final ElmerioIcons icons1;
    public final ConstraintLayout constraintLayout16;
    public final ElmerioEditText editText29;
    public final ElmerioEditText editText4;
    public final ElmerioEditText editText6;
    public final ElmerioEditText editText30;
    public final ElmerioTextView textView3;
    public final ShapeableImageView imageView;
    public final ConstraintLayout constraintLayout8;
    public final ConstraintLayout constraintLayout2;
    public final ConstraintLayout constraintLayout18;
    public final ConstraintLayout constraintLayout20;
    public final AppCompatRadioButton radioButton11;
    public final AppCompatRadioButton radioButton10;
    public final RadioGroup radioGroup;
    public final ElmerioSwipeToRefreshLayout swipeLayout;
    public final SwitchMaterial switchView;
    public final ElmerioTextView textView9;
    public final ElmerioTextView textView14;
    public final ElmerioTextView textView17;
    public final ElmerioTextView textView12;
    public final ElmerioTextView textView32;
    public final ElmerioTextView textView31;
    public final ElmerioTextView textView5;
    public final ElmerioTextView textView15;
    public final ElmerioTextView textView7;

    // The names ProfileFragment reads: the same views as the fields above (the mapper's order), or
    // views that only have an id in the layout.
    public final ElmerioButtonView btnSave;
    public final ElmerioSwipeToRefreshLayout swipeRefresh;
    public final ShapeableImageView ivUserImage;
    public final ElmerioIcons ivEditImage;
    public final AppCompatRadioButton rbMale;
    public final AppCompatRadioButton rbFemale;
    public final RadioGroup rgGender;
    public final DateView dvBirthday;
    public final ElmerioEditText etFirstName;
    public final ElmerioEditText etLastName;
    public final ElmerioEditText etEmail;
    public final ElmerioEditText etPhone;
    // The delete-account row (its tap opens the delete sheet: ProfileClickListener 1).
    public final DeleteAccountView countryPicker;
    public final ElmerioTextView tvEditEmail;
    public final ElmerioTextView tvEditPhone;
    public final ConstraintLayout layoutHideName;
    public final ElmerioTextView tvHideName;
    public final ElmerioTextView tvHideNameDesc;
    public final SwitchMaterial switchHideName;

    // The layout's languageWords variable; the fragment sets it after inflating.
    public LanguageWords languageWords;

    /**
     * Slots 22 to 33 are views with ids in the layout; the id at slot 26 is also the one the
     * constructor looks up itself for ivEditImage.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.constraint_layout22, 22);
        viewsWithIds.put(R.id.frame_layout, 23);
        viewsWithIds.put(R.id.fragment_profile_image_view, 24);
        viewsWithIds.put(R.id.constraint_layout25, 25);
        viewsWithIds.put(R.id.fragment_profile_icons26, 26);
        viewsWithIds.put(R.id.date_view, 27);
        viewsWithIds.put(R.id.radio_group, 28);
        viewsWithIds.put(R.id.fragment_profile_edit_text29, 29);
        viewsWithIds.put(R.id.fragment_profile_edit_text30, 30);
        viewsWithIds.put(R.id.fragment_profile_text_view31, 31);
        viewsWithIds.put(R.id.fragment_profile_text_view32, 32);
        viewsWithIds.put(R.id.switch_view, 33);
    }

    /**
     * Bit 1 marks a pending rebind; executeBindings resets the value to 0 before it writes any
     * label.
     */
    public long dirtyFlags;

    /**
     * The mapper passes views positionally, so many parameters share a type. For example, the four
     * edit texts and the ten text views each share one type, and swapping two of them would
     * compile but bind the wrong views.
     */
    public ProfileBinding(DataBindingComponent component, View root, ElmerioButtonView buttonView, DateView dateView, DeleteAccountView deleteAccountView, ConstraintLayout constraintLayout13, ElmerioIcons icons1, ConstraintLayout constraintLayout16, ElmerioEditText editText29, ElmerioEditText editText4, ElmerioEditText editText6, ElmerioEditText editText30, ElmerioTextView textView3, ShapeableImageView imageView, ConstraintLayout constraintLayout8, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout18, ConstraintLayout constraintLayout20, AppCompatRadioButton radioButton11, AppCompatRadioButton radioButton10, RadioGroup radioGroup, ElmerioSwipeToRefreshLayout swipeLayout, SwitchMaterial switchView, ElmerioTextView textView9, ElmerioTextView textView14, ElmerioTextView textView17, ElmerioTextView textView12, ElmerioTextView textView32, ElmerioTextView textView31, ElmerioTextView textView5, ElmerioTextView textView15, ElmerioTextView textView7) {
        super(root, 0, component);
        this.buttonView = buttonView;
        this.dateView = dateView;
        this.deleteAccountView = deleteAccountView;
        this.constraintLayout13 = constraintLayout13;
        this.icons1 = icons1;
        this.constraintLayout16 = constraintLayout16;
        this.editText29 = editText29;
        this.editText4 = editText4;
        this.editText6 = editText6;
        this.editText30 = editText30;
        this.textView3 = textView3;
        this.imageView = imageView;
        this.constraintLayout8 = constraintLayout8;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout18 = constraintLayout18;
        this.constraintLayout20 = constraintLayout20;
        this.radioButton11 = radioButton11;
        this.radioButton10 = radioButton10;
        this.radioGroup = radioGroup;
        this.swipeLayout = swipeLayout;
        this.switchView = switchView;
        this.textView9 = textView9;
        this.textView14 = textView14;
        this.textView17 = textView17;
        this.textView12 = textView12;
        this.textView32 = textView32;
        this.textView31 = textView31;
        this.textView5 = textView5;
        this.textView15 = textView15;
        this.textView7 = textView7;
        this.btnSave = buttonView;
        this.swipeRefresh = swipeLayout;
        this.ivUserImage = imageView;
        // This lookup searches the whole tree under root and returns null when no view carries the
        // id, so ivEditImage can be null where the other aliases are not.
        this.ivEditImage = root.findViewById(R.id.fragment_profile_icons26);
        // The numbering is crossed: rbMale takes radioButton10 and rbFemale takes radioButton11,
        // so these two assignments must stay paired when edited.
        this.rbMale = radioButton10;
        this.rbFemale = radioButton11;
        this.rgGender = radioGroup;
        this.dvBirthday = dateView;
        this.etFirstName = editText4;
        this.etLastName = editText6;
        this.etEmail = editText29;
        this.etPhone = editText30;
        this.countryPicker = deleteAccountView;
        // tvEditEmail, tvEditPhone and layoutHideName come only from these id lookups and are null
        // if their ids are absent under root.
        this.tvEditEmail = root.findViewById(R.id.tvEditEmail);
        this.tvEditPhone = root.findViewById(R.id.tvEditPhone);
        this.layoutHideName = root.findViewById(R.id.constraint_layout22);
        // The hide-name title and its description reuse text views 31 and 32, whose ids sit at
        // those slots in viewsWithIds.
        this.tvHideName = textView31;
        this.tvHideNameDesc = textView32;
        this.switchHideName = switchView;
    }

    /**
     * Returns the binding the mapper builds for fragment_profile. The cast to ProfileBinding comes
     * from the generic return of inflateInternal.
     */
    public static ProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, null);
    }

    public static ProfileBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile, null, false, null);
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock before the rebind is requested, so the scheduled pass
        // finds it set.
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

    // The save button, the gender choices and the edit links.
    @Override
    protected void executeBindings() {
        // The flag is cleared before the views are written. An invalidateAll that lands during the
        // writes therefore sets it again and schedules another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = 0;
        }
        // With no words set, no label is touched, so every view keeps the text it had from the
        // layout or from an earlier pass.
        if (languageWords != null) {
            // Only the save label falls back to an empty string for a missing key. The other four
            // use get, which yields null when the key is absent.
            btnSave.setText(languageWords.getCommon().getElements().getOrDefault("save", ""));
            // The library adapter compares the new text with the current one and skips the write
            // when they match, so an unchanged label is not set again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(rbMale, languageWords.getMobileApp().getStrings().get("male"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(rbFemale, languageWords.getMobileApp().getStrings().get("female"));
            // Both edit links read the same "edit" entry, so they always show the same word.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvEditEmail, languageWords.getCommon().getElements().get("edit"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvEditPhone, languageWords.getCommon().getElements().get("edit"));
        }
    }
}

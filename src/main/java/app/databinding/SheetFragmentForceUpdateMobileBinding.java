/*
 * Holds the phone-number sheet's four views, two of them also under a second name the sheet reads,
 * and a public languageWords field. executeBindings turns that field into the message and the
 * confirm label. invalidateAll sets the flag and requests a rebind; the pass clears the flag and,
 * only when words are present, writes both texts. Assigning languageWords directly schedules
 * nothing, so new texts appear on the next pass that some other call triggers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.chaos.view.PinView;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.PhoneNumberView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/sheet_fragment_force_update_mobile.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. A rebind sets the texts of its views from the words.
 */
public class SheetFragmentForceUpdateMobileBinding extends ViewDataBinding {
    public final ElmerioButtonView buttonView;
    public final PhoneNumberView phoneNumberView;
    public final PinView pinView;
    public final ElmerioTextView textView;
    // The names ForceUpdateMobileNumberSheetFragment reads: the same views as the fields above.
    public final PhoneNumberView mobileNumberInput;
    public final ElmerioButtonView btnConfirm;
    /**
     * A plain field with no setter, so assigning it raises no flag; a following invalidateAll
     * makes the next pass show the new texts.
     */
    public LanguageWords languageWords;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the pin view is mapped by id, at index 4.
        sViewsWithIds.put(R.id.pin_view, 4);
    }

    public long mDirtyFlags;

    /**
     * Button, phone, pin and message views arrive by position; mobileNumberInput and btnConfirm
     * are copied from two of them.
     */
    public SheetFragmentForceUpdateMobileBinding(DataBindingComponent component, View root, ElmerioButtonView buttonView, PhoneNumberView phoneNumberView, PinView pinView, ElmerioTextView textView) {
        super(root, 0, component);
        this.buttonView = buttonView;
        this.phoneNumberView = phoneNumberView;
        this.pinView = pinView;
        this.textView = textView;
        this.mobileNumberInput = phoneNumberView;
        this.btnConfirm = buttonView;
    }

    public static SheetFragmentForceUpdateMobileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_force_update_mobile, root, attachToRoot, null);
    }

    public static SheetFragmentForceUpdateMobileBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_force_update_mobile, null, false, null);
    }

    @Override
    public void invalidateAll() {
        // Reset to 1 so that hasPendingBindings reports true until the pass runs.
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

    // The sheet's message and its confirm button.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        if (languageWords != null) {
            // get has no fallback, unlike getOrDefault, so a missing "add_mobile_number" key
            // passes null to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textView, languageWords.getMobileApp().getStrings().get("add_mobile_number"));
            // A missing "confirm" key gives an empty label.
            btnConfirm.setText(languageWords.getCommon().getElements().getOrDefault("confirm", ""));
        }
    }
}

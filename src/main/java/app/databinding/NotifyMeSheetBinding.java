/*
 * Holds the notify-me sheet's views and its languageWords variable, and writes the sheet's texts
 * from those words on each rebind. Setting the words ORs the one dirty bit, notifies listeners and
 * requests a rebind. executeBindings clears the bit, then writes only when the words are non-null.
 * Six of the views are reachable under two field names each.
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
import com.elmerio.models.LanguageWords;
import com.elmerio.views.EmailView;
import com.elmerio.views.PhoneNumberView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/sheet_fragment_notifiy_me.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. A rebind sets the texts of its views from the words.
 */
public class NotifyMeSheetBinding extends ViewDataBinding {
    /**
     * Each pair in this list names the same object: btnSubmit, etEmail, etPhoneNumber, btnCancel,
     * tvMobile and tvEmail are copies of the reference just before them.
     */
    public final ElmerioButtonView buttonView;
    public final ElmerioButtonView btnSubmit;
    public final EmailView emailView;
    public final EmailView etEmail;
    public final PhoneNumberView phoneNumberView;
    public final PhoneNumberView etPhoneNumber;
    public final ElmerioIcons icon;
    public final ElmerioIcons btnCancel;
    public final View divider;
    public final ConstraintLayout rootLayout;
    public final ElmerioTextView textViewAt9;
    public final ElmerioTextView tvMobile;
    public final ElmerioTextView textViewAt8;
    public final ElmerioTextView tvEmail;
    public final ElmerioTextView fourthTextView;
    public final ElmerioTextView thirdTextView;

    /**
     * Binding indexes 6 to 9 for the icon, the divider and two text views, filled once when the
     * class loads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sheet_fragment_notifiy_me_icon, 6);
        sViewsWithIds.put(R.id.sheet_fragment_notifiy_me_divider, 7);
        sViewsWithIds.put(R.id.sheet_fragment_notifiy_me_text_view_at8, 8);
        sViewsWithIds.put(R.id.sheet_fragment_notifiy_me_text_view_at9, 9);
    }

    /**
     * Nonzero while a rebind is pending. Only bit 1 is used, and it is read and written under the
     * binding's lock.
     */
    public long mDirtyFlags;

    public LanguageWords mLanguageWords;

    public NotifyMeSheetBinding(DataBindingComponent component, View root, ElmerioButtonView buttonView, EmailView emailView, PhoneNumberView phoneNumberView, ElmerioIcons icon, View divider, ConstraintLayout rootLayout, ElmerioTextView textViewAt9, ElmerioTextView textViewAt8, ElmerioTextView fourthTextView, ElmerioTextView thirdTextView) {
        // A local field count of 0 means no observable fields are watched, so only the setter or
        // invalidateAll marks the sheet dirty.
        super(root, 0, component);
        this.buttonView = buttonView;
        this.btnSubmit = this.buttonView;
        this.emailView = emailView;
        this.etEmail = this.emailView;
        this.phoneNumberView = phoneNumberView;
        this.etPhoneNumber = this.phoneNumberView;
        this.icon = icon;
        this.btnCancel = this.icon;
        this.divider = divider;
        this.rootLayout = rootLayout;
        this.textViewAt9 = textViewAt9;
        this.tvMobile = this.textViewAt9;
        this.textViewAt8 = textViewAt8;
        this.tvEmail = this.textViewAt8;
        this.fourthTextView = fourthTextView;
        this.thirdTextView = thirdTextView;
    }

    public static NotifyMeSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_notifiy_me, root, attachToRoot, null);
    }

    public static NotifyMeSheetBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_notifiy_me, null, false, null);
    }

    // The layout's languageWords variable: a new value marks the bindings dirty.
    public void setLanguageWords(LanguageWords languageWords) {
        mLanguageWords = languageWords;
        synchronized (this) {
            // Setting the bit under the lock keeps hasPendingBindings consistent with a pass that
            // may be clearing it on another thread.
            mDirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    public LanguageWords getLanguageWords() {
        return mLanguageWords;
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

    // The sheet's title, message and send button.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the words are read, so a setLanguageWords during this pass marks the
            // binding dirty again for a further pass.
            mDirtyFlags = 0;
        }
        // Null words write nothing and leave the texts as they were.
        if (mLanguageWords != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(thirdTextView, mLanguageWords.getPages().getProducts().get("notify_availability"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(fourthTextView, mLanguageWords.getMobileApp().getStrings().get("notify_me_message"));
            // If the common elements have no confirm entry, the button gets an empty string.
            btnSubmit.setText(mLanguageWords.getCommon().getElements().getOrDefault("confirm", ""));
        }
    }
}

package app.databinding;

import android.widget.ProgressBar;
import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.EmailView;
import com.elmerio.views.PhoneNumberView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioCheckBox;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of layout/fragment_login.xml, the login screen: the logo, the tabs that switch between
 * e-mail and phone entry, the agreement check with its text, the login button, the guest link
 * and the close button. It maps its views itself, as DataBinderMapperImpl builds it from the root alone.
 */
public class LoginBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioIcons btnCloseFragment;
    public final AppCompatImageView logo;
    public final TabLayout vTabs;
    public final EmailView emailView;
    public final PhoneNumberView phoneView;
    public final ElmerioCheckBox chbConditionAgreement;
    public final ElmerioTextView txtAgreementText;
    public final ElmerioButtonView clLoginBtn;
    public final ElmerioTextView tvGuest;
    public final ElmerioCheckBox cbTermsAndCondition;
    public final PhoneNumberView phoneLoginView;
    public final EmailView emailLoginView;
    public final ElmerioSwipeToRefreshLayout refreshLayout;
    public final ProgressBar pbWait;
    // The names TabStyleListener reads on a tab switch: the status line it hides, the phone entry
    // (phoneView) and the login button (clLoginBtn).
    public final ElmerioTextView statusView;
    public final PhoneNumberView phoneNumberView;
    public final ElmerioButtonView loginButton;
    // The notice shown when the login method in use is disabled: the status line.
    public final ElmerioTextView tvLoginDisabled;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.login_btn_close_fragment, 1);
        VIEW_IDS.put(R.id.login_logo, 2);
        VIEW_IDS.put(R.id.login_v_tabs, 3);
        VIEW_IDS.put(R.id.login_email_view, 4);
        VIEW_IDS.put(R.id.login_phone_view, 5);
        VIEW_IDS.put(R.id.login_chb_condition_agreement, 6);
        VIEW_IDS.put(R.id.login_txt_agreement_text, 7);
        VIEW_IDS.put(R.id.login_cl_login_btn, 8);
        VIEW_IDS.put(R.id.login_tv_guest, 9);
    }

    public long dirtyFlags;

    // The layout's languageWords variable, which LoginFragment sets after inflating.
    private LanguageWords languageWords;

    public LanguageWords getLanguageWords() {
        return languageWords;
    }

    public void setLanguageWords(LanguageWords languageWords) {
        this.languageWords = languageWords;
        invalidateAll();
    }

    public LoginBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 10, null, VIEW_IDS));
    }

    private LoginBinding(View root, Object[] bindings) {
        super(root, 0, null);
        pbWait = root.findViewById(R.id.pbWait);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        rootLayout = (ConstraintLayout) bindings[0];
        btnCloseFragment = (ElmerioIcons) bindings[1];
        logo = (AppCompatImageView) bindings[2];
        vTabs = (TabLayout) bindings[3];
        emailView = (EmailView) bindings[4];
        phoneView = (PhoneNumberView) bindings[5];
        chbConditionAgreement = (ElmerioCheckBox) bindings[6];
        txtAgreementText = (ElmerioTextView) bindings[7];
        clLoginBtn = (ElmerioButtonView) bindings[8];
        tvGuest = (ElmerioTextView) bindings[9];
        statusView = root.findViewById(R.id.statusView);
        // The names DispatchingClickListener's login (kind 16) reads: the agreement check and the
        // two entries the tabs switch between.
        cbTermsAndCondition = chbConditionAgreement;
        phoneLoginView = phoneView;
        emailLoginView = emailView;
        phoneNumberView = phoneView;
        loginButton = clLoginBtn;
        tvLoginDisabled = statusView;
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static LoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, null);
    }

    public static LoginBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, null, false, null);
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

    // The login button's and the guest link's words.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        if (languageWords != null) {
            clLoginBtn.setText(languageWords.getBlocks().getHeader().getOrDefault("login", ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvGuest, languageWords.getMobileApp().getStrings().get("continue_as_guest"));
        }
    }
}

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
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/fragment_verification.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. A rebind sets the texts of its views from the words.
 */
public class VerificationBinding extends ViewDataBinding {
    public final ElmerioButtonView buttonView;
    // The same button under the name that VerificationFragment reads.
    public final ElmerioButtonView btnVerify;
    public final ShapeableImageView ivIcon;
    public final PinView pinView;
    // The "resend code" line under the pin, where OtpCountDownTimer counts down.
    public final ElmerioTextView resendText;
    // The line where VerificationFragment shows the server's message: the mapper hands the views
    // in the order of their names, resendText (bindings[7]) and then tvResend (bindings[2]).
    public final ElmerioTextView tvResend;
    public final ElmerioTextView textView2;
    public final ElmerioTextView textView1;
    public final ElmerioTextView tvSubWelcome;
    public LanguageWords mWords;

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.fragment_verification_image_view, 4);
        viewsWithIds.put(R.id.fragment_verification_text_view5, 5);
        viewsWithIds.put(R.id.pin_view, 6);
        viewsWithIds.put(R.id.fragment_verification_text_view7, 7);
    }

    public long dirtyFlags;

    public VerificationBinding(DataBindingComponent component, View root, ElmerioButtonView buttonView, ShapeableImageView ivIcon, PinView pinView, ElmerioTextView resendText, ElmerioTextView textView2, ElmerioTextView textView1, ElmerioTextView tvSubWelcome) {
        super(root, 0, component);
        this.buttonView = buttonView;
        this.btnVerify = buttonView;
        this.ivIcon = ivIcon;
        this.pinView = pinView;
        this.resendText = resendText;
        this.tvResend = textView2;
        this.textView2 = textView2;
        this.textView1 = textView1;
        this.tvSubWelcome = tvSubWelcome;
    }

    public static VerificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_verification, root, attachToRoot, null);
    }

    public static VerificationBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_verification, null, false, null);
    }

    // The layout's words variable: a new value marks the bindings dirty.
    public void setWords(LanguageWords words) {
        mWords = words;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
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

    // The screen's title, the code's label and the verify button.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        if (mWords != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textView1, mWords.getMobileApp().getStrings().get("activation"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textView2, mWords.getMobileApp().getStrings().get("enter_code"));
            btnVerify.setText(mWords.getMobileApp().getStrings().getOrDefault("verify", ""));
        }
    }
}

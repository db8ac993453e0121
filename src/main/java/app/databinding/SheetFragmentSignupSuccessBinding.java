/*
 * Holds the sign-up success sheet's texts and close button and writes their texts from a
 * LanguageWords object. The caller assigns languageWords, and then invalidateAll raises the dirty
 * bit and requests a rebind. executeBindings clears the bit and, when words are present, copies
 * three strings into the views. hasPendingBindings reports the bit in between.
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
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/sheet_fragment_signup_success.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. A rebind sets the texts of its views from the words.
 */
public class SheetFragmentSignupSuccessBinding extends ViewDataBinding {
    public final ElmerioButtonView buttonView;
    public final ElmerioTextView secondTextView;
    public final ElmerioTextView firstTextView;
    // The names SignupSuccessBottomSheetFragment reads: the same views as the fields above.
    public final ElmerioButtonView closeButton;
    /**
     * Plain field with no setter: assigning it raises no bit and requests no rebind, so new words
     * reach the views only on a rebind that runs while a bit is set, such as one after
     * invalidateAll.
     */
    public LanguageWords languageWords;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Public and static, filled once at class load: one view id, paired with slot 4.
        sViewsWithIds.put(R.id.sheet_fragment_signup_success_image_view, 4);
    }

    /**
     * Zero means no rebind is pending; apart from zero, this class writes only 1.
     */
    public long mDirtyFlags;

    public SheetFragmentSignupSuccessBinding(DataBindingComponent component, View root, ElmerioButtonView buttonView, ElmerioTextView secondTextView, ElmerioTextView firstTextView) {
        super(root, 0, component);
        this.buttonView = buttonView;
        this.secondTextView = secondTextView;
        this.firstTextView = firstTextView;
        // closeButton and buttonView are one object.
        this.closeButton = buttonView;
    }

    public static SheetFragmentSignupSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_signup_success, root, attachToRoot, null);
    }

    public static SheetFragmentSignupSuccessBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_signup_success, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, since 1 is the only bit in use.
            mDirtyFlags = 1L;
        }
        // Called after the lock is released, so the lock covers only the flag write.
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

    // The sheet's title, message and close button.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The bit is cleared before the views are written, so a bit raised while they are
            // being written is kept, not lost.
            mDirtyFlags = 0;
        }
        // With no words, nothing is written and the views keep their current texts.
        if (languageWords != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(firstTextView, languageWords.getMobileApp().getStrings().get("signup_success"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(secondTextView, languageWords.getMobileApp().getStrings().get("signup_success_message"));
            // getOrDefault gives an empty string when the ok key is missing, while the two get
            // calls above pass null for a missing key.
            closeButton.setText(languageWords.getCommon().getElements().getOrDefault("ok", ""));
        }
    }
}

/*
 * Holds the special price success sheet's image, title, message, continue button and browse link,
 * and writes two of them from a LanguageWords object. setLanguageWords stores the words, raises
 * the dirty bit, notifies listeners and requests a rebind. executeBindings clears the bit and
 * fills the message and button texts if words are present. invalidateAll forces the same pass, and
 * hasPendingBindings reports the bit until it clears.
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
 * Binding of layout/sheet_fragment_special_price_success.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. A rebind sets the texts of its views from the words.
 */
public class SheetFragmentSpecialPriceSuccessBinding extends ViewDataBinding {
    public final ElmerioButtonView buttonView;
    public final ElmerioButtonView continueButton;
    public final ElmerioTextView secondTextView;
    public final ElmerioTextView firstTextView;
    public final ElmerioTextView titleView;
    public final ElmerioTextView textViewAt5;
    public final ElmerioTextView browseButton;

    /**
     * Public and static, filled once at class load: two view ids, paired with slots 4 and 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sheet_fragment_special_price_success_image_view, 4);
        sViewsWithIds.put(R.id.sheet_fragment_special_price_success_text_view_at5, 5);
    }

    /**
     * Zero means no rebind is pending; bit 1 is the only bit raised here.
     */
    public long mDirtyFlags;

    public LanguageWords mLanguageWords;

    /**
     * Root first and component last, as in the special offer binding; callers must keep this
     * order.
     */
    public SheetFragmentSpecialPriceSuccessBinding(View root, ElmerioButtonView buttonView, ElmerioTextView secondTextView, ElmerioTextView firstTextView, ElmerioTextView textViewAt5, DataBindingComponent component) {
        super(root, 0, component);
        this.buttonView = buttonView;
        this.continueButton = this.buttonView;
        this.secondTextView = secondTextView;
        this.firstTextView = firstTextView;
        this.titleView = this.firstTextView;
        this.textViewAt5 = textViewAt5;
        // continueButton is buttonView, titleView is firstTextView and browseButton is
        // textViewAt5; since a rebind writes neither firstTextView nor textViewAt5, text set
        // through titleView or browseButton is never overwritten by a rebind.
        this.browseButton = this.textViewAt5;
    }

    public static SheetFragmentSpecialPriceSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_special_price_success, root, attachToRoot, null);
    }

    public static SheetFragmentSpecialPriceSuccessBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_special_price_success, null, false, null);
    }

    // The layout's languageWords variable: a new value marks the bindings dirty.
    public void setLanguageWords(LanguageWords languageWords) {
        // Written before the bit is raised, so a rebind that finds the bit set reads these words.
        mLanguageWords = languageWords;
        synchronized (this) {
            // OR keeps any bit already set; with only bit 1 in use, the flags end at 1.
            mDirtyFlags |= 1L;
        }
        // Notifies callbacks added through addOnPropertyChangedCallback, naming no property.
        notifyChange();
        requestRebind();
    }

    public LanguageWords getLanguageWords() {
        return mLanguageWords;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed; the result matches setLanguageWords.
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

    // The sheet's message and continue button (its code writes the title and the browse link).
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the words are read, so words set during the write raise the bit again
            // and are not lost.
            mDirtyFlags = 0;
        }
        // Null words leave both texts as they were.
        if (mLanguageWords != null) {
            // Uses get, so a missing key passes null to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(secondTextView, mLanguageWords.getMobileApp().getStrings().get("special_price_request_sent"));
            // The continue text comes from the offer page words, not the common elements, and a
            // missing key gives an empty string.
            continueButton.setText(mLanguageWords.getPages().getOffer().getOrDefault("continue_shopping", ""));
        }
    }
}

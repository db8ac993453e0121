/*
 * Holds the special price request sheet's image, title, message and its confirm and cancel
 * controls, and writes four texts from a LanguageWords object. setLanguageWords stores the words,
 * raises the dirty bit, notifies listeners and requests a rebind. executeBindings clears the bit
 * and, when words are present, fills the texts. invalidateAll forces a rebind with the words
 * already held, and hasPendingBindings reports the bit until it is cleared.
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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/sheet_fragment_special_price.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. A rebind sets the texts of its views from the words.
 */
public class SheetFragmentSpecialPriceBinding extends ViewDataBinding {
    public final ElmerioButtonView buttonView;
    public final ElmerioButtonView confirmButton;
    public final ElmerioTextView thirdTextView;
    public final ElmerioTextView btnCancel;
    public final ShapeableImageView imageView;
    public final ShapeableImageView iconView;
    public final ElmerioTextView secondTextView;
    public final ElmerioTextView firstTextView;

    /**
     * Public and static, filled once at class load: one view id, paired with slot 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sheet_fragment_special_price_image_view, 5);
    }

    /**
     * Zero means nothing is pending; bit 1 is the only bit this class raises.
     */
    public long mDirtyFlags;

    public LanguageWords mLanguageWords;

    public SheetFragmentSpecialPriceBinding(DataBindingComponent component, View root, ElmerioButtonView buttonView, ElmerioTextView thirdTextView, ShapeableImageView imageView, ElmerioTextView secondTextView, ElmerioTextView firstTextView) {
        super(root, 0, component);
        this.buttonView = buttonView;
        // confirmButton is buttonView, btnCancel is thirdTextView and iconView is imageView: three
        // pairs of names for three objects.
        this.confirmButton = this.buttonView;
        this.thirdTextView = thirdTextView;
        this.btnCancel = this.thirdTextView;
        this.imageView = imageView;
        this.iconView = this.imageView;
        this.secondTextView = secondTextView;
        this.firstTextView = firstTextView;
    }

    public static SheetFragmentSpecialPriceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_special_price, root, attachToRoot, null);
    }

    public static SheetFragmentSpecialPriceBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_special_price, null, false, null);
    }

    // The layout's languageWords variable: a new value marks the bindings dirty.
    public void setLanguageWords(LanguageWords languageWords) {
        // Stored before the bit is raised, so a rebind that sees the bit reads these words.
        mLanguageWords = languageWords;
        synchronized (this) {
            // OR keeps bits already set; with only bit 1 in use, the flags end at 1.
            mDirtyFlags |= 1L;
        }
        // Notifies callbacks added through addOnPropertyChangedCallback, with no property named.
        notifyChange();
        requestRebind();
    }

    public LanguageWords getLanguageWords() {
        return mLanguageWords;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed; the flags end at 1 in both places.
            mDirtyFlags = 1L;
        }
        // Called once the lock is released, so the lock covers only the flag.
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

    // The sheet's title, message and its confirm and cancel buttons.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the words are read, so words set during the write raise the bit again
            // and bring another pass.
            mDirtyFlags = 0;
        }
        // Null words leave all four texts as they were.
        if (mLanguageWords != null) {
            // Title and message use get, so a missing key passes null to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(firstTextView, mLanguageWords.getMobileApp().getStrings().get("special_price_request"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(secondTextView, mLanguageWords.getMobileApp().getStrings().get("special_price_request_message"));
            // The cancel text is written through the adapter using get, so a missing cancel key
            // passes null, while the confirm button below gets an empty string for a missing
            // confirm key.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(btnCancel, mLanguageWords.getCommon().getElements().get("cancel"));
            confirmButton.setText(mLanguageWords.getCommon().getElements().getOrDefault("confirm", ""));
        }
    }
}

/*
 * Holds the gift card sheet's views, filled from a nine-slot mapBindings array whose slot 0 is
 * read as the root and whose slots 1 to 8 follow VIEW_IDS, and puts language texts on its buttons.
 * setData stores the words, raises the dirty bit and asks for a rebind. executeBindings then
 * clears the bit and, if words are set, writes the activate and cancel labels. The code and PIN
 * inputs are also held as etCardNumber and etPin, the same objects.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/sheet_fragment_wallet_gift_card.xml, the sheet that activates a gift card in the
 * wallet: its title and close button, the code and PIN fields with their labels, and the activate and
 * cancel buttons. It maps its views itself, as DataBinderMapperImpl builds it from the root alone.
 */
public class SheetFragmentWalletGiftCardBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioTextView titleText;
    public final ElmerioIcons closeButton;
    public final ElmerioTextView codeLabel;
    public final ElmerioEditText codeInput;
    public final ElmerioTextView pinLabel;
    public final ElmerioEditText pinInput;
    public final ElmerioButtonView activateButton;
    public final ElmerioButtonView cancelButton;
    /** The gift card code's input (codeInput), as the submit click reads it. */
    public final ElmerioEditText etCardNumber;
    /** The PIN's input (pinInput), as the submit click reads it. */
    public final ElmerioEditText etPin;
    /**
     * Null until setData is called; while it is null, a rebind leaves the button texts untouched.
     */
    public LanguageWords mData;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slots 1 to 8 must match the casts in the constructor and stay below the count 9 given to
        // mapBindings; a new view needs an id entry, a higher count and a cast.
        VIEW_IDS.put(R.id.sheet_fragment_wallet_gift_card_title_text, 1);
        VIEW_IDS.put(R.id.sheet_fragment_wallet_gift_card_close_button, 2);
        VIEW_IDS.put(R.id.sheet_fragment_wallet_gift_card_code_label, 3);
        VIEW_IDS.put(R.id.sheet_fragment_wallet_gift_card_code_input, 4);
        VIEW_IDS.put(R.id.sheet_fragment_wallet_gift_card_pin_label, 5);
        VIEW_IDS.put(R.id.sheet_fragment_wallet_gift_card_pin_input, 6);
        VIEW_IDS.put(R.id.sheet_fragment_wallet_gift_card_activate_button, 7);
        VIEW_IDS.put(R.id.sheet_fragment_wallet_gift_card_cancel_button, 8);
    }

    public long dirtyFlags;

    public SheetFragmentWalletGiftCardBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 9, null, VIEW_IDS));
    }

    private SheetFragmentWalletGiftCardBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) bindings[0];
        titleText = (ElmerioTextView) bindings[1];
        closeButton = (ElmerioIcons) bindings[2];
        codeLabel = (ElmerioTextView) bindings[3];
        codeInput = (ElmerioEditText) bindings[4];
        pinLabel = (ElmerioTextView) bindings[5];
        pinInput = (ElmerioEditText) bindings[6];
        activateButton = (ElmerioButtonView) bindings[7];
        cancelButton = (ElmerioButtonView) bindings[8];
        // Same objects as codeInput and pinInput, so text read through either name is the same.
        etCardNumber = codeInput;
        etPin = pinInput;
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static SheetFragmentWalletGiftCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_wallet_gift_card, root, attachToRoot, null);
    }

    public static SheetFragmentWalletGiftCardBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_wallet_gift_card, null, false, null);
    }

    // The layout's data variable: a new value marks the bindings dirty.
    public void setData(LanguageWords data) {
        mData = data;
        synchronized (this) {
            // OR-ing keeps any bit already raised; this class only ever uses bit 1.
            dirtyFlags |= 1L;
        }
        // notifyChange tells observers of this binding that its properties changed; requestRebind
        // then schedules executeBindings rather than running it at once.
        notifyChange();
        requestRebind();
    }

    public LanguageWords getData() {
        return mData;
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

    // The activate and cancel buttons.
    @Override
    protected void executeBindings() {
        // The bit is cleared before the views are set, so a setData arriving during this pass
        // raises it again and gets its own rebind.
        synchronized (this) {
            dirtyFlags = 0;
        }
        if (mData != null) {
            // getOrDefault gives an empty label when the gift words lack an activate key, so the
            // button then shows no text; cancel is read from the common elements instead.
            activateButton.setText(mData.getPages().getGift().getOrDefault("activate", ""));
            cancelButton.setText(mData.getCommon().getElements().getOrDefault("cancel", ""));
        }
    }
}

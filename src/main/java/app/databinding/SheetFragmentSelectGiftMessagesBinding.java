/*
 * Binds the gift messages sheet's button to the confirm word of a LanguageWords value. The
 * constructor stores each passed view and gives it a second name: confirmButton and backView are
 * the same button as buttonView, closeView is icon, optionsGroup is radioGroup and titleView is
 * textView. setLanguageWord stores the words, sets flag 2 and asks for a rebind. executeBindings
 * clears all flags and, if words are set, writes the button's label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/sheet_fragment_select_gift_messages.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. A rebind sets the texts of its views from the words.
 */
public class SheetFragmentSelectGiftMessagesBinding extends ViewDataBinding {
    public final ElmerioButtonView buttonView;
    public final ElmerioButtonView confirmButton;
    public final ElmerioIcons icon;
    public final ElmerioIcons closeView;
    public final RadioGroup radioGroup;
    public final RadioGroup optionsGroup;
    public final View divider;
    public final ElmerioTextView textView;
    public final ElmerioTextView titleView;
    // The sheet's name for its confirm button (SheetClickListener 1 hands on the chosen message).
    public final ElmerioButtonView backView;

    /**
     * Maps four view ids to slots 2 to 5 of the array that the library fills while mapping the
     * layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sheet_fragment_select_gift_messages_text_view, 2);
        sViewsWithIds.put(R.id.sheet_fragment_select_gift_messages_icon, 3);
        sViewsWithIds.put(R.id.sheet_fragment_select_gift_messages_divider, 4);
        sViewsWithIds.put(R.id.radio_group, 5);
    }

    public long mDirtyFlags;

    public SheetFragmentSelectGiftMessagesBinding(DataBindingComponent component, View root, ElmerioButtonView buttonView, ElmerioIcons icon, RadioGroup radioGroup, View divider, ElmerioTextView textView) {
        super(root, 0, component);
        this.buttonView = buttonView;
        // This is a second reference to the same button, so a label set through confirmButton
        // shows on buttonView and backView alike.
        this.confirmButton = this.buttonView;
        this.icon = icon;
        this.closeView = this.icon;
        this.radioGroup = radioGroup;
        this.optionsGroup = this.radioGroup;
        this.divider = divider;
        this.textView = textView;
        this.titleView = this.textView;
        this.backView = this.buttonView;
    }

    private LanguageWords languageWord;

    // The layout's languageWord variable: a new value marks the bindings dirty.
    public void setLanguageWord(LanguageWords languageWord) {
        this.languageWord = languageWord;
        synchronized (this) {
            // Flag 2 sits beside flag 1 from invalidateAll: after invalidateAll and then
            // setLanguageWord the flags read 3, and one executeBindings puts them back to 0.
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    public LanguageWords getLanguageWord() {
        return languageWord;
    }

    public static SheetFragmentSelectGiftMessagesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_select_gift_messages, root, attachToRoot, null);
    }

    public static SheetFragmentSelectGiftMessagesBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_select_gift_messages, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than or-ing drops a pending flag 2, and the pass still works
            // because executeBindings reads the words whatever bits are set.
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

    // The confirm button.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        if (languageWord != null) {
            // getOrDefault gives an empty label, not null, when the common elements have no
            // confirm entry.
            confirmButton.setText(languageWord.getCommon().getElements().getOrDefault("confirm", ""));
        }
    }
}

/*
 * Binds the language sheet's button to the confirm word of a LanguageWords value. Besides the
 * views that the constructor receives, confirmButton names the same button as buttonView.
 * setLanguageWords, declared before the id table, stores the words, sets flag 1 and asks for a
 * rebind, and invalidateAll sets that same flag. executeBindings clears the flags and writes the
 * label only when words are present, so a rebind with no words changes nothing.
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
 * Binding of layout/sheet_fragment_select_language.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. A rebind sets the texts of its views from the words.
 */
public class SheetFragmentSelectLanguageBinding extends ViewDataBinding {
    public final ElmerioButtonView buttonView;
    // The same button under the name that the language and currency sheets read.
    public final ElmerioButtonView confirmButton;
    public final ElmerioIcons closeView;
    public final RadioGroup radioGroup;
    public final View divider;
    public final ElmerioTextView title;

    // The layout's languageWords variable (the language and currency sheets set it).
    public LanguageWords mLanguageWords;

    /**
     * There is no notifyChange here: only the rebind is queued, and the label changes on the next
     * pass.
     */
    public void setLanguageWords(LanguageWords languageWords) {
        mLanguageWords = languageWords;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps six view ids, the scroll view and header among them, to slots 2 to 7 of the array
        // filled while mapping the layout; only some of those views become fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.header_layout, 3);
        sViewsWithIds.put(R.id.sheet_fragment_select_language_text_view, 4);
        sViewsWithIds.put(R.id.sheet_fragment_select_language_icon, 5);
        sViewsWithIds.put(R.id.sheet_fragment_select_language_divider, 6);
        sViewsWithIds.put(R.id.radio_group, 7);
    }

    public long mDirtyFlags;

    public SheetFragmentSelectLanguageBinding(DataBindingComponent component, View root, ElmerioButtonView buttonView, ElmerioIcons closeView, RadioGroup radioGroup, View divider, ElmerioTextView title) {
        super(root, 0, component);
        this.buttonView = buttonView;
        // This is the same reference as buttonView, so either name reaches one button.
        this.confirmButton = buttonView;
        this.closeView = closeView;
        this.radioGroup = radioGroup;
        this.divider = divider;
        this.title = title;
    }

    public static SheetFragmentSelectLanguageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_select_language, root, attachToRoot, null);
    }

    public static SheetFragmentSelectLanguageBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_select_language, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 is the same bit that setLanguageWords sets, so both calls lead to the same
            // full pass.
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

    // The confirm button (the sheet's code writes its title).
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the texts are written, so a setLanguageWords call made
            // meanwhile sets a fresh flag and queues another pass.
            mDirtyFlags = 0;
        }
        if (mLanguageWords != null) {
            // A missing confirm entry gives an empty label rather than null.
            confirmButton.setText(mLanguageWords.getCommon().getElements().getOrDefault("confirm", ""));
        }
    }
}

/*
 * Binds the option sheet's button to the confirm word of a LanguageWords value. The constructor
 * gives the passed views more names: actionButton and clearButton are buttonView, confirmButton is
 * the icon, and titleView is textView. setLanguageWords stores the words and calls invalidateAll,
 * which sets flag 1 and asks for a rebind. executeBindings clears the flag and, when words are
 * present, labels the button through actionButton.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/sheet_fragment_select_option.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. A rebind sets the texts of its views from the words.
 */
public class SheetFragmentSelectOptionBinding extends ViewDataBinding {
    public final ElmerioButtonView buttonView;
    /** The close icon (the fragment's confirmButton only closes the sheet); clearButton is the button that applies the pick. */
    public final ElmerioIcons confirmButton;
    public final ElmerioButtonView actionButton;
    public final ElmerioIcons icon;
    public final ElmerioButtonView clearButton;
    public final RecyclerView recyclerView;
    public final View divider;
    public final ElmerioTextView textView;
    public final ElmerioTextView titleView;

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps four view ids to slots 2 to 5 of the array that the library fills while mapping the
        // layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sheet_fragment_select_option_text_view, 2);
        sViewsWithIds.put(R.id.sheet_fragment_select_option_icon, 3);
        sViewsWithIds.put(R.id.sheet_fragment_select_option_divider, 4);
        sViewsWithIds.put(R.id.sheet_fragment_select_option_recycler_view, 5);
    }

    public long mDirtyFlags;

    // The layout's languageWords variable, which SelectOptionBottomSheetFragment sets after inflating.
    private LanguageWords languageWords;

    public LanguageWords getLanguageWords() {
        return languageWords;
    }

    public void setLanguageWords(LanguageWords languageWords) {
        this.languageWords = languageWords;
        // invalidateAll overwrites the flags with 1 rather than adding a bit, and since this
        // binding uses no other bit, nothing is lost.
        invalidateAll();
    }

    public SheetFragmentSelectOptionBinding(DataBindingComponent component, View root, ElmerioButtonView buttonView, ElmerioIcons icon, RecyclerView recyclerView, View divider, ElmerioTextView textView) {
        super(root, 0, component);
        this.buttonView = buttonView;
        this.confirmButton = icon;
        // actionButton and clearButton both refer to buttonView, so the label written through
        // actionButton is the one clearButton shows.
        this.actionButton = this.buttonView;
        this.icon = icon;
        this.clearButton = this.buttonView;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.textView = textView;
        this.titleView = this.textView;
    }

    public static SheetFragmentSelectOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_select_option, root, attachToRoot, null);
    }

    public static SheetFragmentSelectOptionBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_select_option, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind only schedules the pass, and the label is written when the library later
        // runs executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while flag 1 is set, from invalidateAll or setLanguageWords, until
            // executeBindings clears it.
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
            mDirtyFlags = 0;
        }
        // Without words the button keeps its current label, and a missing confirm entry gives an
        // empty label, not null.
        if (languageWords != null) {
            actionButton.setText(languageWords.getCommon().getElements().getOrDefault("confirm", ""));
        }
    }
}

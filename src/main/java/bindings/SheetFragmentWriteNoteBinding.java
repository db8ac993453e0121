/*
 * Holds the note sheet's views from a four-slot mapBindings array, read as the root in slot 0 and,
 * per VIEW_IDS, the close icon, note field and send button in slots 1 to 3. It labels the send
 * button from language words. setLanguageWords stores the words, raises the dirty bit and
 * schedules a rebind; executeBindings clears the bit and sets the button's text when words are
 * present.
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

/**
 * Binding of layout/sheet_fragment_write_note.xml, the sheet that writes a note on an order: the note
 * field, the send button and the close icon. It maps its views itself, as DataBinderMapperImpl builds
 * it from the root alone.
 */
public class SheetFragmentWriteNoteBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioIcons btnClose;
    public final ElmerioEditText etNote;
    public final ElmerioEditText noteEdit;
    public final ElmerioButtonView btnSendNote;
    /**
     * Null until setLanguageWords runs; a rebind while it is null leaves the send button's text as
     * inflated.
     */
    public LanguageWords mLanguageWords;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slot numbers match the casts in the constructor and stay below the count 4 given to
        // mapBindings.
        VIEW_IDS.put(R.id.sheet_fragment_write_note_btn_close, 1);
        VIEW_IDS.put(R.id.sheet_fragment_write_note_et_note, 2);
        VIEW_IDS.put(R.id.sheet_fragment_write_note_btn_send_note, 3);
    }

    public long dirtyFlags;

    public SheetFragmentWriteNoteBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 4, null, VIEW_IDS));
    }

    private SheetFragmentWriteNoteBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) bindings[0];
        btnClose = (ElmerioIcons) bindings[1];
        etNote = (ElmerioEditText) bindings[2];
        // noteEdit is the same field as etNote, so either name reads the same typed note.
        this.noteEdit = this.etNote;
        btnSendNote = (ElmerioButtonView) bindings[3];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static SheetFragmentWriteNoteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_write_note, root, attachToRoot, null);
    }

    public static SheetFragmentWriteNoteBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_write_note, null, false, null);
    }

    // The layout's languageWords variable: a new value marks the bindings dirty.
    public void setLanguageWords(LanguageWords languageWords) {
        mLanguageWords = languageWords;
        synchronized (this) {
            // Only bit 1 is used, so OR-ing here and setting it in invalidateAll have the same
            // effect.
            dirtyFlags |= 1L;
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

    // The save button.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the text is set, so words given during this pass raise the bit again.
            dirtyFlags = 0;
        }
        if (mLanguageWords != null) {
            // Words with no save entry in the common elements give the button empty text.
            btnSendNote.setText(mLanguageWords.getCommon().getElements().getOrDefault("save", ""));
        }
    }
}

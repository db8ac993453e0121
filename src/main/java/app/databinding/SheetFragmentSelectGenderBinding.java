/*
 * Binds the gender sheet's two radio buttons to the male and female strings of a LanguageWords
 * value. The public constructor maps the four views from the root through VIEW_IDS, stores them,
 * ties the binding to the root and marks everything dirty so that a first pass runs
 * executeBindings. setLanguageWords stores new words, sets flag 1 and asks for a rebind.
 * executeBindings clears the flags before it writes the two labels.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;

/**
 * Binding of layout/sheet_fragment_select_gender.xml, the sheet that picks the user's gender: the
 * container of the two radio buttons. It maps its views itself, as DataBinderMapperImpl builds it
 * from the root alone.
 */
public class SheetFragmentSelectGenderBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout container;
    public final AppCompatRadioButton rbMale;
    public final AppCompatRadioButton rbFemale;
    public LanguageWords mLanguageWords;

    /**
     * Slots 1 to 3 of the mapped array come from these ids, and slot 0 is read as rootLayout
     * below.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.sheet_fragment_select_gender_container, 1);
        VIEW_IDS.put(R.id.sheet_fragment_select_gender_rb_male, 2);
        VIEW_IDS.put(R.id.sheet_fragment_select_gender_rb_female, 3);
    }

    public long dirtyFlags;

    public SheetFragmentSelectGenderBinding(View root) {
        // Four is the size of the array that mapBindings fills: rootLayout, container and the two
        // radio buttons.
        this(root, ViewDataBinding.mapBindings(root, 4, null, VIEW_IDS));
    }

    private SheetFragmentSelectGenderBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) bindings[0];
        container = (ConstraintLayout) bindings[1];
        rbMale = (AppCompatRadioButton) bindings[2];
        rbFemale = (AppCompatRadioButton) bindings[3];
        // Drops the tag that the layout left on its root once mapping is done; setRootTag then
        // stores this binding on the root view, so the library can find the binding from the view.
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets flag 1 and queues the first rebind; with no words set yet, that pass writes no
        // labels.
        invalidateAll();
    }

    public static SheetFragmentSelectGenderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_select_gender, root, attachToRoot, null);
    }

    public static SheetFragmentSelectGenderBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_select_gender, null, false, null);
    }

    // The layout's languageWords variable: a new value marks the bindings dirty.
    public void setLanguageWords(LanguageWords languageWords) {
        mLanguageWords = languageWords;
        synchronized (this) {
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

    // The gender choices.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The labels stay as the layout sets them until non-null words arrive.
        if (mLanguageWords != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(rbMale, mLanguageWords.getMobileApp().getStrings().get("male"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(rbFemale, mLanguageWords.getMobileApp().getStrings().get("female"));
        }
    }
}

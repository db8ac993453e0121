package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/sheet_fragment_add_address_name.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. It implements InputTextBinding (input and labelText), the name the product options'
 * text field gives it. A rebind sets the texts of its views from the words.
 */
public class SheetFragmentAddAddressNameBinding extends InputTextBinding {
    public final ElmerioEditText nameInput;
    // The names AddAddressNameSheetFragment reads: the same views as the fields above.
    public final ElmerioEditText etName;
    public final ElmerioTextView btnSelectLocation;

    public long dirtyFlags;

    // The layout's languageWords variable: the sheet sets it after inflating.
    public LanguageWords mLanguageWords;

    public void setLanguageWords(LanguageWords languageWords) {
        mLanguageWords = languageWords;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    public SheetFragmentAddAddressNameBinding(View root, ElmerioEditText nameInput, ElmerioTextView labelText, DataBindingComponent component) {
        super(root, nameInput, labelText, component);
        this.nameInput = nameInput;
        this.etName = nameInput;
        this.btnSelectLocation = labelText;
    }

    public static SheetFragmentAddAddressNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_add_address_name, root, attachToRoot, null);
    }

    public static SheetFragmentAddAddressNameBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_add_address_name, null, false, null);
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

    // The select-location button.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        if (mLanguageWords != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(btnSelectLocation, mLanguageWords.getMobileApp().getStrings().get("select_location"));
        }
    }
}

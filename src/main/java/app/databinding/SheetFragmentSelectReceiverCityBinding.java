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
 * Binding of layout/sheet_fragment_select_receiver_city.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. A rebind sets the texts of its views from the words.
 */
public class SheetFragmentSelectReceiverCityBinding extends ViewDataBinding {
    public final ElmerioButtonView buttonView;
    public final ElmerioIcons icon;
    public final RecyclerView recyclerView;
    public final View divider;
    public final ElmerioTextView textView;
    // The confirm button under the name the city-selected callback reads it by.
    public final ElmerioButtonView button;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sheet_fragment_select_receiver_city_text_view, 2);
        sViewsWithIds.put(R.id.sheet_fragment_select_receiver_city_icon, 3);
        sViewsWithIds.put(R.id.sheet_fragment_select_receiver_city_divider, 4);
        sViewsWithIds.put(R.id.sheet_fragment_select_receiver_city_recycler_view, 5);
    }

    public long mDirtyFlags;

    public SheetFragmentSelectReceiverCityBinding(DataBindingComponent component, View root, ElmerioButtonView buttonView, ElmerioIcons icon, RecyclerView recyclerView, View divider, ElmerioTextView textView) {
        super(root, 0, component);
        this.buttonView = buttonView;
        this.button = buttonView;
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.textView = textView;
    }

    private LanguageWords languageWords;

    // The layout's languageWords variable: a new value marks the bindings dirty.
    public void setLanguageWords(LanguageWords languageWords) {
        this.languageWords = languageWords;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        requestRebind();
    }

    public LanguageWords getLanguageWords() {
        return languageWords;
    }

    // The names the city sheet gives its title, close icon, reset button and the cities list.
    public ElmerioTextView getTitle() {
        return textView;
    }

    public ElmerioIcons getCloseIcon() {
        return icon;
    }

    public ElmerioButtonView getResetCity() {
        return buttonView;
    }

    public RecyclerView getCitiesList() {
        return recyclerView;
    }

    public static SheetFragmentSelectReceiverCityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_select_receiver_city, root, attachToRoot, null);
    }

    public static SheetFragmentSelectReceiverCityBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_select_receiver_city, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    // The reset button (the sheet's code writes its title).
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        if (languageWords != null) {
            buttonView.setText(languageWords.getMobileApp().getStrings().getOrDefault("reset", ""));
        }
    }
}

package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/cell_settings_language.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class CellSettingsLanguageBinding extends ViewDataBinding {
    public final ElmerioTextView languageText;
    // The name the supported-items adapter (the settings language sheet) reads: the row's text, the same view.
    public final ElmerioTextView tvOptionName;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.language_text, 1);
    }

    public long mDirtyFlags;

    public CellSettingsLanguageBinding(DataBindingComponent component, View root, ElmerioTextView languageText) {
        super(root, 0, component);
        this.languageText = languageText;
        this.tvOptionName = languageText;
    }

    public static CellSettingsLanguageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_settings_language, root, attachToRoot, null);
    }

    public static CellSettingsLanguageBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_settings_language, null, false, null);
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

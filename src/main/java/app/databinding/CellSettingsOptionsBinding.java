package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;

/**
 * Binding of layout/cell_settings_options.xml, a row of the store's about list: its icon glyph and name. It maps its views itself, as DataBinderMapperImpl builds it from the root alone.
 */
public class CellSettingsOptionsBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView tvIcon;
    public final TextView tvName;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.cell_settings_options_tv_icon, 1);
        VIEW_IDS.put(R.id.cell_settings_options_tv_name, 2);
    }

    public long dirtyFlags;

    public CellSettingsOptionsBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 3, null, VIEW_IDS));
    }

    private CellSettingsOptionsBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        tvIcon = (TextView) bindings[1];
        tvName = (TextView) bindings[2];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static CellSettingsOptionsBinding bind(View view) {
        return new CellSettingsOptionsBinding(view);
    }

    public static CellSettingsOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_settings_options, root, attachToRoot, null);
    }

    public static CellSettingsOptionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

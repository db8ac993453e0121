/*
 * Builds the binding straight from an inflated root. The constructor casts the root to
 * ConstraintLayout, looks up the name and icon views by id, tags the root with this binding and
 * marks everything dirty so a first rebind is scheduled. bind wraps an existing view this way,
 * while the inflate overloads go through the data binding runtime.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;

/**
 * Binding of layout/cell_settings_options.xml. It maps its views itself, as DataBinderMapperImpl builds it from the root alone.
 */
public class CellSettingsOptionsBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    // The store-about row of MultiTypeAdapter (kind 7): its name and its icon glyph, found by id.
    public final TextView tvName;
    public final TextView tvIcon;

    /**
     * The static block leaves this empty, so no view id is given a slot when the root is mapped.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
    }

    public long dirtyFlags;

    public CellSettingsOptionsBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 1, null, VIEW_IDS));
    }

    private CellSettingsOptionsBinding(View root, Object[] bindings) {
        super(root, 0, null);
        // The root must itself be a ConstraintLayout, or this cast throws ClassCastException;
        // tvName and tvIcon are null if no view carries those ids.
        rootLayout = (ConstraintLayout) root;
        tvName = root.findViewById(R.id.tvName);
        tvIcon = root.findViewById(R.id.tvIcon);
        rootLayout.setTag(null);
        // Stores this binding on the root so it can be found again from the view, after the plain
        // tag is cleared on the line above.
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

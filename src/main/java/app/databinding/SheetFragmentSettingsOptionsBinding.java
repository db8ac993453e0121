/*
 * Keeps the options settings sheet's title, close icon, content layout and list, with two of them
 * reachable under a second name, and one dirty bit. invalidateAll raises the bit and requests a
 * rebind, hasPendingBindings reports it, and executeBindings lowers it. Each access to the bit
 * runs under synchronized(this), so the three calls see one value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/sheet_fragment_settings_options.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class SheetFragmentSettingsOptionsBinding extends ViewDataBinding {
    public final ElmerioIcons icon;
    public final LinearLayoutCompat contentLayout;
    public final RecyclerView recyclerView;
    public final ElmerioTextView textView;
    // The names SettingsOptionsSheetFragment reads: the title and the close icon above.
    public final ElmerioTextView tvStoreName;
    public final ElmerioIcons btnClose;

    /**
     * Public and static, filled once at class load: three view ids, paired with slots 2, 3 and 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sheet_fragment_settings_options_text_view, 2);
        sViewsWithIds.put(R.id.sheet_fragment_settings_options_icon, 3);
        sViewsWithIds.put(R.id.sheet_fragment_settings_options_recycler_view, 4);
    }

    /**
     * Zero means no rebind is pending; apart from zero, this class writes only 1.
     */
    public long mDirtyFlags;

    public SheetFragmentSettingsOptionsBinding(DataBindingComponent component, View root, ElmerioIcons icon, LinearLayoutCompat contentLayout, RecyclerView recyclerView, ElmerioTextView textView) {
        super(root, 0, component);
        this.icon = icon;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.textView = textView;
        // tvStoreName is textView and btnClose is icon: two pairs of names for two objects, so
        // setting text or a listener through either name reaches the same widget.
        this.tvStoreName = textView;
        this.btnClose = icon;
    }

    public static SheetFragmentSettingsOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_settings_options, root, attachToRoot, null);
    }

    public static SheetFragmentSettingsOptionsBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the layout's root layout parameters are not applied and the
        // caller attaches the returned root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_settings_options, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, since 1 is the only bit in use.
            mDirtyFlags = 1L;
        }
        // Called after the lock is released, so the lock covers only the flag write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from an invalidateAll until executeBindings clears the bit.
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

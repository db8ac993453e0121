package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.elmerio.views.widgets.ElmerioIcons;

import i2.f_2;

public final class IconFragmentBinding extends HostEditProfileBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starts at -1, so V reports pending work even before X first runs.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void X() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        a0();
    }

    @Override
    public final boolean V() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void R() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        VIEW_IDS.put(R.id.settingsText, 1);
        VIEW_IDS.put(R.id.iconSetting, 2);
        VIEW_IDS.put(R.id.editFragmentHost, 3);
    }

    public IconFragmentBinding(View root) {
        // bindings[3] is read below, so the array built here must hold at least four entries.
        this(root, f_2.Z(root, 4, null, VIEW_IDS));
    }

    // Receives the views mapped once from the layout tags.
    private IconFragmentBinding(View root, Object[] bindings) {
        // The casts must match the view types stored at indices 2 and 3. A mismatch fails at
        // construction with ClassCastException.
        super(null, root, (ElmerioIcons) bindings[2], (FragmentContainerView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        c0(root);
        // X runs last, once every field is assigned.
        X();
    }
}

package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioButtonView;

/**
 * Binding of layout/sheet_fragment_force_update.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class SheetFragmentForceUpdateBinding extends ViewDataBinding {
    public final ElmerioButtonView buttonView;
    public final ConstraintLayout rootLayout;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sheet_fragment_force_update_image_view, 2);
        sViewsWithIds.put(R.id.sheet_fragment_force_update_text_view_at3, 3);
        sViewsWithIds.put(R.id.sheet_fragment_force_update_text_view_at4, 4);
    }

    public long mDirtyFlags;

    // The names ForceUpdateSheetFragment gives the parts that DataBinderMapperImpl names otherwise.
    public ConstraintLayout getContainer() {
        return rootLayout;
    }

    public ElmerioButtonView getBtnUpdate() {
        return buttonView;
    }

    public SheetFragmentForceUpdateBinding(DataBindingComponent component, View root, ElmerioButtonView buttonView, ConstraintLayout rootLayout) {
        super(root, 0, component);
        this.buttonView = buttonView;
        this.rootLayout = rootLayout;
        // The sheet hands its button no words (the layout's texts name theirs; the button reads no android:text).
        buttonView.setText(root.getResources().getString(R.string.force_update_button));
    }

    public static SheetFragmentForceUpdateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_force_update, root, attachToRoot, null);
    }

    public static SheetFragmentForceUpdateBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_force_update, null, false, null);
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

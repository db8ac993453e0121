/*
 * Holds the flag_option row's views: the flag image, the radio button, the out-of-stock image and
 * a background view, all mapped from the root in one pass. Both inflate overloads inflate the
 * layout and pass the result to bind, which calls the public constructor. The constructor ends by
 * flagging the binding dirty, and the rebind that follows resets the flag without touching the
 * views.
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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/flag_option.xml. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class FlagOptionBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView ivFlag;
    public final AppCompatRadioButton rbOption;
    public final ShapeableImageView ivOutOfStock;
    public final View viewBackground;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.ivFlag, 1);
        VIEW_IDS.put(R.id.rbOption, 2);
        VIEW_IDS.put(R.id.ivOutOfStock, 3);
        VIEW_IDS.put(R.id.viewBackground, 4);
    }

    public long dirtyFlags;

    public FlagOptionBinding(View root) {
        // Five slots: ids are mapped to 1 through 4, and slot 0 is not read.
        this(root, ViewDataBinding.mapBindings(root, 5, null, VIEW_IDS));
    }

    private FlagOptionBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        // Each cast throws ClassCastException if the view under that id has another type. An id
        // that is absent from the tree gives null instead.
        ivFlag = (ShapeableImageView) bindings[1];
        rbOption = (AppCompatRadioButton) bindings[2];
        ivOutOfStock = (ShapeableImageView) bindings[3];
        viewBackground = (View) bindings[4];
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags and requests a rebind, so hasPendingBindings reports true until
        // executeBindings has run.
        invalidateAll();
    }

    public static FlagOptionBinding bind(View view) {
        return new FlagOptionBinding(view);
    }

    public static FlagOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.flag_option, root, attachToRoot));
    }

    public static FlagOptionBinding inflate(LayoutInflater inflater) {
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

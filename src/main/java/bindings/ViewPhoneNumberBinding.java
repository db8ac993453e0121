/*
 * Binds the phone number input: its container, an image, the edit text, an icon and a hint text,
 * with several fields naming the same views. The constructor copies each argument into every
 * alias, so the four edit-text names, the two image names, the two icon names and the two text
 * names each point to one object. A single flag holds the rebind state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it without setting any view.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/view_phone_number.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class ViewPhoneNumberBinding extends ViewDataBinding {
    public final ConstraintLayout inputLayout;
    public final ShapeableImageView imageView;
    public final ShapeableImageView flagIv;
    public final ElmerioEditText phoneEditText;
    public final ElmerioEditText tfPhoneEt;
    public final ElmerioEditText phoneInput;
    public final ElmerioEditText edtInput;
    public final ElmerioIcons icon;
    public final ElmerioIcons arrowIcon;
    public final ElmerioTextView hintTextView;
    public final ElmerioTextView counterCodeTv;

    public static final SparseIntArray viewsWithIds;
    static {
        // Ids take slots 3 to 6. code_text_view, at slot 3, has no field of its own among those
        // below.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.code_text_view, 3);
        viewsWithIds.put(R.id.hint_text_view, 4);
        viewsWithIds.put(R.id.view_phone_number_image_view, 5);
        viewsWithIds.put(R.id.view_phone_number_icon, 6);
    }

    /**
     * 1 means a rebind is pending and 0 none. It is accessed only under the binding's lock in this
     * class.
     */
    public long dirtyFlags;

    /**
     * Root comes first and the component last in this parameter list, and the super call still
     * receives root, 0 and the component.
     */
    public ViewPhoneNumberBinding(View root, ConstraintLayout inputLayout, ShapeableImageView imageView, ElmerioEditText phoneEditText, ElmerioIcons icon, ElmerioTextView hintTextView, DataBindingComponent component) {
        super(root, 0, component);
        this.inputLayout = inputLayout;
        this.imageView = imageView;
        this.flagIv = this.imageView;
        this.phoneEditText = phoneEditText;
        this.tfPhoneEt = this.phoneEditText;
        // tfPhoneEt, phoneInput and edtInput are all phoneEditText, so a text watcher added
        // through one name fires for every edit of that single view.
        this.phoneInput = this.phoneEditText;
        this.edtInput = this.phoneEditText;
        this.icon = icon;
        this.arrowIcon = this.icon;
        this.hintTextView = hintTextView;
        // counterCodeTv is the hint text view, the same object as hintTextView.
        this.counterCodeTv = this.hintTextView;
    }

    public static ViewPhoneNumberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A null component selects the default. A non-null root lends layout params even when
        // attachToRoot is false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_phone_number, root, attachToRoot, null);
    }

    public static ViewPhoneNumberBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_phone_number, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules the pass, which only clears the flag.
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
            // No expression is bound, so this reset is the whole pass.
            dirtyFlags = 0;
        }
    }
}

/*
 * Holds the update-user-info screen's views exactly as the constructor receives them, plus a dirty
 * flag that drives the data-binding rebind cycle. invalidateAll sets the flag and asks the
 * framework for a rebind. hasPendingBindings reports whether the flag is set, and executeBindings
 * clears it. Each of these takes the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.EmailView;
import com.elmerio.views.PhoneNumberView;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/fragment_update_user_info.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class UpdateUserInfoBinding extends ViewDataBinding {
    public final EmailView emailView;
    public final PhoneNumberView phoneNumberView;
    public final ShapeableImageView imageView;
    public final ElmerioTextView textView2;
    public final ElmerioTextView textView5;
    public final ElmerioButtonView buttonView;
    public final ElmerioTextView textView6;
    /** The mobile tab's input (phoneNumberView), as the send-code click reads it. */
    public final PhoneNumberView mobileTab;
    /** The e-mail tab's input (emailView), as the send-code click reads it. */
    public final EmailView emailTab;

    /**
     * Maps layout ids to binding slots and is filled once when the class loads. It has five
     * entries with slots 4 to 8, so phone_number_view maps to 7.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.fragment_update_user_info_image_view, 4);
        viewsWithIds.put(R.id.fragment_update_user_info_text_view5, 5);
        viewsWithIds.put(R.id.fragment_update_user_info_text_view6, 6);
        viewsWithIds.put(R.id.phone_number_view, 7);
        viewsWithIds.put(R.id.fragment_update_user_info_barrier, 8);
    }

    /**
     * 1 means a rebind is pending and 0 means none. It is only read or written under the lock on
     * this binding.
     */
    public long dirtyFlags;

    /**
     * Passes zero observable fields to the superclass, so the superclass tracks no observable for
     * this binding.
     */
    public UpdateUserInfoBinding(DataBindingComponent component, View root, EmailView emailView, PhoneNumberView phoneNumberView, ShapeableImageView imageView, ElmerioTextView textView2, ElmerioTextView textView5, ElmerioButtonView buttonView, ElmerioTextView textView6) {
        super(root, 0, component);
        this.emailView = emailView;
        this.phoneNumberView = phoneNumberView;
        this.imageView = imageView;
        this.textView2 = textView2;
        this.textView5 = textView5;
        this.buttonView = buttonView;
        this.textView6 = textView6;
        this.mobileTab = phoneNumberView;
        this.emailTab = emailView;
    }

    /**
     * inflateInternal inflates fragment_update_user_info with no binding component. With
     * attachToRoot false, the parent only supplies layout params.
     */
    public static UpdateUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_update_user_info, root, attachToRoot, null);
    }

    public static UpdateUserInfoBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_update_user_info, null, false, null);
    }

    @Override
    public void invalidateAll() {
        // The lock stops this write from interleaving with a concurrent hasPendingBindings read.
        // requestRebind runs after the lock is released.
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

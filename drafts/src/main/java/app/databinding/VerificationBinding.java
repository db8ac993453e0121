package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.chaos.view.PinView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/fragment_verification.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class VerificationBinding extends ViewDataBinding {
    public final ElmerioButtonView buttonView;
    public final ShapeableImageView imageView;
    public final PinView pinView;
    public final ElmerioTextView textView7;
    public final ElmerioTextView textView2;
    public final ElmerioTextView textView1;
    public final ElmerioTextView textView5;

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.fragment_verification_image_view, 4);
        viewsWithIds.put(R.id.fragment_verification_text_view5, 5);
        viewsWithIds.put(R.id.pin_view, 6);
        viewsWithIds.put(R.id.fragment_verification_text_view7, 7);
    }

    public long dirtyFlags;

    public VerificationBinding(DataBindingComponent component, View root, ElmerioButtonView buttonView, ShapeableImageView imageView, PinView pinView, ElmerioTextView textView7, ElmerioTextView textView2, ElmerioTextView textView1, ElmerioTextView textView5) {
        super(root, 0, component);
        this.buttonView = buttonView;
        this.imageView = imageView;
        this.pinView = pinView;
        this.textView7 = textView7;
        this.textView2 = textView2;
        this.textView1 = textView1;
        this.textView5 = textView5;
    }

    public static VerificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_verification, root, attachToRoot, null);
    }

    public static VerificationBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_verification, null, false, null);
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

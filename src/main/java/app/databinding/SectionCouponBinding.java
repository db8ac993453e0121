package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/**
 * Binding of layout/section_coupon.xml, the cart's coupon row: the code field, its label and the
 * submit button (an icon with a title). It maps its views itself, as DataBinderMapperImpl builds it
 * from the root alone.
 */
public class SectionCouponBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioTextView yReferralCodeInput;
    public final ElmerioEditText etCouponEntry;
    public final ElmerioTextWithIconView yCloseButton;
    // The cart adapter's names: the remove button, the apply text and the code field are the views
    // above; the hint shown while a loyalty prize is redeemed, the row's title and the entry block
    // are found by id.
    public final ElmerioTextWithIconView tvRemoveCoupon;
    public final ElmerioTextView tvApplyCoupon;
    public final ElmerioEditText etCoupon;
    public final ElmerioTextWithIconView tvCantUseCoupon;
    public final ElmerioTextView tvCouponTitle;
    public final ConstraintLayout layoutCouponEntry;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.section_coupon_y_referral_code_input, 1);
        VIEW_IDS.put(R.id.section_coupon_et_coupon_entry, 2);
        VIEW_IDS.put(R.id.section_coupon_y_close_button, 3);
    }

    public long dirtyFlags;

    public SectionCouponBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 4, null, VIEW_IDS));
    }

    private SectionCouponBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) bindings[0];
        yReferralCodeInput = (ElmerioTextView) bindings[1];
        etCouponEntry = (ElmerioEditText) bindings[2];
        yCloseButton = (ElmerioTextWithIconView) bindings[3];
        tvRemoveCoupon = yCloseButton;
        tvApplyCoupon = yReferralCodeInput;
        etCoupon = etCouponEntry;
        tvCantUseCoupon = root.findViewById(R.id.tvCantUseCoupon);
        tvCouponTitle = root.findViewById(R.id.tvCouponTitle);
        layoutCouponEntry = root.findViewById(R.id.layoutCouponEntry);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static SectionCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_coupon, root, attachToRoot, null);
    }

    public static SectionCouponBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_coupon, null, false, null);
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

    // No expression of the layout is known, so a rebind only clears the flags.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

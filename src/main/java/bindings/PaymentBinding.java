package bindings;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/cell_bank_payment.xml (a plain layout, not in DataBinderMapperImpl): the
 * root and the payment method's logo. MixedListAdapter inflates the layout, finds the logo and
 * builds the binding from the two.
 */
public final class PaymentBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatImageView ivPaymentMethods;

    public PaymentBinding(ConstraintLayout rootView, AppCompatImageView ivPaymentMethods) {
        this.rootView = rootView;
        this.ivPaymentMethods = ivPaymentMethods;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

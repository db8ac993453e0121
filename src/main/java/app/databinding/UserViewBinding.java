/*
 * Builds the binding for the signed-in user row. It maps the views of the inflated tree into a
 * 14-slot array and casts each slot to its field. The static id table decides which slot each view
 * lands in, and the private constructor reads those slots. bind, both inflate methods and the
 * public constructor all end up in that constructor. Once the views are in place, it tags the root
 * and calls invalidateAll, whose rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/user_view.xml: the signed-in user row of the more menu: avatar and name, wallet balance and loyalty points with their details buttons. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class UserViewBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView ivUserImage;
    public final ElmerioTextView tvUserName;
    public final ConstraintLayout walletContainer;
    public final ImageView ivWalletIcon;
    public final ElmerioTextView tvWalletBalanceTitle;
    public final ElmerioTextView tvWalletBalance;
    public final ElmerioTextWithIconView tvWalletDetails;
    public final ConstraintLayout loyaltyContainer;
    public final ImageView ivLoyaltyIcon;
    public final ElmerioTextView tvLoyaltyPointsTitle;
    public final ElmerioTextView tvLoyaltyPoints;
    public final ElmerioTextWithIconView tvLoyaltyDetails;
    // The user's phone under the name (the settings sections adapter fills it).
    public final ElmerioTextView tvUserPhone;

    /**
     * Maps each view id to its slot. The ids take slots 1 to 13, and slot 0 is never read.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.ivUserImage, 1);
        VIEW_IDS.put(R.id.tvUserName, 2);
        VIEW_IDS.put(R.id.walletContainer, 3);
        VIEW_IDS.put(R.id.ivWalletIcon, 4);
        VIEW_IDS.put(R.id.tvWalletBalanceTitle, 5);
        VIEW_IDS.put(R.id.tvWalletBalance, 6);
        VIEW_IDS.put(R.id.tvWalletDetails, 7);
        VIEW_IDS.put(R.id.loyaltyContainer, 8);
        VIEW_IDS.put(R.id.ivLoyaltyIcon, 9);
        VIEW_IDS.put(R.id.tvLoyaltyPointsTitle, 10);
        VIEW_IDS.put(R.id.tvLoyaltyPoints, 11);
        VIEW_IDS.put(R.id.tvLoyaltyDetails, 12);
        VIEW_IDS.put(R.id.tvUserPhone, 13);
    }

    public long dirtyFlags;

    public UserViewBinding(View root) {
        // The count must be larger than the highest slot. tvUserPhone sits at 13, so 14 slots are
        // needed, and a new view at slot 14 would need 15.
        this(root, ViewDataBinding.mapBindings(root, 14, null, VIEW_IDS));
    }

    private UserViewBinding(View root, Object[] bindings) {
        super(root, 0, null);
        // The root itself is the row's ConstraintLayout, so it is cast directly rather than read
        // from a slot. A root of any other type throws ClassCastException.
        rootLayout = (ConstraintLayout) root;
        // If an id is absent from the tree, its slot stays null and so does the field. A view of
        // the wrong class throws ClassCastException here.
        ivUserImage = (ShapeableImageView) bindings[1];
        tvUserName = (ElmerioTextView) bindings[2];
        walletContainer = (ConstraintLayout) bindings[3];
        ivWalletIcon = (ImageView) bindings[4];
        tvWalletBalanceTitle = (ElmerioTextView) bindings[5];
        tvWalletBalance = (ElmerioTextView) bindings[6];
        tvWalletDetails = (ElmerioTextWithIconView) bindings[7];
        loyaltyContainer = (ConstraintLayout) bindings[8];
        ivLoyaltyIcon = (ImageView) bindings[9];
        tvLoyaltyPointsTitle = (ElmerioTextView) bindings[10];
        tvLoyaltyPoints = (ElmerioTextView) bindings[11];
        tvLoyaltyDetails = (ElmerioTextWithIconView) bindings[12];
        tvUserPhone = (ElmerioTextView) bindings[13];
        // Clears the root's plain tag. setRootTag then stores this binding under the library's
        // binding key, so the binding can be looked up from the view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Wraps an already inflated view without checking which layout it came from.
     */
    public static UserViewBinding bind(View view) {
        return new UserViewBinding(view);
    }

    public static UserViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.user_view, root, attachToRoot));
    }

    /**
     * Passes no parent and does not attach, so the returned root gets no layout params from a
     * container.
     */
    public static UserViewBinding inflate(LayoutInflater inflater) {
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

/*
 * Turns the header layout's views into typed fields in one pass over the view tree, then tracks a
 * one-bit dirty flag. Both inflate overloads inflate the layout and call bind, which calls the
 * public constructor. That constructor has mapBindings fill an array by the VIEW_IDS table and
 * passes the array to the private constructor, which casts each slot. No view takes a bound value,
 * so a rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/loyalty_header.xml. It maps its views itself, as the layout has no entry in DataBinderMapperImpl.
 */
public class LoyaltyHeaderBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioTextWithIconView tvLoyaltyDetails;
    public final ElmerioTextView tvWalletBalanceTitle;
    public final ElmerioTextView tvLoyaltyPointsTitle;
    public final ElmerioTextWithIconView tvWalletDetails;
    public final ElmerioTextView tvLoyaltyPoints;
    public final ConstraintLayout loyaltyContainer;
    public final ConstraintLayout walletContainer;
    public final ElmerioTextView tvWalletBalance;
    public final ShapeableImageView ivUserImage;
    public final ShapeableImageView ivWalletIcon;
    public final ShapeableImageView ivLoyaltyIcon;
    public final ElmerioTextView tvUserName;
    public final ElmerioTextView tvUserPhone;
    public final ElmerioTextView tvLoyaltyTitle;
    public final ElmerioTextWithIconView btnLoyaltyAction;
    public final ElmerioTextView tvTaxNumberLabel;
    public final ElmerioTextView tvVersionName;
    public final View separator;
    public final ElmerioTextView tvTaxNumber;
    public final ConstraintLayout layoutTax;
    public final ElmerioTextView tvAppVersionTitle;
    public final ShapeableImageView ivSaudiBusinessCenter;
    public final ConstraintLayout mainView;
    public final ElmerioTextView tvCertificateTitle;

    /**
     * Keys are view ids and values are slots in the array mapBindings returns; slot 0 is kept for
     * the root, so the table runs from 1 to 24.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tvLoyaltyDetails, 1);
        VIEW_IDS.put(R.id.tvWalletBalanceTitle, 2);
        VIEW_IDS.put(R.id.tvLoyaltyPointsTitle, 3);
        VIEW_IDS.put(R.id.tvWalletDetails, 4);
        VIEW_IDS.put(R.id.tvLoyaltyPoints, 5);
        VIEW_IDS.put(R.id.loyaltyContainer, 6);
        VIEW_IDS.put(R.id.walletContainer, 7);
        VIEW_IDS.put(R.id.tvWalletBalance, 8);
        VIEW_IDS.put(R.id.ivUserImage, 9);
        VIEW_IDS.put(R.id.ivWalletIcon, 10);
        VIEW_IDS.put(R.id.ivLoyaltyIcon, 11);
        VIEW_IDS.put(R.id.tvUserName, 12);
        VIEW_IDS.put(R.id.tvUserPhone, 13);
        VIEW_IDS.put(R.id.tvLoyaltyTitle, 14);
        VIEW_IDS.put(R.id.btnLoyaltyAction, 15);
        VIEW_IDS.put(R.id.tvTaxNumberLabel, 16);
        VIEW_IDS.put(R.id.tvVersionName, 17);
        VIEW_IDS.put(R.id.separator, 18);
        VIEW_IDS.put(R.id.tvTaxNumber, 19);
        VIEW_IDS.put(R.id.layoutTax, 20);
        VIEW_IDS.put(R.id.tvAppVersionTitle, 21);
        VIEW_IDS.put(R.id.ivSaudiBusinessCenter, 22);
        VIEW_IDS.put(R.id.mainView, 23);
        VIEW_IDS.put(R.id.tvCertificateTitle, 24);
    }

    public long dirtyFlags;

    public LoyaltyHeaderBinding(View root) {
        // The size 25 is the 24 slots of VIEW_IDS plus slot 0, and it must stay one above the
        // highest value in the table, so adding a view means raising both. No included layouts are
        // passed.
        this(root, ViewDataBinding.mapBindings(root, 25, null, VIEW_IDS));
    }

    private LoyaltyHeaderBinding(View root, Object[] bindings) {
        super(root, 0, null);
        // The root itself is cast, not slot 0, so the layout's top view must be a ConstraintLayout
        // or the cast throws ClassCastException.
        rootLayout = (ConstraintLayout) root;
        // An id that is absent from the inflated tree leaves its slot null, and the field then
        // holds null.
        tvLoyaltyDetails = (ElmerioTextWithIconView) bindings[1];
        tvWalletBalanceTitle = (ElmerioTextView) bindings[2];
        tvLoyaltyPointsTitle = (ElmerioTextView) bindings[3];
        tvWalletDetails = (ElmerioTextWithIconView) bindings[4];
        tvLoyaltyPoints = (ElmerioTextView) bindings[5];
        loyaltyContainer = (ConstraintLayout) bindings[6];
        walletContainer = (ConstraintLayout) bindings[7];
        tvWalletBalance = (ElmerioTextView) bindings[8];
        ivUserImage = (ShapeableImageView) bindings[9];
        ivWalletIcon = (ShapeableImageView) bindings[10];
        ivLoyaltyIcon = (ShapeableImageView) bindings[11];
        tvUserName = (ElmerioTextView) bindings[12];
        tvUserPhone = (ElmerioTextView) bindings[13];
        tvLoyaltyTitle = (ElmerioTextView) bindings[14];
        btnLoyaltyAction = (ElmerioTextWithIconView) bindings[15];
        tvTaxNumberLabel = (ElmerioTextView) bindings[16];
        tvVersionName = (ElmerioTextView) bindings[17];
        separator = (View) bindings[18];
        tvTaxNumber = (ElmerioTextView) bindings[19];
        layoutTax = (ConstraintLayout) bindings[20];
        tvAppVersionTitle = (ElmerioTextView) bindings[21];
        ivSaudiBusinessCenter = (ShapeableImageView) bindings[22];
        mainView = (ConstraintLayout) bindings[23];
        tvCertificateTitle = (ElmerioTextView) bindings[24];
        // Clears the root's layout tag and then stores this binding on the root, so the binding
        // can later be fetched from the view.
        rootLayout.setTag(null);
        setRootTag(root);
        // The flag starts set, so the first frame after construction runs executeBindings once.
        invalidateAll();
    }

    public static LoyaltyHeaderBinding bind(View view) {
        // Builds a new binding on each call and does not check for one already bound to the view.
        return new LoyaltyHeaderBinding(view);
    }

    public static LoyaltyHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // LayoutInflater.inflate returns the parent when a parent is given and attachToRoot is
        // true, so in that case the view bound here is that parent.
        return bind(inflater.inflate(R.layout.loyalty_header, root, attachToRoot));
    }

    public static LoyaltyHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks every binding dirty; there is no per-field flag.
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
        // Clearing happens under the same lock that invalidateAll uses; nothing else runs, because
        // no view takes a bound value.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

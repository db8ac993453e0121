/*
 * Finds the loyalty points card's views in an inflated root and keeps them as typed fields. The
 * public constructor asks mapBindings for ten slots, and VIEW_IDS decides which view lands in each
 * of slots 1 to 9. The private constructor casts every slot to its field, so each slot number in
 * VIEW_IDS must match the index the constructor reads. Three of the views are
 * ElmerioTextWithIconView, and the separator is a plain View. Nothing is bound, so a rebind only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;

/**
 * Binding of layout/section_cart_loyalty_point.xml, the cart's loyalty points card: its bordered
 * container and separator, the title button, the points icon, title, points and message, the
 * exchange-points button and the hint shown when the points cannot be used. It maps its views itself,
 * as DataBinderMapperImpl builds it from the root alone. Callers name it StyledItemBinding and
 * CartLoyaltyPointsBinding.
 */
public class SectionCartLoyaltyPointBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout yStyledContainer;
    public final ElmerioTextWithIconView yTitleButton;
    public final AppCompatImageView ivLoyaltyIcon;
    public final ElmerioTextView tvLoyaltyTitle;
    public final ElmerioTextView tvLoyaltyPoints;
    public final ElmerioTextView tvLoyaltyPointsMessage;
    public final View ySeparate;
    public final ElmerioTextWithIconView tvLoyaltyDetails;
    public final ElmerioTextWithIconView tvCantUseLoyaltyPoints;

    /**
     * Nine ids fill slots 1 to 9. Adding a view needs a new slot here, a larger count in the
     * mapBindings call and a new cast in the constructor.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.section_cart_loyalty_point_y_styled_container, 1);
        VIEW_IDS.put(R.id.section_cart_loyalty_point_y_title_button, 2);
        VIEW_IDS.put(R.id.section_cart_loyalty_point_iv_loyalty_icon, 3);
        VIEW_IDS.put(R.id.section_cart_loyalty_point_tv_loyalty_title, 4);
        VIEW_IDS.put(R.id.section_cart_loyalty_point_tv_loyalty_points, 5);
        VIEW_IDS.put(R.id.section_cart_loyalty_point_tv_loyalty_points_message, 6);
        VIEW_IDS.put(R.id.section_cart_loyalty_point_y_separate, 7);
        VIEW_IDS.put(R.id.section_cart_loyalty_point_tv_loyalty_details, 8);
        VIEW_IDS.put(R.id.section_cart_loyalty_point_tv_cant_use_loyalty_points, 9);
    }

    public long dirtyFlags;

    public SectionCartLoyaltyPointBinding(View root) {
        // Ten slots: nine from VIEW_IDS plus slot 0 for rootLayout. With a count of 9, reading
        // bindings[9] would throw ArrayIndexOutOfBoundsException.
        this(root, ViewDataBinding.mapBindings(root, 10, null, VIEW_IDS));
    }

    private SectionCartLoyaltyPointBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) bindings[0];
        // yStyledContainer in slot 1 is a second ConstraintLayout, separate from rootLayout in
        // slot 0.
        yStyledContainer = (ConstraintLayout) bindings[1];
        yTitleButton = (ElmerioTextWithIconView) bindings[2];
        ivLoyaltyIcon = (AppCompatImageView) bindings[3];
        tvLoyaltyTitle = (ElmerioTextView) bindings[4];
        tvLoyaltyPoints = (ElmerioTextView) bindings[5];
        tvLoyaltyPointsMessage = (ElmerioTextView) bindings[6];
        // The separator is cast only to View, so any view type with that id is accepted.
        ySeparate = (View) bindings[7];
        tvLoyaltyDetails = (ElmerioTextWithIconView) bindings[8];
        tvCantUseLoyaltyPoints = (ElmerioTextWithIconView) bindings[9];
        rootLayout.setTag(null);
        // Tags the root with this binding after every final field is assigned, so a lookup from
        // the view finds all fields set.
        setRootTag(root);
        // Sets the flag to 1 and requests the first rebind.
        invalidateAll();
    }

    public static SectionCartLoyaltyPointBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_cart_loyalty_point, root, attachToRoot, null);
    }

    public static SectionCartLoyaltyPointBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_cart_loyalty_point, null, false, null);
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so it
        // sees their latest value.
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

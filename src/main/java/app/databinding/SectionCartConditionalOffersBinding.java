/*
 * Finds the conditional offer card's views in an inflated root and keeps them as typed fields. The
 * public constructor asks mapBindings for six slots, which VIEW_IDS fills. The private constructor
 * casts slot 0 to the root layout, and slots 1 to 5 to the title, description, reward list, gifts
 * line and free-product message container. It then tags the root with this binding and marks it
 * dirty. No expression is bound, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/section_cart_conditional_offers.xml, the cart's conditional offer card: its title
 * and description, the list of reward tiers and the gifts-added line. It maps its views itself, as
 * DataBinderMapperImpl builds it from the root alone. Callers name it OfferBinding and
 * CartOfferBinding.
 */
public class SectionCartConditionalOffersBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioTextView yTvTitle;
    public final ElmerioTextView yDescriptionTv;
    public final RecyclerView rvOfferRewards;
    public final ElmerioTextView yTvGifts;
    public final ConstraintLayout freeProductMessageContainer;

    /**
     * Slot 5 is the id ending free_product_message. Its field is named
     * freeProductMessageContainer, a suffix the id does not have.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.section_cart_conditional_offers_y_tv_title, 1);
        VIEW_IDS.put(R.id.section_cart_conditional_offers_y_description_tv, 2);
        VIEW_IDS.put(R.id.section_cart_conditional_offers_rv_offer_rewards, 3);
        VIEW_IDS.put(R.id.section_cart_conditional_offers_y_tv_gifts, 4);
        VIEW_IDS.put(R.id.section_cart_conditional_offers_free_product_message, 5);
    }

    /**
     * Is 1 after invalidateAll until executeBindings clears it, and is read and written only under
     * synchronized(this).
     */
    public long dirtyFlags;

    public SectionCartConditionalOffersBinding(View root) {
        // The count of 6 is the five VIEW_IDS entries plus slot 0 for rootLayout. The null means
        // there are no included layouts.
        this(root, ViewDataBinding.mapBindings(root, 6, null, VIEW_IDS));
    }

    private SectionCartConditionalOffersBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) bindings[0];
        yTvTitle = (ElmerioTextView) bindings[1];
        yDescriptionTv = (ElmerioTextView) bindings[2];
        rvOfferRewards = (RecyclerView) bindings[3];
        yTvGifts = (ElmerioTextView) bindings[4];
        // Slot 5 is cast to ConstraintLayout, not a text view, so the cast fails if the layout
        // gives that id to a text view.
        freeProductMessageContainer = (ConstraintLayout) bindings[5];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static SectionCartConditionalOffersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_cart_conditional_offers, root, attachToRoot, null);
    }

    public static SectionCartConditionalOffersBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_cart_conditional_offers, null, false, null);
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

/*
 * Holds the root layout and the offer header of the text-only offer section, each reachable under
 * two names, with dirtyFlags tracking whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.offerComponents.OfferHeader;

/**
 * Binding of layout/section_offer_text_only.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class SectionOfferTextOnlyBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout lContainerOffersProducts;
    public final OfferHeader header;
    public final OfferHeader offerView;

    /**
     * Has one entry, mapping the header's id to index 1; the root layout has no entry.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.section_offer_text_only_header, 1);
    }

    public long dirtyFlags;

    /**
     * lContainerOffersProducts is the rootLayout argument and offerView is the header argument, so
     * code using either name acts on the same view. dirtyFlags starts at 0, so hasPendingBindings
     * returns false until invalidateAll runs.
     */
    public SectionOfferTextOnlyBinding(DataBindingComponent component, View root, ConstraintLayout rootLayout, OfferHeader header) {
        super(root, 0, component);
        this.rootLayout = rootLayout;
        this.lContainerOffersProducts = this.rootLayout;
        this.header = header;
        this.offerView = this.header;
    }

    /**
     * Passes a null component to the library's inflate path, so the built binding gets no
     * DataBindingComponent. When attachToRoot is true, the inflated layout is added to root.
     */
    public static SectionOfferTextOnlyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_offer_text_only, root, attachToRoot, null);
    }

    public static SectionOfferTextOnlyBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_offer_text_only, null, false, null);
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

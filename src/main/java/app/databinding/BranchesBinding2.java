/*
 * Binds the branches screen: the constructor maps fifteen views into fields and queues a rebind,
 * and each later rebind sets the checkout-address button's text from the stored words.
 * setLanguageWords stores the words and invalidates, so the text follows the last words given.
 * With no words set, the button keeps whatever text it had.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.features.menuTheme.branches.views.DeliveryTypeView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.pagerIndicator.PagerIndicator;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/fragment_branches.xml. It maps its views itself, as DataBinderMapperImpl builds it from the root alone.
 */
public class BranchesBinding2 extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView branchesList;
    public final DeliveryTypeView branchesTypeView;
    public final DeliveryTypeView sectionTypeView;
    public final MotionLayout contentLayout;
    public final DeliveryTypeView confirmButton;
    public final ElmerioIcons idValue;
    public final ElmerioTextView tvTitleName;
    public final ElmerioButtonView ibCheckoutAddresses;
    public final View sliderPlaceholder;
    public final DeliveryTypeView includeDeliveryOption;
    public final DeliveryTypeView includePickupOption;
    public final ConstraintLayout layoutPlaceholder;
    public final RecyclerView rvPhotos;
    public final PagerIndicator pagerIndicator;
    public final RecyclerView RvAddresses;

    /**
     * Slot numbers 1 to 15 match the cast order in the constructor; R.id.RvAddresses, for example,
     * sits in slot 15 and becomes RvAddresses.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.branchesList, 1);
        VIEW_IDS.put(R.id.branchesTypeView, 2);
        VIEW_IDS.put(R.id.sectionTypeView, 3);
        VIEW_IDS.put(R.id.contentLayout, 4);
        VIEW_IDS.put(R.id.confirmButton, 5);
        VIEW_IDS.put(R.id.idValue, 6);
        VIEW_IDS.put(R.id.tvTitleName, 7);
        VIEW_IDS.put(R.id.ibCheckoutAddresses, 8);
        VIEW_IDS.put(R.id.sliderPlaceholder, 9);
        VIEW_IDS.put(R.id.includeDeliveryOption, 10);
        VIEW_IDS.put(R.id.includePickupOption, 11);
        VIEW_IDS.put(R.id.layoutPlaceholder, 12);
        VIEW_IDS.put(R.id.rvPhotos, 13);
        VIEW_IDS.put(R.id.pagerIndicator, 14);
        VIEW_IDS.put(R.id.RvAddresses, 15);
    }

    /**
     * Read only by executeBindings; null means the rebind leaves the button text untouched.
     */
    private LanguageWords languageWords;

    /**
     * 1 marks a pending rebind and 0 none; the only view a rebind writes is the one button text.
     */
    public long dirtyFlags;

    public LanguageWords getLanguageWords() {
        return languageWords;
    }

    public void setLanguageWords(LanguageWords languageWords) {
        // Setting null still invalidates, but the next rebind then skips the text, so the old
        // label stays.
        this.languageWords = languageWords;
        invalidateAll();
    }

    public BranchesBinding2(View root) {
        // 16 slots, one more than the highest slot in VIEW_IDS.
        this(root, ViewDataBinding.mapBindings(root, 16, null, VIEW_IDS));
    }

    private BranchesBinding2(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) root;
        branchesList = (RecyclerView) bindings[1];
        branchesTypeView = (DeliveryTypeView) bindings[2];
        sectionTypeView = (DeliveryTypeView) bindings[3];
        // contentLayout must be a MotionLayout in the layout. As with every cast here, a different
        // view type throws ClassCastException when the binding is built.
        contentLayout = (MotionLayout) bindings[4];
        confirmButton = (DeliveryTypeView) bindings[5];
        idValue = (ElmerioIcons) bindings[6];
        tvTitleName = (ElmerioTextView) bindings[7];
        ibCheckoutAddresses = (ElmerioButtonView) bindings[8];
        sliderPlaceholder = (View) bindings[9];
        includeDeliveryOption = (DeliveryTypeView) bindings[10];
        includePickupOption = (DeliveryTypeView) bindings[11];
        layoutPlaceholder = (ConstraintLayout) bindings[12];
        rvPhotos = (RecyclerView) bindings[13];
        pagerIndicator = (PagerIndicator) bindings[14];
        RvAddresses = (RecyclerView) bindings[15];
        rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first rebind; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    public static BranchesBinding2 bind(View view) {
        return new BranchesBinding2(view);
    }

    public static BranchesBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflation goes through the library's mapper, which builds this binding from the root
        // alone.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_branches, root, attachToRoot, null);
    }

    public static BranchesBinding2 inflate(LayoutInflater inflater) {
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

    // The confirm button.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Checks the words, not the dirty bit, so every rebind rewrites the text while words are
        // set.
        if (languageWords != null) {
            // For example, if the common elements hold no confirm key, getOrDefault yields an
            // empty string and the button shows no text.
            ibCheckoutAddresses.setText(languageWords.getCommon().getElements().getOrDefault("confirm", ""));
        }
    }
}

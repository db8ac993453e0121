/*
 * Binds the exchange-points sheet without help from the mapper. The public constructor runs
 * mapBindings over the root with one slot and an empty id table, takes slot 0 as the root layout
 * and looks up the five content views by id. setLanguageWords stores the words and calls
 * invalidateAll, which sets the single dirty flag and requests a rebind. executeBindings then
 * clears that flag and writes the confirm and cancel labels, while the sheet's own code fills the
 * other three views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;

/**
 * Binding of layout/sheet_fragment_exchange_points.xml: its root and the views the sheet reads (below). It
 * maps its views itself, as DataBinderMapperImpl builds it from the root alone.
 */
public class SheetFragmentExchangePointsBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    // The views ExchangePointsSheetFragment fills: the question, the prize name, the price and the two buttons, found by id.
    public final TextView descriptionText;
    public final TextView prizeNameText;
    public final TextView priceText;
    public final View confirmButton;
    public final View cancelButton;

    /**
     * Left empty by the static block, so mapBindings records only the root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
    }

    /**
     * A single flag: 1 after invalidateAll and 0 after a pass.
     */
    public long dirtyFlags;

    // The layout's languageWords variable, which ExchangePointsSheetFragment sets after inflating.
    private LanguageWords languageWords;

    public LanguageWords getLanguageWords() {
        return languageWords;
    }

    public void setLanguageWords(LanguageWords languageWords) {
        this.languageWords = languageWords;
        // Goes through invalidateAll rather than raising a bit, so the next pass rewrites both
        // labels.
        invalidateAll();
    }

    public SheetFragmentExchangePointsBinding(View root) {
        // The 1 is the number of binding slots, so bindings holds exactly one entry, which the
        // next constructor casts to the root layout.
        this(root, ViewDataBinding.mapBindings(root, 1, null, VIEW_IDS));
    }

    private SheetFragmentExchangePointsBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) bindings[0];
        // findViewById returns null if the layout has no view with this id, and executeBindings
        // later casts the two button views.
        descriptionText = root.findViewById(R.id.descriptionText);
        prizeNameText = root.findViewById(R.id.prizeNameText);
        priceText = root.findViewById(R.id.priceText);
        confirmButton = root.findViewById(R.id.confirmButton);
        cancelButton = root.findViewById(R.id.cancelButton);
        // Clearing the root's tag and then calling setRootTag ties the root view to this binding
        // instance.
        rootLayout.setTag(null);
        setRootTag(root);
        // Schedules a first pass; with languageWords still null, that pass only clears the flag.
        invalidateAll();
    }

    public static SheetFragmentExchangePointsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_exchange_points, root, attachToRoot, null);
    }

    public static SheetFragmentExchangePointsBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_exchange_points, null, false, null);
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

    // The exchange and cancel buttons (the sheet's code writes the rest).
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Both casts need confirmButton and cancelButton to be that button view type; a missing
        // key such as "cancel" gives an empty label.
        if (languageWords != null) {
            ((com.elmerio.views.widgets.ElmerioButtonView) confirmButton).setText(languageWords.getCommon().getElements().getOrDefault("exchange_points", ""));
            ((com.elmerio.views.widgets.ElmerioButtonView) cancelButton).setText(languageWords.getCommon().getElements().getOrDefault("cancel", ""));
        }
    }
}

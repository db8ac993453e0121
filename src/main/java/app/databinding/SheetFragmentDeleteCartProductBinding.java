/*
 * Labels the delete-cart-product sheet's cancel and delete buttons from a LanguageWords set, and
 * maps an icon alongside them. The public constructor maps the root, icon and buttons into a
 * four-slot array and marks the binding dirty. setLanguageWords stores the words, raises dirty bit
 * 1, notifies observers and requests a rebind. executeBindings then clears the bit and sets both
 * labels.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioIcons;

/**
 * Binding of layout/sheet_fragment_delete_cart_product.xml: its root. No caller reads a view of it by this name yet, so it holds the
 * root alone. It maps its views itself, as DataBinderMapperImpl builds it from the root alone.
 */
public class SheetFragmentDeleteCartProductBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ElmerioIcons iconView;
    public final ElmerioButtonView btnCancel;
    public final ElmerioButtonView btnDelete;
    public LanguageWords mLanguageWords;

    /**
     * Icon at 1, cancel at 2, delete at 3; mapBindings puts the view found under each id into that
     * slot.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.sheet_fragment_delete_cart_product_icon, 1);
        VIEW_IDS.put(R.id.sheet_fragment_delete_cart_product_cancel, 2);
        VIEW_IDS.put(R.id.sheet_fragment_delete_cart_product_delete, 3);
    }

    /**
     * Bit 1 means the labels need rebinding. Within this class it is read and written only under
     * this binding's lock.
     */
    public long dirtyFlags;

    public SheetFragmentDeleteCartProductBinding(View root) {
        // Four slots: the root and the three ids.
        this(root, ViewDataBinding.mapBindings(root, 4, null, VIEW_IDS));
    }

    private SheetFragmentDeleteCartProductBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (ConstraintLayout) bindings[0];
        iconView = (ElmerioIcons) bindings[1];
        btnCancel = (ElmerioButtonView) bindings[2];
        btnDelete = (ElmerioButtonView) bindings[3];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static SheetFragmentDeleteCartProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_delete_cart_product, root, attachToRoot, null);
    }

    public static SheetFragmentDeleteCartProductBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_delete_cart_product, null, false, null);
    }

    // The layout's languageWords variable: a new value marks the bindings dirty.
    public void setLanguageWords(LanguageWords languageWords) {
        mLanguageWords = languageWords;
        synchronized (this) {
            // ORing keeps any bit already set, such as the one invalidateAll raised in the
            // constructor, until executeBindings clears it.
            dirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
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

    // The buttons' words: the common elements "cancel" and "delete".
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the words are read, so words set during the rebind are
            // bound on the next pass.
            dirtyFlags = 0;
        }
        // With no words set, nothing changes. An absent key, say "delete", gives the delete button
        // an empty label.
        if (mLanguageWords != null) {
            btnCancel.setText(mLanguageWords.getCommon().getElements().getOrDefault("cancel", ""));
            btnDelete.setText(mLanguageWords.getCommon().getElements().getOrDefault("delete", ""));
        }
    }
}

/*
 * Finds its six views by scanning the inflated tree against VIEW_IDS, then fills the two title
 * labels from a LanguageWords object. setLanguageWords stores the object, marks the binding dirty
 * and requests a rebind. executeBindings then clears the flag and copies the weight and SKU label
 * texts into their views. It never writes the value views or the separator.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/view_weight_and_size_table.xml, the product's weight and SKU table: a title and a
 * value for each, and the separator between them. It maps its views itself, as DataBinderMapperImpl
 * builds it from the root alone.
 */
public class ViewWeightAndSizeTableBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final ElmerioTextView titleWeight;
    public final ElmerioTextView valueWeight;
    public final View horizontalSep;
    public final ElmerioTextView titleSkus;
    public final ElmerioTextView valueSkus;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // These are slots 1 to 5; slot 0 of the scanned array is the root layout.
        VIEW_IDS.put(R.id.view_weight_and_size_table_title_weight, 1);
        VIEW_IDS.put(R.id.view_weight_and_size_table_value_weight, 2);
        VIEW_IDS.put(R.id.view_weight_and_size_table_horizontal_sep, 3);
        VIEW_IDS.put(R.id.view_weight_and_size_table_title_skus, 4);
        VIEW_IDS.put(R.id.view_weight_and_size_table_value_skus, 5);
    }

    public long dirtyFlags;
    /**
     * setLanguageWords writes this outside the lock and executeBindings reads it; while it is
     * null, both labels keep their current text.
     */
    public LanguageWords mLanguageWords;

    public ViewWeightAndSizeTableBinding(View root) {
        // Asks mapBindings for 6 slots: the root at 0 plus the five ids in VIEW_IDS.
        this(root, ViewDataBinding.mapBindings(root, 6, null, VIEW_IDS));
    }

    private ViewWeightAndSizeTableBinding(View root, Object[] bindings) {
        super(root, 0, null);
        rootLayout = (LinearLayout) bindings[0];
        titleWeight = (ElmerioTextView) bindings[1];
        valueWeight = (ElmerioTextView) bindings[2];
        horizontalSep = (View) bindings[3];
        titleSkus = (ElmerioTextView) bindings[4];
        valueSkus = (ElmerioTextView) bindings[5];
        // Clears the root's tag and then tags the root with this binding, so a lookup of the
        // root's binding returns this object; invalidateAll queues the first bind.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ViewWeightAndSizeTableBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_weight_and_size_table, root, attachToRoot, null);
    }

    public static ViewWeightAndSizeTableBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_weight_and_size_table, null, false, null);
    }

    // The layout's languageWords variable (WeightAndSizeTableView sets it): a new value marks the
    // bindings dirty.
    public void setLanguageWords(LanguageWords languageWords) {
        mLanguageWords = languageWords;
        synchronized (this) {
            // The bit is ORed so that bits already set stay set; notifyChange then tells property
            // listeners before the rebind is queued.
            dirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    public LanguageWords getLanguageWords() {
        return mLanguageWords;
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

    // The weight's and the SKU's labels.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The weight label comes from the pages' products table under the key weight, and the SKU
        // label from the app strings under the key sku.
        if (mLanguageWords != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleWeight, mLanguageWords.getPages().getProducts().get("weight"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleSkus, mLanguageWords.getMobileApp().getStrings().get("sku"));
        }
    }
}

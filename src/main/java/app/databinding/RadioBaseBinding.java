/*
 * Declares the four views of the sorting sheet as final fields and one inflate method. inflate
 * returns the concrete subclass that the mapper builds for the layout. Being abstract, this class
 * leaves the rebind methods of ViewDataBinding to that subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/sheet_fragment_sorting.xml, the sorting sheet: its title, close button and the
 * group of sort options. RadioImageBinding implements it.
 */
public abstract class RadioBaseBinding extends ViewDataBinding {
    public final ImageView btnClose;
    public final RadioGroup radioGroup;
    public final View divider;
    public final ElmerioTextView tvTitle;

    /**
     * Called by the subclass with the views it found, so callers can reach them through this type
     * alone.
     */
    public RadioBaseBinding(DataBindingComponent component, View root, ImageView btnClose, RadioGroup radioGroup, View divider, ElmerioTextView tvTitle) {
        super(root, 0, component);
        this.btnClose = btnClose;
        this.radioGroup = radioGroup;
        this.divider = divider;
        this.tvTitle = tvTitle;
    }

    /**
     * The returned object is a subclass instance, which is why the cast to RadioBaseBinding holds.
     */
    public static RadioBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_sorting, root, attachToRoot, null);
    }
}

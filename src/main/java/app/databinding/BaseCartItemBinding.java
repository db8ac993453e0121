package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.features.store.productOptions.views.OptionsView;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.CartTotalViewHorizontal;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/sheet_fragment_product_options.xml, the product options sheet: the cart total
 * with its add button, the options, and the title bar. CartItemOptionsBinding implements it.
 */
public abstract class BaseCartItemBinding extends ViewDataBinding {
    public final CartTotalViewHorizontal cartTotal;
    public final ElmerioIcons doneButton;
    public final OptionsView optionsView;
    public final ConstraintLayout rootLayout;
    public final ElmerioTextView textView;
    public final View divider;
    // The names the product options sheet's handlers read: the cart total bar and the options view, the same views.
    public final CartTotalViewHorizontal cartTotalView;
    public final CartTotalViewHorizontal totalView;
    public final OptionsView productOptionsView;
    // The title, under the name the layout's binding (CartItemOptionsBinding) writes it by.
    public final ElmerioTextView titleView;
    protected LanguageWords languageWords;

    public BaseCartItemBinding(DataBindingComponent component, View root, CartTotalViewHorizontal cartTotal, ElmerioIcons doneButton, OptionsView optionsView, ConstraintLayout rootLayout, ElmerioTextView textView, View divider) {
        super(root, 0, component);
        this.cartTotal = cartTotal;
        this.doneButton = doneButton;
        this.optionsView = optionsView;
        this.rootLayout = rootLayout;
        this.textView = textView;
        this.divider = divider;
        this.cartTotalView = cartTotal;
        this.totalView = cartTotal;
        this.productOptionsView = optionsView;
        this.titleView = textView;
    }

    public LanguageWords getLanguageWords() {
        return languageWords;
    }

    /** The words that the title reads; binds again. */
    public void setLanguageWords(LanguageWords languageWords) {
        this.languageWords = languageWords;
        invalidateAll();
    }

    public static BaseCartItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_product_options, root, attachToRoot, null);
    }
}

/*
 * Holds the color selection sheet's views, received as constructor arguments, and sets the apply
 * button's label from a LanguageWords set. Seven fields are aliases that the constructor copies
 * from another field, so each pair names one view. setLanguageWords stores the words and calls
 * invalidateAll, which raises the dirty bit and requests a rebind. executeBindings then clears the
 * bit and writes the label.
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
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioEditText;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.skydoves.colorpickerview.AlphaTileView;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

/**
 * Binding of layout/sheet_fragment_color_selection.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. A rebind sets the texts of its views from the words.
 */
public class SheetFragmentColorSelectionBinding extends ViewDataBinding {
    public final AlphaSlideBar alphaSlideBar;
    public final AlphaTileView alphaTileView;
    public final BrightnessSlideBar brightnessSlideBar;
    public final ElmerioButtonView buttonView;
    /**
     * Copied from buttonView, so this is the very view that executeBindings labels.
     */
    public final ElmerioButtonView applyButton;
    public final ColorPickerView colorPickerView;
    public final ColorPickerView colorPicker;
    public final ElmerioEditText editText;
    /**
     * etHexaColor and colorCodeInput both refer to the one edit text held in editText.
     */
    public final ElmerioEditText etHexaColor;
    public final ElmerioEditText colorCodeInput;
    public final ElmerioIcons iconAt10;
    public final ElmerioIcons selectButton;
    public final ElmerioIcons iconAt5;
    public final ElmerioIcons closeButton;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout rootLayout;
    public final View divider;
    public final ElmerioTextView textView;
    public final ElmerioTextView titleView;

    /**
     * View ids paired with binding indexes 4 to 12, in the form ViewDataBinding.mapBindings takes;
     * indexes 0 to 3 have no entry.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sheet_fragment_color_selection_text_view, 4);
        sViewsWithIds.put(R.id.icon_at5, 5);
        sViewsWithIds.put(R.id.sheet_fragment_color_selection_divider, 6);
        sViewsWithIds.put(R.id.color_picker_view, 7);
        sViewsWithIds.put(R.id.alpha_slide_bar, 8);
        sViewsWithIds.put(R.id.brightness_slide_bar, 9);
        sViewsWithIds.put(R.id.icon_at10, 10);
        sViewsWithIds.put(R.id.icon_at11, 11);
        sViewsWithIds.put(R.id.sheet_fragment_color_selection_edit_text, 12);
    }

    /**
     * Bit 1 marks a pending rebind. Within this class it is set and cleared only inside blocks
     * synchronized on this binding.
     */
    public long mDirtyFlags;

    // The layout's languageWords variable, which SelectColorBottomSheetFragment sets after inflating.
    private LanguageWords languageWords;

    public LanguageWords getLanguageWords() {
        return languageWords;
    }

    public void setLanguageWords(LanguageWords languageWords) {
        this.languageWords = languageWords;
        // invalidateAll overwrites the flags with 1 instead of ORing a bit in; with one bit in
        // use, the effect is the same.
        invalidateAll();
    }

    /**
     * The flags start at 0, so nothing is bound until setLanguageWords or invalidateAll raises
     * them.
     */
    public SheetFragmentColorSelectionBinding(DataBindingComponent component, View root, AlphaSlideBar alphaSlideBar, AlphaTileView alphaTileView, BrightnessSlideBar brightnessSlideBar, ElmerioButtonView buttonView, ColorPickerView colorPickerView, ElmerioEditText editText, ElmerioIcons iconAt10, ElmerioIcons iconAt5, ConstraintLayout contentLayout, ConstraintLayout rootLayout, View divider, ElmerioTextView textView) {
        super(root, 0, component);
        this.alphaSlideBar = alphaSlideBar;
        this.alphaTileView = alphaTileView;
        this.brightnessSlideBar = brightnessSlideBar;
        this.buttonView = buttonView;
        // Each alias is assigned from a field already set, so the alias and its source always name
        // the same view.
        this.applyButton = this.buttonView;
        this.colorPickerView = colorPickerView;
        this.colorPicker = this.colorPickerView;
        this.editText = editText;
        this.etHexaColor = this.editText;
        this.colorCodeInput = this.editText;
        this.iconAt10 = iconAt10;
        this.selectButton = this.iconAt10;
        this.iconAt5 = iconAt5;
        this.closeButton = this.iconAt5;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.textView = textView;
        this.titleView = this.textView;
    }

    /**
     * inflateInternal inflates the layout and has the data binding mapper build this binding from
     * it, with no binding component.
     */
    public static SheetFragmentColorSelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_color_selection, root, attachToRoot, null);
    }

    /**
     * With no parent, the root is left unattached and LayoutInflater ignores its layout_
     * parameters, so the caller places it.
     */
    public static SheetFragmentColorSelectionBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_color_selection, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // The apply button (the sheet's code writes its title).
    @Override
    protected void executeBindings() {
        // The flag is cleared first, so words set while the rebind runs raise it again for the
        // next pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Without words, the button keeps its current text. If the checkout page lacks "apply",
        // getOrDefault yields an empty label.
        if (languageWords != null) {
            applyButton.setText(languageWords.getPages().getCheckout().getOrDefault("apply", ""));
        }
    }
}

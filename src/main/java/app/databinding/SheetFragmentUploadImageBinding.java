/*
 * Holds the image upload sheet's title, close icon, divider, image list and upload button, and
 * writes two texts from a LanguageWords object. setLanguageWords stores the words, raises the
 * dirty bit, notifies listeners and requests a rebind. executeBindings clears the bit and, if
 * words are present, sets the title and button text. invalidateAll forces the same pass, and
 * hasPendingBindings reports the bit until it clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elmerio.R;
import com.elmerio.models.LanguageWords;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/sheet_fragment_upload_image.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. A rebind sets the texts of its views from the words.
 */
public class SheetFragmentUploadImageBinding extends ViewDataBinding {
    public final ElmerioButtonView buttonView;
    public final ElmerioButtonView btnUpload;
    public final ElmerioIcons icon;
    public final ElmerioIcons btnClose;
    public final RecyclerView recyclerView;
    public final RecyclerView rvImages;
    public final View divider;
    public final ElmerioTextView textView;

    /**
     * Public and static, filled once at class load: three view ids, paired with slots 3, 4 and 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sheet_fragment_upload_image_icon, 3);
        sViewsWithIds.put(R.id.sheet_fragment_upload_image_divider, 4);
        sViewsWithIds.put(R.id.sheet_fragment_upload_image_recycler_view, 5);
    }

    /**
     * Zero means nothing is pending; bit 1 is the only bit this class raises.
     */
    public long mDirtyFlags;

    public LanguageWords mLanguageWords;

    public SheetFragmentUploadImageBinding(DataBindingComponent component, View root, ElmerioButtonView buttonView, ElmerioIcons icon, RecyclerView recyclerView, View divider, ElmerioTextView textView) {
        super(root, 0, component);
        this.buttonView = buttonView;
        this.btnUpload = this.buttonView;
        this.icon = icon;
        this.btnClose = this.icon;
        this.recyclerView = recyclerView;
        // btnUpload is buttonView, btnClose is icon and rvImages is recyclerView: three pairs of
        // names for three objects, so a listener or adapter set under either name reaches the same
        // view.
        this.rvImages = this.recyclerView;
        this.divider = divider;
        this.textView = textView;
    }

    public static SheetFragmentUploadImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_upload_image, root, attachToRoot, null);
    }

    public static SheetFragmentUploadImageBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_upload_image, null, false, null);
    }

    // The layout's languageWords variable: a new value marks the bindings dirty.
    public void setLanguageWords(LanguageWords languageWords) {
        // Stored before the bit is raised, so a rebind that sees the bit also reads these words.
        mLanguageWords = languageWords;
        synchronized (this) {
            // OR keeps bits already set; with only bit 1 in use, the flags end at 1.
            mDirtyFlags |= 1L;
        }
        // Notifies callbacks added through addOnPropertyChangedCallback, with no property named.
        notifyChange();
        requestRebind();
    }

    public LanguageWords getLanguageWords() {
        return mLanguageWords;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed; both paths leave the flags at 1.
            mDirtyFlags = 1L;
        }
        // Called once the lock is released, so the lock guards only the flag.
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

    // The sheet's title and upload button.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the words are read, so words set while the texts are written raise
            // the bit again.
            mDirtyFlags = 0;
        }
        // Null words leave the title and button text unchanged.
        if (mLanguageWords != null) {
            // Uses get, so a missing add_image key passes null to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textView, mLanguageWords.getMobileApp().getStrings().get("add_image"));
            // The upload label comes from the uploader words, and a missing key gives an empty
            // string.
            btnUpload.setText(mLanguageWords.getCommon().getUploader().getOrDefault("upload", ""));
        }
    }
}

/*
 * Holds the views of the upload-file section: a Lottie animation, icons, an image, texts, a text
 * with icon and a round-corner progress bar. Two views carry three names each, all set from one
 * constructor argument. A rebind only clears the flag word that invalidateAll sets, and every
 * access to that word is made under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/section_upload_file.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class SectionUploadFileBinding extends ViewDataBinding {
    public final ConstraintLayout layout;
    public final LottieAnimationView view1;
    public final ElmerioIcons icons;
    public final ShapeableImageView view2;
    public final ElmerioTextView view3;
    /**
     * tvSelect and tvSelectedFile both hold view3, so text written through one name shows through
     * the other.
     */
    public final ElmerioTextView tvSelect;
    public final ElmerioTextView tvSelectedFile;
    public final ElmerioTextView view4;
    public final ElmerioTextView view5;
    public final ElmerioTextWithIconView view6;
    /**
     * btnUpload and tvSelectFile both hold view6; since a view keeps one click listener, setting
     * one through either name replaces the one set through the other.
     */
    public final ElmerioTextWithIconView btnUpload;
    public final ElmerioTextWithIconView tvSelectFile;
    public final ElmerioTextView titleText;
    public final RoundCornerProgressBar bar;

    public static final SparseIntArray VIEW_IDS;
    static {
        // Ids take slots 2 to 11 in this order: view5, view4, view6, the layout, icons, view1,
        // view2, a barrier, view3 and the bar.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.section_upload_file_view5, 2);
        VIEW_IDS.put(R.id.section_upload_file_view4, 3);
        VIEW_IDS.put(R.id.section_upload_file_view6, 4);
        VIEW_IDS.put(R.id.section_upload_file_layout, 5);
        VIEW_IDS.put(R.id.section_upload_file_icons, 6);
        VIEW_IDS.put(R.id.section_upload_file_view1, 7);
        VIEW_IDS.put(R.id.section_upload_file_view2, 8);
        VIEW_IDS.put(R.id.section_upload_file_barrier, 9);
        VIEW_IDS.put(R.id.section_upload_file_view3, 10);
        VIEW_IDS.put(R.id.section_upload_file_bar, 11);
    }

    public long dirtyFlags;

    /**
     * Ten views come in and fill fourteen fields: view3 and view6 are each copied into two more.
     */
    public SectionUploadFileBinding(DataBindingComponent component, View root, ConstraintLayout layout, LottieAnimationView view1, ElmerioIcons icons, ShapeableImageView view2, ElmerioTextView view3, ElmerioTextView view4, ElmerioTextView view5, ElmerioTextWithIconView view6, ElmerioTextView titleText, RoundCornerProgressBar bar) {
        super(root, 0, component);
        this.layout = layout;
        this.view1 = view1;
        this.icons = icons;
        this.view2 = view2;
        this.view3 = view3;
        this.tvSelect = this.view3;
        this.tvSelectedFile = this.view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.btnUpload = this.view6;
        this.tvSelectFile = this.view6;
        this.titleText = titleText;
        this.bar = bar;
    }

    /**
     * Attaches the inflated layout to root only when attachToRoot is true; the one-argument form
     * below never attaches, so its caller must add the root view itself.
     */
    public static SectionUploadFileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_upload_file, root, attachToRoot, null);
    }

    public static SectionUploadFileBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_upload_file, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flag word with 1 rather than adding a bit, then asks the library to
            // schedule executeBindings.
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

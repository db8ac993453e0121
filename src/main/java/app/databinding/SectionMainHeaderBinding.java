/*
 * Holds the views of the main header layout so callers reach each one through a field instead of
 * searching the view tree. A binding comes from one of the two inflate methods, which let the data
 * binding library inflate the layout and build the instance, or from the constructor with every
 * view already found. Its only state besides the views is dirtyFlags. invalidateAll raises it and
 * asks for a rebind, hasPendingBindings reports it, and executeBindings lowers it, all inside
 * synchronized (this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.views.widgets.ElmerioTextWithIconView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of layout/section_main_header.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class SectionMainHeaderBinding extends ViewDataBinding {
    /**
     * Each view here has one name only, and each field is final, so a binding keeps the same views
     * for its whole life.
     */
    public final ElmerioIcons icons;
    public final AppCompatImageView view1;
    public final ShapeableImageView logoImage;
    public final AppCompatImageView view3;
    public final ConstraintLayout infoLayout;
    public final ConstraintLayout bannerLayout;
    public final ConstraintLayout headerLayout;
    public final ElmerioTextView view4;
    public final ElmerioTextView view5;
    public final ElmerioTextView view6;
    public final ElmerioTextWithIconView view7;
    public final ElmerioTextView view8;
    public final ElmerioTextView view9;
    public final ElmerioTextView view10;
    public final ElmerioTextWithIconView view11;
    public final ConstraintLayout rootLayout;

    /**
     * Twelve view ids map to the indices 5 through 16, filled once when the class loads;
     * SparseIntArray keeps one value per key, so a repeated id would replace its earlier index.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.section_main_header_view6, 5);
        VIEW_IDS.put(R.id.section_main_header_view8, 6);
        VIEW_IDS.put(R.id.section_main_header_icons, 7);
        VIEW_IDS.put(R.id.section_main_header_layout, 8);
        VIEW_IDS.put(R.id.section_main_header_view3, 9);
        VIEW_IDS.put(R.id.section_main_header_view4, 10);
        VIEW_IDS.put(R.id.section_main_header_view5, 11);
        VIEW_IDS.put(R.id.section_main_header_view11, 12);
        VIEW_IDS.put(R.id.section_main_header_view1, 13);
        VIEW_IDS.put(R.id.section_main_header_view9, 14);
        VIEW_IDS.put(R.id.section_main_header_view10, 15);
        VIEW_IDS.put(R.id.section_main_header_view7, 16);
    }

    /**
     * Zero means nothing is waiting to rebind, and invalidateAll sets it to 1. The three overrides
     * read and write it only inside synchronized (this).
     */
    public long dirtyFlags;

    /**
     * Stores the views in the order given, with no lookup or check, so a null argument stays null
     * in its field. Parameters of one type, such as the six ElmerioTextView ones, must be passed
     * in the declared order, because a swap would still compile.
     */
    public SectionMainHeaderBinding(DataBindingComponent component, View root, ElmerioIcons icons, AppCompatImageView view1, ShapeableImageView logoImage, AppCompatImageView view3, ConstraintLayout infoLayout, ConstraintLayout bannerLayout, ConstraintLayout headerLayout, ElmerioTextView view4, ElmerioTextView view5, ElmerioTextView view6, ElmerioTextWithIconView view7, ElmerioTextView view8, ElmerioTextView view9, ElmerioTextView view10, ElmerioTextWithIconView view11, ConstraintLayout rootLayout) {
        super(root, 0, component);
        this.icons = icons;
        this.view1 = view1;
        this.logoImage = logoImage;
        this.view3 = view3;
        this.infoLayout = infoLayout;
        this.bannerLayout = bannerLayout;
        this.headerLayout = headerLayout;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
        this.view10 = view10;
        this.view11 = view11;
        this.rootLayout = rootLayout;
    }

    public static SectionMainHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_main_header, root, attachToRoot, null);
    }

    public static SectionMainHeaderBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_main_header, null, false, null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Runs after the monitor is released, so the rebind request is not made while the lock is
        // held.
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

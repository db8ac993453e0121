/*
 * Binds the report-comment sheet's title, message, report button and cancel button to the texts of
 * a LanguageWords value. setLang stores the words, sets flag 1, notifies observers and asks for a
 * rebind. executeBindings then reads every text from the stored words. btnReport and btnCancel are
 * second names for buttonView and thirdTextView, so a text set through one name shows through the
 * other. Until setLang gets a non-null value, a rebind leaves the texts that the layout gives.
 */
package app.databinding;

import com.elmerio.models.LanguageWords;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioButtonView;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/sheet_fragment_report_comment.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. A rebind sets the texts of its views from the words.
 */
public class SheetFragmentReportCommentBinding extends ViewDataBinding {
    public LanguageWords mLang;
    public final ElmerioButtonView buttonView;
    public final ElmerioButtonView btnReport;
    public final ElmerioTextView thirdTextView;
    public final ElmerioTextView btnCancel;
    public final ElmerioTextView secondTextView;
    public final ElmerioTextView firstTextView;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image view is looked up by id, in slot 5, while the other views come in through
        // the constructor.
        sViewsWithIds.put(R.id.sheet_fragment_report_comment_image_view, 5);
    }

    public long mDirtyFlags;

    public SheetFragmentReportCommentBinding(View root, ElmerioButtonView buttonView, ElmerioTextView thirdTextView, ElmerioTextView secondTextView, ElmerioTextView firstTextView, DataBindingComponent component) {
        super(root, 0, component);
        this.buttonView = buttonView;
        // This is the same object, not a copy, so btnReport and buttonView stay one button.
        this.btnReport = this.buttonView;
        this.thirdTextView = thirdTextView;
        this.btnCancel = this.thirdTextView;
        this.secondTextView = secondTextView;
        this.firstTextView = firstTextView;
    }

    public static SheetFragmentReportCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_report_comment, root, attachToRoot, null);
    }

    public static SheetFragmentReportCommentBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.sheet_fragment_report_comment, null, false, null);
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

    // The sheet's title, message and its report and cancel buttons.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // With no words, the views keep whatever text they had, and the earlier clearing of
        // mDirtyFlags still ends the pending rebind.
        if (mLang != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(firstTextView, mLang.getMobileApp().getStrings().get("report_comment"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(secondTextView, mLang.getMobileApp().getStrings().get("report_comment_message"));
            // getOrDefault gives an empty label when the report key is missing, where the plain
            // get calls above would pass null and show no text.
            btnReport.setText(mLang.getMobileApp().getStrings().getOrDefault("report", ""));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(btnCancel, mLang.getCommon().getElements().get("cancel"));
        }
    }

    // The layout's lang variable.
    public void setLang(LanguageWords lang) {
        mLang = lang;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // notifyChange tells any observer of this binding that its properties changed, before the
        // rebind is queued.
        notifyChange();
        requestRebind();
    }

    public LanguageWords getLang() {
        return mLang;
    }
}

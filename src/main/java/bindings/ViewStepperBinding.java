/*
 * Holds the views of a three-step layout: two connecting lines, an icon and a text for each step,
 * and the root layout. Each icon, each text and the root are also held under a second name. The
 * constructor only stores the views it is given, and no binding expression reads them. The dirty
 * flag cycles through invalidateAll, hasPendingBindings and executeBindings like the other
 * bindings in this package.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.elmerio.R;
import com.elmerio.views.widgets.ElmerioIcons;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * Binding of layout/view_stepper.xml: its views, found by DataBinderMapperImpl, and the dirty flags of
 * its bindings. No expression is bound, so a rebind only clears the flags.
 */
public class ViewStepperBinding extends ViewDataBinding {
    public final View firstLine;
    public final ElmerioIcons firstStepIcon;
    public final ElmerioIcons firstPointView;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout mainView;
    public final View secondLine;
    public final ElmerioIcons secondStepIcon;
    public final ElmerioIcons secondPointView;
    public final ElmerioIcons thirdStepIcon;
    public final ElmerioIcons thirdPointView;
    public final ElmerioTextView firstStepText;
    public final ElmerioTextView tvFirstName;
    public final ElmerioTextView secondStepText;
    public final ElmerioTextView tvSecondName;
    public final ElmerioTextView thirdStepText;
    public final ElmerioTextView tvThirdName;

    /**
     * Only the two lines are listed, in slots 7 and 8; the other views reach the binding through
     * the constructor.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.first_line, 7);
        viewsWithIds.put(R.id.second_line, 8);
    }

    public long dirtyFlags;

    public ViewStepperBinding(DataBindingComponent component, View root, View firstLine, ElmerioIcons firstStepIcon, ConstraintLayout rootLayout, View secondLine, ElmerioIcons secondStepIcon, ElmerioIcons thirdStepIcon, ElmerioTextView firstStepText, ElmerioTextView secondStepText, ElmerioTextView thirdStepText) {
        // A local field count of 0 means the binding watches no observable variables.
        super(root, 0, component);
        this.firstLine = firstLine;
        this.firstStepIcon = firstStepIcon;
        // firstPointView, secondPointView and thirdPointView are the step icons themselves, and
        // tvFirstName, tvSecondName and tvThirdName are the step texts; each pair is one object.
        this.firstPointView = this.firstStepIcon;
        this.rootLayout = rootLayout;
        // mainView and rootLayout are the same ConstraintLayout.
        this.mainView = this.rootLayout;
        this.secondLine = secondLine;
        this.secondStepIcon = secondStepIcon;
        this.secondPointView = this.secondStepIcon;
        this.thirdStepIcon = thirdStepIcon;
        this.thirdPointView = this.thirdStepIcon;
        this.firstStepText = firstStepText;
        this.tvFirstName = this.firstStepText;
        this.secondStepText = secondStepText;
        this.tvSecondName = this.secondStepText;
        this.thirdStepText = thirdStepText;
        this.tvThirdName = this.thirdStepText;
    }

    public static ViewStepperBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_stepper, root, attachToRoot, null);
    }

    /**
     * Returns a root with no parent, which must be added to a layout before it is shown.
     */
    public static ViewStepperBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_stepper, null, false, null);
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does, since none of the sixteen fields is tied to
            // an expression.
            dirtyFlags = 0;
        }
    }
}

package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.elmerio.views.widgets.ElmerioTextView;
import com.elmerio.R;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout included in the rating-details layout: DataBinderMapperImpl only casts the
 * included binding to this type, and no caller reads a view of it, so it holds the root alone.
 */
public class ReviewSectionBinding extends ViewDataBinding {
    // The views the rating screen reads of the section, found by id in the root.
    public final TextView tvHint;
    public final SimpleRatingBar ratingBar;
    public final ElmerioTextView tvRatingExpression;
    // The comment the rate-store and rate-shipping sections send with their rating.
    public final EditText feedbackInput;

    public long dirtyFlags;

    public ReviewSectionBinding(View root) {
        super(root, 0, null);
        setRootTag(root);
        invalidateAll();
        this.tvHint = root.findViewById(R.id.tvHint);
        this.ratingBar = root.findViewById(R.id.ratingBar);
        this.tvRatingExpression = root.findViewById(R.id.tvRatingExpression);
        this.feedbackInput = root.findViewById(R.id.feedbackInput);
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

    // No expression of the layout is known, so a rebind only clears the flags.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

package app.sync3;

import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.elmerio.views.widgets.ElmerioTextView;

/**
 * View binding of layout/cell_description_text.xml (a plain layout, not in DataBinderMapperImpl):
 * the root and its text. MixedListAdapter inflates the layout, finds the text and builds the
 * binding from the two.
 */
public final class TextBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ElmerioTextView tvText;

    public TextBinding(LinearLayout rootView, ElmerioTextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}

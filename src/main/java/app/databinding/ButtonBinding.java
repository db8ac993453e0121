package app.databinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout/elmerio_button_view_layout.xml (a FrameLayout holding the button and the
 * progress bar shown while it loads). ElmerioButtonView finds both children itself and builds the
 * binding from them.
 */
public final class ButtonBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final MaterialButton button;
    // The name the review sheets give the button.
    public final MaterialButton submit;
    public final ProgressBar progressBar;

    public ButtonBinding(FrameLayout rootView, MaterialButton button, ProgressBar progressBar) {
        this.rootView = rootView;
        this.button = button;
        this.submit = button;
        this.progressBar = progressBar;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}

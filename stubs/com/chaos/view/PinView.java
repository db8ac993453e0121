// Stand-in for com.chaos.view.PinView (the PinView library, not served by Maven Central): a text
// field for a short code. The app only reads its text and listens to changes, which an EditText
// does; the boxes that the library draws around each digit are left out.
package com.chaos.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

public class PinView extends AppCompatEditText {

    public PinView(Context context) {
        super(context);
    }

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

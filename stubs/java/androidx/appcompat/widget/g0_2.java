package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for appcompat's AppCompatRadioButton under its obfuscated name. */
public class g0_2 extends AppCompatRadioButton {
    public g0_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

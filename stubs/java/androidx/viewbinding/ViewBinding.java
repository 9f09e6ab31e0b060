package androidx.viewbinding;

import android.view.View;

/** Stand-in for androidx.databinding:viewbinding's ViewBinding (not served here; the crop view's own binding implements it). */
public interface ViewBinding {
    View getRoot();
}

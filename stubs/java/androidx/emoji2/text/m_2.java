package androidx.emoji2.text;

import android.content.Context;

/** Stand-in for an R8-merged class (not emoji2): a module that holds the application context; w = a job service. */
public class m_2 {
    public final Context context;
    public Object w;

    public m_2(Context context) {
        this.context = context;
    }
}

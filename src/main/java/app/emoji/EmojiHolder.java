/*
 * Lazily creates one shared m_2 and returns it on every call. A lock on INSTANCE makes concurrent
 * first calls build only one. Only the first call's context is used, and its application context
 * is preferred when present.
 */
package app.emoji;

import android.content.Context;

import androidx.emoji2.text.m_2;

public final class EmojiHolder {
    public static final EmojiHolder INSTANCE = new EmojiHolder();

    public m_2 instance = null;

    public static m_2 getInstance(Context context) {
        synchronized (INSTANCE) {
            if (INSTANCE.instance == null) {
                Context firstAppContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                INSTANCE.instance = new m_2(firstAppContext);
            }

            return INSTANCE.instance;
        }
    }
}

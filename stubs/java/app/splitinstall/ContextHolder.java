package app.splitinstall;

import android.content.Context;

import support.InstanceFactory;

/** Stand-in for Play Core's Dagger context module: provides the held context. */
public final class ContextHolder implements InstanceFactory {
    private final androidx.emoji2.text.m_2 source;

    public ContextHolder(androidx.emoji2.text.m_2 source) {
        this.source = source;
    }

    public Context getContext() {
        return source.context;
    }

    @Override
    public Object get() {
        return getContext();
    }
}

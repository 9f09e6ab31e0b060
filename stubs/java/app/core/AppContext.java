package app.core;

import app.util.MainThreadChecker;

/** Stand-in for the ads SDK's global context singleton (its overlay checker). */
public final class AppContext {
    public static final AppContext INSTANCE = new AppContext();
    public MainThreadChecker mainThreadChecker;
}

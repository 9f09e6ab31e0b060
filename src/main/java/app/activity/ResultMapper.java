/*
 * Packs several small one-argument functions into one class, and the mode passed at construction
 * picks which one runs. Mode 0 sets a config builder's fetch interval, and mode 2 returns the
 * given string unchanged after a null check. Modes 3 and 4 narrow a coroutine context element to a
 * CoroutineDispatcher or an ExecutorCoroutineDispatcher, returning null when the element is not
 * one. Mode 1 returns Unit, and mode 5 and any other value return null.
 */
package app.activity;

import config.ConfigSettingsBuilder;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

public final class ResultMapper extends Lambda implements Function1 {
    /**
     * The class holds nothing but the mode, so one shared instance per mode can be reused for
     * every call.
     */
    public static final ResultMapper UNIT_MAPPER = new ResultMapper(1);
    public static final ResultMapper TASK_MAPPER = new ResultMapper(3);
    public static final ResultMapper COMPLETABLE_MAPPER = new ResultMapper(4);
    public final int mode;

    public ResultMapper(int mode) {
        super(1);
        this.mode = mode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        CoroutineDispatcher none = null;
        switch (mode) {
            case 0: {
                ConfigSettingsBuilder settings = (ConfigSettingsBuilder) arg;
                Intrinsics.checkNotNullParameter(settings, "$this$remoteConfigSettings");
                // 3600 seconds makes the minimum time between fetches one hour.
                settings.fetchIntervalSeconds = 3600L;
                return unit;
            }
            case 1:
                return unit;
            case 2: {
                String line = (String) arg;
                Intrinsics.checkNotNullParameter(line, "line");
                return line;
            }
            case 3: {
                CoroutineContext.Element element = (CoroutineContext.Element) arg;
                // instanceof is false for null, so a null element also gives null rather than
                // throwing.
                return element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : none;
            }
            case 4: {
                CoroutineContext.Element element = (CoroutineContext.Element) arg;
                return element instanceof ExecutorCoroutineDispatcher ? (ExecutorCoroutineDispatcher) element : none;
            }
            case 5:
                return null;
            default:
                return null;
        }
    }
}

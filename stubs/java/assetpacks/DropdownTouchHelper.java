package assetpacks;

import android.os.Handler;
import playcore.ServiceProvider;

/** Stand-in for Play asset delivery's state registry (executor, handler, manager). */
public class DropdownTouchHelper {
    public TaskExecutor executor;
    public Handler handler;
    public ServiceProvider managerProvider;
}

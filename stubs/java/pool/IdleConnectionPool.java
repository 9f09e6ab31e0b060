package pool;

import java.util.concurrent.TimeUnit;

import scheduling.TaskScheduler;

/** Stand-in for OkHttp's RealConnectionPool (scheduler, keep-alive unit). */
public class IdleConnectionPool {
    public IdleConnectionPool(TaskScheduler scheduler, TimeUnit keepAliveUnit) {
    }
}

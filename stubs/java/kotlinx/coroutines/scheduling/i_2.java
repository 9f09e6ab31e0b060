package kotlinx.coroutines.scheduling;

/** Stand-in for kotlinx.coroutines' internal TaskContext (R() = taskMode, d() = afterTask()). */
public interface i_2 {
    int R();

    void d();
}

package app.db;

/** Stand-in for Room's query-callback log task of QueryInterceptorStatement (kind 0 update/delete, 1 insert). */
public final class Dispatchers implements Runnable {
    public final QueryInterceptorProgram program;
    public final int kind;

    public Dispatchers(QueryInterceptorProgram program, int kind) {
        this.program = program;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}

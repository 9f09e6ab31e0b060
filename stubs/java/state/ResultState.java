package state;

/** Stand-in for the image editor's result wrapper (status 0 = error, 2 = success; value). */
public final class ResultState {
    public final int status;
    public final Object value;

    public ResultState(int status, Object value) {
        this.status = status;
        this.value = value;
    }
}

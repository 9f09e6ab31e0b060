package app.output;

/** Stand-in for the desugar library's PrintStreamOrWriter (the int is R8's class id). */
public abstract class LineOutput {
    public LineOutput(int kind) {
    }

    public abstract void print(String message);
}

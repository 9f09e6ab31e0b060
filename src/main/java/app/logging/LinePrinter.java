package app.logging;

import app.output.LineOutput;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * Line output that writes each message as one line to either a PrintStream or a PrintWriter held
 * in target.
 */
public final class LinePrinter extends LineOutput
{
    public final int kind;
    public final Object target;

    public LinePrinter(final int kind, final Object target)
    {
        // 5 is passed to the LineOutput constructor unchanged.
        super(5);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void print(final String msg)
    {
        // kind 0 targets a PrintStream, any other kind a PrintWriter
        switch (kind)
        {
            // target must match kind, or the cast throws ClassCastException on the first print.
            case 0:
                {
                    ((PrintStream) target).println(msg);
                }
                break;
            default:
                {
                    ((PrintWriter) target).println(msg);
                }
                break;
        }
    }
}

package app.logging;

import app.output.LineOutput;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * Line output that writes each message as one line to either a PrintStream or a PrintWriter held
 * in obj.
 */
public final class LinePrinter extends LineOutput
{
    public final int kind;
    public final Object obj;

    public LinePrinter(final int kind, final Object obj)
    {
        // 5 is passed to the LineOutput constructor unchanged.
        super(5);
        this.kind = kind;
        this.obj = obj;
    }

    @Override
    public final void print(final String msg)
    {
        // kind 0 targets a PrintStream, any other kind a PrintWriter
        switch (kind)
        {
            // obj must match kind, or the cast throws ClassCastException on the first print.
            case 0:
                {
                    ((PrintStream) obj).println((Object) msg);
                }
                break;
            default:
                {
                    ((PrintWriter) obj).println((Object) msg);
                }
                break;
        }
    }
}

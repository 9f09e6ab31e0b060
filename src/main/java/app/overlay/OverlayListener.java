/*
 * Single-method callback interface whose execute() takes no arguments and returns nothing.
 */
package app.overlay;

public interface OverlayListener {
    void execute();
}

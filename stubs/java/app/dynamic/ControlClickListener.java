package app.dynamic;

/** Stand-in for gms IObjectWrapper as the ads overlay passes it (only used as a type). */
public class ControlClickListener {
}

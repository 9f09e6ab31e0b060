package options;

/** Stand-in for Glide's Options (only used as a type). */
public class LoadOptions {
}

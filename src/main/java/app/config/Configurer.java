package app.config;

/**
 * Single-method callback that is handed a Configuration through configure.
 */
public interface Configurer {
    void configure(Configuration configuration);
}

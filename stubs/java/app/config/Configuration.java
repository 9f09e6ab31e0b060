package app.config;

/** Stand-in for the object a Configurer adjusts (only used as a type). */
public class Configuration {
}

package configfetch;

/** Stand-in for Firebase Remote Config's ConfigContainer (only used as a type). */
public class ConfigSnapshot {
}

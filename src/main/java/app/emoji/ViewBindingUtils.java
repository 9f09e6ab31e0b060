package app.emoji;

/**
 * Base class of app/flags/OptionSet*; the editor step adds the members its screens call
 * (findChildViewById, lifecycleScope, remoteConfig, getConfigValue).
 */
public class ViewBindingUtils {
}

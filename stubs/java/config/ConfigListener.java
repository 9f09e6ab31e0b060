package config;

/** Stand-in: the interface of BillingUtils.getSettingValue(String, String) left by R8's class merging. */
public interface ConfigListener {
    String getSettingValue(String key, String defaultValue);
}

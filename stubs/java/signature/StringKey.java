package signature;

import java.security.MessageDigest;

import keys.CacheKey;

/** Stand-in for Glide's ObjectKey (final there) over a String. */
public final class StringKey implements CacheKey {
    private final String value;

    public StringKey(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StringKey && value.equals(((StringKey) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(value.getBytes(CHARSET));
    }
}

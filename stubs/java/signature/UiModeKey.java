package signature;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

/** Stand-in for Glide's AndroidResourceSignature (its constructor is private): night mode plus the app version key. */
public final class UiModeKey implements Key {
    private final int nightMode;
    private final Key applicationVersion;

    public UiModeKey(int nightMode, Key applicationVersion) {
        this.nightMode = nightMode;
        this.applicationVersion = applicationVersion;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UiModeKey && nightMode == ((UiModeKey) other).nightMode
                && applicationVersion.equals(((UiModeKey) other).applicationVersion);
    }

    @Override
    public int hashCode() {
        return 31 * applicationVersion.hashCode() + nightMode;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        applicationVersion.updateDiskCacheKey(messageDigest);
        messageDigest.update(ByteBuffer.allocate(4).putInt(nightMode).array());
    }
}

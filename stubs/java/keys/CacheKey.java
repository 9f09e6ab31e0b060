package keys;

import com.bumptech.glide.load.Key;

/** Stand-in for Glide's Key under the name the tree uses. */
public interface CacheKey extends Key {
}

package request;

import com.bumptech.glide.request.RequestOptions;

/** Stand-in for Glide's RequestOptions under the name the tree uses. */
public class LoadOptions extends RequestOptions {
}

package model;

/** Stand-in for Glide's GlideUrl (only used as a class key). */
public class ModelUrl {
}

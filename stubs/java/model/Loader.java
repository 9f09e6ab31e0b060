package model;

/** Stand-in for Glide's ModelLoader (only used as a type). */
public class Loader {
}

package model;

/** Stand-in for Glide's merged model loaders that take a callback (the int is R8's class id). */
public class CallbackLoader extends Loader {
    public CallbackLoader(int kind, Object callback) {
    }
}

package model;

/** Stand-in for Glide's UnitModelLoader (the int is R8's class id). */
public class UnitLoader extends Loader {
    public UnitLoader(int kind) {
    }
}

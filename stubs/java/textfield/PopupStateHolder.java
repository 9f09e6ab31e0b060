package textfield;

/** Stand-in for Material's dropdown popup listener holder (its controller). */
public class PopupStateHolder {
    public Object controller;
}

package textfield;

/** Stand-in for Material's end-icon listener holder (its delegate). */
public class IconBinding {
    public Object delegate;
}

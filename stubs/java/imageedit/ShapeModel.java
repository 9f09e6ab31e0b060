package imageedit;

/** Stand-in for Material's ShapeAppearanceModel (only used as a type). */
public class ShapeModel {
}

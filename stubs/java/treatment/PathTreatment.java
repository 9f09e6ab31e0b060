package treatment;

import imageedit.MediaTypes;

/** Stand-in for Material's CornerTreatment (the int is R8's class id). */
public abstract class PathTreatment {
    public PathTreatment(int kind) {
    }

    public abstract void computePath(float interpolation, float radius, MediaTypes path);
}

/*
 * Contract for objects that accept a shape appearance model given as a ColorStateValue.
 */
package unnamed;

public interface ShapeAppearanceHolder {
    void setShapeAppearanceModel(ColorStateValue shapeAppearanceModel);
}

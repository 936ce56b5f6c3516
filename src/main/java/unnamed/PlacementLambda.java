/*
 * Places the stored placeable at offset 0, 0 in the MeasureScope it is invoked with, picking the
 * placement call by kind.
 */
package unnamed;

import kotlin.Unit;

public final class PlacementLambda implements UnaryFunction {
    public Placeable placeable;
    public final int kind;

    public PlacementLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p) {
        Unit unit = Unit.INSTANCE;
        Placeable placeable = this.placeable;
        MeasureScope scope = (MeasureScope) p;
        switch (kind) {
            case 0:
                MeasureScope.placeDefault(scope, placeable, 0, 0);
                return unit;
            case 1:
                scope.place(placeable, 0, 0, 0.0f);
                return unit;
            case 2:
                scope.place(placeable, 0, 0, 0.0f);
                return unit;
            case 3:
                MeasureScope.placeRelativeDefault(scope, placeable, 0, 0);
                return unit;
            case 4:
                MeasureScope.placeDefault(scope, placeable, 0, 0);
                return unit;
            case 5:
                MeasureScope.placeDefault(scope, placeable, 0, 0);
                return unit;
            default:
                MeasureScope.placeRelativeDefault(scope, placeable, 0, 0);
                return unit;
        }
    }
}

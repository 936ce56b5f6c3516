/*
 * Zero-argument function that returns model.buildLutProperty(). kind is 0 when built with a model
 * and 1 with the no-argument constructor, and both switch branches make the same call.
 */
package unnamed;

import com.obrodex.android.camera.model.LutModel;
import kotlin.jvm.functions.Function0;

public final class ModelValueFunction implements Function0 {
    public final int kind;
    public LutModel model;

    /**
     * model stays null here unless assigned before invoke.
     */
    public ModelValueFunction() {
        this.kind = 1;
    }

    public ModelValueFunction(LutModel model) {
        this.kind = 0;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        LutModel model = this.model;
        switch (kind) {
            case 0: {
                return model.buildLutProperty();
            }
            default: {
                return model.buildLutProperty();
            }
        }
    }
}

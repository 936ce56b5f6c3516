package unnamed;

import com.melsatra.fmg.response.model.FmgModel;

/**
 * The switch table of PtzButtonListener's switches on FmgModel.PtzButtonEvent: it maps each
 * event's ordinal to its case label. SINGLE_CLICK, DOUBLE_CLICK and LONG take 1, 2 and 3; the
 * other events take 4, 5, ... in their order in the enum.
 */
public final class PtzButtonEventSwitchMap {
    public static final int[] $SwitchMap$com$melsatra$fmg$response$model$FmgModel$PtzButtonEvent;

    static {
        FmgModel.PtzButtonEvent[] events = FmgModel.PtzButtonEvent.values();
        int[] map = new int[events.length];
        int next = 4;
        for (FmgModel.PtzButtonEvent event : events) {
            switch (event.name()) {
                case "SINGLE_CLICK":
                    map[event.ordinal()] = 1;
                    break;
                case "DOUBLE_CLICK":
                    map[event.ordinal()] = 2;
                    break;
                case "LONG":
                    map[event.ordinal()] = 3;
                    break;
                default:
                    map[event.ordinal()] = next++;
                    break;
            }
        }
        $SwitchMap$com$melsatra$fmg$response$model$FmgModel$PtzButtonEvent = map;
    }

    private PtzButtonEventSwitchMap() {
    }
}

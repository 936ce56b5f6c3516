package unnamed;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.sync.Mutex;

/**
 * The audio device setup of the recorder: the device types it takes as inputs and outputs (by
 * AudioDeviceInfo type), the devices found of each, the manager and listener that keep them, and
 * the mutex that orders the changes. All fields are set by the factory before use.
 */
public final class RecorderConfig {
    public CoroutineScope scope;
    public List<Integer> inputDeviceTypes;
    public List<Integer> outputDeviceTypes;
    public Object recorderManager;
    public Object deviceListener;
    public List<Object> inputDevices;
    public List<Object> outputDevices;
    public Mutex mutex;
    public Object audioManager;
}

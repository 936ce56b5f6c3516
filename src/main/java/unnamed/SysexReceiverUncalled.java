package unnamed;

// Lines of SysexReceiver (mode 0, sub-command 6: the demand's button flags) whose five flows the
// demand manager does not have and nothing in the tree names, moved here unchanged; this file
// stays out of the build.
abstract class SysexReceiverUncalled {
    void buttonFlags(byte flags, com.obrodex.android.hardware.bmdemand.BmdDemandManager mgr) {
                            CommonUtils.emitBoolean((flags & 1) != 0, mgr.lockFlow, null);
                            CommonUtils.emitBoolean((flags & 10) != 0, mgr.stateFlow, null);
                            CommonUtils.emitBoolean((flags & 4) != 0, mgr.flagFlow, null);
                            // This reads stateFlow after the update above, so the two steps must
                            // stay in this order.
                            mgr.valueFlow.l(mgr.stateFlow.getValue());
                            CommonUtils.emitBoolean((flags & 16) != 0, mgr.statusFlow, null);
    }
}

package unnamed;

// Lines of XiaomiCameraCapabilities whose filters (FunctionPredicate/FilterFunctions variants 14/18
// and 15/19) nothing in the tree describes, moved here unchanged; this file stays out of the build.
abstract class XiaomiCameraCapabilitiesUncalled {
    // getFpsRangesForSize, after super.getFpsRangesForSize(size):
    void fpsRangesFilter() {
        var filter = new FunctionPredicate(14);
        filter.function = new FilterFunctions(18);
        // Orders the store to filter.function before the filter is handed on.
        VarHandle.storeStoreFence();
        list.removeIf(filter);
    }

    // getVideoSizes, branch DeviceChecks.isXiaomi24117Model():
    void videoSizesFilter() {
            var filter = new FunctionPredicate(15);
            filter.function = new FilterFunctions(19);
            VarHandle.storeStoreFence();
            sizes.removeIf(filter);
    }
}

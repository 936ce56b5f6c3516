/*
 * The ids of RestModelFactory that nothing builds (only id 7 is built, by MainActivity), moved
 * from RestModelFactory.invoke as they were: lazies of the REST models' kotlinx-serialization
 * child serializers (the serialization plugin makes its own), ktor/Compose library values. Out of
 * the build (unnamed/*Uncalled.java). The comment that stood above the switch:
 *
        // Ids 0 to 28 have their own cases. Any other id, negative ones included, falls through to
        // the frame-grids serializer.
 */
            case 0:
                return LiveStreamPlatformConf.childSerializer();
            case 1:
                return LiveStreamPlatformConf.LiveStreamProfile.childSerializer();
            case 2:
                return LiveStreamPlatformConf.LiveStreamProfile.LiveStreamConfig.childSerializer();
            case 3:
                return LiveStreamPlatformConf.LiveStreamServer.childSerializer();
            case 4:
                return LiveStreamStatus.createSerializer();
            case 5:
                return LivestreamStats.statusSerializer();
            case 6: {
                State value = StateDefaults.DEFAULT;
                return null;
            }
            case 8:
                return MediaSlots.childSerializer();
            case 9:
                return MediaWorkingset.workingsetSerializer();
            case 10:
                return MimesKt.b();
            case 11:
                // Each call yields a new random UUID, so a caller that needs a stable id must keep
                // the first result.
                return UUID.randomUUID();
            case 12:
                return NdFilterSupportedDisplayModes.childSerializer();
            case 13:
                return NdSupportedFilters.childSerializer();
            case 14:
                return NettyChannelInitializer.i();
            case 15:
                return NettyHttp2Handler.h();
            case 16:
                return PartData.BinaryChannelItem.c();
            case 17: {
                ValueRegistry registry = ValueRegistry.INSTANCE;
                // Touches the registry singleton first, which forces its class to initialize
                // before the shared default is returned.
                return SharedValues.DEFAULT;
            }
            case 18:
                // Ids 18 and 19 differ only in the starting value of the state holder.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
            case 19:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf$default(Boolean.TRUE, null, 2, null);
            case 20:
                return PowerDisplayMode.createSerializer();
            case 21:
                return PowerDisplayModeData.modeSerializer();
            case 22:
                return PowerStatus.sourceSerializer();
            case 23:
                return PowerStatus.batteriesSerializer();
            case 24:
                return PowerStatus.Battery.statusFlagsSerializer();
            case 25:
                return PowerStatus.Battery.Status.createStatusSerializer();
            case 26:
                return PowerStatus.Source.createSourceSerializer();
            case 27:
                return PresetList.presetsSerializer();
            case 28:
                // Each call creates a new animatable starting at 0f, so callers never share
                // animation state.
                return new AnimatableHolder(new Animatable(Float.valueOf(0.0f), AnimationConverters.FLOAT, null, 12));
            default:
                return RestFrameGridsType.createSerializer();

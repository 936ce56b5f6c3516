/*
 * The kinds of PreferencesSupplier that nothing builds (only kind 1, the preferences datastore
 * file, is built by AppServiceProviders), moved here as they were. Kind 0 built a component
 * through ComponentCache/ComponentHolder/ProvidedInstance, which exist nowhere; the default kind
 * called CameraUiUtils.fromContext, which exists nowhere. Out of the build (unnamed/*Uncalled.java).
 */
      case 0:
        {
          ComponentHolder holder;
          // Lazily creates the shared instance once
          synchronized (ComponentCache.class) {
            if (ComponentCache.instance == null) {
              Canvas2 canvas2 = new Canvas2(23, false);
              // Falls back to the given context when no application context is returned.
              Context applicationContext2 = context.getApplicationContext();
              Context applicationContext3 =
                  applicationContext2 != null ? applicationContext2 : context;
              FontTypefaceResolver
                  fontTypefaceResolver = new FontTypefaceResolver();
              fontTypefaceResolver.context = applicationContext3;
              // Orders the resolver's context store before the resolver is published through
              // config.
              VarHandle.storeStoreFence();
              canvas2.config = fontTypefaceResolver;
              ComponentCache.instance = canvas2.build();
            }
            holder = ComponentCache.instance;
          }
          return (ProvidedInstance) ((InstanceProvider) holder.provider).get();
        }
      default:
        return CameraUiUtils.fromContext(context);

/*
 * Each instance is a three-slot holder whose final int kind tells which role it plays: a lazily
 * created shared holder, speed-change time tables that map times both ways, a sample writer that
 * stamps data with adjusted timestamps, a linked list of key/value nodes that toString prints,
 * lazy-list layout index arithmetic, or listener and binder calls for a wearable client. Each
 * constructor stores its inputs in slotA, slotB and slotC. Each method casts those slots back to
 * the types it needs, so it works only on an instance whose constructor or earlier calls put those
 * types there. getStatus, cancel, getMetadata, accept and toString switch on kind to choose how to
 * read the slots.
 */
package unnamed;


import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.media.metrics.LogSessionId;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;
import androidx.media3.transformer.ExportException;
import com.melsatra.onecamera.OneDriver;
import com.obrodex.android.blackmagiccam.ui.wear.WearMessageListener;
import com.obrodex.android.media.ui.player.components.info.MediaInfoPanelViewModel;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.primitives.Floats;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.media3.common.Format;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

// Members of TaggedHolder that nothing calls, moved here unchanged; this file stays out of the build.
abstract class TaggedHolderUncalled {
    /**
     * Returns the shared holder in TaggedHolderR8.instance. It is built from the application
     * context rather than the passed context, so the holder does not keep a shorter-lived Activity
     * context alive.
     */
    public static TaggedHolder obtain(Context context)
    {
          // Only the first call with a null instance builds the holder; later calls ignore their
          // context argument and return the stored one.
          if (TaggedHolderR8.instance == null)
          {
            Context appContext = context.getApplicationContext();
            
            LocationManager lm = (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
            
            TaggedHolder t = new TaggedHolder(20);
            t.slotB = new LocationCache();
            t.slotC = appContext;
            t.slotA = lm;
            // The fence orders the three slot writes before the instance is published, so code
            // that reads instance sees filled slots.
            VarHandle.storeStoreFence();
            TaggedHolderR8.instance = t;
          }
      return TaggedHolderR8.instance;
    }
}

// TaggedHolder as it was: the kinds and interfaces that library copies (Typesafe Config, Media3, protobuf,
// kotlin-reflect, the Insta360 SDK) built and no caller in the build uses. TaggedHolder keeps the int-kind
// holder that the app code uses.
class TaggedHolderR8 implements Controller, ExportController, CameraCommand2, PipelineCallback, ConfigResolver, Closeable2, Observer
{
   /**
    * Static, so one holder is shared by every caller of obtain.
    */
   public static TaggedHolder instance;
   /**
    * Set once by every constructor; the switching methods test it to decide what the slots hold.
    */
   public final int kind;
    public Object slotA;
    public Object slotB;
    public Object slotC;
   
    /**
     * kind 18; resolve later reads slotA as the root, slotB as the parent and slotC as the origin,
     * and it replaces slotA with each resolved result.
     */
    public TaggedHolder(com.typesafe.config.impl.v dict, com.typesafe.config.impl.w resolver)
    {
       this.kind = 18;
         this.slotA = dict;
         this.slotB = resolver;
         this.slotC = dict.c;
    }
    
    /**
     * kind 14; slotC gets a Format whose container type is MPEG transport stream and whose sample
     * type is the normalized contentType. onDraw sends this Format to the track, and onBegin
     * compares its subsample offset.
     */
    public TaggedHolder(String contentType)
    {
       this.kind = 14;
         FormatBuilder builder = new FormatBuilder();
         builder.containerMimeType = MimeTypes.normalizeMimeType("video/mp2t");
         builder.sampleMimeType = MimeTypes.normalizeMimeType(contentType);
         this.slotC = builder.build();
    }
    
    /**
     * The caller's baseScore becomes the kind tag, so this constructor can produce any kind value.
     */
    public TaggedHolder(Object condition, int baseScore, Object entryProbs, Object recognizer)
    {
       this.kind = baseScore;
       this.slotC = condition;
      
       this.slotA = entryProbs;
      
       this.slotB = recognizer;
       
    }
     
    public TaggedHolder(ClassLoaderHolder classLoaderHolder, Method[] methods, Method method) {
        this.kind = 22;
        // getClass() throws NullPointerException at once for a null holder, before any slot is
        // written.
        classLoaderHolder.getClass();
        this.slotC = classLoaderHolder;
        this.slotA = methods;
        this.slotB = method;
    }

    // Builds the speed-change tables: input times, output times and the speed of each segment.
    public TaggedHolder(SpeedProvider speedProvider)
    {
       // kind 19. When the loop ends, slotA, slotB and slotC are parallel arrays: entry i holds
       // the input start, the speed and the output start of segment i.
       this.kind = 19;
       long[] outputTimes = new long[32];
       long[] inputTimes = new long[32];
       ArrayList<Float> speeds = new ArrayList<>();
       float speed = speedProvider.getSpeed(0L);
       outputTimes[0] = 0L;
       inputTimes[0] = 0L;
       speeds.add(Float.valueOf(speed));
       long nextSpeedChangeTimeUs = speedProvider.getNextSpeedChangeTimeUs(0L);
       // Guava's checkState throws IllegalStateException if the speed at time 0 is not positive.
       com.google.common.base.Preconditions.checkState(speed > 0.0F);
       long outputTimeUs = 0L;
       int inputCount = 1;
       int outputCount = 1;
       long lastChangeTimeUs = 0L;
       // The loop ends when the provider returns Long.MIN_VALUE + 1. For speed 1.0 from 0, a
       // change to 2.0 at 1,000,000 and then that value, inputTimes becomes [0, 1000000], speeds
       // becomes [1.0, 2.0], and outputTimes becomes [0, d], where d is toPlayoutDuration(1000000,
       // 1.0).
       while (nextSpeedChangeTimeUs != -9223372036854775807L)
       {
          // Change times must rise strictly; a provider that repeats a time or goes backwards
          // causes an IllegalStateException here.
          com.google.common.base.Preconditions.checkState(nextSpeedChangeTimeUs > lastChangeTimeUs);
          com.google.common.base.Preconditions.checkState(speed > 0.0F);
          // outputTimeUs adds the playout length of the segment just finished, at that segment's
          // speed, before the speed is moved to the next segment.
          outputTimeUs += AppConstants.toPlayoutDuration(nextSpeedChangeTimeUs - lastChangeTimeUs, speed);
          speed = speedProvider.getSpeed(nextSpeedChangeTimeUs);
          // The arrays start with 32 entries and double when full, so any number of segments fits.
          if (outputCount == outputTimes.length)
          {
             outputTimes = Arrays.copyOf(outputTimes, outputCount * 2);
          }
          outputTimes[outputCount] = outputTimeUs;
          outputCount++;
          if (inputCount == inputTimes.length)
          {
             inputTimes = Arrays.copyOf(inputTimes, inputCount * 2);
          }
          inputTimes[inputCount] = nextSpeedChangeTimeUs;
          inputCount++;
          speeds.add(Float.valueOf(speed));
          lastChangeTimeUs = nextSpeedChangeTimeUs;
          nextSpeedChangeTimeUs = speedProvider.getNextSpeedChangeTimeUs(nextSpeedChangeTimeUs);
       }
       // The arrays are trimmed to the filled count, so their lengths equal the segment count that
       // interpolateSpeed and interpolateTime search.
       this.slotC = Arrays.copyOf(outputTimes, outputCount);
       this.slotA = Arrays.copyOf(inputTimes, inputCount);
       this.slotB = Floats.toArray(speeds);
    }

    
    /**
     * Passes the call to the ExportController in slotC and records the canonical class name of the
     * result type in slotA; startExportForSession does the same but records into slotB.
     */
    @Override
    public ExportResult startExport(Format trackFormat, LogSessionId logSessionId)
        throws ExportException {
      
      ExportResult result = ((ExportController) slotC).startExport(trackFormat, logSessionId);
      String obj = result.type.getCanonicalName();
      slotA = obj;
      return result;
    }
    
    @Override
    public Object exeCmd(OneDriver driver) {
           Handler handler = (Handler) this.slotA;
        ArrayList list = (ArrayList) this.slotC;
        
            // A return code of 0 means the driver's wifi link opened; any other code takes the
            // failure branch and is returned to the caller.
            int connectResult = driver.openWifi(5000, "192.168.42.1", (short) 6666);
            if (connectResult == 0) {
                driver.sendWifiHearBeat();
                Message sendBeatMsg = Message.obtain();
                // The message carries the driver and goes to the HeartbeatHandler in slotB after
                // 1500 ms, so the next heartbeat follows the one sent just above.
                sendBeatMsg.what = 10;
                sendBeatMsg.obj = driver;
                ((HeartbeatHandler) this.slotB).sendMessageDelayed(sendBeatMsg, 1500L);
                // The slotC list being non-null is the condition for notifying; with a null list
                // the result is returned without posting anything.
                if (list != null) {
                   CallbackRunnable runnable = new CallbackRunnable(11);
                   runnable.owner = this;
                   // The fence orders the write of the runnable's owner before the runnable is
                   // handed to the slotA handler.
                   VarHandle.storeStoreFence();
                    handler.post(runnable);
                }
            } else {
                String message = "failed init wifi: " + connectResult;
                if (list != null) {
                   TaskRunnable runnable = new TaskRunnable(3);
                   runnable.owner = this;
                   // The failing code travels with the runnable, so the code on the handler thread
                   // can report it.
                   runnable.code = connectResult;
		           VarHandle.storeStoreFence();
                    handler.post(runnable);
                }
            }
		// The int code is boxed to Integer to fit the Object return type.
		return connectResult;
    }
    
	/**
	 * Counts the timestamps in the long[] in slotB, the same array that getTimestamp and
	 * getNextEventTimeIndex read.
	 */
	@Override
	public int getEventCount() {
      return ((long[]) this.slotB).length;
    }
    
    /**
     * kind 26 registers the slotC data listener and kind 27 registers the slotC message listener,
     * each with the slotB intent filters and the slotA key. Any other kind sends two strings and a
     * byte payload over the client's binder; the ResultCallback then completes the
     * TaskCompletionSource.
     */
    @Override
 	public void accept(Object arg0, Object arg1)
    {
    	int currentKind = this.kind;
    	TaskCompletionSource completionSource = (TaskCompletionSource)arg1;
    	WearableServiceClient client = (WearableServiceClient) arg0;
    	
    	switch(currentKind)
        {
            case 26:
            {
                ResultCallback callback = new ResultCallback(5, completionSource);
                DataEventListener listener = (DataEventListener) this.slotC;
                ListenerKey key = (ListenerKey) this.slotA;
                IntentFilter[] filters = (IntentFilter[]) this.slotB;
                ListenerStub stub = new ListenerStub(filters);
                stub.dataListenerKey = key;
                // The stub holds the filters and the key, and registration goes through the
                // client's data listener registry.
                client.dataListeners.register(client, callback, listener, stub);
                return;
            }
            case 27:
            {
                ResultCallback callback = new ResultCallback(5, completionSource);
                WearMessageListener listener = (WearMessageListener) this.slotC;
                ListenerKey key = (ListenerKey) this.slotA;
                IntentFilter[] filters = (IntentFilter[]) this.slotB;
                ListenerStub stub = new ListenerStub(filters);
                stub.messageListenerKey = key;
                // Same as kind 26, except the key is set as the message key and the message
                // listener registry is used.
                client.messageListeners.register(client, callback, listener, stub);
                return;
            }
            default:
            {
                String first = (String) this.slotC;
                String second = (String) this.slotA;
                byte[] payload = (byte[]) this.slotB;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // Kind 3 of the callback carries the task source, and the binder built from it
                    // gets the result of the remote call.
                    ResultCallback callback = new ResultCallback(3);
                    callback.taskSource = completionSource;
                    VarHandle.storeStoreFence();
                    BaseProxy proxy = (ServiceStub) client.getService();
                    ResultCallbackBinder binder = new ResultCallbackBinder(callback, 2);
                    Parcel parcel = proxy.obtainAndWriteInterfaceToken();
                    ParcelHelper.writeStrongBinder(parcel, binder);
                    parcel.writeString(first);
                    parcel.writeString(second);
                    parcel.writeByteArray(payload);
                    // Transaction code 12 is sent with the token, the callback binder, both
                    // strings and the payload written to the parcel in that order.
                    proxy.transactAndReadExceptionReturnVoid(12, parcel);
                } catch (RemoteException e) {
                    // A remote failure fails the task with that exception and is not thrown from
                    // accept.
                    completionSource.setException(e);
                }
                return;
            }
        }
    }

    /**
     * The index comes from binarySearchCeil over the slotB timestamps; a result at or past the
     * array length means no event index exists there, reported as -1.
     */
    @Override
    public int getNextEventTimeIndex(long timeUs)
    {
       int pos = AppConstants.binarySearchCeil((long[])slotB, timeUs, false);
       return pos < ((long[])slotB).length ? pos : -1;
    }

    /**
    * -1 when there are no laid-out items
    */
    public int getStartIndex() {
        if (getLayoutInfo().items.isEmpty()) {
            return -1;
        }
        // The subtraction is done in long and clamped at 0. For example, a first laid-out index of
        // 2 with extraItemCount 3 gives -1, which becomes 0.
        long idx = (long)((LayoutItem) CollectionsKt.first(getLayoutInfo().items)).index - getLayoutInfo().extraItemCount;
        return (int)(idx < 0L ? 0L : idx);
    }

    /**
    * -1 when there are no laid-out items
    */
    public int getEndIndex() {
        if (getLayoutInfo().items.isEmpty()) {
            return -1;
        }
        // The sum is clamped to the last valid index. For example, a last laid-out index 8,
        // extraItemCount 2 and 10 items give 10, which is cut to 9.
        long absoluteIndex = (long)((LayoutItem) CollectionsKt.last(getLayoutInfo().items)).index + getLayoutInfo().extraItemCount;
        long lastIndex = getItemCount() - 1L;
        return (int)(absoluteIndex > lastIndex ? lastIndex : absoluteIndex);
    }

    /**
    * 0 when there are no laid-out items
    */
    public int getLayoutSize() {
        if (getLayoutInfo().items.isEmpty()) {
            return 0;
        }
        // The distance between the far edge of the last item, including one spacing, and
        // viewportEnd. For example, offset 900, itemSize 100, spacing 8 and viewportEnd 1000 give
        // 8.
        return Math.abs(((LayoutItem) CollectionsKt.last(getLayoutInfo().items)).offset + getLayoutInfo().itemSize + getLayoutInfo().spacing - getLayoutInfo().viewportEnd);
    }

    public int getOffsetCorrection() {
       if(getLayoutInfo().items.isEmpty()) return 0;
        int correction = ((LayoutItem) CollectionsKt.first(getLayoutInfo().items)).offset - getLayoutInfo().viewportStart;
        // Only a first item that starts before viewportStart gives a correction. For example,
        // offset -30 with viewportStart 0 gives 30; an item starting at or after the start gives
        // 0.
        return Math.abs(correction <= 0 ? correction : 0);
    }

    public int getItemCount() {
        // The CountProvider in slotC is called on every read, so the count reflects its current
        // value and is not cached.
        return ((Number) ((CountProvider) slotC).invoke()).intValue();
    }

    public boolean hasLayoutItems() {
        return !getLayoutInfo().items.isEmpty();
    }

    /**
     * slotA must be set before any layout method runs; a null slot throws Kotlin's
     * UninitializedPropertyAccessException naming layoutInfo.
     */
    public LayoutInfo getLayoutInfo() {
        LayoutInfo layoutInfo = (LayoutInfo) slotA;
        if (layoutInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutInfo");
            throw null;
        }
        return layoutInfo;
    }

    /**
     * Maps an input time to an output time. Both checks throw IllegalArgumentException for the two
     * lowest long values and for negative times. Because inputTimes[0] is 0, the floor search
     * always finds a segment.
     */
    public long interpolateSpeed(long timeUs) {
        com.google.common.base.Preconditions.checkArgument(timeUs != -9223372036854775807L && timeUs != Long.MIN_VALUE);
        com.google.common.base.Preconditions.checkArgument(timeUs >= 0);
        // With the tables traced above, timeUs 1,500,000 lands in segment 1. The result is
        // outputTimes[1] plus toPlayoutDuration(500000, 2.0).
        int segmentIndex = AppConstants.binarySearchFloor((long[])this.slotA, timeUs, true);
        long segmentDurationUs = timeUs - ((long[])this.slotA)[segmentIndex];
        long scaledUs = ((long[])this.slotC)[segmentIndex];
        long segmentDurationUsAfterScaleTransition =
            AppConstants.toPlayoutDuration(segmentDurationUs, ((float[])this.slotB)[segmentIndex]);
        return scaledUs + segmentDurationUsAfterScaleTransition;
        }
      
    /**
     * slotB is the value snapshot taken by the kind 21 constructor. The check then continues down
     * the chain of holders linked through slotA until one differs or the chain ends.
     */
    public boolean isLayoutPending() {
        // Pending unless the value is unchanged and there is no pending child.
        return ((ValueProvider2) this.slotC).getValue() != this.slotB
            || (this.slotA != null && ((TaggedHolder) this.slotA).isLayoutPending());
    }

    /**
     * If the slotA root has an origin whose first equals newPath, and that origin has a rest, only
     * the value found through rest is resolved. With a matching first and no rest, or a different
     * first, substituted comes back unchanged. With no origin, the whole root is resolved.
     */
    @Override
    public com.typesafe.config.impl.b resolve(com.typesafe.config.impl.b substituted, String newPath) {
    ConfigOrigin origin = (ConfigOrigin) slotC;
    com.typesafe.config.impl.w parent = (com.typesafe.config.impl.w) slotB;
    com.typesafe.config.impl.v root = (com.typesafe.config.impl.v) slotA;
    ConfigOrigin rootPath = root.c;
    
    if (rootPath != null)
    {
        if(newPath.equals(rootPath.first)){
            com.typesafe.config.impl.v current = (com.typesafe.config.impl.v) slotA;
            ConfigOrigin rest = current.c.rest;
            if(rest!=null){
                ResolveResult res = current.d(rest).c(substituted, parent);
            // slotA is replaced by the resolved value, so a later call starts from the resolved
            // root and not the original.
            slotA = res.value.d(null).d(origin);
            return res.context;
              
            }
        }
        return substituted;
    }
    ResolveResult res = root.d(null).c(substituted, parent);
    slotA = res.value.d(null).d(origin);
    return res.context;
}
    
    /**
     * Guava's checkArgument throws IllegalArgumentException for an index below 0 or at or past the
     * length of the slotB array.
     */
    @Override
    public long getTimestamp(int index) {
      long[] offsets = (long[])this.slotB;
      com.google.common.base.Preconditions.checkArgument(index >= 0);
      com.google.common.base.Preconditions.checkArgument(index < offsets.length);
      return offsets[index];
    }
    
    /**
     * onDraw must run first, because it puts the timestamp adjuster in slotA and the track in
     * slotB.
     */
    @Override
    public void onBegin(ByteCursor data) {
      
      ((TimestampAdjuster) slotA).getClass();
      String str = AppConstants.LABEL;
      long lastTimestampUs;
      
       TimestampAdjuster adjuster = (TimestampAdjuster) slotA;
         synchronized (adjuster) {
            long lastAdjustedUs = adjuster.lastAdjustedTimestampUs;
            // Once a timestamp has been adjusted, the last adjusted time plus the offset is used;
            // before that, the adjuster's first sample time is used.
            lastTimestampUs = lastAdjustedUs != -9223372036854775807L
               ? lastAdjustedUs + adjuster.timestampOffsetUs
               : adjuster.getFirstSampleTimestampUs();
         }
      
      long offsetUs;
      TimestampAdjuster offsetAdjuster = (TimestampAdjuster) slotA;
      synchronized (offsetAdjuster) {
         offsetUs = offsetAdjuster.timestampOffsetUs;
      }
      // If either time is still Long.MIN_VALUE + 1, the data is not read and no sample is written.
      if (lastTimestampUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
         Format format = (Format) slotC;
         // The format is rebuilt and sent to the track only when the offset changed, so an
         // unchanged offset causes no extra format call.
         if (offsetUs != format.subsampleOffsetUs) {
            FormatBuilder builder = format.buildUpon();
            builder.subsampleOffsetUs = offsetUs;
            Format updated = builder.build();
            slotC = updated;
            ((TrackOutput) slotB).format(updated);
         }
         // All remaining bytes form one sample, written with flags 1 at lastTimestampUs.
         int dataLength = data.bytesLeft();
         ((TrackOutput) slotB).sampleData(data, dataLength);
         ((TrackOutput) slotB).sampleMetadata(lastTimestampUs, 1, dataLength, 0, null);
      }
   }
    
    /**
     * Leaves all three slots null; obtain, addNode and append use this constructor with kinds 20,
     * 9 and 24.
     */
    public TaggedHolder(int kind)
    {
       this.kind = kind;
    }
    
    /**
     * Stores the adjuster, creates a track of type 5 under a freshly generated id, and sends the
     * slotC format to it at once, before any sample data is written.
     */
    @Override
    public void onDraw(TimestampAdjuster metadata, TrackSink extractorOutput, TrackSelection idGenerator) {
        this.slotA = (Object)metadata;
        idGenerator.generateNewId();
        idGenerator.getTrackId();
        TrackOutput track = extractorOutput.track(idGenerator.trackId, 5);
        this.slotB = (Object)track;
        track.format((Format)this.slotC);
    }

    /**
     * The map in slotB is keyed by activity. Because WeakHashMap holds its keys weakly, an
     * activity that is otherwise unreachable can drop out of the map.
     */
    public void register(Activity activity, WindowLayout computeCurrentWindowLayoutInfo) {
       WeakHashMap currentWindowLayoutInfos = (WeakHashMap) slotB;
        ReentrantLock lock = (ReentrantLock) this.slotA;
        lock.lock();
        try {
            // The new layout's equals is called with the stored value, so a first registration,
            // where the stored value is null, is never treated as a repeat.
            if (computeCurrentWindowLayoutInfo.equals((WindowLayout) currentWindowLayoutInfos.get(activity))) {
                return;
            }
            currentWindowLayoutInfos.put(activity, computeCurrentWindowLayoutInfo);
        } finally {
            // The lock is released before listeners are notified, so no executor runs while the
            // lock is held.
            lock.unlock();
        }
        
        // Notify the listeners registered for this activity.
        Iterator iterator = ((WindowInfoTrackerImpl) ((CallbackOwner) slotC).tracker).listeners.iterator();
        while (iterator.hasNext()) {
            ViewHolderState info = (ViewHolderState) iterator.next();
            // Only listeners registered for this same activity receive the new layout.
            if (!Intrinsics.areEqual(info.activity, activity)) continue;
        
                info.state = computeCurrentWindowLayoutInfo;
                Executor executor = info.executor;
                
                DispatchRunnable2 runnable = new DispatchRunnable2(8);
                runnable.target = info;
                runnable.layout = computeCurrentWindowLayoutInfo;
              
                // The fence orders the writes of the runnable's target and layout before the
                // runnable goes to the listener's executor.
                VarHandle.storeStoreFence(); 
                executor.execute(runnable);
           }
    }
    
   /**
    * slotB is the tail of a list and slotA is its head, whose slotB points to the first real node,
    * as toString reads it. The new kind 9 node is linked after the old tail and becomes the new
    * tail. slotB must already hold a node.
    */
   public void addNode(Object data) {
    

    TaggedHolder temp = new TaggedHolder(9);
    ((TaggedHolder)slotB).slotB = temp;
    slotB = (Object)temp;
    ((TaggedHolder)slotB).slotA = data;
}

    @Override
    public boolean isRunning() {
        return ((ExportController) slotC).isRunning();
    }

    @Override
    public boolean isEnabled() {
        return ((ExportController) slotC).isEnabled();
    }

   /**
    * kind 0 returns slotA as a buffered source; every other kind returns it as a producer holder,
    * and a slot of another type fails the cast.
    */
   @Override
   public Source getStatus(){
   
      switch(kind){
         case 0: {
         return ((BufferedSourceImpl)slotA);
         }
         default:{
         return ((ProducerHolder)slotA);
         }
      }
   }
   
   @Override
    public void cancel(){
   // kind 0 cancels the Controller in slotC; every other kind cancels the call held by slotB.
   switch(kind){
         case 0: ((Controller) slotC).cancel();
         break;
         default:((CallbackHolder2) slotB).call.cancel();
         }
    }

    @Override
    public ExportResult startExportForSession(Format trackFormat, LogSessionId logSessionId)
    throws ExportException {
        ExportResult result = ((ExportController) slotC).startExportForSession(trackFormat, logSessionId);
        String obj = result.type.getCanonicalName();
        slotB = obj;
        
        return result;
    }

    /**
     * Like addNode, but the new node has kind 24 and also stores key in slotC, which toString
     * prints before the value.
     */
    public void append(Object data, String key) {
        TaggedHolder temp = new TaggedHolder(24);
        ((TaggedHolder) slotB).slotB = temp;
        slotB = (Object)temp;
        ((TaggedHolder) slotB).slotA = data;
        ((TaggedHolder) slotB).slotC = key;
    }
   

    public TaggedHolder(ExecutorHolder2 thread, List entries, TaggedHolder predicate)
    {
       this.kind = 15;
        // Both getClass calls throw NullPointerException for a null thread or entry list;
        // predicate is not checked and can be null.
        thread.getClass();
        entries.getClass();
        this.slotC = (Object)thread;
        this.slotA = (Object)entries;
        this.slotB = (Object)predicate;
    }
    
    public TaggedHolder(ReadinessCheck arr, TaggedHolder val2)
    {
        this.kind = 21;
        this.slotC = (Object)arr;
        this.slotA = (Object)val2;
        // The current value is taken once here, and isLayoutPending compares against it later.
        this.slotB = (Object)arr.getValue();
    }
    
    @Override
    public Metadata3 getMetadata() {
      // Same kind 0 split as getStatus, but it reads slotB for kind 0 and slotC otherwise.
      switch(kind){
         case 0: {
         return ((BufferedSinkImpl)slotB);
         }
         default: return ((ConsumerHolder)slotC);
      }
    }
    
    /**
     * Needs both layoutInfo in slotA and the state in slotB; a null state throws
     * UninitializedPropertyAccessException naming state. The single result from the state's
     * request is wrapped in a one-item list.
     */
    public List loadItems(int size, ItemLoader function) {
        long constraints = this.getLayoutInfo().constraints;
        PlayerState playerState = (PlayerState) this.slotB;
        if (playerState == null) {
            Intrinsics.throwUninitializedPropertyAccessException("state");
            throw null;
        }
        // The lambda captures the loader function and this holder, and it is passed into the
        // state's request call.
        CaseLambda caseLambda = new CaseLambda(21);
        caseLambda.ownerRef = function;
        caseLambda.extraRef = this;
        VarHandle.storeStoreFence();
        return ComposeUtils.singletonList(playerState.request(size, constraints, true, caseLambda));
    }
    
    public void updateFieldValue(String fieldValue) {
        MutableStateFlow infoFlow = ((MediaInfoPanelViewModel)this.slotC)
                .infoFlow;
        MediaInfo targetInfo = (MediaInfo)this.slotA;
        MediaInfo baseInfo = (MediaInfo)this.slotB;
        Object value;
        Map map;
        // Compare-and-set loop: each try copies the current map and puts an updated copy of
        // baseInfo under targetInfo's clipId. If another writer changed the flow in between, the
        // loop retries from the new value, so neither update is lost.
        do {
            value = infoFlow.getValue();
            map = MapsKt.toMutableMap((Map)value);
            map.put(targetInfo.clipId, MediaInfo.copy$default(baseInfo, null, null, fieldValue, 1610612735));
        } while (!infoFlow.compareAndSet(value, map));
    }

    @Override
    public String toString() {
       // kinds 25 and 10 print the same form, slotC{key=value, ...}, walking from the node after
       // the head in slotA. For example, name "Foo" with nodes (a, 1) and (no key, int[]{2,3})
       // prints Foo{a=1, [2, 3]}.
       switch(kind){
       case 25: {
            StringBuilder sb = (StringBuilder)(new StringBuilder(32)).append((String) this.slotC).append('{');
            String separator = "";
            /** key=value */
            TaggedHolder node = (TaggedHolder)((TaggedHolder)this.slotA).slotB;

            while(node != null) {
                Object value = node.slotA;
                sb.append(separator);
                separator = ", ";
                String key = (String)node.slotC;
                if (key != null) {
                    sb.append(key).append('=');
                }

                // Wrapping the array in a one-element Object[] lets deepToString print primitive
                // and nested arrays. For int[]{2,3} it gives [[2, 3]], and the substring drops the
                // outer brackets to leave [2, 3].
                if (value != null && value.getClass().isArray()) {
                    String arrayString = Arrays.deepToString(new Object[]{value});
                    sb.append(arrayString, 1, arrayString.length() - 1);
                } else {
                    sb.append(value);
                }

                node = (TaggedHolder)node.slotB;
            }

            sb.append('}');
            return sb.toString();
        }
        case 10: {
               StringBuilder sb = (StringBuilder)(new StringBuilder(32)).append((String) this.slotC).append('{');
            String separator = "";
            /** key=value */
            TaggedHolder node = (TaggedHolder)((TaggedHolder)this.slotA).slotB;

            while(node != null) {
                sb.append(separator);
                separator = ", ";
                String key = (String)node.slotC;
                if (key != null) {
                    sb.append(key).append('=');
                }

                if (node.slotA != null && node.slotA.getClass().isArray()) {
                    String arrayString = Arrays.deepToString(new Object[]{node.slotA});
                    sb.append(arrayString, 1, arrayString.length() - 1);
                } else {
                    sb.append(node.slotA);
                }

                node = (TaggedHolder)node.slotB;
            }

            sb.append('}');
            return sb.toString();
       }
       // Any other kind falls back to Object's toString.
       default: return super.toString();
      }
    }
    
    public long interpolateTime(long timeUs) {
        com.google.common.base.Preconditions.checkArgument(timeUs != -9223372036854775807L && timeUs != Long.MIN_VALUE);
        com.google.common.base.Preconditions.checkArgument(timeUs >= 0);
        int segmentIndex = AppConstants.binarySearchFloor((long[])this.slotC, timeUs, true);
        long segmentDurationAfterScaleTransitionUs = timeUs - ((long[])this.slotC)[segmentIndex];
        long realTimeUs = ((long[])this.slotA)[segmentIndex];
        long segmentDurationUs = AppConstants.toMediaDuration(segmentDurationAfterScaleTransitionUs,
            ((float[])this.slotB)[segmentIndex]);
        return realTimeUs + segmentDurationUs;
        }
      
    @Override
    public List getCues(long positionMs) {
      // slotA holds a start and end time for each cue at 2i and 2i+1, so it needs at least twice
      // as many entries as the list has cues.
      List mediaInfo = (List) slotC;
      List clipInfo = new ArrayList();
        List<PlaybackSegment> mediaItems = new ArrayList<>();
        for (int i = 0; i < mediaInfo.size(); ++i) {
            long[] times = (long[]) this.slotA;
            int index = i * 2;
            // A cue is active when its start is at or before positionMs and its end is after it.
            if (times[index] <= positionMs
                    && positionMs < times[index + 1]) {
                final PlaybackSegment segment = (PlaybackSegment) mediaInfo.get(i);
                CueInfo cue = segment.dataSource;
                // -3.4028235E38f equals -Float.MAX_VALUE. Cues with that line value are set aside
                // and renumbered; the other active cues are added unchanged, in list order.
                if (cue.line == -3.4028235E38f) {
                    mediaItems.add(segment);
                } else {
                    clipInfo.add(cue);
                }
            }
        }
        // The set-aside cues are sorted by ComparatorDispatch kind 13 before numbering, so the
        // sort order decides which cue gets which line.
        Collections.sort(mediaItems,
                new ComparatorDispatch(13));

        // Cues with an unset line get consecutive negative line numbers.
        for (int i = 0; i < mediaItems.size(); ++i) {
            CueInfo cue = mediaItems.get(i).dataSource;
            CueInfoBuilder builder = new CueInfoBuilder(0);
            builder.text = cue.text;
            builder.bitmap = cue.bitmap;
            builder.textAlignment = cue.textAlignment;
            builder.multiRowAlignment = cue.multiRowAlignment;
            builder.lineAnchor = cue.lineAnchor;
            builder.position = cue.position;
            builder.positionAnchor = cue.positionAnchor;
            builder.textSizeType = cue.textSizeType;
            builder.textSize = cue.textSize;
            builder.size = cue.size;
            builder.bitmapHeight = cue.bitmapHeight;
            builder.windowColorSet = cue.windowColorSet;
            builder.windowColor = cue.windowColor;
            builder.verticalType = cue.verticalType;
            builder.shearDegrees = cue.shearDegrees;
            builder.zIndex = cue.zIndex;
            // The i-th sorted cue gets line -1 - i, so two such cues get -1 and -2, both with line
            // type 1. They come after the cues that kept their lines.
            builder.line = -1 - i;
            builder.lineType = 1;
                clipInfo.add(builder.build());
        }

        return clipInfo;
    }
}

/*
 * Tracks which property URIs each string key has subscribed to and tells registered listeners when
 * a property gains or loses subscribers. subscribe adds URIs to the key's set and asks each
 * listener for an initial value. It returns those values as JSON, keyed by full route. unsubscribe
 * removes URIs and notifies listeners only for URIs that no key still holds. Events go into a
 * shared flow as (route, JSON) pairs, and a concurrent map and a copy-on-write list hold the state
 * shared between calls.
 */
package unnamed;

import com.obrodex.android.rest.EventProperty;
import com.obrodex.android.rest.EventType;
import com.obrodex.android.rest.models.CameraControlModelsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;
import kotlin.Result;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.serialization.KSerializer;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

public final class PropertySubscriptionManager {
    /**
     * With replay 0, collectors see only events emitted after they start collecting. Beyond 64
     * buffered events the oldest is dropped, so emitting never suspends.
     */
    public final kotlinx.coroutines.flow.MutableSharedFlow events = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
    public final kotlinx.coroutines.flow.SharedFlow eventFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(events);
    /**
     * Maps each key to a Set of URIs, which subscribe and unsubscribe change in place.
     */
    public final ConcurrentHashMap subscriptions = new ConcurrentHashMap();
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    /**
     * Builds the union of every key's current URIs and notifies listeners for each argument URI
     * missing from it. For example, with A = {u1} and B = {u1, u2}, passing {u1, u3} notifies only
     * for u3, and only if u3 resolves.
     */
    public final void unsubscribeUnused(Set set) {
        Set subscribed = new LinkedHashSet();

        Collection values = subscriptions.values();
        values.getClass();

        for (Object obj : values) {
            Set set1 = (Set) obj;
            set1.getClass();
            subscribed.addAll(set1);
        }

        ArrayList unused = new ArrayList();

        for (Object obj : set) {
            if (!subscribed.contains(obj)) {
                unused.add(obj);
            }
        }

        for (Object uri : unused) {
            String uri2 = (String) uri;
            // URIs that do not resolve to a property are skipped without notice.
            EventProperty eventProperty = EventPropertyLookup.fromUri(uri2);
            if (eventProperty == null) {
                continue;
            }
            EventType type = eventProperty.getType();
            String params;
            // A static property has no parameter, and the other types extract a channel or a
            // display from the URI. This mapping matches the one in subscribe and must stay in
            // step with it.
            switch (type) {
                case STATIC:
                    params = null;
                    break;
                case AUDIO:
                    params = eventProperty.getAudioChannel(uri2);
                    break;
                case MONITORING:
                    params = eventProperty.getMonitoringDisplay(uri2);
                    break;
                case IMMERSIVE:
                    params = eventProperty.getImmersiveDisplay(uri2);
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }

            for (PropertySubscriptionListener listener : (CopyOnWriteArrayList<PropertySubscriptionListener>) listeners) {
                listener.onUnsubscribedFromProperty(eventProperty, params);
            }
        }
    }

    /**
     * Returns a copied list, or an empty list when the key has no entry.
     */
    public final List getSubscriptionsFor(String str) {
        str.getClass();
        Set set = (Set) subscriptions.get(str);
        if (set != null) {
            List list = CollectionsKt.toList(set);
            if (list != null) {
                return list;
            }
        }
        return EmptyList.INSTANCE;
    }

    public final void emitEvent(String str, JsonElement y) {
        str.getClass();
        Pair pair = new Pair(str, y);
        events.tryEmit(pair);
    }

    public final LinkedHashMap subscribe(String str, List list) {
        str.getClass();
        list.getClass();
        DispatchFunction dispatchFunction = new DispatchFunction(17);
        // Creates the key's set atomically if it is absent, then adds the URIs before any listener
        // is asked.
        Set set = (Set) subscriptions.computeIfAbsent(str, key -> dispatchFunction.invoke(key));
        set.addAll(list);

        // Keeps routes in insertion order, and a later listener's value for the same route
        // overwrites an earlier one.
        LinkedHashMap resultMap = new LinkedHashMap();
        for (Object uri : list) {
            String uri2 = (String) uri;
            EventProperty eventProperty = EventPropertyLookup.fromUri(uri2);
            if (eventProperty == null) {
                continue;
            }
            EventType type = eventProperty.getType();
            String params;
            switch (type) {
                case STATIC:
                    params = null;
                    break;
                case AUDIO:
                    params = eventProperty.getAudioChannel(uri2);
                    break;
                case MONITORING:
                    params = eventProperty.getMonitoringDisplay(uri2);
                    break;
                case IMMERSIVE:
                    params = eventProperty.getImmersiveDisplay(uri2);
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }

            for (PropertySubscriptionListener listener : (CopyOnWriteArrayList<PropertySubscriptionListener>) listeners) {
                // A null pair means this listener supplies no initial value for the property.
                Pair pair = listener.onSubscribedToProperty(eventProperty, params);
                if (pair != null) {
                    try {
                        EventProperty property = (EventProperty) pair.getFirst();
                        // The route comes from the property the listener returned, combined with
                        // the parameter taken from the subscribed URI.
                        String route = property.fullRoute(params);
                        Object value = pair.getSecond();
                        JsonElement data = null;
                        if (value != null) {
                            data = CameraControlModelsKt.toRestApiJson(value);
                        }
                        // A null value, or a conversion that yields null, is stored as JSON null.
                        if (data == null) {
                            data = kotlinx.serialization.json.JsonNull.INSTANCE;
                        }
                        resultMap.put(route, data);
                    } catch (Throwable error) {
                        kotlin.ResultKt.createFailure(error);
                    }
                }
            }
        }
        return resultMap;
    }

    /**
     * Only URIs that are actually in the key's set are removed and passed on. An unknown key does
     * nothing, and a set left empty stays in the map.
     */
    public final void unsubscribe(String str, List list) {
        str.getClass();
        list.getClass();
        Set set = (Set) subscriptions.get(str);
        if (set != null) {
            Iterable iterable = CollectionsKt.toSet(list);
            Set subset = CollectionsKt.intersect(set, iterable);
            set.removeAll(subset);
            unsubscribeUnused(subset);
        }
    }

    /** Registers a listener that is asked for the initial value of each property subscribed to. */
    public final void subscribe(PropertySubscriptionListener listener) {
        // Checks first so the same listener is never added twice by this method.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Emits a property's new value, on the route of the given display (or of none). */
    public final void emitEvent(String displayName, EventProperty property, Object data) {
        // Converts the value the same way subscribe does, with null becoming JSON null.
        JsonElement json = data == null ? null : CameraControlModelsKt.toRestApiJson(data);
        emitEvent(property.fullRoute(displayName), json == null ? kotlinx.serialization.json.JsonNull.INSTANCE : json);
    }
}

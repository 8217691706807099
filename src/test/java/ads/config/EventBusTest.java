/*
 * Tests EventBus.dispatch against one channel registered before each test. The channel's filter
 * takes only non-error events, and its handler records whether it got the original listener
 * object, plus the event, data and eventsData. The tests also check that removing the channel, or
 * clearing its weak reference, silences it, and that dispatch then drops the cleared entry from
 * the map.
 */
package ads.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;

public class EventBusTest {

    private final List<String> seen = new ArrayList<>();
    private final Object listener = new Object();
    private WeakReference<Object> ref;

    @Before
    public void register() {
        EventBus.INSTANCE.getChannels().clear();
        ref = new WeakReference<>(listener);
        // The filter rejects every event flagged as an error.
        EventBus.INSTANCE.getChannels().put(ref, new EventBus.Channel(ref, (event, isError, data) -> !isError,
                (l, event, isError, data, eventsData) -> {
                    seen.add((l == listener) + " " + event + " " + data + " " + eventsData);
                    return Unit.INSTANCE;
                }));
    }

    @Test
    public void dispatchesToTheListenersWhoseFilterTakesTheEvent() {
        Map<String, Object> unit = Collections.singletonMap("unit", "rewarded-video");
        EventBus.dispatch("adLoaded", false, unit, null);
        EventBus.dispatch("adLoadError", true, unit, null);
        // Null data and eventsData reach the handler as empty maps, printed as {}.
        EventBus.dispatch("gamInit", false, null, Collections.singletonMap("status", "ready"));

        // adLoadError is missing because its error flag fails the filter.
        assertEquals(List.of("true adLoaded {unit=rewarded-video} {}", "true gamInit {} {status=ready}"), seen);
    }

    @Test
    public void aRemovedOrClearedListenerHearsNothing() {
        new ChannelRemover(ref).invoke();
        EventBus.dispatch("adLoaded", false, null, null);
        assertEquals(0, seen.size());

        // Registers a fresh channel, then clears the reference as the garbage collector would.
        register();
        ref.clear();
        EventBus.dispatch("adLoaded", false, null, null);
        assertEquals(0, seen.size());
        // Dispatching to a cleared reference removes its entry as well as skipping it.
        assertFalse(EventBus.INSTANCE.getChannels().containsKey(ref));
    }
}

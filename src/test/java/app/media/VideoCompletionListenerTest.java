/*
 * Checks what a video completion listener and a media callback task write to the log. The log is
 * read from Robolectric's captured entries, filtered to the "SafeDK" and "InMobi" tags and
 * formatted as "tag: message".
 */
package app.media;

import static org.junit.Assert.*;

import com.inmobi.media.*;

import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class VideoCompletionListenerTest {
    static List<String> logged() {
        return ShadowLog.getLogs().stream().filter(l -> l.tag.equals("SafeDK") || l.tag.equals("InMobi"))
                .map(l -> l.tag + ": " + l.msg).toList();
    }

    @Test
    public void completionIsLoggedAndReportedBeforeThePlayerHandlesIt() {
        // The player argument is null; the listener must log without touching it.
        new VideoCompletionListener(new x7()).onCompletion(null);
        var logs = logged();
        assertTrue(logs.get(0).startsWith("SafeDK: InMobi|SafeDK: Execution>"));
        // The SafeDK completion entry must come before x7's own entry, so the report precedes the
        // player's handling.
        assertEquals(List.of("SafeDK: video completed: com.inmobi", "InMobi: x7 video completed"), logs.subList(1, 3));
    }

    @Test
    public void callbackTaskPassesItsValueAndFlag() {
        eb value = new eb();
        new MediaCallbackTask(null, value, true).run();
        // The message embeds the value's toString and the flag passed to the task.
        assertEquals("InMobi: y3 callback: value=" + value + " flag=true", logged().get(0));
    }
}

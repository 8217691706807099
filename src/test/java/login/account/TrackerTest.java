/*
 * Checks Tracker.track's scheduling through Robolectric's alarm shadow. Without exact-alarm
 * permission it sets an inexact alarm whose PendingIntent is immutable. With permission it sets an
 * exact alarm at now plus the given delay, carrying the type as notificationType. A second call
 * with the same id replaces the first alarm.
 */
package login.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class TrackerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms = shadowOf(context.getSystemService(AlarmManager.class));

    @Test
    public void exactOnlyWhenAllowedAndOneAlarmPerId() {
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        new Tracker(context).track("mining", 60000, 1);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertNotEquals(ShadowAlarmManager.WINDOW_EXACT, alarm.getWindowLengthMs());
        assertTrue(shadowOf(alarm.operation).isImmutable());

        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        new Tracker(context).track("mining", 120000, 1);
        // The same third argument (1) both times leaves one alarm, not two.
        assertEquals(1, alarms.getScheduledAlarms().size());
        alarm = alarms.peekNextScheduledAlarm();
        assertEquals(ShadowAlarmManager.WINDOW_EXACT, alarm.getWindowLengthMs());
        // A 1000 ms tolerance covers the time between track and this check.
        assertEquals(System.currentTimeMillis() + 120000, alarm.getTriggerAtMs(), 1000);
        assertEquals("mining", shadowOf(alarm.operation).getSavedIntent().getStringExtra("notificationType"));
    }
}

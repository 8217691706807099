package login.account;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.velreria.alphaminer.AlarmReceiver;

/**
 * Schedules the reminders: an alarm that fires AlarmReceiver after a delay. The id is the
 * notification's id and the alarm's request code, so tracking one type again replaces its alarm.
 */
public class Tracker {

    public final Context context;

    public Tracker(Context context) {
        this.context = context;
    }

    public void track(String type, long delay, int id) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra("notificationType", type);
        intent.putExtra("com.velreria.alphaminer.channelId", id);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        long triggerAt = System.currentTimeMillis() + delay;
        // Exact alarms need the user's permission from Android 12 on; without it the alarm may come late.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
        }
    }
}

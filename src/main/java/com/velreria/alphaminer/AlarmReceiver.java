/*
 * Turns an alarm broadcast into a posted notification whose title and text depend on the intent's
 * notificationType extra: boost, mining or lootbox. Mining and lootbox texts come from the
 * localizer, and a mining alarm also records a tracking event, while boost texts are fixed
 * English. Tapping the notification reopens MainActivity. On Android 8.0 and later the
 * notification is tied to channel 10001, which is created just before posting.
 */
package com.velreria.alphaminer;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import app.config.AdProviderOrder;
import app.locale.Localizer;

import login.account.Tracker;

import java.util.Calendar;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent)
    {
        Localizer localizer = Localizer.getInstance(context);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String notificationType = intent.getStringExtra("notificationType");



        Intent mainIntent = new Intent(context,MainActivity.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);


        NotificationCompat.Builder notification = new NotificationCompat.Builder(context,"default");

        // The intent must carry notificationType, because the extra is compared here without a
        // null check. A type that matches none of the three branches still posts a notification,
        // only with no title or text set.
        if(notificationType.equals("boost"))
        {
            notification.setContentTitle("Boost available");
            notification.setContentText("Watch an ad to increase your mining rate!");
        }

        if(notificationType.equals("mining"))
        {
            notification.setContentTitle(localizer.getString("MiningSessionNotificationTitle"));
            notification.setContentText(localizer.getString("MiningSessionNotificationText"));

            Tracker tracker = new Tracker(context);
            tracker.track("mining", AdProviderOrder.MINING_COOLDOWN,1);
        }

        if(notificationType.equals("lootbox"))
        {
            notification.setContentTitle(localizer.getString("LootboxNotificationTitle"));
            notification.setContentText(localizer.getString("LootboxNotificationText"));
        }


        notification.setWhen(Calendar.getInstance().getTimeInMillis());
        notification.setSmallIcon(R.mipmap.ic_launcher);
        notification.setAutoCancel(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            notification.setChannelId("10001");
        }

        // The request code is the current time cut to an int, so each alarm gets its own
        // PendingIntent and FLAG_UPDATE_CURRENT does not merge it with an earlier one.
        notification.setContentIntent(
                PendingIntent.getActivity(
                        context,
                        (int) System.currentTimeMillis(),
                        mainIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                )
        );

        Notification n = notification.build();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            // Creating channel 10001 again on each alarm does not add a second channel. Its id
            // must match the one set on the builder above.
            NotificationChannel notificationChannel = new NotificationChannel("10001", "SampleApp", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }


        // The id comes from the com.velreria.alphaminer.channelId extra and defaults to 0. Alarms
        // with the same id replace each other's notification, while different ids stack.
        notificationManager.notify(intent.getIntExtra("com.velreria.alphaminer.channelId", 0), n);
    }


}

package com.ralnetra.zero;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

/**
 * Posts the daily "time to start your fast" notification when the alarm set in Notifications goes
 * off.
 */
public class ReminderReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "FINISHFAST")
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle("Time to start your fast")
                .setContentText("Tap start on the main screen when your fast begins.")
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true);
        // Id 2 keeps the reminder apart from the goal notification, which uses 1.
        NotificationManagerCompat.from(context).notify(2, builder.build());
    }
}

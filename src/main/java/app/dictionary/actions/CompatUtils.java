/*
 * Static helpers that each forward one call to an Android or java.time API. The two
 * notification-channel helpers share one channel id, so the channel one creates is the one the
 * other finds.
 */
package app.dictionary.actions;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.StrictMode;

import java.time.Duration;
import java.time.format.DateTimeFormatter;

public abstract class CompatUtils {

    public static NotificationChannel findAvailabilityChannel(NotificationManager manager) {
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    /**
     * With a null receiver nothing is registered: the call only returns the current sticky intent
     * matching the filter, or null. Flag 4 is Context.RECEIVER_NOT_EXPORTED.
     */
    public static Intent registerUnexportedReceiver(Context context, IntentFilter intentFilter) {
        return context.registerReceiver(null, intentFilter, 4);
    }

    public static void clipCanvasOut(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }

    /**
     * Importance 4 is NotificationManager.IMPORTANCE_HIGH.
     */
    public static NotificationChannel createAvailabilityChannel(String name) {
        return new NotificationChannel("com.google.android.gms.availability", name, 4);
    }

    public static void enableUnbufferedIoCheck(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static Duration thirtyMinutes() {
        return Duration.ofMinutes(30L);
    }

    /**
     * Four-digit year, then two-digit month and day, joined by hyphens.
     */
    public static DateTimeFormatter createDateFormatter() {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd");
    }
}

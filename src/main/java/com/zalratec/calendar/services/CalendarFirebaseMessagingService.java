/*
 * Turns incoming Firebase data messages into notifications that open a screen when tapped.
 * onMessageReceived wraps the data map in a JSONObject and passes it to handleNotificationData.
 * That method reads message, title, link and an optional image URL from the nested extradata JSON,
 * and it filters on the ntid field. It calls showBigPictureNotification when an image URL is
 * present and showNotification otherwise. Both builders use buildLaunchIntent for the tap target
 * and post on the same channel id. downloadBitmap fetches the picture over HTTP on the calling
 * thread.
 */
package com.zalratec.calendar.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zalratec.calendar.activity.ActWebView;
import com.zalratec.calendar.activity.HomeActivity;
import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.utils.RegistrationUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import org.json.JSONObject;

public class CalendarFirebaseMessagingService extends FirebaseMessagingService {

    public CalendarFirebaseMessagingService() {
    }

    /**
     * Builds an expandable text notification. setContentText gives the one-line collapsed form,
     * and BigTextStyle shows the whole message when expanded. The launcher icon is decoded from
     * resources again on every call.
     */
    private void showNotification(String title, String message, String link) {
        Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        Intent intent = buildLaunchIntent(title, link);
        // One id per notification, as request code and notify id, so each tap opens its own message.
        int notificationId = (int) System.currentTimeMillis();
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
        // request code. FLAG_IMMUTABLE stops the receiver from altering the intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId,
                intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // This id must match the channel created below, because on Android O and later a
        // notification posted to a channel that does not exist is not shown.
        String channelId = "NOTIF_CH_ID";
        NotificationManager mNotifyMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(largeIcon).setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(message))
                .setAutoCancel(true).setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE)
                .setContentIntent(pendingIntent);

        // From Android O the channel decides sound and importance, so the builder defaults are cut
        // to vibration. Calling createNotificationChannel again for an existing id does not reset
        // settings the user has changed, so IMPORTANCE_HIGH only takes effect when the channel is
        // first created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder.setDefaults(NotificationCompat.DEFAULT_VIBRATE);
            AudioAttributes att = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .build();


            NotificationChannel notificationChannel = new NotificationChannel(channelId, "GlobalNotification", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableVibration(true);
            mNotifyMgr.createNotificationChannel(notificationChannel);
        }

        mNotifyMgr.notify(notificationId, notificationBuilder.build());
    }


    /**
     * Tapping opens the same screen as the plain notification. The picture is downloaded synchronously
     * while the builder is assembled; if the download fails, the style gets a null bitmap.
     */
    private void showBigPictureNotification(String title, String imgurl, String message, String link) {
        Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);

        Intent launchIntent = buildLaunchIntent(title, link);
        int notificationId = (int) System.currentTimeMillis();
        PendingIntent piLaunchApp = PendingIntent.getActivity(this, notificationId,
                launchIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        String channelId = "NOTIF_CH_ID";
        NotificationManager mNotifyMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(largeIcon).setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigPictureStyle()
                        .bigPicture(downloadBitmap(imgurl))
                        .setBigContentTitle(title)
                        .setSummaryText(message))
                .setAutoCancel(true).setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE)
                .setContentIntent(piLaunchApp);


        // Same channel setup as showNotification. Both methods must keep the same channelId and
        // name so they share one channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder.setDefaults(NotificationCompat.DEFAULT_VIBRATE);
            AudioAttributes att = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .build();


            NotificationChannel notificationChannel = new NotificationChannel(channelId, "GlobalNotification", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableVibration(true);
            mNotifyMgr.createNotificationChannel(notificationChannel);
        }

        mNotifyMgr.notify(notificationId, notificationBuilder.build());
    }


    /**
     * Needs string values for message, title, link and extradata. getString throws JSONException
     * for a missing key, and the catch below swallows it, so a payload without all four posts
     * nothing. A non-empty extradata must itself be JSON text, or parsing throws and nothing is
     * posted. For example, extradata "{}" leaves imgurl empty and gives the plain text
     * notification.
     */
    private void handleNotificationData(JSONObject notificationjsondata) {
        String imgurl = "";
        try {
            String message = notificationjsondata.getString("message");
            String title = notificationjsondata.getString("title");
            String link = notificationjsondata.getString("link");
            String extradata = notificationjsondata.getString("extradata");
            if (extradata != null && !extradata.isEmpty()) {
                JSONObject jsonObject = new JSONObject(extradata);

                if (jsonObject.has("imgurl")) {
                    imgurl = jsonObject.getString("imgurl");
                }
            }

            // ntid is trimmed and compared ignoring case, so " 0 " counts the same as "0".
            if (notificationjsondata.getString("ntid") == null || notificationjsondata.getString("ntid").trim().equalsIgnoreCase("0")) {
                if (!("".trim().isEmpty())) {
                    if ("".equalsIgnoreCase(RegistrationUtils.getPreference(this, "saved_notification_id")))
                        return;

                    if (imgurl != null && !imgurl.isEmpty()) {
                        showBigPictureNotification(title, imgurl, message, link);
                    } else {
                        showNotification(title, message, link);
                    }

                    RegistrationUtils.savePreference(this, "", "saved_notification_id");
                } else {
                    if (imgurl != null && !imgurl.isEmpty()) {
                        showBigPictureNotification(title, imgurl, message, link);
                    } else {
                        showNotification(title, message, link);
                    }
                }
            } else {
                // a non-zero notification id shows nothing
                notificationjsondata.getString("ntid");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A non-empty link is passed as the "url" extra to ActWebView, along with the title. A null or
     * empty link opens HomeActivity instead.
     */
    private Intent buildLaunchIntent(String title, String link) {
        Intent intent = null;
        if (link != null && !link.isEmpty()) {
            intent = new Intent(this, ActWebView.class);
            intent.putExtra("url", link);
            intent.putExtra("title", title);
        } else {
            intent = new Intent(this, HomeActivity.class);
        }
        // If the target activity is already in the task, FLAG_ACTIVITY_CLEAR_TOP closes the
        // activities above it instead of stacking a new copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * Firebase calls this for data messages, and for notification messages while the app is in the
     * foreground. A notification-only payload has an empty data map and is ignored here.
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        Log.d("FirebaseMessagService", "onMessageReceived() enter");
        if (message == null)
            return;

        Log.d("FirebaseMessagService", "onMessageReceived() From: " + message.getFrom());
        // Check if message contains a data payload.
        if (message.getData().size() > 0) {
            Map<String, String> params = message.getData();
            // FCM data values are strings, so every field handleNotificationData reads is in the
            // string form that was delivered.
            JSONObject jsonResponse = new JSONObject(params);
            handleNotificationData(jsonResponse);
        }
    }

    /**
     * Returns null if the URL is malformed, the connection or read fails, or the response cannot
     * be decoded as an image. Exceptions are printed, not thrown, so callers must accept a null
     * bitmap.
     */
    Bitmap downloadBitmap(String url) {
        Bitmap bm = null;
        HttpURLConnection conn = null;
        try {
            URL aURL = new URL(url);
            conn = (HttpURLConnection) aURL.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();

            bm = BitmapFactory.decodeStream(is);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes the connection's stream on success and on error.
            if (conn != null) conn.disconnect();
        }
        return bm;
    }


}

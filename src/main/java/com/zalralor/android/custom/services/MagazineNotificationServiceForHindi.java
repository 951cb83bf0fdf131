/*
 * Runs one delayed check of the Hindi magazine feed per start and posts a notification for an
 * unseen post. onStartCommand schedules the check on a Timer 30 seconds later, but only while the
 * static settingsWriter is null. fetchAndNotify reads the feed and compares the newest post id
 * with BlogConfig.lastHindiPostId and the stored blog id. For a new post it notifies with a tap
 * intent to the article screen, saves the id and stops the service. onDestroy clears
 * settingsWriter and the running flag, so the next start schedules again.
 */
package com.zalralor.android.custom.services;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.zalralor.android.R;
import com.zalralor.android.feed.HoroscopeFetcher;
import com.zalralor.android.feed.HoroscopeItem;
import com.zalralor.android.export.SettingsFileWriter;
import com.zalralor.android.config.BlogConfig;
import com.zalralor.android.storage.StorageHelper;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**  MagazineNotificationServiceForHindi
 * Background service that checks the Hindi magazine feed and shows a notification for a new post
 */
@TargetApi(Build.VERSION_CODES.FROYO)
public class MagazineNotificationServiceForHindi extends Service {

    /**
     * Obtained in onStartCommand when a check is scheduled, before fetchAndNotify uses it.
     */
    private NotificationManager notificationManager;

    /**
     * Replaced by StorageHelper.getNextNotificationId() at each check, before any notification is
     * posted.
     */
    private static int notificationId=2006;
    String postId = null;

    /**
     * Static and shared across starts. Null means no check is scheduled. onDestroy sets it back to
     * null so the next start schedules a new check.
     */
    public static SettingsFileWriter settingsWriter;

    /**
     * The Hindi magazine feed address, taken from BlogConfig.
     */
    public final String feedUrl =  BlogConfig.HINDI_FEED_URL;

    /**
     * Extra from the start intent, forwarded in the tap intent; it stays null when no start
     * carried it.
     */
    private String pendingExtra = null;
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    int counter = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        // The flag stays true from creation until onDestroy.
        BlogConfig.isHindiServiceRunning = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BlogConfig.isHindiServiceRunning = false;
        settingsWriter = null ;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // Only a start with no pending check schedules one. Further start commands while the 30 s
        // timer is pending only return START_STICKY.
        if( settingsWriter == null){
            counter = 0;
            this.notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            settingsWriter = new com.zalralor.android.export.SettingsFileWriter();
            try{
                // On a sticky restart the intent can be null. The exception is swallowed and
                // pendingExtra keeps its previous value.
                Bundle extra = intent.getExtras();
                if(extra != null){
                    // Bundle.getString returns null for a missing key, so pendingExtra can become
                    // null here.
                    pendingExtra = extra.getString(BlogConfig.NOTIFICATION_EXTRA_KEY);
                }
            }
            catch(Exception e) {

            }
            // Runs once, on the Timer's own thread, so the feed fetch stays off the main thread; the
            // timer then ends its thread.
            final Timer timer = new Timer();
            // Cancelling after the single run ends the Timer's thread.
            timer.schedule(new TimerTask() {
                public void run() {
                    runNotificationCheck();
                    timer.cancel();
                }
            }, 30000); // delay in milli seconds i.e. 30 sec
        }
        // START_STICKY asks the system to restart the service if it is killed while started.
        return Service.START_STICKY;
    }

    private void runNotificationCheck(){
        fetchAndNotify();
    }

    /**
     * False on any failure, such as no stored JSON or no "blogid" key. The comparison ignores
     * case.
     */
    private boolean isBlogIdStored(String blogId){
        boolean result = false;
        try{
            JSONObject jsonObj = StorageHelper.getStoredBlogJson();
            String blogidStored = jsonObj.getString("blogid");
            if(blogId.equalsIgnoreCase(blogidStored)){
                result = true;
            }
        }catch(Exception e){}
        return result;
    }

    /**
     * Runs on the Timer thread and always ends by stopping the service; every failure inside the
     * try is only printed.
     */
    private void fetchAndNotify(){

        // CHECK SETTINGS FILE.
        settingsWriter.createDirIfNotExists();

        // The same id is passed as the PendingIntent request code, so the notification and its tap
        // intent share one key.
        this.notificationId=StorageHelper.getNextNotificationId();
            try {
                // false is the signFeed argument, passed on to the base feed reader.
                HoroscopeFetcher fetcher = new HoroscopeFetcher(feedUrl,this, false);
                List<HoroscopeItem> posts =  fetcher.fetchItems();

                // fetchItems returns null when the feed can't be read or holds nothing, which
                // skips straight to stopSelf.
                if(posts!=null)
                {
                    // Only the newest item counts. The id is the text after the last "post-", e.g.
                    // "...post-12345" gives "12345". Without "post-", lastIndexOf gives -1 + 5 =
                    // 4, so the first four characters are dropped.
                    String postID = posts.get(0).getGuid().trim();
                    int startIndex=postID.lastIndexOf("post-")+"post-".length();
                    postID=postID.substring(startIndex);
                    // Notifies only when the id differs, ignoring case, from both the last known
                    // Hindi post id and the stored blog id.
                    if((!BlogConfig.lastHindiPostId.equalsIgnoreCase(postID.trim()))
                            && !isBlogIdStored(postID.trim())) {

                        // The non-greedy pattern removes each tag separately, so text between tags
                        // is kept.
                        String message = posts.get(0).getDescription().toString().replaceAll("\\<.*?\\>", "");
                        // Non-breaking-space entities become plain spaces; other entities in the
                        // description are left unchanged.
                        message = message.replaceAll("&nbsp;", " ");
                        // Only "&amp;" is decoded in the title.
                        String title = posts.get(0).getTitle().toString().replace("&amp;", "&");

                        // The app icon, decoded from resources, becomes the large icon.
                        Bitmap largeIcon = BitmapFactory.decodeResource(getResources() , R.mipmap.icon);

                        // setChannelId takes effect only on API 26 and later, where it must match
                        // the channel created below.
                        NotificationCompat.Builder mBuilder =
                                new NotificationCompat.Builder(this)
                                        .setContentTitle(title)
                                        .setContentText(message)
                                        .setSmallIcon(R.drawable.ic_notification)
                                        .setLargeIcon(largeIcon)
                                        .setContentIntent(createContentIntent(posts, notificationId))
                                        .setChannelId(BlogConfig.NOTIFICATION_CHANNEL_ID)
                                        .setAutoCancel(true);

                        // On API 26+ a notification needs its channel before notify(). Creating
                        // the same channel id again on each check is allowed.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                            int importance = NotificationManager.IMPORTANCE_HIGH;

                            NotificationChannel notificationChannel = new NotificationChannel(BlogConfig.NOTIFICATION_CHANNEL_ID,
                                    "horoscopenotification", importance);

                            //Boolean value to set if lights are enabled for Notifications from this Channel
                            notificationChannel.enableLights(true);
                            //Sets the color of Notification Light
                            notificationChannel.setLightColor(Color.RED);
                            //Boolean value to set if vibration are enabled for Notifications from this Channel
                            notificationChannel.enableVibration(true);
                            notificationManager.createNotificationChannel(notificationChannel);
                        }

                        // notify replaces any notification still shown under the same id.
                        this.notificationManager.notify(notificationId, mBuilder.build());
                        // Saved only after notify() succeeds. An exception before this point
                        // leaves the id unrecorded.
                        settingsWriter.saveHindiSettings(BlogConfig.HINDI_POST_KEY, postID, BlogConfig.ROUND_FIRST, BlogConfig.ROUND_SECOND);

                    }
                }

            } catch (Exception e) {
                // Feed, JSON and notification errors all end here, and the service still stops
                // below.
                e.printStackTrace();
            }

        // Reached on success, on no new post and after a caught exception. It ends in onDestroy,
        // which clears settingsWriter.
        stopSelf();
    }

    /**
     * The request code is the notification id, so tap intents of different notifications are kept
     * apart.
     */
    private PendingIntent createContentIntent(List<HoroscopeItem> posts, int requestCode) {
        String flurryKey =BlogConfig.ARTICLE_BASE_URL +"?"+ StorageHelper.getUrlParameters(this.getApplicationContext());
        // Each call builds a new explicit intent for the article screen.
        Intent articleIntent = buildShowArticleIntent();

        // Page type 37 opens the URL extra under the TITLE_TO_SHOW title.
        articleIntent.putExtra("Astro_webview_title_key", 37);
        articleIntent.putExtra("URL", posts.get(0).getLink().toString());
        articleIntent.putExtra("TITLE_TO_SHOW", posts.get(0).getTitle().toString());
        // When pendingExtra is null, the extra is put with a null value.
        articleIntent.putExtra(BlogConfig.NOTIFICATION_EXTRA_KEY, pendingExtra);

        // FLAG_ONE_SHOT: the intent can be sent only once, on the first tap.
        return PendingIntent.getActivity(getApplicationContext(),requestCode, articleIntent , PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);


    }

    private Intent buildShowArticleIntent(){

        // The explicit component alone selects the target; ACTION_MAIN does not narrow it.
        Intent articleIntent = new Intent(Intent.ACTION_MAIN);

        // Using this app's own package means the article class must exist in the same app.
        String appPackage = getApplicationContext().getPackageName();
        // The target is the app's article screen, a fixed class under the host app's package.
        articleIntent.setComponent(new ComponentName(appPackage, "com.zalratec.calendar.activity.ActShowZalraTecArticles"));
        return  articleIntent;
    }
}

/*
 * Holds one Volley request queue and one image loader for the process, created on the first
 * getInstance call. The loader keeps decoded bitmaps in an in-memory LRU cache keyed by URL and
 * sized from the app's memory class.
 */
package com.zalratec.calendar.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

public class VolleySingleton {
    private static VolleySingleton instance;
    private RequestQueue requestQueue;
    private ImageLoader imageLoader;


    private VolleySingleton(Context context) {
        requestQueue = Volley.newRequestQueue(context);
        imageLoader = new ImageLoader(
                this.requestQueue,
                new ImageLoader.ImageCache() {
                    // The maximum number of bytes of bitmaps to keep in the cache
                    int memoryClass = ((ActivityManager) context
                            .getSystemService(Context.ACTIVITY_SERVICE))
                            .getMemoryClass();
                    // memoryClass is in megabytes, so this is an eighth of it in bytes: a memory
                    // class of 64 gives 1024*1024*64/8 = 8,388,608 bytes.
                    int cacheSize = 1024 * 1024 * memoryClass / 8;
                    private final android.support.v4.util.LruCache<String, Bitmap>
                            cache = new android.support.v4.util.LruCache<String, Bitmap>(cacheSize) {
                        @Override
                        protected int sizeOf(String key, Bitmap value) {
                            // Entries are weighed in bytes so they are measured in the same unit
                            // as cacheSize.
                            return value.getByteCount();
                        }
                    };

                    // A null return on a miss lets the loader fetch the image through the queue.
                    public Bitmap getBitmap(String url) {
                        return cache.get(url);
                    }

                    public void putBitmap(String url, Bitmap bitmap) {
                        cache.put(url, bitmap);
                    }
                });
    }
    public static VolleySingleton getInstance(Context context) {
        // If Instance is null then initialize new Instance
        if (instance == null) {
            // Only the first caller's context builds the queue and cache; later contexts are
            // ignored.
            instance = new VolleySingleton(context);
        }
        // Return the shared instance
        return instance;
    }
    public RequestQueue getRequestQueue() {
        return requestQueue;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }
}

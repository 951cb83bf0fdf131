package com.zalralor.android.feed;

/** HoroscopeItem
 * A post of the magazine RSS feed.
 */
public class HoroscopeItem extends com.zalralor.android.horoscope.HoroscopeItem {
}

/*
 * Fetches a feed in sign mode, so load gives null unless at least twelve items are read.
 */
package com.zalralor.android.horoscope;

import android.content.Context;

import java.util.List;

/** HoroscopeLoader
 * Reads the yearly sign feed: 12 items whose child elements carry the yearly sections (see
 * HoroscopeFetcher).
 */
public class HoroscopeLoader extends HoroscopeFetcher {

	public HoroscopeLoader(String url, Context context) {
		super(url, context, true);
	}

	public List<HoroscopeItem> load() {
		return fetch();
	}
}

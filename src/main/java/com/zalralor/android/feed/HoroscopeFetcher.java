/*
 * Adapts the horoscope feed reader to the magazine feed, returning its items typed as this
 * package's HoroscopeItem.
 */
package com.zalralor.android.feed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** HoroscopeFetcher
 * Reads the magazine RSS feed (format in com.zalralor.android.horoscope.HoroscopeFetcher), newest
 * post first; each item has title, link, description (HTML) and a guid ending in "post-" + id.
 */
public class HoroscopeFetcher extends com.zalralor.android.horoscope.HoroscopeFetcher {

	/**
	 * signFeed is passed unchanged to the base reader.
	 */
	public HoroscopeFetcher(String url, Context context, boolean signFeed) {
		super(url, context, signFeed);
	}

	/** The feed's posts, or null when it can't be read or holds none. */
	public List<HoroscopeItem> fetchItems() {
		List<com.zalralor.android.horoscope.HoroscopeItem> items = fetch();
		// A null from fetch() is passed on as null.
		if (items == null) return null;
		List<HoroscopeItem> posts = new ArrayList<HoroscopeItem>();
		// The cast requires every fetched item to be this package's HoroscopeItem, which the
		// newItem override supplies.
		for (com.zalralor.android.horoscope.HoroscopeItem item : items) posts.add((HoroscopeItem) item);
		return posts;
	}

	@Override
	protected HoroscopeItem newItem() {
		// Overrides the base reader's item factory so it builds this package's item type.
		return new HoroscopeItem();
	}
}

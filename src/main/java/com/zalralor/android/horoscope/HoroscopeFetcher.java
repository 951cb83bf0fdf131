/*
 * Downloads an RSS feed with one GET and turns each item element into a HoroscopeItem, filling its
 * fields from the item's child elements as the pull parser walks the document once. fetch returns
 * null rather than throwing on any failure. newItem is the one hook a subclass overrides to get
 * items of its own type. The signFeed flag is fixed at construction and only sets how many items
 * count as a complete feed.
 */
package com.zalralor.android.horoscope;

import android.content.Context;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** HoroscopeFetcher
 * Reads an RSS 2.0 feed over HTTP GET (answer 200, UTF-8 unless the XML declaration says else):
 * <pre>
 * &lt;rss version="2.0"&gt;&lt;channel&gt;&lt;title&gt;...&lt;/title&gt;
 *   &lt;item&gt;
 *     &lt;title&gt;heading of the item&lt;/title&gt;
 *     &lt;description&gt;text, HTML allowed if escaped or in CDATA&lt;/description&gt;
 *     &lt;link&gt;...&lt;/link&gt; &lt;guid&gt;...&lt;/guid&gt;   (optional)
 *     &lt;general&gt; &lt;familyfriends&gt; &lt;health&gt; &lt;lovemarriage&gt; &lt;career&gt; &lt;finance&gt; &lt;advice&gt;
 *                                          (optional, plain child elements, yearly feed)
 *   &lt;/item&gt; ...
 * &lt;/channel&gt;&lt;/rss&gt;
 * </pre>
 * A sign feed (horoscope texts, signFeed true) holds 12 items in sign order Aries to Pisces; the
 * description is the prediction, written without any site-name prefix. Items lack no field: an
 * absent element reads as "". Unknown elements are skipped.
 */
public class HoroscopeFetcher {

	private final String url;
	private final boolean signFeed;

	/**
	 * The context is accepted but not kept.
	 */
	public HoroscopeFetcher(String url, Context context, boolean signFeed) {
		this.url = url;
		this.signFeed = signFeed;
	}

	/**
	 * The feed's items in feed order, or null when it can't be read, holds no item, or is a sign
	 * feed with fewer than the 12 signs.
	 */
	public List<HoroscopeItem> fetch() {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			// Connecting and reading each give up after 15 seconds, and the timeout exception ends
			// in the null return below.
			connection.setConnectTimeout(15000);
			connection.setReadTimeout(15000);
			// A redirect or error status ends the fetch here, before any body is read.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) return null;
			XmlPullParser parser = Xml.newPullParser();
			// A null encoding lets the parser take the charset from the XML declaration.
			parser.setInput(connection.getInputStream(), null);
			List<HoroscopeItem> items = new ArrayList<HoroscopeItem>();
			HoroscopeItem item = null;
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event == XmlPullParser.START_TAG && "item".equals(parser.getName())) {
					item = newItem();
					items.add(item);
				} else if (event == XmlPullParser.START_TAG && item != null) {
					item.set(parser.getName(), parser.nextText());
				} else if (event == XmlPullParser.END_TAG && "item".equals(parser.getName())) {
					// Clearing the item keeps channel elements after the last item from
					// overwriting it.
					item = null;
				}
			}
			// A sign feed of 11 items gives null, as does any feed of 0 items; 12 or more are
			// returned as read.
			return items.size() < (signFeed ? 12 : 1) ? null : items;
		} catch (Exception e) {
			// Any exception, from the connection, the parser or an item, also gives null.
			return null;
		} finally {
			// Runs on every path, including the early null return for a bad status.
			if (connection != null) connection.disconnect();
		}
	}

	protected HoroscopeItem newItem() {
		return new HoroscopeItem();
	}
}

/*
 * Holds the text of one feed item's known child elements as string fields. HoroscopeFetcher fills
 * it through set while parsing, and callers read it through the getters.
 */
package com.zalralor.android.horoscope;

/** HoroscopeItem
 * One item of an RSS feed: a sign's prediction (its description) with the yearly sections, or a
 * magazine post.
 */
public class HoroscopeItem {

	/**
	 * Every field starts as "", so an element the item lacks reads as "" and never as null.
	 */
	private String title = "", link = "", guid = "", description = "", general = "", familyFriends = "",
			health = "", loveMarriage = "", career = "", finance = "", advice = "";

	/**
	 * Package-private, so only code in this package fills items. Names match case-sensitively; an
	 * unknown element hits no case and changes nothing. A repeated element keeps the last text.
	 */
	void set(String element, String text) {
		switch (element) {
			case "title": title = text; break;
			case "link": link = text; break;
			case "guid": guid = text; break;
			case "description": description = text; break;
			case "general": general = text; break;
			case "familyfriends": familyFriends = text; break;
			case "health": health = text; break;
			case "lovemarriage": loveMarriage = text; break;
			case "career": career = text; break;
			case "finance": finance = text; break;
			case "advice": advice = text; break;
		}
	}

	public String getTitle() { return title; }
	public String getLink() { return link; }
	public String getGuid() { return guid; }
	public String getDescription() { return description; }
	/**
	 * Same field as getDescription.
	 */
	public String getPrediction() { return description; }
	public String getGeneral() { return general; }
	public String getFamilyFriends() { return familyFriends; }
	public String getHealth() { return health; }
	public String getLoveMarriage() { return loveMarriage; }
	public String getCareer() { return career; }
	public String getFinance() { return finance; }
	public String getAdvice() { return advice; }
}

/*
 * Helpers for panchang display. One picks the name source for a language, and one formats a
 * decimal value as zero-padded degrees, minutes and seconds joined by a separator. Others shift a
 * date by days and test a zone for daylight time. toDegreesMinutesSeconds builds on padLeft and
 * repeatSeparator, and repeatSeparator reads getSeparatorMode on every call. The instance methods
 * keep no state, so they can be called in any order.
 */
package com.zalratec.calendar.utils;

import com.zalratec.calendar.labels.BengaliCalendarNames;
import com.zalratec.calendar.labels.CalendarStrings;
import com.zalratec.calendar.labels.EnglishPanchangNames;
import com.zalratec.calendar.labels.GujaratiPanchang;
import com.zalratec.calendar.labels.HindiPanchangNames;
import com.zalratec.calendar.labels.KannadaPanchangNames;
import com.zalratec.calendar.labels.LocalizedLabels;
import com.zalratec.calendar.labels.PanchangLabels;
import com.zalratec.calendar.labels.PanchangNames;
import com.zalratec.calendar.listeners.PanchangNameSource;
import com.zalratec.calendar.language.Language;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class PanchangUtils  {
      /**
       * Adds leading zeros up to length n and leaves longer strings unchanged, e.g. ("7", 2) gives
       * "07" and ("123", 2) gives "123".
       */
      public static String padLeft(String s, int n) {
    	// A zero or negative count, when s already has n or more characters, skips the loop; a
    	// null s throws NullPointerException here.
    	int count = n - s.length();
    	for(int I=0;I<count;I++) {
    		s = "0"+s;
    	}
    	
    	return s;
    }
    
    /**
     * Language values not listed here fall back to English names.
     */
    public PanchangNameSource createLanguageHelper(Language lang){ 
      PanchangNameSource result;
      // A null lang throws NullPointerException, as any switch on an enum does.
      switch (lang) {
      case mr:
    	    result = new PanchangNames();
      break;
      case ka:
	    result = new KannadaPanchangNames();
      break;
      case ta:
	    result= new LocalizedLabels();
      break;
      case te:
    	  result = new PanchangLabels();
      break;
      case hi:
    	  result =  new HindiPanchangNames();
      break;
      case gu:
    	  result = new GujaratiPanchang();
      break;
      case bn:
    	  result = new BengaliCalendarNames();
      break;
      case ml:
    	  result = new CalendarStrings();
          break;
      default:
	  result = new EnglishPanchangNames();
      }
      
      return result;
    }

    /**
     * repeatSeparator reads this on each call, so changing the returned value changes every
     * separator.
     */
    public String getSeparatorMode(){
    	return "0";
    }
    

    /**
     * Each part is truncated, not rounded, e.g. 12.5 gives 12, then 30, then 0, so "12:30:00". A
     * negative value gets one leading minus sign, e.g. -8.25 gives "-08:15:00".
     */
    public String toDegreesMinutesSeconds(double coord){ 
	
	String[] DMS  = new String[3];
	// The sign is split off before the parts are computed. Otherwise each part would be negative
	// and carry its own minus, e.g. -8.25 would give -8 and then -15.
	String sign = coord < 0 ? "-" : "";
	coord = Math.abs(coord);

	int deg = (int) coord;
	DMS[0] = padLeft(String.valueOf(deg), 2);
	
	// The fraction left after whole degrees, in minutes, e.g. 12.5 leaves 0.5, and 0.5 * 60 =
	// 30.0.
	coord = (coord - deg) * 60;
	int min = (int) coord;

	DMS[1] = padLeft(String.valueOf(min), 2);
	
	coord = (coord - min) * 60;
	// Truncation means a product such as 29.9999999 from floating error shows as 29, not 30.
	int sec = (int) coord;
	
	DMS[2] = padLeft(String.valueOf(sec), 2);
	
    // Degrees of 100 or more keep all their digits, since padLeft never shortens, e.g. 123.5 gives
    // "123:30:00".
    return sign + DMS[0] +  repeatSeparator(1) + DMS[1] +  repeatSeparator(1) + DMS[2];
    }


    /**
     * Mode "0" gives ":", "1" gives "&", and anything else an empty separator. getSeparatorMode
     * always returns "0", so the result is n colons.
     */
    public String repeatSeparator(int n){ 
		String sep= "";
		if (getSeparatorMode().equalsIgnoreCase("0"))
			sep = ":";
		else if (getSeparatorMode().equalsIgnoreCase("1"))
			sep = "&";
		
		String out = "";
		// An n of 0 or less gives an empty string.
		for (int i = 0; i < n; i++) {
	  		out += sep;
		}
		return out;    
    }

    
	/**
	 * A negative day moves back, and Calendar.add carries into month and year, e.g. Jan 31 plus 1
	 * is Feb 1.
	 */
	public Date addDays(Date date, int day) {
		 // The Calendar uses the device's default zone, so a day shift keeps the clock time across
		 // a daylight change rather than adding exactly 24 hours.
		 Calendar cal=Calendar.getInstance();
	     cal.setTime(date);
	     cal.add(Calendar.DATE, day);
	     return  cal.getTime();
	 }
	
	
	 /**
	  * An unknown zone id resolves to GMT, which has no daylight time, so the result is false;
	  * exceptions also give false.
	  */
	 public boolean isDaylightTime(String timeZoneId, Date date) {
		 Calendar cal=Calendar.getInstance();
	     cal.setTime(date); 
	     Date dt=cal.getTime();
	     
		 boolean inDaylight=false;
		 try {
			 // Only the named zone decides the answer for this instant; the device zone plays no
			 // part.
			 inDaylight = TimeZone.getTimeZone(timeZoneId).inDaylightTime(dt);
		 }catch(Exception ex){}
		    
		 return inDaylight; 
		}
}

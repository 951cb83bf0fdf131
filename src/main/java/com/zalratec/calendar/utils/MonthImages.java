/*
 * Maps a month number to a month image file name and joins it to a fixed root to form the image
 * URL.
 */
package com.zalratec.calendar.utils;

public class MonthImages {

	private static String getMonthImageName (int month) {
		String image ="jan2019.jpg"; 
		
		// Months 1 to 12 pick their own file; any other number, such as 0, keeps the January
		// default.
		switch(month) {
		case 1:image ="jan2019.jpg";break;		
		case 2:image ="feb2019.jpg";break;
		case 3:image ="mar2019.jpg";break;
		case 4:image ="apr2019.jpg";break;
		case 5:image ="may2019.jpg";break;
		case 6:image ="jun2019.jpg";break;
		case 7:image ="jul2019.jpg";break;
		case 8:image ="aug2019.jpg";break;
		case 9:image ="sep2019.jpg";break;
		case 10:image ="oct2019.jpg";break;
		case 11:image ="nov2019.jpg";break;
		case 12:image ="dec2019.jpg";break;
		}
		
		return image;
	}
	
	
	public static String getMonthImageUrl (int month) {
		String rootPath = "https://m.calendar-images.example/calendar2013/images/";
		return 	rootPath + getMonthImageName(month);		
	}
}

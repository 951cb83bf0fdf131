package com.zalratec.calendar.exception;

/**
 * Checked exception that wraps failures of the calendar's data access.
 */
public class CalendarException extends Exception {
	
	/**
	 * Create a new object with null as its detail message 
	 */
	public CalendarException() {
		 // Both the message and the cause stay null.
		 super();
	}
	
	/**
	 * Create a new object with the specified detail message and cause.
	 * @param message the message of the exception occured.
	 * @param throwable the exception or error that occured.
	 */
	public CalendarException(String message, Throwable throwable) {
		// Keeps the original failure as the cause.
		super(message,throwable);
	}
}

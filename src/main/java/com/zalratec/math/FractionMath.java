/*
 * Gives a double's fractional part; negatives keep their sign, so -2.75 gives -0.75.
 */
package com.zalratec.math;

public class FractionMath {

	public static double fractionPart(double x) {
		return x - (long) x;
	}

}

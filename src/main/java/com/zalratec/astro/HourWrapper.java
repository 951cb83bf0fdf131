/*
 * Wraps hour values into [0, mod); with mod 24, -1.5 becomes 22.5.
 */
package com.zalratec.astro;

public class HourWrapper {
    int mod;

    public HourWrapper(int intervalSize) {
        mod = intervalSize;
    }

    public double wrap(double v) {
        if(v< 0) {
            return (mod + (v%mod)) % mod;
        }

        return (v%mod);
    }
}

/*
 * Finds when a body placed by computeMoonPosition crosses the horizon over about a day, and at
 * what azimuth. computeRiseSet samples position at three half-day steps, then walks one-hour
 * windows. For each window it interpolates into the shared rightAscensions and declinations arrays
 * before calling computeAltitude. computeAltitude writes altitudes and, on a sign change, fits a
 * parabola to locate the crossing, recording rise or set fields. Because results live in fields,
 * each computeRiseSet call reuses and overwrites the state left by the previous one.
 */
package com.zalratec.astro;

public class SunRiseSetCalculator {

    double pi = Math.PI;
    double degToRad = pi / 180.0;
    /**
     * Sidereal rotation in radians per clock hour: 15 · 1.0027379 = 15.041°, about 0.26252 rad.
     */
    double siderealRate = degToRad * 15.0 * 1.0027379;

    /**
     * Set by computeAltitude. computeRiseSet resets both flags but not the times or azimuths.
     */
    boolean hasRise = false;
    boolean hasSet = false;
    int[] riseTime = new int[2];
    int[] setTime = new int[2];
    double riseAzimuth = 0.0;
    double setAzimuth = 0.0;

    /**
     * Filled by computeMoonPosition. computeRiseSet reads index 0 as right ascension, 1 as
     * declination (both radians) and 2 as the distance used for the horizon correction.
     */
    double[] equatorialCoords = {0.0, 0.0, 0.0};
    /**
     * Index 0 is the start of the current hour window, 2 its end and 1 its midpoint; altitudes
     * uses the same layout.
     */
    double[] rightAscensions  = {0.0, 0.0, 0.0};
    double[] declinations     = {0.0, 0.0, 0.0};
    double[] altitudes        = {0.0, 0.0, 0.0};

    /**
     * Adds up seconds: 8640184.813 per 36525 days, an offset of 24110.5, 86636.6 per dayOffset day
     * and longitudeFraction of 86400. The fractional day is returned as an angle in radians. With
     * all inputs 0, 24110.5/86400 = 0.27906, which is 100.46° or 1.7534 rad.
     */
    private double siderealAngle(double longitudeFraction, double days, double dayOffset) {
        double gmst = (days * 8640184.813 / 36525.0 + 24110.5 + dayOffset * 86636.6 + longitudeFraction * 86400.0) / 86400.0;
        return (gmst - Math.floor(gmst)) * 360.0 * degToRad;
    }

    /**
     * A quadratic through a at t = 0, b at t = 0.5 and c at t = 1. t = 0.5 gives a + 0.5·2(b − a)
     * = b, and t = 1 gives c. A t outside [0, 1] extrapolates.
     */
    private double interpolate(double a, double b, double c, double t) {
        return a + t * ((b - a) * 2.0 + (c - b - (b - a)) * (2.0 * t - 1.0));
    }

    /**
     * Covers the window [hour, hour + 1] using indexes 0 and 2 of the arrays the caller filled. It
     * returns the end value, sin(altitude) minus the threshold, which is positive above the
     * corrected horizon.
     */
    private double computeAltitude(double hour, double tzOffset, double siderealStart, double latitude, double moonDistance) {
        double[] localHourAngles = {0.0, 0.0, 0.0};

        // When the end right ascension is below the start, 2π is added so the hour angles don't
        // jump across the window. The change is written into the shared field.
        if (rightAscensions[2] < rightAscensions[0]) {
            rightAscensions[2] += 2.0 * pi;
        }

        // Hour angle is the sidereal angle minus right ascension. The end point lies one hour
        // later, hence the extra siderealRate. The midpoint values are plain averages.
        localHourAngles[0] = siderealStart - rightAscensions[0] + siderealRate * hour;
        localHourAngles[2] = siderealStart - rightAscensions[2] + siderealRate * hour + siderealRate;
        localHourAngles[1] = (localHourAngles[2] + localHourAngles[0]) / 2.0;
        declinations[1] = (declinations[2] + declinations[0]) / 2.0;

        double sinLat = Math.sin(latitude * degToRad);
        double cosLat = Math.cos(latitude * degToRad);
        double altitudeThreshold;

        // Zenith distance of the horizon, corrected by the distance
        double horizonCorr = 90.567 - 41.685 / moonDistance;
        // With moonDistance 60, 41.685/60 = 0.695, so the zenith distance is 89.872° and the
        // threshold is cos(89.872°) ≈ 0.0022.
        altitudeThreshold = Math.cos(horizonCorr * degToRad);
        // Computed for every hour, the first one of the scan included; for later hours it equals
        // the end altitude the caller copied from the previous step.
        altitudes[0] = sinLat * Math.sin(declinations[0]) +
                cosLat * Math.cos(declinations[0]) * Math.cos(localHourAngles[0]) -
                altitudeThreshold;
        altitudes[2] = sinLat * Math.sin(declinations[2]) +
                cosLat * Math.cos(declinations[2]) * Math.cos(localHourAngles[2]) -
                altitudeThreshold;

        // Equal signs mean no single crossing this hour, so the midpoint is skipped. A zero at one
        // end counts as a different sign, yet neither rise nor set is then recorded.
        if (sign(altitudes[0]) == sign(altitudes[2])) {
            return altitudes[2];
        } else {
            altitudes[1] = sinLat * Math.sin(declinations[1]) +
                    cosLat * Math.cos(declinations[1]) * Math.cos(localHourAngles[1]) -
                    altitudeThreshold;

            // Fit a parabola through the three altitudes and solve for the horizon crossing
            double c = altitudes[2] * 2.0 - altitudes[1] * 4.0 + altitudes[0] * 2.0;
            double b = altitudes[1] * 4.0 - altitudes[0] * 3.0 - altitudes[2];
            double d = b * b - 4.0 * c * altitudes[0];
            double t;
            // A negative discriminant means the fitted curve never reaches zero, so nothing is
            // recorded for this window.
            if (d < 0.0) {
                return altitudes[2];
            }
            d = Math.sqrt(d);
            t = (-b + d) / (2.0 * c);
            // The first root is kept only inside [0, 1]; otherwise the other root is used.
            if (t > 1.0 || t < 0.0) {
                t = (-b - d) / (2.0 * c);
            }

            // t = 0.5 in the window from hour 6 gives 6.5, stored as hour 6 and minute 30. Minutes
            // are floored, not rounded.
            double timeOfEvent = hour + t;
            int intHour = (int) Math.floor(timeOfEvent);
            int intMin = (int) Math.floor((timeOfEvent - intHour) * 60.0);

            // The hour angle is interpolated linearly to t. Azimuth is atan2(−cos δ·sin H, cos
            // φ·sin δ − sin φ·cos δ·cos H) with the midpoint declination, then folded into [0,
            // 360) degrees.
            double riseSetHourAngle = localHourAngles[0] + t * (localHourAngles[2] - localHourAngles[0]);
            double azimuth = -Math.cos(declinations[1]) * Math.sin(riseSetHourAngle);
            double cosComp = cosLat * Math.sin(declinations[1]) - sinLat * Math.cos(declinations[1]) * Math.cos(riseSetHourAngle);
            azimuth = Math.atan2(azimuth, cosComp) / degToRad;
            if (azimuth < 0.0) {
                azimuth += 360.0;
            }

            // Below to above is a rise and above to below a set. A later crossing of the same kind
            // in the scan overwrites an earlier one.
            if (altitudes[0] < 0.0 && altitudes[2] > 0.0) {
                riseTime[0] = intHour;
                riseTime[1] = intMin;
                riseAzimuth = azimuth;
                hasRise = true;
            }
            if (altitudes[0] > 0.0 && altitudes[2] < 0.0) {
                setTime[0] = intHour;
                setTime[1] = intMin;
                setAzimuth = azimuth;
                hasSet = true;
            }
        }
        return altitudes[2];
    }

    /**
     * Each argument is in revolutions and linear in days. Flooring keeps the fraction in [0, 1),
     * and 2π turns it into radians. Day 10 gives meanLongitude 0.606434 + 0.366011 = 0.972445, so
     * D is about 6.110 rad.
     */
    private void computeMoonPosition(double daysSinceEpoch) {
        double meanLongitude = 0.606434 + 0.03660110129 * daysSinceEpoch;
        double meanAnomaly = 0.374897 + 0.03629164709 * daysSinceEpoch;
        double argumentOfLatitude = 0.259091 + 0.0367481952 * daysSinceEpoch;
        double meanElongation = 0.827362 + 0.03386319198 * daysSinceEpoch;
        double ascendingNodeMean = 0.347343 - 0.00014709391 * daysSinceEpoch;
        double sunMeanAnomaly = 0.993126 + 0.0027377785 * daysSinceEpoch;

        meanLongitude -= Math.floor(meanLongitude);
        meanAnomaly -= Math.floor(meanAnomaly);
        argumentOfLatitude -= Math.floor(argumentOfLatitude);
        meanElongation -= Math.floor(meanElongation);
        ascendingNodeMean -= Math.floor(ascendingNodeMean);
        sunMeanAnomaly -= Math.floor(sunMeanAnomaly);

        double D = 2.0 * meanLongitude * pi;
        double M1 = 2.0 * meanAnomaly * pi;
        double M2 = 2.0 * argumentOfLatitude * pi;
        double P = 2.0 * meanElongation * pi;
        double Om = 2.0 * ascendingNodeMean * pi;
        double R = 2.0 * sunMeanAnomaly * pi;

        double sunLon = 0.0;
        double sunRuler = 0.0;

        sunLon += 0.39558 * Math.sin(M2 + Om);
        sunLon += 0.082 * Math.sin(M2);
        sunLon += 0.03257 * Math.sin(M1 - M2 - Om);
        sunLon += 0.01092 * Math.sin(M1 + M2 + Om);
        sunLon += 0.00666 * Math.sin(M1 - M2);
        sunLon -= 0.00644 * Math.sin(M1 + M2 - 2.0 * P + Om);
        sunLon -= 0.00331 * Math.sin(M2 - 2.0 * P + Om);
        sunLon -= 0.00304 * Math.sin(M2 - 2.0 * P);
        sunLon -= 0.0024 * Math.sin(M1 - M2 - 2.0 * P - Om);
        sunLon += 0.00226 * Math.sin(M1 + M2);
        sunLon -= 0.00108 * Math.sin(M1 + M2 - 2.0 * P);
        sunLon -= 0.00079 * Math.sin(M2 - Om);
        sunLon += 0.00078 * Math.sin(M2 + 2.0 * P + Om);

        sunRuler += 1.0 - 0.10828 * Math.cos(M1);
        sunRuler -= 0.0188 * Math.cos(M1 - 2.0 * P);
        sunRuler -= 0.01479 * Math.cos(2.0 * P);
        sunRuler += 0.00181 * Math.cos(2.0 * M1 - 2.0 * P);
        sunRuler -= 0.00147 * Math.cos(2.0 * M1);
        sunRuler -= 0.00105 * Math.cos(2.0 * P - R);
        sunRuler -= 0.00075 * Math.cos(M1 - 2.0 * P + R);

        double sunLat = 0.0;
        sunLat += 0.10478 * Math.sin(M1);
        sunLat -= 0.04105 * Math.sin(2.0 * M2 + 2.0 * Om);
        sunLat -= 0.0213 * Math.sin(M1 - 2.0 * P);
        sunLat -= 0.01779 * Math.sin(2.0 * M2 + Om);
        sunLat += 0.01774 * Math.sin(Om);
        sunLat += 0.00987 * Math.sin(2.0 * P);
        sunLat -= 0.00338 * Math.sin(M1 - 2.0 * M2 - 2.0 * Om);
        sunLat -= 0.00309 * Math.sin(R);
        sunLat -= 0.0019 * Math.sin(2.0 * M2);
        sunLat -= 0.00144 * Math.sin(M1 + Om);
        sunLat -= 0.00144 * Math.sin(M1 - 2.0 * M2 - Om);
        sunLat -= 0.00113 * Math.sin(M1 + 2.0 * M2 + 2.0 * Om);
        sunLat -= 0.00094 * Math.sin(M1 - 2.0 * P + R);
        sunLat -= 0.00092 * Math.sin(2.0 * M1 - 2.0 * P);

        // Each atan(g/√(1 − g²)) equals asin g for |g| < 1. Index 0 becomes D plus
        // asin(sunLat/√(sunRuler − sunLon²)), and index 1 becomes asin(sunLon/√sunRuler).
        double gamma = sunLat / Math.sqrt(sunRuler - sunLon * sunLon);
        double rho = Math.sqrt(sunRuler);

        equatorialCoords[0] = D + Math.atan(gamma / Math.sqrt(1.0 - gamma * gamma));
        gamma = sunLon / rho;
        equatorialCoords[1] = Math.atan(gamma / Math.sqrt(1.0 - gamma * gamma));
        equatorialCoords[2] = rho * 60.40974;
    }

    private int sign(double value) {
        if (value > 0) return 1;
        if (value < 0) return -1;
        return 0;
    }

    /**
     * Returns {rise hour, rise azimuth, set hour, set azimuth}, with hours as decimals, so 6:30
     * becomes 6.5. Without a rise (hasRise false) its hour and azimuth are 0, and likewise for the
     * set.
     */
    public double[] computeRiseSet(double startJD, Location2 location) {
        // currentTime is used as an hour of day: windows start one hour before it and end 24 hours
        // after it.
        double currentTime = Almanac.sunriseForDate(startJD, location);
        double jd = startJD - 2451545.5;

        double[] result = new double[4];
        double latitude = location.latitude;
        double longitude = location.longitude;
        double timezone = location.timezone;
        double[][] positions = new double[3][3];

        for (int i = 0; i < 3; i++)
            for (int j = 0; j < 3; j++)
                positions[i][j] = 0.0;

        // y shifts local time to universal time in days, so timezone 5.5 gives −0.229167. theta is
        // longitude as a fraction of a turn, so 78° gives 0.216667.
        double y = -1.0 * (timezone / 24.0);
        double theta = longitude / 360.0;
        double siderealStart = siderealAngle(theta, jd, y);
        double currentJD = jd + y;

        // Samples at 0, 0.5 and 1 day match interpolate's points t = 0, 0.5 and 1, so hour/24 maps
        // an hour onto them.
        for (int i = 0; i < 3; i++) {
            computeMoonPosition(currentJD);
            positions[i][0] = equatorialCoords[0];
            positions[i][1] = equatorialCoords[1];
            positions[i][2] = equatorialCoords[2];
            currentJD += 0.5;
        }
        // Adding 2π whenever a right ascension does not increase removes the jump at 0/2π before
        // interpolating.
        if (positions[1][0] <= positions[0][0])
            positions[1][0] += 2.0 * pi;
        if (positions[2][0] <= positions[1][0])
            positions[2][0] += 2.0 * pi;

        // The start of the first window, one hour before currentTime (see below).
        rightAscensions[0] = interpolate(positions[0][0], positions[1][0], positions[2][0], (currentTime - 1.0) / 24.0);
        declinations[0] = interpolate(positions[0][1], positions[1][1], positions[2][1], (currentTime - 1.0) / 24.0);

        hasRise = false;
        hasSet = false;

        // The loop runs while the window start is below currentTime + 24. Hours past 24 push t
        // above 1, where the quadratic extrapolates.
        double h = currentTime - 1.0;
        while (h < currentTime + 24.0) {
            double hourEnd = h + 1.0;
            rightAscensions[2] = interpolate(positions[0][0], positions[1][0], positions[2][0], hourEnd / 24.0);
            declinations[2] = interpolate(positions[0][1], positions[1][1], positions[2][1], hourEnd / 24.0);
            // The middle sample's distance serves every window.
            altitudes[2] = computeAltitude(h, timezone, siderealStart, latitude, positions[1][2]);
            // The end of this hour becomes the start of the next, so each point is interpolated
            // only once.
            rightAscensions[0] = rightAscensions[2];
            declinations[0] = declinations[2];
            altitudes[0] = altitudes[2];
            h = hourEnd;
        }

        // riseTime and setTime are never cleared, so the zeros for a missing event come only from
        // the hasRise and hasSet checks below.
        result[0] = riseTime[0] + riseTime[1] / 60.0;
        result[1] = riseAzimuth;
        result[2] = setTime[0] + setTime[1] / 60.0;
        result[3] = setAzimuth;
        if (hasRise) result[1] = riseAzimuth;
        else result[0] = result[1] = 0.0;
        if (hasSet) result[3] = setAzimuth;
        else result[2] = result[3] = 0.0;
        return result;
    }
}

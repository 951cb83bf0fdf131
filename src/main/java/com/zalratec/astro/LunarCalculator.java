/*
 * Turns a day number into sun and moon longitudes in degrees, optionally shifted by a slowly
 * growing ayanamsa offset. Each longitude method first converts the day number to centuries with
 * julianCenturies. The moon comes from a sum of periodic terms in moonLongitudeSeries. The sun
 * comes from solving Kepler's equation in keplerOrbit, which keeps the prevX/prevY vector between
 * calls. As a result, a keplerOrbit call with storePosition 0 depends on the last call that
 * stored.
 */
package com.zalratec.astro;

import com.zalratec.math.FractionMath;

public class LunarCalculator {

    /**
     * Vector stored by keplerOrbit when storePosition is 1. Other calls add it to their own position.
     */
    double prevX;
    double prevY;
    /**
     * degToRad is derived from pi once, when the object is built, so assigning pi later leaves
     * degToRad unchanged.
     */
    double pi = 3.14159265359;
    double degToRad = pi / 180.0;

    /**
     * Only its timezone is read here, by julianCenturies.
     */
    Location2 location = new Location2(27.0, 78.0, 5.5);

    /**
     * Subtracts 694025 + 1720995 = 2415020 days, then (timezone + 12) / 24 of a day, and divides
     * by 36525. With timezone 5.5, d = 2451545 gives 36525 − 0.729167 = 36524.270833, or 0.99998
     * centuries.
     */
    double julianCenturies(double d) {
        double julianDays = d - 694025.0 - 1720995.0;
        double localMidnight = (location.timezone + 12.0) / 24.0;
        return (julianDays - localMidnight) / 36525.0;
    }

    /**
     * x is a mean longitude in degrees, and the result is a direction in degrees, in [0, 360), of
     * this position plus prevX/prevY. Before any storing call, prevX and prevY hold Java's default
     * 0.0.
     */
    protected double keplerOrbit(double x, double angleOfPerigee, double angleOfNode, double eccentricity, double inclination, double semiMajorAxis, int storePosition) {
        double eccentricAnomaly, c, distance, a, b, gradToRad, meanAno;
        gradToRad = degToRad;
        meanAno = x - angleOfPerigee;
        if (meanAno < 0.0) {
            meanAno = meanAno + 360.0;
        }
        meanAno = meanAno * gradToRad;
        // Newton starts from M + e·sin M and stops once a correction is no larger than 0.01 rad.
        eccentricAnomaly = meanAno + eccentricity * Math.sin(meanAno);
        // Newton iteration for the eccentric anomaly
        do {
            c = (eccentricAnomaly - eccentricity * Math.sin(eccentricAnomaly) - meanAno) / (1.0 - eccentricity * Math.cos(eccentricAnomaly));
            eccentricAnomaly = eccentricAnomaly - c;
        } while (Math.abs(c) > 0.01);
        c = eccentricAnomaly;
        distance = semiMajorAxis * (1.0 - eccentricity * Math.cos(c));
        // atan(e/√(1−e²)) is asin e, and tan(π/4 − asin(e)/2) equals √((1−e)/(1+e)), so the next
        // line gives half the true anomaly as atan(√((1+e)/(1−e))·tan(E/2)).
        a = Math.atan(eccentricity / Math.sqrt(1.0 - eccentricity * eccentricity));
        b = Math.tan(pi / 4.0 - a / 2.0);
        a = Math.atan(Math.tan(c / 2.0) / b);
        // atan returns values in (−π/2, π/2); adding π to a negative half-angle keeps the doubled
        // angle c in [0, 2π).
        if (a < 0.0) {
            a = a + pi;
        }
        c = 2.0 * a;
        // With angleOfNode 0 and inclination 0, as sunEclipticLongitude passes, 1 − cos 0 is 0, so
        // x and y reduce to distance times cos and sin of c plus angleOfPerigee.
        x = distance * (Math.cos(c + gradToRad * angleOfPerigee) + Math.sin(c + gradToRad * angleOfPerigee - gradToRad * angleOfNode) * Math.sin(gradToRad * angleOfNode) * (1.0 - Math.cos(gradToRad * inclination)));
        double y=distance*(Math.sin(c+gradToRad*angleOfPerigee)-Math.sin(c+gradToRad*angleOfPerigee-gradToRad*angleOfNode)*Math.cos(gradToRad*angleOfNode)*(1.0-Math.cos(gradToRad*inclination)));
        // With storePosition 1 the stored vector is the same one, so x and y double and the angle is
        // unchanged.
        if(storePosition==1){
            prevX = x;
            prevY = y;
        }
        x = x + prevX;
        y = y + prevY;
        // atan only covers (−90, 90) degrees, so the quadrant is restored: x < 0 adds 180 (x = −1,
        // y = 1 gives −45 + 180 = 135), otherwise y < 0 adds 360.
        double v = Math.atan(y / x)/gradToRad;
        if (x < 0.0) {
            return (v + 180.0);
        } else if (y < 0.0) {
            return (v + 360.0);
        }
        return (v);
    }
	/**
	 * The offset is quadratic in centuries; T = 1 gives 22.460148 + 1.396042 + 0.000308 =
	 * 23.856498 degrees.
	 */
	protected double ayanamsa(double d) {
		double t1 = julianCenturies(d);
		return 22.460148 + 1.396042 * t1 + 0.000308 * t1 * t1;
	}
    /**
     * Java's % keeps the left operand's sign, so a sum from 360 up wraps back (350 + 23.86 gives
     * 13.86).
     */
    double sunLongitudeWithOffset(double d) {
        double t1 = julianCenturies(d);
        double sunLong1 = sunEclipticLongitude(t1);
        double ayanamsa = ayanamsa(d);
        return (ayanamsa + sunLong1) % 360;
    }
    double moonLongitudeWithOffset(double d) {
        double t1 = julianCenturies(d);
        double moonLong = moonLongitudeSeries(t1);
        double ayanamsa = ayanamsa(d);
        return (ayanamsa + moonLong) % 360;
    }
    double sunLongitude(double d) {
        double t1 = julianCenturies(d);
        double sunLong1 = sunEclipticLongitude(t1);
        return sunLong1 % 360;
    }
    double moonLongitude(double d) {
        double t1 = julianCenturies(d);
        double moonLong = moonLongitudeSeries(t1);
        return moonLong % 360;
    }
     /**
      * sunMean and sunPerigee use the same formulas as sunEclipticLongitude. The angular arguments
      * are turned into radians, while every coefficient is in degrees and adds straight to tmn.
      */
     protected double moonLongitudeSeries(double t1) {
         double sunMean = FractionMath.fractionPart(99.99826 * t1 + 0.71455) * 360.0;
         double sunPerigee = 0.323 * t1 + 258.76;
         double moonMean = FractionMath.fractionPart(1336.851353 * t1 + 0.68882) * 360.0;
         double moonPerigee = FractionMath.fractionPart(11.298994 * t1 + 0.8663 - 3e-05 * t1 * t1) * 360.0;
         // The node's argument falls as t1 grows, and a negative result is lifted by 360 once.
         double moonNode = FractionMath.fractionPart(0.65756 - t1 * 5.376495) * 360.0;
         if (moonNode < 0) {
             moonNode = moonNode + 360.0;
         }
         double moonAnomaly = degToRad * (moonMean - moonPerigee);
         double sunAnomaly = degToRad * (sunMean - sunPerigee);
         double elongation = degToRad * (moonMean - sunMean);
         double argOfLatitude = degToRad * (moonMean - moonNode);

         double twoAnomaly = moonAnomaly * 2.0;
         double threeAnomaly = moonAnomaly * 3.0;
         double twoElongation = elongation * 2.0;
         double evectionArg = twoElongation - moonAnomaly;
         double fourElongation = 4.0 * elongation;
         double twoSunAnomaly = sunAnomaly * 2.0;
         double anomalyPlusTwoElongation = moonAnomaly + twoElongation;
         double anomalyDiff = moonAnomaly - sunAnomaly;
         double twoArgOfLatitude = argOfLatitude * 2.0;
         double fourElongationMinusAnomaly = fourElongation - moonAnomaly;
         double twoAnomalyPlusSun = twoAnomaly + sunAnomaly;

         // tmn accumulates the moon's longitude in degrees
         double tmn = moonMean + Math.sin(moonAnomaly) * 6.2888;
         tmn = tmn + Math.sin(twoAnomaly) * 0.2136;
         tmn = tmn + Math.sin(threeAnomaly) * 0.01;
         tmn = tmn + Math.sin(evectionArg) * 1.274;
         tmn = tmn + Math.sin(fourElongation - twoAnomaly) * 0.0085;
         tmn = tmn - Math.sin(elongation) * 0.0347;
         tmn = tmn + Math.sin(twoElongation) * 0.6583;
         tmn = tmn + Math.sin(fourElongation) * 0.0039;
         tmn = tmn - Math.sin(sunAnomaly) * 0.1856;
         tmn = tmn - Math.sin(twoSunAnomaly) * 0.0021;
         tmn = tmn + Math.sin(moonAnomaly - elongation) * 0.0052;
         tmn = tmn - Math.sin(twoAnomaly - twoElongation) * 0.0588;
         tmn = tmn + Math.sin(evectionArg - sunAnomaly) * 0.0572;
         tmn = tmn + Math.sin(anomalyPlusTwoElongation) * 0.0533;
         tmn = tmn + Math.sin(twoElongation - sunAnomaly) * 0.0458;
         tmn = tmn + Math.sin(anomalyDiff) * 0.041;
         tmn = tmn - Math.sin(moonAnomaly + sunAnomaly) * 0.0305;
         tmn = tmn - Math.sin(twoArgOfLatitude - moonAnomaly) * 0.0237;
         tmn = tmn - Math.sin(twoArgOfLatitude - twoElongation) * 0.0153;
         tmn = tmn + Math.sin(fourElongationMinusAnomaly) * 0.0107;
         tmn = tmn - Math.sin(-moonAnomaly + sunAnomaly + twoElongation) * 0.0079;
         tmn = tmn - Math.sin(sunAnomaly + twoElongation) * 0.0068;
         tmn = tmn + Math.sin(sunAnomaly + elongation) * 0.005;
         tmn = tmn - Math.sin(moonAnomaly + elongation) * 0.0023;
         tmn = tmn + Math.sin(twoAnomaly + twoElongation) * 0.004;
         tmn = tmn + Math.sin(anomalyDiff + twoElongation) * 0.004;
         tmn = tmn - Math.sin(threeAnomaly - twoElongation) * 0.0037;
         tmn = tmn - Math.sin(moonAnomaly - twoElongation + twoArgOfLatitude) * 0.0026;
         tmn = tmn + Math.sin(twoAnomaly - sunAnomaly) * 0.0027;
         tmn = tmn - Math.sin(twoAnomalyPlusSun - twoElongation) * 0.0024;
         tmn = tmn + Math.sin(twoElongation - twoSunAnomaly) * 0.0022;
         tmn = tmn - Math.sin(twoAnomalyPlusSun) * 0.0021;
         tmn = tmn + Math.sin(degToRad * moonNode) * 0.0021;
         tmn = tmn + Math.sin(evectionArg - twoSunAnomaly) * 0.0021;
         tmn = tmn - Math.sin(anomalyPlusTwoElongation - twoArgOfLatitude) * 0.0018;
         tmn = tmn + Math.sin(fourElongationMinusAnomaly - sunAnomaly) * 0.0012;
         tmn = tmn - Math.sin(elongation * 3.0 - moonAnomaly) * 0.0008;
         // This term uses tmn as summed so far, not moonMean, so it must stay after all other
         // periodic terms.
         tmn = tmn - Math.sin(degToRad * 2.0 * (tmn - moonNode)) * 0.1143 + 0.004;
         if (tmn >= 360.0) {
             tmn = tmn - 360.0;
         }
         if (tmn < 0) {
             tmn = tmn + 360.0;
         }
         return tmn;
     }

     /**
      * d is in Julian centuries here. Passing storePosition 1 overwrites prevX and prevY with this
      * position.
      */
     protected double sunEclipticLongitude(double d) {
        // keplerOrbit subtracts perigee from this value before solving. The eccentricity drops by
        // 4.2e-05 per century, for example 0.016709 at d = 1.
        double meanAnomaly = FractionMath.fractionPart(99.99826 * d + 0.71455) * 360.0;
        double perigee = 0.323 * d + 258.76;
        double eccentricity = 0.016751 - d * 4.2e-05;
        double sunLong = keplerOrbit(meanAnomaly, perigee, 0.0, eccentricity, 0.0, 1.0, 1);
        return sunLong;    //returns value in degrees
    }
}

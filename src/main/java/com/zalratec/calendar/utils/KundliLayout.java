/*
 * Works out, once per construction, the pixel positions, sizes and Paint objects that drawing code
 * reads from this object's public fields. The constructor calls initLayout. It measures the
 * display and treats the shorter side as the usable width, then calls computeScale first, so scale
 * and baseY are settled before computeCoordinates, computeSizes and computeOffsets turn design
 * units into pixels as (base + literal) × scale. computeGeometry builds a second set of points
 * from fractions of the usable width alone, and initPaints builds the paints last. Every compute
 * method is private and runs only from the constructor, so new display metrics need a new
 * instance.
 */
package com.zalratec.calendar.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.DisplayMetrics;

import com.zalratec.calendar.malayalam.R;

public class KundliLayout {
    /**
     * These sizes are static, so every instance and every caller shares one copy; the compute
     * methods below work from scale, baseX, baseY and screenWidth rather than from these values.
     */
    public static int sizeE=16,fontSize=7, sizeG=36, sizeH=20,sizeI=90,sizeJ=20,sizeK=36,sizeL=36,sizeM=16,sizeN=16,sizeO=16,sizeP=12, sizeQ=12, sizeR=50;
    /**
     * Start at 0; both branches of computeScale end by setting gridCols to 20 and gridRows to 23,
     * so after construction they hold those values whatever the display.
     */
    public int gridRows = 0;
    public int gridCols = 0;
    /**
     * Set to 20 by both branches of computeScale; it is 0 only while initLayout has not yet
     * reached that call.
     */
    public float marginUnit = (float) 0.0;
    /**
     * Design-unit origin offsets added before multiplying by scale. baseX stays 2. computeScale
     * rewrites baseY and ends at 6.0 on every path, so for example ptsY[0] becomes (6 + 58) ×
     * scale.
     */
    public float baseX = (float) 2.0, baseY = (float) 4.0;
    /**
     * ptsX and ptsY are filled by computeCoordinates and read index by index as pairs; their
     * literals centre on 117 units (ptsX[0], ptsX[6], ptsY[3], ptsY[9]), with the other entries
     * near 38–58 on one side and 175–195 on the other.
     */
    public float[] ptsX = new float[12];
    public float[] ptsY = new float[12];
    /**
     * Filled by computeGeometry from the usable width only, not from scale; ptsF values are built
     * around a +15 offset and ptsG values around +35, and they are read index by index together.
     */
    public float[] ptsF = new float[12];
    public float[] ptsG = new float[12];
    /**
     * Six-entry arrays, filled in pairs (a baseX-based array followed by a baseY-based one) by
     * computeCoordinates, computeSizes and computeOffsets; letter case matters, e.g. dimsAd and
     * dimsAD are separate fields set by different methods.
     */
    public float[] dimsH = new float[6];
    public float[] dimsI = new float[6];
    public float[] dimsJ = new float[6];
    public float[] dimsK = new float[6];
    public float[] dimsL = new float[6];
    public float[] dimsM = new float[6];
    public float[] dimsN = new float[6];
    public float[] dimsO = new float[6];
    public float[] dimsP = new float[6];
    public float[] dimsQ = new float[6];
    public float[] dimsR = new float[6];
    public float[] dimsS = new float[6];
    public float[] dimsT = new float[6];
    public float[] dimsU = new float[6];
    public float[] dimsV = new float[6];
    public float[] dimsW = new float[6];
    public float[] dimsX = new float[6];
    public float[] dimsY = new float[6];
    public float[] dimsZ = new float[6];
    public float[] dimsAa = new float[6];
    public float[] dimsAb = new float[6];
    public float[] dimsAc = new float[6];
    public float[] dimsAd = new float[6];
    public float[] dimsAe = new float[6];
    public float[] dimsAf = new float[6];
    public float[] dimsAg = new float[6];
    public float[] dimsAh = new float[6];
    public float[] dimsAi = new float[6];
    public float[] dimsAj = new float[6];
    public float[] dimsAk = new float[6];
    public float[] dimsAl = new float[6];
    public float[] dimsAm = new float[6];
    public float[] dimsAn = new float[6];
    public float[] dimsAo = new float[6];
    public float[] dimsAp = new float[6];
    public float[] dimsAq = new float[6];
    public float[] dimsAr = new float[6];
    public float[] dimsAs = new float[6];
    public float[] dimsAt = new float[6];
    public float[] dimsAu = new float[6];
    public float[] dimsAv = new float[6];
    public float[] dimsAw = new float[6];
    public float[] dimsAx = new float[6];
    public float[] dimsAy = new float[6];
    public float[] dimsAz = new float[6];
    public float[] dimsAA = new float[6];
    public float[] dimsAB = new float[6];
    public float[] dimsAC = new float[6];
    public float[] dimsAD = new float[6];
    public float[] dimsAE = new float[6];
    public float[] dimsAF = new float[6];
    public float[] dimsAG = new float[6];
    public float[] dimsAH = new float[6];
    public float[] dimsAI = new float[6];
    public float[] dimsAJ = new float[6];
    public float[] dimsAK = new float[6];
    public float[] dimsAL = new float[6];
    public float[] dimsAM = new float[6];
    public float[] dimsAN = new float[6];
    public float[] dimsAO = new float[6];
    public float[] dimsAP = new float[6];
    public float[] dimsAQ = new float[6];
    public float[] dimsAR = new float[6];
    public float[] dimsAS = new float[6];
    public float[] dimsAT = new float[6];
    public float[] dimsAU = new float[6];
    public float[] dimsAV = new float[6];
    public float[] dimsAW = new float[6];
    public float[] dimsAX = new float[6];
    public float[] dimsAY = new float[6];
    public float[] dimsAZ = new float[6];
    public float[] dimsBa = new float[6];
    /**
     * Twelve-entry arrays filled by computeGeometry. From ptsBz onward they lay out grid cells
     * from twelfths and sixteenths of the usable width. Several arrays hold the same values as an
     * earlier one, copied element by element.
     */
    public float[] ptsBb = new float[12];
    public float[] ptsBc = new float[12];
    public float[] ptsBd = new float[12];
    public float[] ptsBe = new float[12];
    public float[] ptsBf = new float[12];
    public float[] ptsBg = new float[12];
    public float[] ptsBh = new float[12];
    public float[] ptsBi = new float[12];
    public float[] ptsBj = new float[12];
    public float[] ptsBk = new float[12];
    public float[] ptsBl = new float[12];
    public float[] ptsBm = new float[12];
    public float[] ptsBn = new float[12];
    public float[] ptsBo = new float[12];
    public float[] ptsBp = new float[12];
    public float[] ptsBq = new float[12];
    public float[] ptsBr = new float[12];
    public float[] ptsBs = new float[12];
    public float[] ptsBt = new float[12];
    public float[] ptsBu = new float[12];
    public float[] ptsBv = new float[12];
    public float[] ptsBw = new float[12];
    public float[] ptsBx = new float[12];
    public float[] ptsBy = new float[12];
    public float[] ptsBz = new float[12];
    public float[] ptsBA = new float[12];
    public float[] ptsBB = new float[12];
    public float[] ptsBC = new float[12];
    public float[] ptsBD = new float[12];
    public float[] ptsBE = new float[12];
    public float[] ptsBF = new float[12];
    public float[] ptsBG = new float[12];
    public float[] ptsBH= new float[12];
    public float[] ptsBI = new float[12];
    public float[] ptsBJ = new float[12];
    public float[] ptsBK = new float[12];
    public float[] ptsBL = new float[12];
    public float[] ptsBM= new float[12];
    public float[] ptsBN = new float[12];
    public float[] ptsBO = new float[12];
    public float[] ptsBP = new float[12];
    public float[] ptsBQ = new float[12];
    public float[] ptsBR = new float[12];
    public float[] ptsBS = new float[12];
    public float[] ptsBT = new float[12];
    public float[] ptsBU = new float[12];
    public float[] ptsBV = new float[12];
    public float[] ptsBW = new float[12];

    /**
     * initPaints assigns fresh Paint objects to whitePaint, blackTextPaint and blackFillPaint, so
     * the instances created by these initialisers are replaced before construction finishes.
     */
    public Paint whitePaint = new Paint();
    public Paint blackTextPaint = new Paint();
    public Paint blackFillPaint = new Paint();
    public Paint placeholderPaint = new Paint();


    /**
     * Configured in place by initPaints rather than replaced: strokePaint draws 2.5 px bold
     * outlines in the ColorPrimary resource colour, and textPaint draws grey text at the heading
     * size with no custom typeface.
     */
    public Paint strokePaint = new Paint();
    public Paint textPaint = new Paint();

    /**
     * Six text paints that differ only in colour, all using mediumTypeface and the heading size;
     * initPaints creates each slot, so callers may pick one by index 0–5.
     */
    public Paint[] colorPaints = new Paint[6];
    /**
     * Opaque colour packed by Color.rgb, with alpha 255 and the red, green and blue values shown.
     */
    public int defaultColor = Color.rgb(65, 105, 225);

    /**
     * mediumTypeface may come from the constructor or be loaded in initLayout; the coloured,
     * white, black, shadow, outline and center paints use it, while bodyPaint and notePaint use
     * regularTypeface.
     */
    Typeface mediumTypeface;
    Typeface regularTypeface;
    Typeface headingTypeface;



    /**
     * fillPaint, lightGrayPaint and lightGrayPaint2 keep these objects and are configured in place
     * by initPaints, while shadowPaint and outlinePaint get new objects there; fillPaint is given
     * no colour, so it keeps Paint's default opaque black.
     */
    public Paint fillPaint = new Paint();
    public Paint lightGrayPaint = new Paint();
    public Paint shadowPaint = new Paint();
    public Paint outlinePaint = new Paint();
    public Paint lightGrayPaint2 = new Paint();

    /**
     * Pixels per design unit, multiplied into every dims entry and into ptsX/ptsY. Example: a
     * phone with usable width 1074 lands in the 1001–1200 range and keeps 4.60, while width 714
     * ends with 714 / 240 = 2.975.
     */
    public float scale = 1;
    /**
     * Set only in computeScale. On tablets it is true. On phones it is true for usable widths
     * 481–1000, true for 321–480 only when screenHeight lies in (680, 800], and false otherwise,
     * including widths above 1000.
     */
    public boolean isLarge = false;
    /**
     * Holds whatever CalendarUtils.isHindiSupported() returns; it is the last value set in
     * initLayout.
     */
    public boolean hindiMissing = false;
    /**
     * Pixel values from initLayout. screenWidth is the shorter display side minus 6 and drives
     * both computeScale and computeGeometry; sideMargin is that same side minus 3.
     */
    public float screenWidth = 0;
    public float screenHeight = 0;
    public float sideMargin = 0;

    /**
     * Both branches of computeScale finish with an if/else whose two arms each set titleSize and
     * innerSize to 20, so after construction both hold 20 whatever the width.
     */
    public float titleSize = 16.0f;
    public float innerSize = 20.0f;
    /**
     * Read from a private preference in initLayout; it is false when the key has never been
     * stored.
     */
    public boolean notShowPlaceUnknown;

    // Center paint
    public Paint centerPaint = new Paint();

    // Paints for heading, body and note text
    public Paint blackPaint;
    public Paint bodyPaint;
    public Paint notePaint;

    // Body text paint without a custom typeface
    public Paint bodyTextPaint;

    /**
     * mediumTypeface may be null, in which case initLayout loads one. All measuring happens here,
     * so the Activity must already be able to supply display metrics, resources and shared
     * preferences.
     */
    public KundliLayout(Activity activity, Typeface mediumTypeface){
        this.mediumTypeface = mediumTypeface;
        initLayout(activity);

    }

    /**
     * Loads typefaces (the medium one only when the caller passed none), reads the preference and
     * screen size, then fills every position array and paint. The heading typeface is requested
     * with the same arguments as the default medium one.
     */
    private void initLayout(Activity activity) {
        if (mediumTypeface == null)
            mediumTypeface = CalendarUtils.applyFont(activity, 1, "Medium");
        regularTypeface = CalendarUtils.applyFont(activity, 1, "Regular");
        headingTypeface = CalendarUtils.applyFont(activity, 1, "Medium");

        // Reads a private preference file; the default of false applies when the file or key does
        // not exist yet.
        notShowPlaceUnknown = activity.getSharedPreferences("KundliPref_new", Context.MODE_PRIVATE).getBoolean("NotShowPlUnNa", false);

        // getMetrics fills this object with the display size in pixels; the branches below use
        // only widthPixels and heightPixels.
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager()
            .getDefaultDisplay().getMetrics(metrics);
        // screenWidth and sideMargin come from the shorter side of the display, so the chart fits
        // in either orientation. Example portrait 1080×2340: screenWidth 1074, screenHeight 2260,
        // sideMargin 1077; landscape 2340×1080: screenWidth 1074, screenHeight 2334.
        if (metrics.widthPixels > metrics.heightPixels) {
            this.screenWidth = metrics.heightPixels - 6;
            this.screenHeight = metrics.widthPixels - 6;
            this.sideMargin = metrics.heightPixels - 3;
        }
        // This is a separate if rather than an else, but the two conditions are exact opposites,
        // so only one branch runs; a square display (equal sides) takes this portrait branch.
        if (metrics.widthPixels <= metrics.heightPixels) {
            this.screenWidth = metrics.widthPixels - 6;
            this.screenHeight = metrics.heightPixels - 80;
            this.sideMargin = metrics.widthPixels - 3;
        }


        // computeScale must come first, because the next three calls read scale and baseY;
        // computeGeometry needs only screenWidth; initPaints depends on neither and only reads
        // resources and typefaces.
        this.computeScale(activity);
        this.computeCoordinates();
        this.computeSizes();
        this.computeOffsets();
        this.computeGeometry();
        this.initPaints(activity);
        // Runs after the paints are built, so nothing in initPaints can react to this flag.
        hindiMissing = CalendarUtils.isHindiSupported();
    }

    /**
     * Fills twelve pairs, dimsAf/dimsAg through dimsAZ/dimsBa, as (baseX or baseY + literal) ×
     * scale, so it depends on computeScale. Example with baseX 2 and scale 4.60: dimsAf[0] = 82 ×
     * 4.60 = 377.2.
     */
    private void computeSizes() {
        this.dimsAf[0] = (baseX + 80)*scale;
        this.dimsAf[1] = (baseX + 72)*scale;
        this.dimsAf[2] = (baseX + 97)*scale;
        this.dimsAf[3] = (baseX + 90)*scale;
        this.dimsAf[4] = (baseX + 87)*scale;
        this.dimsAf[5] = (baseX + 70)*scale;

        // dimsAg and dimsAk use the same six literals; dimsAi differs from them only at index 0
        // (35 instead of 40).
        this.dimsAg[0] = (baseY + 40)*scale;
        this.dimsAg[1] = (baseY + 29)*scale;
        this.dimsAg[2] = (baseY + 25)*scale;
        this.dimsAg[3] = (baseY + 12)*scale;
        this.dimsAg[4] = (baseY + 49)*scale;
        this.dimsAg[5] = (baseY + 12)*scale;

        // At index 0 the literals step by 58 from dimsAf to dimsAh to dimsAj (80, 138, 196); the
        // other indices do not follow one fixed step.
        this.dimsAh[0] = (baseX + 138)*scale;
        this.dimsAh[1] = (baseX + 118)*scale;
        this.dimsAh[2] = (baseX + 155)*scale;
        this.dimsAh[3] = (baseX + 148)*scale;
        this.dimsAh[4] = (baseX + 145)*scale;
        this.dimsAh[5] = (baseX + 128)*scale;

        this.dimsAi[0] = (baseY + 35)*scale;
        this.dimsAi[1] = (baseY + 29)*scale;
        this.dimsAi[2] = (baseY + 25)*scale;
        this.dimsAi[3] = (baseY + 12)*scale;
        this.dimsAi[4] = (baseY + 49)*scale;
        this.dimsAi[5] = (baseY + 12)*scale;

        this.dimsAj[0] = (baseX + 196)*scale;
        this.dimsAj[1] = (baseX + 180)*scale;
        this.dimsAj[2] = (baseX + 213)*scale;
        this.dimsAj[3] = (baseX + 210)*scale;
        this.dimsAj[4] = (baseX + 215)*scale;
        this.dimsAj[5] = (baseX + 182)*scale;

        this.dimsAk[0] = (baseY + 40)*scale;
        this.dimsAk[1] = (baseY + 29)*scale;
        this.dimsAk[2] = (baseY + 25)*scale;
        this.dimsAk[3] = (baseY + 12)*scale;
        this.dimsAk[4] = (baseY + 49)*scale;
        this.dimsAk[5] = (baseY + 12)*scale;

        // dimsAl and dimsAL share the same six literals, and at every index dimsAM is dimsAm plus
        // 60 (105→165, 90→150, 70→130, 110→170).
        this.dimsAl[0] = (baseX + 190)*scale;
        this.dimsAl[1] = (baseX + 180)*scale;
        this.dimsAl[2] = (baseX + 213)*scale;
        this.dimsAl[3] = (baseX + 210)*scale;
        this.dimsAl[4] = (baseX + 215)*scale;
        this.dimsAl[5] = (baseX + 182)*scale;

        this.dimsAm[0] = (baseY + 105)*scale;
        this.dimsAm[1] = (baseY + 90)*scale;
        this.dimsAm[2] = (baseY + 90)*scale;
        this.dimsAm[3] = (baseY + 70)*scale;
        this.dimsAm[4] = (baseY + 110)*scale;
        this.dimsAm[5] = (baseY + 70)*scale;

        this.dimsAL[0] = (baseX + 190)*scale;
        this.dimsAL[1] = (baseX + 180)*scale;
        this.dimsAL[2] = (baseX + 213)*scale;
        this.dimsAL[3] = (baseX + 210)*scale;
        this.dimsAL[4] = (baseX + 215)*scale;
        this.dimsAL[5] = (baseX + 182)*scale;

        this.dimsAM[0] = (baseY + 165)*scale;
        this.dimsAM[1] = (baseY + 150)*scale;
        this.dimsAM[2] = (baseY + 150)*scale;
        this.dimsAM[3] = (baseY + 130)*scale;
        this.dimsAM[4] = (baseY + 170)*scale;
        this.dimsAM[5] = (baseY + 130)*scale;

        // dimsAO matches dimsAQ except at index 0 (220 instead of 222).
        this.dimsAN[0] = (baseX + 195)*scale;
        this.dimsAN[1] = (baseX + 185)*scale;
        this.dimsAN[2] = (baseX + 218)*scale;
        this.dimsAN[3] = (baseX + 215)*scale;
        this.dimsAN[4] = (baseX + 220)*scale;
        this.dimsAN[5] = (baseX + 187)*scale;

        this.dimsAO[0] = (baseY + 220)*scale;
        this.dimsAO[1] = (baseY + 208)*scale;
        this.dimsAO[2] = (baseY + 202)*scale;
        this.dimsAO[3] = (baseY + 190)*scale;
        this.dimsAO[4] = (baseY + 220)*scale;
        this.dimsAO[5] = (baseY + 190)*scale;

        // dimsAQ, dimsAS and dimsAU use identical literals (222, 208, 202, 190, 220, 190), so
        // those three baseY-based arrays hold equal pixel values.
        this.dimsAP[0] = (baseX + 130)*scale;
        this.dimsAP[1] = (baseX + 122)*scale;
        this.dimsAP[2] = (baseX + 155)*scale;
        this.dimsAP[3] = (baseX + 152)*scale;
        this.dimsAP[4] = (baseX + 154)*scale;
        this.dimsAP[5] = (baseX + 124)*scale;

        this.dimsAQ[0] = (baseY + 222)*scale;
        this.dimsAQ[1] = (baseY + 208)*scale;
        this.dimsAQ[2] = (baseY + 202)*scale;
        this.dimsAQ[3] = (baseY + 190)*scale;
        this.dimsAQ[4] = (baseY + 220)*scale;
        this.dimsAQ[5] = (baseY + 190)*scale;

        this.dimsAR[0] = (baseX + 72)*scale;
        this.dimsAR[1] = (baseX + 64)*scale;
        this.dimsAR[2] = (baseX + 97)*scale;
        this.dimsAR[3] = (baseX + 94)*scale;
        this.dimsAR[4] = (baseX + 96)*scale;
        this.dimsAR[5] = (baseX + 66)*scale;

        this.dimsAS[0] = (baseY + 222)*scale;
        this.dimsAS[1] = (baseY + 208)*scale;
        this.dimsAS[2] = (baseY + 202)*scale;
        this.dimsAS[3] = (baseY + 190)*scale;
        this.dimsAS[4] = (baseY + 220)*scale;
        this.dimsAS[5] = (baseY + 190)*scale;

        // dimsAT, dimsAV, dimsAX and dimsAZ share the literals 10, 6, 35, 36, 35, 8, so they
        // differ only in the baseY-based array each one is paired with.
        this.dimsAT[0] = (baseX + 10)*scale;
        this.dimsAT[1] = (baseX + 6)*scale;
        this.dimsAT[2] = (baseX + 35)*scale;
        this.dimsAT[3] = (baseX + 36)*scale;
        this.dimsAT[4] = (baseX + 35)*scale;
        this.dimsAT[5] = (baseX + 8)*scale;

        this.dimsAU[0] = (baseY + 222)*scale;
        this.dimsAU[1] = (baseY + 208)*scale;
        this.dimsAU[2] = (baseY + 202)*scale;
        this.dimsAU[3] = (baseY + 190)*scale;
        this.dimsAU[4] = (baseY + 220)*scale;
        this.dimsAU[5] = (baseY + 190)*scale;

        this.dimsAV[0] = (baseX + 10)*scale;
        this.dimsAV[1] = (baseX + 6)*scale;
        this.dimsAV[2] = (baseX + 35)*scale;
        this.dimsAV[3] = (baseX + 36)*scale;
        this.dimsAV[4] = (baseX + 35)*scale;
        this.dimsAV[5] = (baseX + 8)*scale;

        // At every index dimsAW is 58 units less than dimsAU, and dimsAY is a further 58 less
        // (e.g. 222 → 164 → 106), giving three evenly spaced rows of values.
        this.dimsAW[0] = (baseY + 164)*scale;
        this.dimsAW[1] = (baseY + 150)*scale;
        this.dimsAW[2] = (baseY + 144)*scale;
        this.dimsAW[3] = (baseY + 132)*scale;
        this.dimsAW[4] = (baseY + 162)*scale;
        this.dimsAW[5] = (baseY + 132)*scale;

        this.dimsAX[0] = (baseX + 10)*scale;
        this.dimsAX[1] = (baseX + 6)*scale;
        this.dimsAX[2] = (baseX + 35)*scale;
        this.dimsAX[3] = (baseX + 36)*scale;
        this.dimsAX[4] = (baseX + 35)*scale;
        this.dimsAX[5] = (baseX + 8)*scale;

        this.dimsAY[0] = (baseY + 106)*scale;
        this.dimsAY[1] = (baseY + 92)*scale;
        this.dimsAY[2] = (baseY + 86)*scale;
        this.dimsAY[3] = (baseY + 74)*scale;
        this.dimsAY[4] = (baseY + 104)*scale;
        this.dimsAY[5] = (baseY + 74)*scale;

        this.dimsAZ[0] = (baseX + 10)*scale;
        this.dimsAZ[1] = (baseX + 6)*scale;
        this.dimsAZ[2] = (baseX + 35)*scale;
        this.dimsAZ[3] = (baseX + 36)*scale;
        this.dimsAZ[4] = (baseX + 35)*scale;
        this.dimsAZ[5] = (baseX + 8)*scale;

        // dimsBa breaks the 58-unit step: its literals (48, 34, 28, 12, 40, 12) are not dimsAY
        // minus 58 at indices 3–5.
        this.dimsBa[0] = (baseY + 48)*scale;
        this.dimsBa[1] = (baseY + 34)*scale;
        this.dimsBa[2] = (baseY + 28)*scale;
        this.dimsBa[3] = (baseY + 12)*scale;
        this.dimsBa[4] = (baseY + 40)*scale;
        this.dimsBa[5] = (baseY + 12)*scale;
    }



    // Positions derived from the available screen width
    private void computeGeometry() {
        // Only this width feeds the positions below, not scale, so they grow linearly with the
        // display. Worked values for width 1074: w/2 = 537, w/4 = 268.5, w/8 = 134.25, w/16 =
        // 67.125, w/32 = 33.5625, w/64 = 16.78125.
        float screenWidth = this.screenWidth;

        try {
            screenWidth = screenWidth - 0;

            // ptsF is symmetric by index: 0 and 6, 2 and 4, and 8 and 10 share values. Example for
            // width 1074: ptsF[0] = 537 + 15 − 33.5625 = 518.4375, and ptsF[7] = 537 + 15 + 268.5
            // = 820.5.
            this.ptsF[0] = (screenWidth / 2)+15-(screenWidth / 32)+0;
            this.ptsF[1] = (screenWidth / 32)+15+0;
            this.ptsF[2] = (screenWidth / 8)+15-(screenWidth / 20)+(screenWidth / 128)+0;
            this.ptsF[3] = (screenWidth / 4)+15-(screenWidth / 32)+0;
            this.ptsF[4] = this.ptsF[2];
            this.ptsF[5] = (screenWidth / 4)+15+0;
            this.ptsF[6] = this.ptsF[0];
            this.ptsF[7] = (screenWidth / 2)+15+(screenWidth / 4)+0;
            this.ptsF[8] = (screenWidth / 2)+15+(screenWidth / 4)+(screenWidth / 8)-(screenWidth / 64)+0;
            this.ptsF[9] = (screenWidth / 2)+15+(screenWidth / 4)-(screenWidth / 32)+0;
            this.ptsF[10] = this.ptsF[8];
            this.ptsF[11] = (screenWidth / 2)+15+(screenWidth / 32)+0;


            // Companion to ptsF. Indices 1 and 11 sit at the fixed 35, 3 and 9 share a value, and
            // 5 and 7 share a value; for width 1074, ptsG[3] = 268.5 + 35 + 134.25 = 437.75.
            this.ptsG[0] = (screenWidth / 8)+35+0;
            this.ptsG[1] = 35;
            this.ptsG[2] = (screenWidth / 8)+35+(screenWidth / 16)+(screenWidth / 64)+0;
            this.ptsG[3] = (screenWidth / 4)+35+(screenWidth / 8)+0;
            this.ptsG[4] = (screenWidth / 2)+35+(screenWidth / 8)+(screenWidth / 16)+(screenWidth / 64)+0;
            this.ptsG[5] = (screenWidth / 2)+35+(screenWidth / 4)+(screenWidth / 8)-(screenWidth / 48)+0;
            this.ptsG[6] = (screenWidth / 2)+35+(screenWidth / 8)+0;
            this.ptsG[7] = this.ptsG[5];
            this.ptsG[8] = (screenWidth / 2)+35+(screenWidth / 4)+(screenWidth / 32)+(screenWidth / 128)+0;
            this.ptsG[9] = this.ptsG[3];
            this.ptsG[10] = (screenWidth / 4)+35+(screenWidth / 32)+(screenWidth / 128)+0;
            this.ptsG[11] = 35;

            // Several entries reuse ptsF and earlier ptsBb slots. Any array read here must already
            // be filled above, otherwise it still holds its initial 0, so the assignment order in
            // this method cannot be shuffled freely.
            this.ptsBb[0] = this.ptsF[0];
            this.ptsBb[1] = this.ptsF[0];
            this.ptsBb[2] = (screenWidth / 4)+15+(screenWidth / 16)+0;
            this.ptsBb[3] = this.ptsBb[2];
            this.ptsBb[4] = (screenWidth / 4)+15+(screenWidth / 8)+0;
            this.ptsBb[5] = this.ptsBb[4];
            this.ptsBb[6] = (screenWidth / 2)+15+(screenWidth / 8)-(screenWidth / 32)-(screenWidth / 64)+0;
            this.ptsBb[7] = this.ptsBb[6];
            this.ptsBb[8] = this.ptsF[0];
            this.ptsBb[9] = (screenWidth / 2)+15-(screenWidth / 32)-(screenWidth / 64)+0;
            this.ptsBb[10] = (screenWidth / 2)+15+(screenWidth / 64)+0;
            this.ptsBb[11] = this.ptsBb[10];

            // ptsBc[9] reuses ptsG[3], and ptsBc[10] and ptsBc[11] repeat entries 2 and 3, so the
            // last pair of this array matches its second pair.
            this.ptsBc[0] = (screenWidth / 24)+35+0;
            this.ptsBc[1] = (screenWidth / 12)+35+0;
            this.ptsBc[2] = (screenWidth / 4)+35-(screenWidth / 24)+0;
            this.ptsBc[3] = (screenWidth / 4)+35;
            this.ptsBc[4] = (screenWidth / 8)+35+(screenWidth / 64)+0;
            this.ptsBc[5] = (screenWidth / 8)+35+(screenWidth / 16)+0;
            this.ptsBc[6] = this.ptsBc[4];
            this.ptsBc[7] = this.ptsBc[5];
            this.ptsBc[8] = (screenWidth / 4)+35+(screenWidth / 16)+0;
            this.ptsBc[9] = this.ptsG[3];
            this.ptsBc[10] =this.ptsBc[2];
            this.ptsBc[11] =this.ptsBc[3];

            // The w/28 and w/23 terms make these values depend on divisors other than powers of
            // two; for width 1074, ptsBd[0] = 134.25 + 15 − 38.357… ≈ 110.89.
            this.ptsBd[0] = (screenWidth / 8)+15-(screenWidth / 28)+0;
            this.ptsBd[1] = this.ptsBd[0];
            this.ptsBd[2] = (screenWidth / 4)+15+(screenWidth / 8)-(screenWidth / 23)+0;
            this.ptsBd[3] = this.ptsBd[2];
            this.ptsBd[4] = (screenWidth / 8)+15+(screenWidth / 16)-(screenWidth / 48)+0;
            this.ptsBd[5] = this.ptsBd[4];
            this.ptsBd[6] = this.ptsF[5];
            this.ptsBd[7] = this.ptsF[5];
            this.ptsBd[8] = (screenWidth / 4)+15-(screenWidth / 12)+0;
            this.ptsBd[9] = this.ptsBd[8];
            this.ptsBd[10] = (screenWidth / 4)+15-(screenWidth / 128)+0;
            this.ptsBd[11] = this.ptsBd[10];

            // Entries 0, 2, 6 and 8 sit at the fixed 35, and 1, 3, 7 and 9 share one value; for
            // width 1074 that shared value is 67.125 + 35 − 16.78125 = 85.34375.
            this.ptsBe[0] = 35;
            this.ptsBe[1] = (screenWidth / 16)+35-(screenWidth / 64)+0;
            this.ptsBe[2] = 35;
            this.ptsBe[3] = this.ptsBe[1];
            this.ptsBe[4] = (screenWidth / 8)+35-(screenWidth / 32)+0;
            this.ptsBe[5] = (screenWidth / 8)+35+(screenWidth / 128)+0;
            this.ptsBe[6] = 35;
            this.ptsBe[7] = this.ptsBe[1];
            this.ptsBe[8] = 35;
            this.ptsBe[9] = this.ptsBe[1];
            this.ptsBe[10] = this.ptsBe[4];
            this.ptsBe[11] = this.ptsBe[5];

            // The first six entries are the fixed 15, independent of width; only indices 6–11 move
            // with the display.
            this.ptsBf[0] = 15;
            this.ptsBf[1] = 15;
            this.ptsBf[2] = 15;
            this.ptsBf[3] = 15;
            this.ptsBf[4] = 15;
            this.ptsBf[5] = 15;
            this.ptsBf[6] = (screenWidth / 16)+15+(screenWidth / 64)+0;
            this.ptsBf[7] = this.ptsBf[6];
            this.ptsBf[8] = (screenWidth / 8)+15-(screenWidth / 24)+0;
            this.ptsBf[9] = (screenWidth / 16)+15-(screenWidth / 128)+0;
            this.ptsBf[10] = (screenWidth / 8)+15+0;
            this.ptsBf[11] = this.ptsBf[10];

            // Reuses ptsBc[5], ptsBc[8] and ptsBe[5], so ptsBc and ptsBe must be filled before
            // this block.
            this.ptsBg[0] = (screenWidth / 16)+35+0;
            this.ptsBg[1] = (screenWidth / 8)+35-(screenWidth / 48)+0;
            this.ptsBg[2] = this.ptsBc[5];
            this.ptsBg[3] = (screenWidth / 4)+35-(screenWidth / 48)+0;
            this.ptsBg[4] = this.ptsBc[8];
            this.ptsBg[5] = (screenWidth / 4)+35+(screenWidth / 8)-(screenWidth / 48)-(screenWidth / 128)+0;
            this.ptsBg[6] = this.ptsBe[5];
            this.ptsBg[7] = (screenWidth / 8)+35+(screenWidth / 24)+0;
            this.ptsBg[8] = (screenWidth / 4)+35+(screenWidth / 48)-(screenWidth / 64)+0;
            this.ptsBg[9] = (screenWidth / 4)+35+(screenWidth / 16)-(screenWidth / 64)+0;
            this.ptsBg[10] = (screenWidth / 8)+35+(screenWidth / 16)+(screenWidth / 128)+0;
            this.ptsBg[11] = this.ptsBg[3];

            // Reuses ptsF[3] and ptsBf[10]; ptsBh[2] is later read by ptsBl[9], so this block must
            // stay ahead of ptsBl.
            this.ptsBh[0] = this.ptsF[3];
            this.ptsBh[1] = this.ptsF[3];
            this.ptsBh[2] = (screenWidth / 16)+15+0;
            this.ptsBh[3] = this.ptsBh[2];
            this.ptsBh[4] = this.ptsBf[10];
            this.ptsBh[5] = this.ptsBf[10];
            this.ptsBh[6] = (screenWidth / 4)+15+(screenWidth / 8)-(screenWidth / 32)-(screenWidth / 64)+0;
            this.ptsBh[7] = this.ptsBh[6];
            this.ptsBh[8] = this.ptsF[3];
            this.ptsBh[9] = (screenWidth / 4)+15-(screenWidth / 32)-(screenWidth / 64)+0;
            this.ptsBh[10] = (screenWidth / 4)+15+(screenWidth / 64)+0;
            this.ptsBh[11] = this.ptsBh[10];

            // The +35 companion shifted by a quarter width; for width 1074, ptsBi[3] = 268.5 + 35
            // + 268.5 = 572.
            this.ptsBi[0] = (screenWidth / 4)+35+(screenWidth / 24)+0;
            this.ptsBi[1] = (screenWidth / 4)+35+(screenWidth / 12)+0;
            this.ptsBi[2] = (screenWidth / 4)+35+(screenWidth / 4)-(screenWidth / 24)+0;
            this.ptsBi[3] = (screenWidth / 4)+35+(screenWidth / 4);
            this.ptsBi[4] = (screenWidth / 4)+35+(screenWidth / 8)+(screenWidth / 64)+0;
            this.ptsBi[5] = (screenWidth / 4)+35+(screenWidth / 8)+(screenWidth / 16)+0;
            this.ptsBi[6] = this.ptsBi[4];
            this.ptsBi[7] = this.ptsBi[5];
            this.ptsBi[8] = (screenWidth / 4)+35+(screenWidth / 4)+(screenWidth / 16)+0;
            this.ptsBi[9] = (screenWidth / 4)+35+(screenWidth / 4)+(screenWidth / 8)+0;
            this.ptsBi[10] = this.ptsBi[2];
            this.ptsBi[11] = this.ptsBi[3];

            // Ends up with the same twelve values as ptsBf, entry for entry, because ptsBf[7] and
            // ptsBf[11] already equal ptsBf[6] and ptsBf[10].
            this.ptsBj[0] = 15;
            this.ptsBj[1] = 15;
            this.ptsBj[2] = 15;
            this.ptsBj[3] = 15;
            this.ptsBj[4] = 15;
            this.ptsBj[5] = 15;
            this.ptsBj[6] = this.ptsBf[6];
            this.ptsBj[7] = this.ptsBf[6];
            this.ptsBj[8] = this.ptsBf[8];
            this.ptsBj[9] = this.ptsBf[9];
            this.ptsBj[10] = this.ptsBf[10];
            this.ptsBj[11] = this.ptsBf[10];

            // Same fractions as several earlier +35 arrays but shifted by w/2; entries 2 and 4 are
            // reused by ptsBm and ptsBo below.
            this.ptsBk[0] = (screenWidth / 2)+35+(screenWidth / 16)+0;
            this.ptsBk[1] = (screenWidth / 2)+35+(screenWidth / 8)-(screenWidth / 48)+0;
            this.ptsBk[2] = (screenWidth / 2)+35+(screenWidth / 8)+(screenWidth / 16)+0;
            this.ptsBk[3] = (screenWidth / 2)+35+(screenWidth / 4)-(screenWidth / 48)+0;
            this.ptsBk[4] = (screenWidth / 2)+35+(screenWidth / 4)+(screenWidth / 16)+0;
            this.ptsBk[5] = (screenWidth / 2)+35+(screenWidth / 4)+(screenWidth / 8)-(screenWidth / 48)-(screenWidth / 128)+0;
            this.ptsBk[6] = (screenWidth / 2)+35+(screenWidth / 8)+(screenWidth / 128)+0;
            this.ptsBk[7] = (screenWidth / 2)+35+(screenWidth / 8)+(screenWidth / 24)+0;
            this.ptsBk[8] = (screenWidth / 2)+35+(screenWidth / 4)+(screenWidth / 48)-(screenWidth / 64)+0;
            this.ptsBk[9] = (screenWidth / 2)+35+(screenWidth / 4)+(screenWidth / 16)-(screenWidth / 64)+0;
            this.ptsBk[10] = (screenWidth / 2)+35+(screenWidth / 8)+(screenWidth / 16)+(screenWidth / 128)+0;
            this.ptsBk[11] = this.ptsBk[3];

            // Built from ptsF[3], ptsBf[10], ptsBh[2] and ptsBd[10], all assigned earlier, plus
            // its own fractions of the width.
            this.ptsBl[0] = this.ptsF[3];
            this.ptsBl[1] = (screenWidth / 8)+15+(screenWidth / 16)+(screenWidth / 64)+0;
            this.ptsBl[2] = (screenWidth / 4)+15+(screenWidth / 16)+(screenWidth / 128)+0;
            this.ptsBl[3] = this.ptsBl[2];
            this.ptsBl[4] = (screenWidth / 8)+15+(screenWidth / 48)+0;
            this.ptsBl[5] = this.ptsBl[4];
            this.ptsBl[6] = (screenWidth / 8)+15+(screenWidth / 64)+0;
            this.ptsBl[7] = this.ptsBf[10];
            this.ptsBl[8] = (screenWidth / 16)+15+(screenWidth / 32)+(screenWidth / 128)+0;
            this.ptsBl[9] = this.ptsBh[2];
            this.ptsBl[10] = this.ptsBd[10];
            this.ptsBl[11] = this.ptsBd[10];

            // ptsBm[1] reuses ptsBk[4], and entries 4, 5, 8, 9 and 11 repeat entries 2 and 3.
            this.ptsBm[0] = (screenWidth / 2)+35+(screenWidth / 4)+(screenWidth / 32)+0;
            this.ptsBm[1] = this.ptsBk[4];
            this.ptsBm[2] = (screenWidth / 2)+35+(screenWidth / 4)+(screenWidth / 8)+(screenWidth / 48)+0;
            this.ptsBm[3] = (screenWidth / 2)+35+(screenWidth / 4)+(screenWidth / 8)+(screenWidth / 16)+0;
            this.ptsBm[4] = this.ptsBm[2];
            this.ptsBm[5] = this.ptsBm[3];
            this.ptsBm[6] = (screenWidth / 2)+35+(screenWidth / 4)+(screenWidth / 16)+(screenWidth / 48)+0;
            this.ptsBm[7] = (screenWidth / 2)+35+(screenWidth / 4)+(screenWidth / 8)-(screenWidth / 80)+0;
            this.ptsBm[8] = this.ptsBm[2];
            this.ptsBm[9] = this.ptsBm[3];
            this.ptsBm[10] = (screenWidth / 2)+35+(screenWidth / 4)+(screenWidth / 8)+(screenWidth / 48)+(screenWidth / 256)+0;
            this.ptsBm[11] = this.ptsBm[3];

            // Ends with the same values as ptsBb at every index, since each entry reads either
            // ptsF[0] or the matching ptsBb slot.
            this.ptsBn[0] = this.ptsF[0];
            this.ptsBn[1] = this.ptsF[0];
            this.ptsBn[2] = this.ptsBb[2];
            this.ptsBn[3] = this.ptsBb[2];
            this.ptsBn[4] = this.ptsBb[4];
            this.ptsBn[5] = this.ptsBb[4];
            this.ptsBn[6] = this.ptsBb[6];
            this.ptsBn[7] = this.ptsBb[6];
            this.ptsBn[8] = this.ptsF[0];
            this.ptsBn[9] = this.ptsBb[9];
            this.ptsBn[10] = this.ptsBb[10];
            this.ptsBn[11] = this.ptsBb[10];

            // Reuses ptsBk[2] and ptsBk[4]; entries 6, 10 and 11 repeat entries 4, 2 and 3.
            this.ptsBo[0] = (screenWidth / 2)+35+(screenWidth / 24)+0;
            this.ptsBo[1] = (screenWidth / 2)+35+(screenWidth / 12)+0;
            this.ptsBo[2] = (screenWidth / 2)+35+(screenWidth / 4)-(screenWidth / 24)+0;
            this.ptsBo[3] = (screenWidth / 2)+35+(screenWidth / 4);
            this.ptsBo[4] = (screenWidth / 2)+35+(screenWidth / 8)+(screenWidth / 64)+0;
            this.ptsBo[5] = this.ptsBk[2];
            this.ptsBo[6] = this.ptsBo[4];
            this.ptsBo[7] = this.ptsBk[2];
            this.ptsBo[8] = this.ptsBk[4];
            this.ptsBo[9] = (screenWidth / 2)+35+(screenWidth / 4)+(screenWidth / 8)+0;
            this.ptsBo[10] = this.ptsBo[2];
            this.ptsBo[11] = this.ptsBo[3];

            // ptsBp[10] is later copied into ptsBx[10] and ptsBx[11], so changing it moves both
            // arrays.
            this.ptsBp[0] = this.ptsF[9];
            this.ptsBp[1] = (screenWidth / 2)+15+(screenWidth / 8)+(screenWidth / 16)+(screenWidth / 64)+0;
            this.ptsBp[2] = (screenWidth / 2)+15+(screenWidth / 4)+(screenWidth / 16)+(screenWidth / 128)+0;
            this.ptsBp[3] = this.ptsBp[2];
            this.ptsBp[4] = (screenWidth / 2)+15+(screenWidth / 8)+(screenWidth / 48)+0;
            this.ptsBp[5] = this.ptsBp[4];
            this.ptsBp[6] = (screenWidth / 2)+15+(screenWidth / 8)+(screenWidth / 64)+0;
            this.ptsBp[7] = (screenWidth / 2)+15+(screenWidth / 8)+0;
            this.ptsBp[8] = (screenWidth / 2)+15+(screenWidth / 16)+(screenWidth / 32)+(screenWidth / 128)+0;
            this.ptsBp[9] = (screenWidth / 2)+15+(screenWidth / 16)+0;
            this.ptsBp[10] = (screenWidth / 2)+15+(screenWidth / 4)-(screenWidth / 128)+0;
            this.ptsBp[11] = this.ptsBp[10];

            // Element-by-element copy of ptsBm; the values are primitive floats, so ptsBq does not
            // share storage with ptsBm.
            this.ptsBq[0] = this.ptsBm[0];
            this.ptsBq[1] = this.ptsBm[1];
            this.ptsBq[2] = this.ptsBm[2];
            this.ptsBq[3] = this.ptsBm[3];
            this.ptsBq[4] = this.ptsBm[4];
            this.ptsBq[5] = this.ptsBm[5];
            this.ptsBq[6] = this.ptsBm[6];
            this.ptsBq[7] = this.ptsBm[7];
            this.ptsBq[8] = this.ptsBm[8];
            this.ptsBq[9] = this.ptsBm[9];
            this.ptsBq[10] = this.ptsBm[10];
            this.ptsBq[11] = this.ptsBm[11];

            // Measured back from the far end of the width (screenWidth + 15 minus fractions); for
            // width 1074, ptsBr[0] = 1089 − 67.125 − 16.78125 = 1005.09375.
            this.ptsBr[0] = screenWidth+15-(screenWidth / 16)-(screenWidth / 64)+0;
            this.ptsBr[1] = screenWidth+15-(screenWidth / 16)-(screenWidth / 32)-(screenWidth / 80)+0;
            this.ptsBr[2] = this.ptsBr[0];
            this.ptsBr[3] = this.ptsBr[1];
            this.ptsBr[4] = this.ptsBr[0];
            this.ptsBr[5] = this.ptsBr[1];
            this.ptsBr[6] = (screenWidth / 2)+15+(screenWidth / 4)+(screenWidth / 32)+0;
            this.ptsBr[7] = this.ptsBr[6];
            this.ptsBr[8] = screenWidth+15-(screenWidth / 8)-(screenWidth / 128)+0;
            this.ptsBr[9] = this.ptsF[8];
            this.ptsBr[10] = (screenWidth / 2)+15+(screenWidth / 4)+(screenWidth / 8)-(screenWidth / 40)+0;
            this.ptsBr[11] = (screenWidth / 2)+15+(screenWidth / 4)+(screenWidth / 8)-(screenWidth / 16)+0;

            // ptsBs[2] reuses ptsG[8]; the other entries combine w/2 + 35 with smaller fractions,
            // including w/96.
            this.ptsBs[0] = (screenWidth / 2)+35+(screenWidth / 16)+(screenWidth / 128)+0;
            this.ptsBs[1] = (screenWidth / 2)+35+(screenWidth / 8)-(screenWidth / 64)+0;
            this.ptsBs[2] = this.ptsG[8];
            this.ptsBs[3] = (screenWidth / 2)+35+(screenWidth / 4)+(screenWidth / 16)+(screenWidth / 128)+0;
            this.ptsBs[4] = (screenWidth / 2)+35+(screenWidth / 8)+(screenWidth / 32)+0;
            this.ptsBs[5] = (screenWidth / 2)+35+(screenWidth / 4)-(screenWidth / 16)+0;
            this.ptsBs[6] = (screenWidth / 2)+35+(screenWidth / 4)-(screenWidth / 16)+(screenWidth / 128)+0;
            this.ptsBs[7] = (screenWidth / 2)+35+(screenWidth / 4)-(screenWidth / 32)+(screenWidth / 128)+0;
            this.ptsBs[8] = this.ptsBs[7];
            this.ptsBs[9] = (screenWidth / 2)+35+(screenWidth / 4)+(screenWidth / 128)+0;
            this.ptsBs[10] = (screenWidth / 2)+35+(screenWidth / 8)+(screenWidth / 96)+0;
            this.ptsBs[11] = (screenWidth / 2)+35+(screenWidth / 8)+(screenWidth / 32)+(screenWidth / 64)+0;

            // Reuses ptsF[9], ptsBp[9] and ptsBp[7], so ptsBp must be filled first.
            this.ptsBt[0] = this.ptsF[9];
            this.ptsBt[1] = this.ptsF[9];
            this.ptsBt[2] = this.ptsBp[9];
            this.ptsBt[3] = this.ptsBp[9];
            this.ptsBt[4] = this.ptsBp[7];
            this.ptsBt[5] = this.ptsBp[7];
            this.ptsBt[6] = (screenWidth / 2)+15+(screenWidth / 4)+(screenWidth / 8)-(screenWidth / 32)-(screenWidth / 64)+0;
            this.ptsBt[7] = this.ptsBt[6];
            this.ptsBt[8] = this.ptsF[9];
            this.ptsBt[9] = (screenWidth / 2)+15+(screenWidth / 4)-(screenWidth / 32)-(screenWidth / 64)+0;
            this.ptsBt[10] = (screenWidth / 2)+15+(screenWidth / 4)+(screenWidth / 64)+0;
            this.ptsBt[11] = this.ptsBt[10];

            // Element-by-element copy of ptsBi, so ptsBu holds equal values in separate storage.
            this.ptsBu[0] = this.ptsBi[0];
            this.ptsBu[1] = this.ptsBi[1];
            this.ptsBu[2] = this.ptsBi[2];
            this.ptsBu[3] = this.ptsBi[3];
            this.ptsBu[4] = this.ptsBi[4];
            this.ptsBu[5] = this.ptsBi[5];
            this.ptsBu[6] = this.ptsBi[6];
            this.ptsBu[7] = this.ptsBi[7];
            this.ptsBu[8] = this.ptsBi[8];
            this.ptsBu[9] = this.ptsBi[9];
            this.ptsBu[10] = this.ptsBi[10];
            this.ptsBu[11] = this.ptsBi[11];

            // Element-by-element copy of ptsBr.
            this.ptsBv[0] = this.ptsBr[0];
            this.ptsBv[1] = this.ptsBr[1];
            this.ptsBv[2] = this.ptsBr[2];
            this.ptsBv[3] = this.ptsBr[3];
            this.ptsBv[4] = this.ptsBr[4];
            this.ptsBv[5] = this.ptsBr[5];
            this.ptsBv[6] = this.ptsBr[6];
            this.ptsBv[7] = this.ptsBr[7];
            this.ptsBv[8] = this.ptsBr[8];
            this.ptsBv[9] = this.ptsBr[9];
            this.ptsBv[10] = this.ptsBr[10];
            this.ptsBv[11] = this.ptsBr[11];

            // Same fractions as ptsBs without the w/2 shift; ptsBw[2] reuses ptsG[10].
            this.ptsBw[0] = (screenWidth / 16)+35+(screenWidth / 128)+0;
            this.ptsBw[1] = (screenWidth / 8)+35-(screenWidth / 64)+0;
            this.ptsBw[2] = this.ptsG[10];
            this.ptsBw[3] = (screenWidth / 4)+35+(screenWidth / 16)+(screenWidth / 128)+0;
            this.ptsBw[4] = (screenWidth / 8)+35+(screenWidth / 32)+0;
            this.ptsBw[5] = (screenWidth / 4)+35-(screenWidth / 16)+0;
            this.ptsBw[6] = (screenWidth / 4)+35-(screenWidth / 16)+(screenWidth / 128)+0;
            this.ptsBw[7] = (screenWidth / 4)+35-(screenWidth / 32)+(screenWidth / 128)+0;
            this.ptsBw[8] = this.ptsBw[7];
            this.ptsBw[9] = (screenWidth / 4)+35+(screenWidth / 128)+0;
            this.ptsBw[10] = (screenWidth / 8)+35+(screenWidth / 96)+0;
            this.ptsBw[11] = (screenWidth / 8)+35+(screenWidth / 32)+(screenWidth / 64)+0;

            // Same fractions as ptsBd shifted by w/2; entries 6 and 7 reuse ptsF[7] and 10 and 11
            // reuse ptsBp[10].
            this.ptsBx[0] = (screenWidth / 2)+15+(screenWidth / 8)-(screenWidth / 28)+0;
            this.ptsBx[1] = this.ptsBx[0];
            this.ptsBx[2] = (screenWidth / 2)+15+(screenWidth / 4)+(screenWidth / 8)-(screenWidth / 23)+0;
            this.ptsBx[3] = this.ptsBx[2];
            this.ptsBx[4] = (screenWidth / 2)+15+(screenWidth / 8)+(screenWidth / 16)-(screenWidth / 48)+0;
            this.ptsBx[5] = this.ptsBx[4];
            this.ptsBx[6] = this.ptsF[7];
            this.ptsBx[7] = this.ptsF[7];
            this.ptsBx[8] = (screenWidth / 2)+15+(screenWidth / 4)-(screenWidth / 12)+0;
            this.ptsBx[9] = this.ptsBx[8];
            this.ptsBx[10] = this.ptsBp[10];
            this.ptsBx[11] = this.ptsBp[10];

            // Element-by-element copy of ptsBe.
            this.ptsBy[0] = this.ptsBe[0];
            this.ptsBy[1] = this.ptsBe[1];
            this.ptsBy[2] = this.ptsBe[2];
            this.ptsBy[3] = this.ptsBe[3];
            this.ptsBy[4] = this.ptsBe[4];
            this.ptsBy[5] = this.ptsBe[5];
            this.ptsBy[6] = this.ptsBe[6];
            this.ptsBy[7] = this.ptsBe[7];
            this.ptsBy[8] = this.ptsBe[8];
            this.ptsBy[9] = this.ptsBe[9];
            this.ptsBy[10] = this.ptsBe[10];
            this.ptsBy[11] = this.ptsBe[11];

            // From here each pair forms one block of a grid. The /12 array repeats three values
            // four times each (7 + k·w/12, here k = 3, 4, 5), and its partner cycles four values
            // (35 + j·w/16, j = 0–3). For width 1074: ptsBz[0] = 3 × 89.5 + 7 = 275.5.
            this.ptsBz[0] = 3*(screenWidth / 12)+7+0;
            this.ptsBz[1] = this.ptsBz[0];
            this.ptsBz[2] = this.ptsBz[0];
            this.ptsBz[3] = this.ptsBz[0];
            this.ptsBz[4] = 4*(screenWidth / 12)+7+0;
            this.ptsBz[5] = this.ptsBz[4];
            this.ptsBz[6] = this.ptsBz[4];
            this.ptsBz[7] = this.ptsBz[4];
            this.ptsBz[8] = 5*(screenWidth / 12)+7+0;
            this.ptsBz[9] = this.ptsBz[8];
            this.ptsBz[10] = this.ptsBz[8];
            this.ptsBz[11] = this.ptsBz[8];

            // Entries 4–11 repeat entries 0–3, so index i pairs ptsBz's group i/4 with row value
            // i%4; for width 1074, ptsBA[1] = 67.125 + 35 = 102.125.
            this.ptsBA[0] = (screenWidth / 16)*0+35+0;
            this.ptsBA[1] = 1*(screenWidth / 16)+35+0;
            this.ptsBA[2] = (screenWidth / 16)*2+35+0;
            this.ptsBA[3] = 3*(screenWidth / 16)+35+0;
            this.ptsBA[4] = this.ptsBA[0];
            this.ptsBA[5] = this.ptsBA[1];
            this.ptsBA[6] = this.ptsBA[2];
            this.ptsBA[7] = this.ptsBA[3];
            this.ptsBA[8] = this.ptsBA[0];
            this.ptsBA[9] = this.ptsBA[1];
            this.ptsBA[10] = this.ptsBA[2];
            this.ptsBA[11] = this.ptsBA[3];

            // Next block along with k = 6, 7, 8; for width 1074, ptsBB[4] = 7 + 7 × 89.5 = 633.5.
            this.ptsBB[0] = 6*(screenWidth / 12)+7+0;
            this.ptsBB[1] = this.ptsBB[0];
            this.ptsBB[2] = this.ptsBB[0];
            this.ptsBB[3] = this.ptsBB[0];
            this.ptsBB[4] = 7+7*(screenWidth / 12)+0;
            this.ptsBB[5] = this.ptsBB[4];
            this.ptsBB[6] = this.ptsBB[4];
            this.ptsBB[7] = this.ptsBB[4];
            this.ptsBB[8] = 7+8*(screenWidth / 12)+0;
            this.ptsBB[9] = this.ptsBB[8];
            this.ptsBB[10] = this.ptsBB[8];
            this.ptsBB[11] = this.ptsBB[8];

            // Same four row values as ptsBA, so this block shares rows j = 0–3 with the previous
            // one.
            this.ptsBC[0] = this.ptsBA[0];
            this.ptsBC[1] = this.ptsBA[1];
            this.ptsBC[2] = this.ptsBA[2];
            this.ptsBC[3] = this.ptsBA[3];
            this.ptsBC[4] = this.ptsBA[0];
            this.ptsBC[5] = this.ptsBA[1];
            this.ptsBC[6] = this.ptsBA[2];
            this.ptsBC[7] = this.ptsBA[3];
            this.ptsBC[8] = this.ptsBA[0];
            this.ptsBC[9] = this.ptsBA[1];
            this.ptsBC[10] = this.ptsBA[2];
            this.ptsBC[11] = this.ptsBA[3];

            // Block with k = 9, 10, 11; for width 1074, ptsBD[8] = 7 + 11 × 89.5 = 991.5.
            this.ptsBD[0] = 7+9*(screenWidth / 12)+0;
            this.ptsBD[1] = this.ptsBD[0];
            this.ptsBD[2] = this.ptsBD[0];
            this.ptsBD[3] = this.ptsBD[0];
            this.ptsBD[4] = 7+10*(screenWidth / 12)+0;
            this.ptsBD[5] = this.ptsBD[4];
            this.ptsBD[6] = this.ptsBD[4];
            this.ptsBD[7] = this.ptsBD[4];
            this.ptsBD[8] = 7+11*(screenWidth / 12)+0;
            this.ptsBD[9] = this.ptsBD[8];
            this.ptsBD[10] = this.ptsBD[8];
            this.ptsBD[11] = this.ptsBD[8];

            this.ptsBE[0] = this.ptsBA[0];
            this.ptsBE[1] = this.ptsBA[1];
            this.ptsBE[2] = this.ptsBA[2];
            this.ptsBE[3] = this.ptsBA[3];
            this.ptsBE[4] = this.ptsBA[0];
            this.ptsBE[5] = this.ptsBA[1];
            this.ptsBE[6] = this.ptsBA[2];
            this.ptsBE[7] = this.ptsBA[3];
            this.ptsBE[8] = this.ptsBA[0];
            this.ptsBE[9] = this.ptsBA[1];
            this.ptsBE[10] = this.ptsBA[2];
            this.ptsBE[11] = this.ptsBA[3];

            // The twelve blocks walk the outer ring of a 4 × 4 arrangement. Along j 0–3 they take
            // k 3–5, 6–8, 9–11; down k 9–11 through j 4–7, 8–11, 12–15; back along j 12–15 through
            // k 6–8, 3–5, 0–2; then up k 0–2 through j 8–11, 4–7, 0–3.
            this.ptsBF[0] = this.ptsBD[0];
            this.ptsBF[1] = this.ptsBD[0];
            this.ptsBF[2] = this.ptsBD[0];
            this.ptsBF[3] = this.ptsBD[0];
            this.ptsBF[4] = this.ptsBD[4];
            this.ptsBF[5] = this.ptsBD[4];
            this.ptsBF[6] = this.ptsBD[4];
            this.ptsBF[7] = this.ptsBD[4];
            this.ptsBF[8] = this.ptsBD[8];
            this.ptsBF[9] = this.ptsBD[8];
            this.ptsBF[10] = this.ptsBD[8];
            this.ptsBF[11] = this.ptsBD[8];

            // Rows j = 4–7; for width 1074, ptsBG[0] = 4 × 67.125 + 35 = 303.5.
            this.ptsBG[0] = 4*(screenWidth / 16)+35+0;
            this.ptsBG[1] = 5*(screenWidth / 16)+35+0;
            this.ptsBG[2] = 6*(screenWidth / 16)+35+0;
            this.ptsBG[3] = 7*(screenWidth / 16)+35+0;
            this.ptsBG[4] = this.ptsBG[0];
            this.ptsBG[5] = this.ptsBG[1];
            this.ptsBG[6] = this.ptsBG[2];
            this.ptsBG[7] = this.ptsBG[3];
            this.ptsBG[8] = this.ptsBG[0];
            this.ptsBG[9] = this.ptsBG[1];
            this.ptsBG[10] = this.ptsBG[2];
            this.ptsBG[11] = this.ptsBG[3];

            this.ptsBH[0] = this.ptsBD[0];
            this.ptsBH[1] = this.ptsBD[0];
            this.ptsBH[2] = this.ptsBD[0];
            this.ptsBH[3] = this.ptsBD[0];
            this.ptsBH[4] = this.ptsBD[4];
            this.ptsBH[5] = this.ptsBD[4];
            this.ptsBH[6] = this.ptsBD[4];
            this.ptsBH[7] = this.ptsBD[4];
            this.ptsBH[8] = this.ptsBD[8];
            this.ptsBH[9] = this.ptsBD[8];
            this.ptsBH[10] = this.ptsBD[8];
            this.ptsBH[11] = this.ptsBD[8];

            // Rows j = 8–11; for width 1074, ptsBI[0] = 8 × 67.125 + 35 = 572, the same value as
            // ptsBi[3].
            this.ptsBI[0] = 8*(screenWidth / 16)+35+0;
            this.ptsBI[1] = 9*(screenWidth / 16)+35+0;
            this.ptsBI[2] = 10*(screenWidth / 16)+35+0;
            this.ptsBI[3] = 11*(screenWidth / 16)+35+0;
            this.ptsBI[4] = this.ptsBI[0];
            this.ptsBI[5] = this.ptsBI[1];
            this.ptsBI[6] = this.ptsBI[2];
            this.ptsBI[7] = this.ptsBI[3];
            this.ptsBI[8] = this.ptsBI[0];
            this.ptsBI[9] = this.ptsBI[1];
            this.ptsBI[10] = this.ptsBI[2];
            this.ptsBI[11] = this.ptsBI[3];

            this.ptsBJ[0] = this.ptsBD[0];
            this.ptsBJ[1] = this.ptsBD[0];
            this.ptsBJ[2] = this.ptsBD[0];
            this.ptsBJ[3] = this.ptsBD[0];
            this.ptsBJ[4] = this.ptsBD[4];
            this.ptsBJ[5] = this.ptsBD[4];
            this.ptsBJ[6] = this.ptsBD[4];
            this.ptsBJ[7] = this.ptsBD[4];
            this.ptsBJ[8] = this.ptsBD[8];
            this.ptsBJ[9] = this.ptsBD[8];
            this.ptsBJ[10] = this.ptsBD[8];
            this.ptsBJ[11] = this.ptsBD[8];

            // Rows j = 12–15; for width 1074, ptsBK[3] = 15 × 67.125 + 35 = 1041.875, and ptsBM,
            // ptsBO and ptsBQ copy these values.
            this.ptsBK[0] = 12*(screenWidth / 16)+35+0;
            this.ptsBK[1] = 13*(screenWidth / 16)+35+0;
            this.ptsBK[2] = 14*(screenWidth / 16)+35+0;
            this.ptsBK[3] = (screenWidth / 16)*15+35+0;
            this.ptsBK[4] = this.ptsBK[0];
            this.ptsBK[5] = this.ptsBK[1];
            this.ptsBK[6] = this.ptsBK[2];
            this.ptsBK[7] = this.ptsBK[3];
            this.ptsBK[8] = this.ptsBK[0];
            this.ptsBK[9] = this.ptsBK[1];
            this.ptsBK[10] = this.ptsBK[2];
            this.ptsBK[11] = this.ptsBK[3];

            // Reuses the k = 6–8 columns from ptsBB, paired with the bottom rows in ptsBM.
            this.ptsBL[0] = this.ptsBB[0];
            this.ptsBL[1] = this.ptsBB[0];
            this.ptsBL[2] = this.ptsBB[0];
            this.ptsBL[3] = this.ptsBB[0];
            this.ptsBL[4] = this.ptsBB[4];
            this.ptsBL[5] = this.ptsBB[4];
            this.ptsBL[6] = this.ptsBB[4];
            this.ptsBL[7] = this.ptsBB[4];
            this.ptsBL[8] = this.ptsBB[8];
            this.ptsBL[9] = this.ptsBB[8];
            this.ptsBL[10] = this.ptsBB[8];
            this.ptsBL[11] = this.ptsBB[8];

            this.ptsBM[0] = this.ptsBK[0];
            this.ptsBM[1] = this.ptsBK[1];
            this.ptsBM[2] = this.ptsBK[2];
            this.ptsBM[3] = this.ptsBK[3];
            this.ptsBM[4] = this.ptsBK[0];
            this.ptsBM[5] = this.ptsBK[1];
            this.ptsBM[6] = this.ptsBK[2];
            this.ptsBM[7] = this.ptsBK[3];
            this.ptsBM[8] = this.ptsBK[0];
            this.ptsBM[9] = this.ptsBK[1];
            this.ptsBM[10] = this.ptsBK[2];
            this.ptsBM[11] = this.ptsBK[3];

            // Same values as ptsBz (k = 3–5), paired with the bottom rows in ptsBO.
            this.ptsBN[0] = this.ptsBz[0];
            this.ptsBN[1] = this.ptsBz[1];
            this.ptsBN[2] = this.ptsBz[2];
            this.ptsBN[3] = this.ptsBz[3];
            this.ptsBN[4] = this.ptsBz[4];
            this.ptsBN[5] = this.ptsBz[5];
            this.ptsBN[6] = this.ptsBz[6];
            this.ptsBN[7] = this.ptsBz[7];
            this.ptsBN[8] = this.ptsBz[8];
            this.ptsBN[9] = this.ptsBz[9];
            this.ptsBN[10] = this.ptsBz[10];
            this.ptsBN[11] = this.ptsBz[11];

            this.ptsBO[0] = this.ptsBK[0];
            this.ptsBO[1] = this.ptsBK[1];
            this.ptsBO[2] = this.ptsBK[2];
            this.ptsBO[3] = this.ptsBK[3];
            this.ptsBO[4] = this.ptsBK[0];
            this.ptsBO[5] = this.ptsBK[1];
            this.ptsBO[6] = this.ptsBK[2];
            this.ptsBO[7] = this.ptsBK[3];
            this.ptsBO[8] = this.ptsBK[0];
            this.ptsBO[9] = this.ptsBK[1];
            this.ptsBO[10] = this.ptsBK[2];
            this.ptsBO[11] = this.ptsBK[3];

            // First column group, k = 0–2, starting at the fixed 7; for width 1074 the groups are
            // 7, 96.5 and 186.
            this.ptsBP[0] = (screenWidth / 12)*0+7+0;
            this.ptsBP[1] = this.ptsBP[0];
            this.ptsBP[2] = this.ptsBP[0];
            this.ptsBP[3] = this.ptsBP[0];
            this.ptsBP[4] = 1*(screenWidth / 12)+7+0;
            this.ptsBP[5] = this.ptsBP[4];
            this.ptsBP[6] = this.ptsBP[4];
            this.ptsBP[7] = this.ptsBP[4];
            this.ptsBP[8] = 7+(screenWidth / 12)*2+0;
            this.ptsBP[9] = this.ptsBP[8];
            this.ptsBP[10] = this.ptsBP[8];
            this.ptsBP[11] = this.ptsBP[8];


            this.ptsBQ[0] = this.ptsBK[0];
            this.ptsBQ[1] = this.ptsBK[1];
            this.ptsBQ[2] = this.ptsBK[2];
            this.ptsBQ[3] = this.ptsBK[3];
            this.ptsBQ[4] = this.ptsBK[0];
            this.ptsBQ[5] = this.ptsBK[1];
            this.ptsBQ[6] = this.ptsBK[2];
            this.ptsBQ[7] = this.ptsBK[3];
            this.ptsBQ[8] = this.ptsBK[0];
            this.ptsBQ[9] = this.ptsBK[1];
            this.ptsBQ[10] = this.ptsBK[2];
            this.ptsBQ[11] = this.ptsBK[3];

            // ptsBR, ptsBT and ptsBV all repeat ptsBP's columns; only their partner arrays (ptsBS,
            // ptsBU, ptsBW) change the rows.
            this.ptsBR[0] = this.ptsBP[0];
            this.ptsBR[1] = this.ptsBP[0];
            this.ptsBR[2] = this.ptsBP[0];
            this.ptsBR[3] = this.ptsBP[0];
            this.ptsBR[4] = this.ptsBP[4];
            this.ptsBR[5] = this.ptsBP[4];
            this.ptsBR[6] = this.ptsBP[4];
            this.ptsBR[7] = this.ptsBP[4];
            this.ptsBR[8] = this.ptsBP[8];
            this.ptsBR[9] = this.ptsBP[8];
            this.ptsBR[10] = this.ptsBP[8];
            this.ptsBR[11] = this.ptsBP[8];

            this.ptsBS[0] = this.ptsBI[0];
            this.ptsBS[1] = this.ptsBI[1];
            this.ptsBS[2] = this.ptsBI[2];
            this.ptsBS[3] = this.ptsBI[3];
            this.ptsBS[4] = this.ptsBI[0];
            this.ptsBS[5] = this.ptsBI[1];
            this.ptsBS[6] = this.ptsBI[2];
            this.ptsBS[7] = this.ptsBI[3];
            this.ptsBS[8] = this.ptsBI[0];
            this.ptsBS[9] = this.ptsBI[1];
            this.ptsBS[10] = this.ptsBI[2];
            this.ptsBS[11] = this.ptsBI[3];

            // Column group k = 0–2 again, paired with rows j = 4–7 from ptsBG in ptsBU.
            this.ptsBT[0] = this.ptsBP[0];
            this.ptsBT[1] = this.ptsBP[0];
            this.ptsBT[2] = this.ptsBP[0];
            this.ptsBT[3] = this.ptsBP[0];
            this.ptsBT[4] = this.ptsBP[4];
            this.ptsBT[5] = this.ptsBP[4];
            this.ptsBT[6] = this.ptsBP[4];
            this.ptsBT[7] = this.ptsBP[4];
            this.ptsBT[8] = this.ptsBP[8];
            this.ptsBT[9] = this.ptsBP[8];
            this.ptsBT[10] = this.ptsBP[8];
            this.ptsBT[11] = this.ptsBP[8];

            // Copies ptsBG's four row values into the repeating pattern of ptsBU.
            this.ptsBU[0] = this.ptsBG[0];
            this.ptsBU[1] = this.ptsBG[1];
            this.ptsBU[2] = this.ptsBG[2];
            this.ptsBU[3] = this.ptsBG[3];
            this.ptsBU[4] = this.ptsBG[0];
            this.ptsBU[5] = this.ptsBG[1];
            this.ptsBU[6] = this.ptsBG[2];
            this.ptsBU[7] = this.ptsBG[3];
            this.ptsBU[8] = this.ptsBG[0];
            this.ptsBU[9] = this.ptsBG[1];
            this.ptsBU[10] = this.ptsBG[2];
            this.ptsBU[11] = this.ptsBG[3];

            // Column group k = 0–2 for the last block, paired with ptsBW.
            this.ptsBV[0] = this.ptsBP[0];
            this.ptsBV[1] = this.ptsBP[0];
            this.ptsBV[2] = this.ptsBP[0];
            this.ptsBV[3] = this.ptsBP[0];
            this.ptsBV[4] = this.ptsBP[4];
            this.ptsBV[5] = this.ptsBP[4];
            this.ptsBV[6] = this.ptsBP[4];
            this.ptsBV[7] = this.ptsBP[4];
            this.ptsBV[8] = this.ptsBP[8];
            this.ptsBV[9] = this.ptsBP[8];
            this.ptsBV[10] = this.ptsBP[8];
            this.ptsBV[11] = this.ptsBP[8];

            // Rows j = 0–3 again, so this final block sits beside the first one (ptsBz/ptsBA) in
            // the top band.
            this.ptsBW[0] = this.ptsBA[0];
            this.ptsBW[1] = this.ptsBA[1];
            this.ptsBW[2] = this.ptsBA[2];
            this.ptsBW[3] = this.ptsBA[3];
            this.ptsBW[4] = this.ptsBA[0];
            this.ptsBW[5] = this.ptsBA[1];
            this.ptsBW[6] = this.ptsBA[2];
            this.ptsBW[7] = this.ptsBA[3];
            this.ptsBW[8] = this.ptsBA[0];
            this.ptsBW[9] = this.ptsBA[1];
            this.ptsBW[10] = this.ptsBA[2];
            this.ptsBW[11] = this.ptsBA[3];

        }
        catch (Exception e){}
    }

    /**
     * Fills twelve more pairs, dimsAD/dimsAE through dimsAF/dimsAG, like computeSizes. Each
     * expression adds or subtracts a second literal from a base literal, so the effective design
     * value is their sum; e.g. dimsAD[0] = (2 + 80 + 25) × 4.60 = 492.2.
     */
    private void computeOffsets() {
        this.dimsAD[0] = (baseX + 80+25)*scale;
        this.dimsAD[1] = (baseX + 60+29)*scale;
        this.dimsAD[2] = (baseX + 97+25)*scale;
        this.dimsAD[3] = (baseX + 90+28)*scale;
        this.dimsAD[4] = (baseX + 87+25)*scale;
        this.dimsAD[5] = (baseX + 70+25)*scale;

        // dimsAE's literals match dimsAi from computeSizes at every index (35, 29, 25, 12, 49,
        // 12).
        this.dimsAE[0] = (baseY + 35)*scale;
        this.dimsAE[1] = (baseY + 29)*scale;
        this.dimsAE[2] = (baseY + 25)*scale;
        this.dimsAE[3] = (baseY + 12)*scale;
        this.dimsAE[4] = (baseY + 49)*scale;
        this.dimsAE[5] = (baseY + 12)*scale;

        this.dimsAB[0] = (baseX + 138+36)*scale;
        this.dimsAB[1] = (baseX + 120+46)*scale;
        this.dimsAB[2] = (baseX + 155+32)*scale;
        this.dimsAB[3] = (baseX + 148+44)*scale;
        this.dimsAB[4] = (baseX + 145+19)*scale;
        this.dimsAB[5] = (baseX + 128+40)*scale;

        this.dimsAC[0] = (baseY + 32)*scale;
        this.dimsAC[1] = (baseY + 16)*scale;
        this.dimsAC[2] = (baseY + 20)*scale;
        this.dimsAC[3] = (baseY + 7)*scale;
        this.dimsAC[4] = (baseY + 43)*scale;
        this.dimsAC[5] = (baseY + 7)*scale;

        // Base literals at index 0 and 1 follow dimsAj (196, 180); dimsAA's base literals follow
        // dimsAk, with adjustments from −5 to +48.
        this.dimsAz[0] = (baseX + 196+7)*scale;
        this.dimsAz[1] = (baseX + 180+2)*scale;
        this.dimsAz[2] = (baseX + 219)*scale;
        this.dimsAz[3] = (baseX + 210+9)*scale;
        this.dimsAz[4] = (baseX + 222)*scale;
        this.dimsAz[5] = (baseX + 182+19)*scale;

        this.dimsAA[0] = (baseY + 40+5)*scale;
        this.dimsAA[1] = (baseY + 29+34)*scale;
        this.dimsAA[2] = (baseY + 27)*scale;
        this.dimsAA[3] = (baseY + 12+48)*scale;
        this.dimsAA[4] = (baseY + 49-5)*scale;
        this.dimsAA[5] = (baseY + 12+48)*scale;

        // At every index dimsAx is dimsAl's literal minus 10, and dimsAy is dimsAm's literal plus
        // 27 (e.g. 105 + 27 = 132).
        this.dimsAx[0] = (baseX + 190-10)*scale;
        this.dimsAx[1] = (baseX + 180-10)*scale;
        this.dimsAx[2] = (baseX + 213-10)*scale;
        this.dimsAx[3] = (baseX + 210-10)*scale;
        this.dimsAx[4] = (baseX + 215-10)*scale;
        this.dimsAx[5] = (baseX + 182-10)*scale;

        this.dimsAy[0] = (baseY + 105+27)*scale;
        this.dimsAy[1] = (baseY + 90+27)*scale;
        this.dimsAy[2] = (baseY + 90+27)*scale;
        this.dimsAy[3] = (baseY + 70+27)*scale;
        this.dimsAy[4] = (baseY + 110+27)*scale;
        this.dimsAy[5] = (baseY + 70+27)*scale;

        // dimsAw starts from dimsAM's literals (165, 150, 150, 130, 170, 130) with per-index
        // adjustments between +32 and +42.
        this.dimsAv[0] = (baseX + 190+15)*scale;
        this.dimsAv[1] = (baseX + 180+13)*scale;
        this.dimsAv[2] = (baseX + 211)*scale;
        this.dimsAv[3] = (baseX + 210)*scale;
        this.dimsAv[4] = (baseX + 215+2)*scale;
        this.dimsAv[5] = (baseX + 182)*scale;

        this.dimsAw[0] = (baseY + 165+32)*scale;
        this.dimsAw[1] = (baseY + 150+33)*scale;
        this.dimsAw[2] = (baseY + 150+35)*scale;
        this.dimsAw[3] = (baseY + 130+42)*scale;
        this.dimsAw[4] = (baseY + 170+37)*scale;
        this.dimsAw[5] = (baseY + 130+42)*scale;

        // Starts from dimsAl's x literals but subtracts a different amount at each index (15, 15,
        // 27, 46, 17, 13), so the entries are not a uniform shift.
        this.dimsAt[0] = (baseX + 190-15)*scale;
        this.dimsAt[1] = (baseX + 180-15)*scale;
        this.dimsAt[2] = (baseX + 213-27)*scale;
        this.dimsAt[3] = (baseX + 210-46)*scale;
        this.dimsAt[4] = (baseX + 215-17)*scale;
        this.dimsAt[5] = (baseX + 182-13)*scale;

        this.dimsAu[0] = (baseY + 220+3)*scale;
        this.dimsAu[1] = (baseY + 208+3)*scale;
        this.dimsAu[2] = (baseY + 202+8)*scale;
        this.dimsAu[3] = (baseY + 180+7)*scale;
        this.dimsAu[4] = (baseY + 220+4)*scale;
        this.dimsAu[5] = (baseY + 190+8)*scale;

        // dimsAr is dimsAP's literals minus 25 at every index, and dimsAs is dimsAQ's literals
        // minus 10 at every index.
        this.dimsAr[0] = (baseX + 130-25)*scale;
        this.dimsAr[1] = (baseX + 122-25)*scale;
        this.dimsAr[2] = (baseX + 155-25)*scale;
        this.dimsAr[3] = (baseX + 152-25)*scale;
        this.dimsAr[4] = (baseX + 154-25)*scale;
        this.dimsAr[5] = (baseX + 124-25)*scale;

        this.dimsAs[0] = (baseY + 222-10)*scale;
        this.dimsAs[1] = (baseY + 208-10)*scale;
        this.dimsAs[2] = (baseY + 202-10)*scale;
        this.dimsAs[3] = (baseY + 190-10)*scale;
        this.dimsAs[4] = (baseY + 220-10)*scale;
        this.dimsAs[5] = (baseY + 190-10)*scale;

        // Starts from dimsAR's literals (72, 64, 97, 94, 96, 66) with subtractions from 20 to 48,
        // so the result can sit close to baseX, e.g. (2 + 24) × scale at index 0.
        this.dimsAp[0] = (baseX + 72-48)*scale;
        this.dimsAp[1] = (baseX + 64-31)*scale;
        this.dimsAp[2] = (baseX + 97-46)*scale;
        this.dimsAp[3] = (baseX + 94-40)*scale;
        this.dimsAp[4] = (baseX + 96-40)*scale;
        this.dimsAp[5] = (baseX + 66-20)*scale;

        this.dimsAq[0] = (baseY + 222+1)*scale;
        this.dimsAq[1] = (baseY + 208+4)*scale;
        this.dimsAq[2] = (baseY + 202+10)*scale;
        this.dimsAq[3] = (baseY + 190)*scale;
        this.dimsAq[4] = (baseY + 220+2)*scale;
        this.dimsAq[5] = (baseY + 190+10)*scale;

        this.dimsAn[0] = (baseX + 1)*scale;
        this.dimsAn[1] = (baseX + 10)*scale;
        this.dimsAn[2] = (baseX + 35)*scale;
        this.dimsAn[3] = (baseX + 36-15)*scale;
        this.dimsAn[4] = (baseX + 35-32)*scale;
        this.dimsAn[5] = (baseX + 8)*scale;

        // Starts from dimsAU's literals with subtractions up to 40, so dimsAo[4] = (6 + 180) ×
        // scale.
        this.dimsAo[0] = (baseY + 222-17)*scale;
        this.dimsAo[1] = (baseY + 208-14)*scale;
        this.dimsAo[2] = (baseY + 202-33)*scale;
        this.dimsAo[3] = (baseY + 190-10)*scale;
        this.dimsAo[4] = (baseY + 220-40)*scale;
        this.dimsAo[5] = (baseY + 190-20)*scale;

        // dimsAJ builds on dimsAV's literals, and dimsAK builds on dimsAW's (164, 150, 144, 132,
        // 162, 132) minus 20 to 50.
        this.dimsAJ[0] = (baseX + 10)*scale;
        this.dimsAJ[1] = (baseX + 6+10)*scale;
        this.dimsAJ[2] = (baseX + 35)*scale;
        this.dimsAJ[3] = (baseX + 36+5)*scale;
        this.dimsAJ[4] = (baseX + 35+10)*scale;
        this.dimsAJ[5] = (baseX + 8+10)*scale;

        this.dimsAK[0] = (baseY + 164-20)*scale;
        this.dimsAK[1] = (baseY + 150-30)*scale;
        this.dimsAK[2] = (baseY + 144-50)*scale;
        this.dimsAK[3] = (baseY + 132-20)*scale;
        this.dimsAK[4] = (baseY + 162-30)*scale;
        this.dimsAK[5] = (baseY + 132-30)*scale;


        // dimsAI builds on dimsAY's literals (106, 92, 86, 74, 104, 74) minus 27 to 50.
        this.dimsAH[0] = (baseX + 6)*scale;
        this.dimsAH[1] = (baseX + 4)*scale;
        this.dimsAH[2] = (baseX + 35-14)*scale;
        this.dimsAH[3] = (baseX + 36-14)*scale;
        this.dimsAH[4] = (baseX + 35+5)*scale;
        this.dimsAH[5] = (baseX + 2)*scale;

        this.dimsAI[0] = (baseY + 106-45)*scale;
        this.dimsAI[1] = (baseY + 92-50)*scale;
        this.dimsAI[2] = (baseY + 86-27)*scale;
        this.dimsAI[3] = (baseY + 74-29)*scale;
        this.dimsAI[4] = (baseY + 104-45)*scale;
        this.dimsAI[5] = (baseY + 74-47)*scale;

        // dimsAF builds on dimsAZ's literals plus 10 to 35, and dimsAG on dimsBa's; dimsAG[4] is
        // the only entry of dimsAG shifted upward (+3).
        this.dimsAF[0] = (baseX + 10+35)*scale;
        this.dimsAF[1] = (baseX + 6+26)*scale;
        this.dimsAF[2] = (baseX + 35+14)*scale;
        this.dimsAF[3] = (baseX + 36+10)*scale;
        this.dimsAF[4] = (baseX + 35+16)*scale;
        this.dimsAF[5] = (baseX + 8+10)*scale;

        this.dimsAG[0] = (baseY + 48-16)*scale;
        this.dimsAG[1] = (baseY + 34-16)*scale;
        this.dimsAG[2] = (baseY + 28-7)*scale;
        this.dimsAG[3] = (baseY + 12-4)*scale;
        this.dimsAG[4] = (baseY + 40+3)*scale;
        this.dimsAG[5] = (baseY + 12-4)*scale;



    }

    /**
     * Sets scale, text sizes, isLarge and the grid constants from the usable width computed in
     * initLayout. Must run before computeCoordinates, computeSizes and computeOffsets, because they
     * all multiply by scale and add baseY.
     */
    private void computeScale(Activity activity) {

        // The result of isTablet picks the branch. Within each branch the range checks are
        // independent ifs, so all are tested and later matches overwrite earlier ones; the int
        // cast drops any fraction of the width before comparing.
        if (CalendarUtils.isTablet(activity)) {
            int screenWidth = (int)this.screenWidth; //width
            isLarge = true;
            // A usable width of exactly 600 fails both this test and the next range (600 < w), so
            // it reaches the final else and gets 600 / 240 = 2.5.
            if(600>screenWidth){
                innerSize = (float)18.0;
                scale = (float)2.35;
            }
            if(600>screenWidth){
                innerSize = (float)18.0;
                scale = (float)2.35;
            }
            if(600<screenWidth && screenWidth<=720){
                innerSize = (float)20.0;
                scale = (float)3.00;
                this.baseY = (float) 4.0;
            }
            if(720 < screenWidth && screenWidth<=800){
                innerSize = (float)20.0;
                titleSize = (float)20.0;
                scale = (float)3.25;
                this.baseY = (float) 5.0;
            }
            if(800 < screenWidth && screenWidth<=1000){
                innerSize = (float)20.0;
                titleSize = (float)20.0;
                scale = (float)3.50;
                this.baseY = (float) 5.5;
            }
            // Only widths 1001–1200 keep a fixed scale here (4.50); every other width, even one
            // matched above, reaches the else and ends with width / 240, using the float field.
            // Example: width 714 first gets 3.00, then 714 / 240 = 2.975.
            if(1000 < screenWidth && screenWidth<=1200){
                innerSize = (float)20.0;
                titleSize = (float)20.0;
                scale = (float)4.50;
            }
            else{
                innerSize = (float)20.0;
                titleSize = (float)20.0;
                scale = this.screenWidth/240;
            }

            // Runs after every range check, so baseY ends at 6.0 on this path whatever was
            // assigned above.
            this.baseY = (float) 6.0;

            this.gridCols = 20;
            this.gridRows = 23;
            this.marginUnit = 20;

        } else {

            // Phone path: isLarge is reset to false first, so only the ranges below can turn it
            // on.
            int screenWidth = (int)this.screenWidth;
            isLarge = false;
            if(screenWidth <= 240 ) {
                innerSize = (float)12.0;
                scale = (float)1.00;
            }
            if(240 < screenWidth && screenWidth <=320)
            {
                innerSize = (float)14.0;
                scale = (float)1.33;
            }
            if(320 < screenWidth && screenWidth <=480){
                innerSize = (float)16.0;
                scale = (float)2.00;
                // For widths 321–480, isLarge also depends on screenHeight, which initLayout has
                // already set; e.g. 474 × 780 turns it on, 474 × 854 does not.
                if(680.0f < this.screenHeight && this.screenHeight <=800.0f){
                    isLarge = true;
                }
            }
            if(480 < screenWidth && screenWidth <=540){
                innerSize = (float)18.0;
                scale = (float)2.25;
                isLarge = true;
            }
            if(540 < screenWidth && screenWidth <=600){
                innerSize = (float)18.0;
                scale = (float)2.35;
                isLarge = true;
            }
            if(600 < screenWidth && screenWidth <=720){
                innerSize = (float)20.0;

                scale = (float)3.00;
                isLarge = true;
            }
            if(720 < screenWidth && screenWidth <=800){
                innerSize = (float)20.0;
                titleSize = (float)20.0;
                scale = (float)3.25;
                this.baseY = (float) 5.0;
                isLarge = true;
            }
            if(800 < screenWidth && screenWidth <=1000){
                innerSize = (float)20.0;
                titleSize = (float)20.0;
                scale = (float)4.25;
                this.baseY = (float) 5.75;
                isLarge = true;
            }
            // Same final if/else as the tablet branch: widths 1001–1200 keep 4.60 (e.g. 1074), and
            // anything else ends with width / 240, e.g. 234 / 240 = 0.975 even though 1.00 was set
            // above.
            if(1000 < screenWidth && screenWidth <=1200){
                innerSize = (float)20.0;
                titleSize = (float)20.0;
                scale = (float)4.60;
            }
            else{
                innerSize = (float)20.0;
                titleSize = (float)20.0;
                scale = this.screenWidth/240;
            }
            // As on tablets, baseY ends at 6.0 on every phone width, and the grid constants are
            // set identically.
            this.baseY = (float) 6.0;

            this.gridCols = 20;
            this.gridRows = 23;
            this.marginUnit = 20;
        }
    }

    /**
     * Fills ptsX/ptsY and twelve dims pairs as (base + literal) × scale, so it relies on
     * computeScale. Example with baseX 2, baseY 6, scale 4.60: ptsX[0] = 119 × 4.60 = 547.4 and
     * ptsY[0] = 64 × 4.60 = 294.4.
     */
    private void computeCoordinates() {
        //coordinates
        this.ptsX[0] = (baseX + 117)*scale;
        this.ptsX[1] = (baseX + 58)*scale;
        this.ptsX[2] = (baseX + 38)*scale;
        this.ptsX[3] = (baseX + 58)*scale;
        this.ptsX[4] = (baseX + 40)*scale;
        this.ptsX[5] = (baseX + 58)*scale;
        this.ptsX[6] = (baseX + 117)*scale;
        this.ptsX[7] = (baseX + 175)*scale;
        this.ptsX[8] = (baseX + 193)*scale;
        this.ptsX[9] = (baseX + 175)*scale;
        this.ptsX[10] = (baseX + 193)*scale;
        this.ptsX[11] = (baseX + 175)*scale;

        this.ptsY[0] = (baseY + 58)*scale;
        this.ptsY[1] = (baseY + 40)*scale;
        this.ptsY[2] = (baseY + 60)*scale;
        this.ptsY[3] = (baseY + 117)*scale;
        this.ptsY[4] = (baseY + 179)*scale;
        this.ptsY[5] = (baseY + 193)*scale;
        this.ptsY[6] = (baseY + 175)*scale;
        this.ptsY[7] = (baseY + 195)*scale;
        this.ptsY[8] = (baseY + 175)*scale;
        this.ptsY[9] = (baseY + 117)*scale;
        this.ptsY[10] = (baseY + 58)*scale;
        this.ptsY[11] = (baseY + 40)*scale;

        // dimsH and dimsT hold the same literals; dimsU's first five entries are dimsI's plus 117
        // (40 → 157, 58 → 175, 76 → 193, 32 → 149), while index 5 is 157 against 94.
        this.dimsH[0] = (baseX + 125)*scale;
        this.dimsH[1] = (baseX + 87)*scale;
        this.dimsH[2] = (baseX + 117)*scale;
        this.dimsH[3] = (baseX + 135)*scale;
        this.dimsH[4] = (baseX + 99)*scale;
        this.dimsH[5] = (baseX + 99)*scale;

        this.dimsI[0] = (baseY + 40)*scale;
        this.dimsI[1] = (baseY + 58)*scale;
        this.dimsI[2] = (baseY + 76)*scale;
        this.dimsI[3] = (baseY + 58)*scale;
        this.dimsI[4] = (baseY + 32)*scale;
        this.dimsI[5] = (baseY + 94)*scale;

        this.dimsT[0] = (baseX + 125)*scale;
        this.dimsT[1] = (baseX + 87)*scale;
        this.dimsT[2] = (baseX + 117)*scale;
        this.dimsT[3] = (baseX + 135)*scale;
        this.dimsT[4] = (baseX + 99)*scale;
        this.dimsT[5] = (baseX + 99)*scale;

        this.dimsU[0] = (baseY + 157)*scale;
        this.dimsU[1] = (baseY + 175)*scale;
        this.dimsU[2] = (baseY + 193)*scale;
        this.dimsU[3] = (baseY + 175)*scale;
        this.dimsU[4] = (baseY + 149)*scale;
        this.dimsU[5] = (baseY + 157)*scale;

        // dimsK and dimsAe (set below) use identical literals, so the two baseX-based arrays dimsJ
        // and dimsAd share their row values.
        this.dimsJ[0] = (baseX + 30)*scale;
        this.dimsJ[1] = (baseX + 73)*scale;
        this.dimsJ[2] = (baseX + 28)*scale;
        this.dimsJ[3] = (baseX + 53)*scale;
        this.dimsJ[4] = (baseX + 60)*scale;
        this.dimsJ[5] = (baseX + 80)*scale;

        this.dimsK[0] = (baseY + 24)*scale;
        this.dimsK[1] = (baseY + 24)*scale;
        this.dimsK[2] = (baseY + 12)*scale;
        this.dimsK[3] = (baseY + 26)*scale;
        this.dimsK[4] = (baseY + 12)*scale;
        this.dimsK[5] = (baseY + 12)*scale;

        this.dimsAd[0] =(baseX + 150)*scale;
        this.dimsAd[1] =(baseX + 190)*scale;
        this.dimsAd[2] =(baseX + 145)*scale;
        this.dimsAd[3] =(baseX + 170)*scale;
        this.dimsAd[4] =(baseX + 177)*scale;
        this.dimsAd[5] =(baseX + 190)*scale;

        this.dimsAe[0] =(baseY + 24)*scale;
        this.dimsAe[1] =(baseY + 24)*scale;
        this.dimsAe[2] =(baseY + 12)*scale;
        this.dimsAe[3] =(baseY + 26)*scale;
        this.dimsAe[4] =(baseY + 12)*scale;
        this.dimsAe[5] =(baseY + 12)*scale;

        // dimsL uses small literals (3–21) close to baseX, with values set one by one.
        this.dimsL[0] =(baseX + 3)* scale;
        this.dimsL[1] =(baseX + 8)* scale;
        this.dimsL[2] =(baseX + 21)* scale;
        this.dimsL[3] =(baseX + 4)* scale;
        this.dimsL[4] =(baseX + 4)* scale;
        this.dimsL[5] =(baseX + 21)* scale;

        this.dimsM[0] =(baseY + 28)* scale;
        this.dimsM[1] =(baseY + 80)* scale;
        this.dimsM[2] =(baseY + 48)* scale;
        this.dimsM[3] =(baseY + 60)* scale;
        this.dimsM[4] =(baseY + 42)* scale;
        this.dimsM[5] =(baseY + 75)* scale;

        // dimsO and dimsAa use identical literals, so dimsN and dimsZ are placed on the same rows.
        this.dimsN[0] =(baseX + 34)* scale;
        this.dimsN[1] =(baseX + 58)* scale;
        this.dimsN[2] =(baseX + 78)* scale;
        this.dimsN[3] =(baseX + 58)* scale;
        this.dimsN[4] =(baseX + 20)* scale;
        this.dimsN[5] =(baseX + 58)* scale;

        this.dimsO[0] =(baseY + 112)* scale;
        this.dimsO[1] =(baseY + 97)* scale;
        this.dimsO[2] =(baseY + 117)* scale;
        this.dimsO[3] =(baseY + 137)* scale;
        this.dimsO[4] =(baseY + 125)* scale;
        this.dimsO[5] =(baseY + 150)* scale;

        this.dimsZ[0] =(baseX + 151)* scale;
        this.dimsZ[1] =(baseX + 175)* scale;
        this.dimsZ[2] =(baseX + 195)* scale;
        this.dimsZ[3] =(baseX + 175)* scale;
        this.dimsZ[4] =(baseX + 147)* scale;
        this.dimsZ[5] =(baseX + 175)* scale;

        this.dimsAa[0] =(baseY + 112)* scale;
        this.dimsAa[1] =(baseY + 97)* scale;
        this.dimsAa[2] =(baseY + 117)* scale;
        this.dimsAa[3] =(baseY + 137)* scale;
        this.dimsAa[4] =(baseY + 125)* scale;
        this.dimsAa[5] =(baseY + 150)* scale;

        // dimsP keeps small literals (4–20) near baseX, while its partner dimsQ ranges from 147 to
        // 209.
        this.dimsP[0] =(baseX + 4)* scale;
        this.dimsP[1] =(baseX + 20)* scale;
        this.dimsP[2] =(baseX + 4)* scale;
        this.dimsP[3] =(baseX + 4)* scale;
        this.dimsP[4] =(baseX + 15)* scale;
        this.dimsP[5] =(baseX + 15)* scale;

        this.dimsQ[0] =(baseY + 175)* scale;
        this.dimsQ[1] =(baseY + 193)* scale;
        this.dimsQ[2] =(baseY + 147)* scale;
        this.dimsQ[3] =(baseY + 209)* scale;
        this.dimsQ[4] =(baseY + 160)* scale;
        this.dimsQ[5] =(baseY + 175)* scale;

        // dimsY differs from dimsQ only at indices 2, 4 and 5 (150, 162, 193 against 147, 160,
        // 175).
        this.dimsX[0] =(baseX + 215)* scale;
        this.dimsX[1] =(baseX + 200)* scale;
        this.dimsX[2] =(baseX + 217)* scale;
        this.dimsX[3] =(baseX + 215)* scale;
        this.dimsX[4] =(baseX + 205)* scale;
        this.dimsX[5] =(baseX + 215)* scale;

        this.dimsY[0] =(baseY + 175)* scale;
        this.dimsY[1] =(baseY + 193)* scale;
        this.dimsY[2] =(baseY + 150)* scale;
        this.dimsY[3] =(baseY + 209)* scale;
        this.dimsY[4] =(baseY + 162)* scale;
        this.dimsY[5] =(baseY + 193)* scale;

        // dimsAb's literals (204–219) stay near the large end of ptsX, paired with dimsAc's 30–92.
        this.dimsAb[0] =(baseX + 215)* scale;
        this.dimsAb[1] =(baseX + 204)* scale;
        this.dimsAb[2] =(baseX + 215)* scale;
        this.dimsAb[3] =(baseX + 219)* scale;
        this.dimsAb[4] =(baseX + 205)* scale;
        this.dimsAb[5] =(baseX + 215)* scale;

        this.dimsAc[0] =(baseY + 58)* scale;
        this.dimsAc[1] =(baseY + 76)* scale;
        this.dimsAc[2] =(baseY + 30)* scale;
        this.dimsAc[3] =(baseY + 92)* scale;
        this.dimsAc[4] =(baseY + 43)* scale;
        this.dimsAc[5] =(baseY + 76)* scale;

        // dimsS and dimsW use identical literals, so dimsR and dimsV share row values; dimsS[3] =
        // (6 + 230) × scale is the largest baseY literal in this method.
        this.dimsR[0] =(baseX + 58)* scale;
        this.dimsR[1] =(baseX + 40)* scale;
        this.dimsR[2] =(baseX + 65)* scale;
        this.dimsR[3] =(baseX + 82)* scale;
        this.dimsR[4] =(baseX + 20)* scale;
        this.dimsR[5] =(baseX + 40)* scale;

        this.dimsS[0] =(baseY + 223)* scale;
        this.dimsS[1] =(baseY + 210)* scale;
        this.dimsS[2] =(baseY + 210)* scale;
        this.dimsS[3] =(baseY + 230)* scale;
        this.dimsS[4] =(baseY + 224)* scale;
        this.dimsS[5] =(baseY + 224)* scale;

        this.dimsV[0] =(baseX + 175)* scale;
        this.dimsV[1] =(baseX + 157)* scale;
        this.dimsV[2] =(baseX + 182)* scale;
        this.dimsV[3] =(baseX + 199)* scale;
        this.dimsV[4] =(baseX + 142)* scale;
        this.dimsV[5] =(baseX + 157)* scale;

        this.dimsW[0] =(baseY + 223)* scale;
        this.dimsW[1] =(baseY + 210)* scale;
        this.dimsW[2] =(baseY + 210)* scale;
        this.dimsW[3] =(baseY + 230)* scale;
        this.dimsW[4] =(baseY + 224)* scale;
        this.dimsW[5] =(baseY + 224)* scale;


    }

    private void initPaints(Activity activity) {
        // getDimension returns each dimension resource in pixels for the current density as a
        // float; the heading size drives most paints below and the two static values on
        // KundliChart.
        float headingTextSize = activity.getResources().getDimension(R.dimen.heading_text_size);
        float bodyTextSize = activity.getResources().getDimension(R.dimen.body_text_size);
        float noteTextSize = activity.getResources().getDimension(R.dimen.note_text_size);

        //Stroke Paint
        this.strokePaint.setColor(activity.getResources().getColor(R.color.ColorPrimary));
        // STROKE draws only outlines, so this paint suits lines and borders rather than filled
        // text.
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setTypeface(Typeface.DEFAULT_BOLD);
        this.strokePaint.setStrokeWidth(2.5f);

//String text paint
        this.textPaint.setColor(Color.rgb(71, 71, 71));
        // FILL_AND_STROKE fills glyphs and also strokes their edges with the paint's stroke width.
        this.textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.textPaint.setAntiAlias(true);
        this.textPaint.setTextSize(headingTextSize);

        // Each slot gets its own Paint with the same settings apart from colour, so changing one
        // slot at run time leaves the other five as they are.
        this.colorPaints[0] = new Paint();
        this.colorPaints[0].setColor(Color.rgb(165, 42, 42)); // Brown color
        this.colorPaints[0].setStyle(Paint.Style.FILL_AND_STROKE);
        this.colorPaints[0].setTypeface(mediumTypeface);
        this.colorPaints[0].setAntiAlias(true);
        this.colorPaints[0].setTextSize(headingTextSize);

        this.colorPaints[1] = new Paint();
        this.colorPaints[1].setColor(Color.rgb(220, 20, 60)); // Crimson color
        this.colorPaints[1].setStyle(Paint.Style.FILL_AND_STROKE);
        this.colorPaints[1].setTypeface(mediumTypeface);
        this.colorPaints[1].setAntiAlias(true);
        this.colorPaints[1].setTextSize(headingTextSize);

        this.colorPaints[2] = new Paint();
        this.colorPaints[2].setColor(Color.rgb(0, 100, 0)); // Dark green Color
        this.colorPaints[2].setStyle(Paint.Style.FILL_AND_STROKE);
        this.colorPaints[2].setTypeface(mediumTypeface);
        this.colorPaints[2].setAntiAlias(true);
        this.colorPaints[2].setTextSize(headingTextSize);

        this.colorPaints[3] = new Paint();
        this.colorPaints[3].setColor(Color.rgb(139, 0, 139)); // Darkmagenta Color
        this.colorPaints[3].setStyle(Paint.Style.FILL_AND_STROKE);
        this.colorPaints[3].setTypeface(mediumTypeface);
        this.colorPaints[3].setAntiAlias(true);
        this.colorPaints[3].setTextSize(headingTextSize);

        this.colorPaints[4] = new Paint();
        this.colorPaints[4].setColor(Color.rgb(30, 144, 255)); // Dodger blue Color
        this.colorPaints[4].setStyle(Paint.Style.FILL_AND_STROKE);
        this.colorPaints[4].setTypeface(mediumTypeface);
        this.colorPaints[4].setAntiAlias(true);
        this.colorPaints[4].setTextSize(headingTextSize);

        this.colorPaints[5] = new Paint();
        this.colorPaints[5].setColor(Color.rgb(255, 0, 255)); // Magenta Color
        this.colorPaints[5].setStyle(Paint.Style.FILL_AND_STROKE);
        this.colorPaints[5].setTypeface(mediumTypeface);
        this.colorPaints[5].setAntiAlias(true);
        this.colorPaints[5].setTextSize(headingTextSize);

        // fillPaint has no colour or typeface set here, so it draws in Paint's default black with
        // the default typeface.
        this.fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.fillPaint.setAntiAlias(true);
        this.fillPaint.setTextSize(headingTextSize);

        // Text drawn with whitePaint is 2 px larger than the heading size, as is centerPaint's.
        this.whitePaint = new Paint();
        this.whitePaint.setColor(Color.WHITE);
        this.whitePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.whitePaint.setTypeface(mediumTypeface);
        this.whitePaint.setAntiAlias(true);
        this.whitePaint.setTextSize(headingTextSize + 2);

        this.blackTextPaint = new Paint();
        this.blackTextPaint.setColor(Color.rgb(0, 0, 0));
        this.blackTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.blackTextPaint.setAntiAlias(true);
        this.blackTextPaint.setTypeface(mediumTypeface);
        this.blackTextPaint.setTextSize(headingTextSize);

        this.blackFillPaint = new Paint();
        this.blackFillPaint.setColor(Color.rgb(0, 0, 0));
        this.blackFillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.blackFillPaint.setAntiAlias(true);
        this.blackFillPaint.setTextSize(headingTextSize);

        // These are static fields on KundliChart, so the most recently built layout sets them for
        // everyone. Example: heading size 30.0 px gives textRowHeight 34 and textBaselineOffset
        // 13; the int casts truncate, so 30.9 px gives the same results.
        KundliChart.textRowHeight = (int) headingTextSize + 4;
        KundliChart.textBaselineOffset = (int) (headingTextSize / 2.0f) - 2;


        // shadowPaint and outlinePaint have the same colour, style, typeface and size;
        // outlinePaint also sets a 1 px stroke width, which FILL_AND_STROKE applies around each
        // glyph.
        this.shadowPaint = new Paint();
        this.shadowPaint.setColor(Color.BLACK);
        this.shadowPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.shadowPaint.setTypeface(mediumTypeface);
        this.shadowPaint.setAntiAlias(true);
        this.shadowPaint.setTextSize(headingTextSize);

        this.outlinePaint = new Paint();
        this.outlinePaint.setColor(Color.BLACK);
        this.outlinePaint.setAntiAlias(true);
        this.outlinePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.outlinePaint.setTypeface(mediumTypeface);
        this.outlinePaint.setStrokeWidth(1.0f);
        this.outlinePaint.setTextSize(headingTextSize);

        // No style is set, so blackPaint keeps Paint's default FILL style and its 1 px stroke
        // width has no visible effect on text.
        this.blackPaint = new Paint();
        this.blackPaint.setColor(Color.BLACK);
        this.blackPaint.setAntiAlias(true);
        this.blackPaint.setTypeface(mediumTypeface);
        this.blackPaint.setStrokeWidth(1.0f);
        this.blackPaint.setTextSize(headingTextSize);

        // Uses regularTypeface at the body size; bodyTextPaint below repeats these settings
        // without a typeface.
        this.bodyPaint = new Paint();
        this.bodyPaint.setColor(Color.BLACK);
        this.bodyPaint.setAntiAlias(true);
        this.bodyPaint.setTypeface(regularTypeface);
        this.bodyPaint.setStrokeWidth(1.0f);
        this.bodyPaint.setTextSize(bodyTextSize);

        this.bodyTextPaint = new Paint();
        this.bodyTextPaint.setColor(Color.BLACK);
        this.bodyTextPaint.setAntiAlias(true);
        this.bodyTextPaint.setStrokeWidth(1.0f);
        this.bodyTextPaint.setTextSize(bodyTextSize);

        // Same settings as bodyPaint, but at the note text size.
        this.notePaint = new Paint();
        this.notePaint.setColor(Color.BLACK);
        this.notePaint.setAntiAlias(true);
        this.notePaint.setTypeface(regularTypeface);
        this.notePaint.setStrokeWidth(1.0f);
        this.notePaint.setTextSize(noteTextSize);

        // With Align.CENTER, the x passed to drawText is the horizontal centre of the string
        // rather than its left edge.
        this.centerPaint = new Paint();
        this.centerPaint.setColor(Color.BLACK);
        this.centerPaint.setAntiAlias(true);
        this.centerPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.centerPaint.setTypeface(mediumTypeface);
        this.centerPaint.setStrokeWidth(1.0f);
        this.centerPaint.setTextSize(headingTextSize + 2);
        this.centerPaint.setTextAlign(Paint.Align.CENTER);


        // Both gray paints are configured in place with the same resource colour and style, so
        // they stay separate objects with equal settings.
        this.lightGrayPaint.setColor(activity.getResources().getColor(R.color.light_gray));
        this.lightGrayPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.lightGrayPaint2.setColor(activity.getResources().getColor(R.color.light_gray));
        this.lightGrayPaint2.setStyle(Paint.Style.FILL_AND_STROKE);
    }

}

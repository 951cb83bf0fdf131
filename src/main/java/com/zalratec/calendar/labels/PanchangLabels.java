/*
 * Holds the fixed label strings behind a PanchangNameSource as per-instance String arrays, sized
 * in the field declarations and filled slot by slot in the constructor. Callers pass an integer
 * code and get back the string stored at that position, and two getters return a whole array
 * instead. The arrays follow two indexing schemes: some are 0-based with a label in every slot,
 * while others are 1-based with a placeholder string in slot 0. The same number can therefore land
 * on different positions across getters. Each instance allocates its own arrays, so writes through
 * one instance's arrays do not show in another's.
 */
package com.zalratec.calendar.labels;

import com.zalratec.calendar.listeners.PanchangNameSource;

/**
 * Supplies fixed Telugu labels to PanchangNameSource callers. Every getter is a bare array lookup,
 * so an index outside an array's bounds throws ArrayIndexOutOfBoundsException. No getter checks
 * the range or falls back to a default.
 */
public class PanchangLabels implements PanchangNameSource {

    /**
     * The arrays are final but their elements are not. getRashiNames and getNakshatraNames hand out these same
     * arrays, so a caller writing into one changes what every later lookup returns.
     */
    public final String[] monthNames = new String[12];
    /**
     * Seven labels at 0 to 6 with no placeholder. These strings are not the same as the ones in
     * weekdayFullNames, so the two getters cannot stand in for each other even after adjusting the
     * index.
     */
    public final String[] weekdayNames = new String[7];
    public final String[] planetNames = new String[8];
    /**
     * Slot 0 holds the placeholder spelled "Na" rather than the "NA" the other 1-based arrays use,
     * so a placeholder check written for those arrays does not match this one. Labels sit at 1 to
     * 60.
     */
    public final String[] samvatsaraNames = new String[61];
    /**
     * Six labels at 0 to 5 with no placeholder, read by getRituName.
     */
    public final String[] seasonNames = new String[6];
    /**
     * Slot 0 is a placeholder and slot 1 holds a label of its own. Slots 2 to 57 hold one block of
     * seven labels repeated eight times, and 58 to 60 hold three labels that appear nowhere else
     * in the array. For example, index 23 returns the same string as index 2, since 23 - 2 = 21 is
     * a multiple of seven; renaming one label of the block means editing all eight copies.
     */
    public final String[] karanaNames = new String[61];
    /**
     * Two labels at 0 and 1. The string at 0 is also stored in samvatsaraNames and yogaNames, so a
     * returned label alone does not tell which table it came from.
     */
    public final String[] pakshaNames = new String[2];
    public final String[] ayanaNames = new String[2];
    /**
     * Four labels at 0 to 3 with no placeholder.
     */
    public final String[] directionNames = new String[4];
    /**
     * Placeholder at 0 and labels at 1 to 27. The array is both read by index and handed out
     * whole, so its length of 28 is visible to callers.
     */
    public final String[] nakshatraNames = new String[28];
    /**
     * Placeholder at 0 and labels at 1 to 27, the same layout and length as nakshatraNames, so an
     * index valid for one is valid for the other.
     */
    public final String[] yogaNames = new String[28];
    /**
     * Placeholder at 0, then two runs of fifteen: slots 16 to 29 repeat the labels at 1 to 14,
     * while 15 and 30 each hold a label found nowhere else. So index 17 returns what index 2
     * returns (17 - 15 = 2), but index 30 does not match index 15.
     */
    public final String[] tithiNames = new String[31];
    /**
     * A caller that walks the array returned by getRashiNames meets the placeholder at position 0
     * before the twelve labels, so a loop meant to list only labels starts at 1.
     */
    public final String[] zodiacNames = new String[13];
    /**
     * Placeholder at 0 and labels at 1 to 12, so a 1-based month number maps straight in. For
     * example, 1 gives the first label and 12 the last, while 0 yields the placeholder and 13
     * throws.
     */
    public final String[] englishMonthNames = new String[13];
    /**
     * Eight slots for seven labels, with the placeholder at 0 taking the extra slot.
     */
    public final String[] weekdayFullNames = new String[8];
    /**
     * Four labels at 0 to 3, read by getNote. Slot 0 holds one of the stored labels rather than a
     * placeholder, so getNote(0) returns real text.
     */
    public final String[] commentNames = new String[4];

    /**
     * Fills every slot of every array, so after construction no in-range index returns null.
     * Nothing else in the class writes to the arrays, so any later change to their contents comes
     * from outside, through the public fields or the two array getters.
     */
    public PanchangLabels() {
        // monthNames is 0-based with no placeholder: index 0 holds the first of its twelve labels
        // and 11 the last.
        monthNames[0] = "చైత్రం";
        monthNames[1] = "వైశాఖం";
        monthNames[2] = "జ్యేష్ఠం";
        monthNames[3] = "ఆషాఢం";
        monthNames[4] = "శ్రావణం";
        monthNames[5] = "భాద్రపదం";
        monthNames[6] = "ఆశ్వయుజం";
        monthNames[7] = "కార్తీకం";
        monthNames[8] = "మార్గశిరం";
        monthNames[9] = "పుష్యం";
        monthNames[10] = "మాఘం";
        monthNames[11] = "ఫల్గుణం";
        weekdayNames[0] = "ఆదివారము";
        weekdayNames[1] = "సోమవారము";
        weekdayNames[2] = "మంగళవారము";
        weekdayNames[3] = "బుధవారము";
        weekdayNames[4] = "గురువారము";
        weekdayNames[5] = "శుక్రవారము";
        weekdayNames[6] = "శనివారము";
        planetNames[0] = "NA";
        planetNames[1] = "సూర్యుడు";
        planetNames[2] = "చంద్రుడు";
        planetNames[3] = "కుజుడు";
        planetNames[4] = "బుధుడు";
        planetNames[5] = "గురువు";
        planetNames[6] = "శుక్రుడు";
        planetNames[7] = "శని";
        samvatsaraNames[0] = "Na";
        samvatsaraNames[1] = "ప్రభవ";
        samvatsaraNames[2] = "విభవ";
        samvatsaraNames[3] = "శుక్ల";
        samvatsaraNames[4] = "ప్రమోద";
        samvatsaraNames[5] = "ప్రజాపతి";
        samvatsaraNames[6] = "ఆఙ్గిరస";
        samvatsaraNames[7] = "శ్రీముఖ";
        samvatsaraNames[8] = "భావ";
        samvatsaraNames[9] = "యువ";
        samvatsaraNames[10] = "ధాత్రీ";
        samvatsaraNames[11] = "ఈశ్వర";
        samvatsaraNames[12] = "బహుధాన్య";
        samvatsaraNames[13] = "ప్రమాధి";
        samvatsaraNames[14] = "విక్రమ";
        samvatsaraNames[15] = "వృష";
        samvatsaraNames[16] = "చిత్రభాను";
        samvatsaraNames[17] = "స్వభాను";
        samvatsaraNames[18] = "తారణ";
        samvatsaraNames[19] = "పార్థివ";
        samvatsaraNames[20] = "వ్యయ";
        samvatsaraNames[21] = "సర్వజిత";
        samvatsaraNames[22] = "సర్వధారీ";
        samvatsaraNames[23] = "విరోధీ";
        samvatsaraNames[24] = "వికృతి";
        samvatsaraNames[25] = "ఖర";
        samvatsaraNames[26] = "నన్దన";
        samvatsaraNames[27] = "విజయ";
        samvatsaraNames[28] = "జయ";
        samvatsaraNames[29] = "మన్మథ";
        samvatsaraNames[30] = "దుర్ముఖీ";
        samvatsaraNames[31] = "హేవిలమ్బీ";
        samvatsaraNames[32] = "విలమ్బీ";
        samvatsaraNames[33] = "వికారీ";
        samvatsaraNames[34] = "శార్వరీ";
        samvatsaraNames[35] = "ప్లవ";
        samvatsaraNames[36] = "శుభకృత్";
        samvatsaraNames[37] = "శోభకృత్";
        samvatsaraNames[38] = "క్రోధీ";
        samvatsaraNames[39] = "విశ్వావసు";
        samvatsaraNames[40] = "పరాభవ";
        samvatsaraNames[41] = "ప్లవఙ్గ";
        samvatsaraNames[42] = "కీలక";
        samvatsaraNames[43] = "సౌమ్య";
        samvatsaraNames[44] = "సాధారణ";
        samvatsaraNames[45] = "విరోధికృతి";
        samvatsaraNames[46] = "పరిధావీ";
        samvatsaraNames[47] = "ప్రమాదీచ";
        samvatsaraNames[48] = "ఆనన్ద";
        samvatsaraNames[49] = "రాక్షస";
        samvatsaraNames[50] = "నల";
        samvatsaraNames[51] = "పిఙ్గల";
        samvatsaraNames[52] = "కలాయుక్తి";
        samvatsaraNames[53] = "సిద్ధార్థీ";
        samvatsaraNames[54] = "రౌద్ర";
        samvatsaraNames[55] = "దుర్మతి";
        samvatsaraNames[56] = "దున్దుభి";
        samvatsaraNames[57] = "రుధిరోద్గారీ";
        samvatsaraNames[58] = "రక్తాక్షీ";
        samvatsaraNames[59] = "క్రోధన";
        samvatsaraNames[60] = "అక్షయ";
        seasonNames[0] = "వసంత";
        seasonNames[1] = "గ్రీష్మ";
        seasonNames[2] = "వర్ష";
        seasonNames[3] = "శరద్";
        seasonNames[4] = "హేమంత";
        seasonNames[5] = "శిశిర";
        karanaNames[0] = "NA";
        karanaNames[1] = "కింస్తుఘ్న";
        karanaNames[2] = "బవ";
        karanaNames[3] = "బాలవ";
        karanaNames[4] = "కౌలవ";
        karanaNames[5] = "తైతిల";
        karanaNames[6] = "గర";
        karanaNames[7] = "వణిజ";
        karanaNames[8] = "విష్టి";
        karanaNames[9] = "బవ";
        karanaNames[10] = "బాలవ";
        karanaNames[11] = "కౌలవ";
        karanaNames[12] = "తైతిల";
        karanaNames[13] = "గర";
        karanaNames[14] = "వణిజ";
        karanaNames[15] = "విష్టి";
        karanaNames[16] = "బవ";
        karanaNames[17] = "బాలవ";
        karanaNames[18] = "కౌలవ";
        karanaNames[19] = "తైతిల";
        karanaNames[20] = "గర";
        karanaNames[21] = "వణిజ";
        karanaNames[22] = "విష్టి";
        karanaNames[23] = "బవ";
        karanaNames[24] = "బాలవ";
        karanaNames[25] = "కౌలవ";
        karanaNames[26] = "తైతిల";
        karanaNames[27] = "గర";
        karanaNames[28] = "వణిజ";
        karanaNames[29] = "విష్టి";
        karanaNames[30] = "బవ";
        karanaNames[31] = "బాలవ";
        karanaNames[32] = "కౌలవ";
        karanaNames[33] = "తైతిల";
        karanaNames[34] = "గర";
        karanaNames[35] = "వణిజ";
        karanaNames[36] = "విష్టి";
        karanaNames[37] = "బవ";
        karanaNames[38] = "బాలవ";
        karanaNames[39] = "కౌలవ";
        karanaNames[40] = "తైతిల";
        karanaNames[41] = "గర";
        karanaNames[42] = "వణిజ";
        karanaNames[43] = "విష్టి";
        karanaNames[44] = "బవ";
        karanaNames[45] = "బాలవ";
        karanaNames[46] = "కౌలవ";
        karanaNames[47] = "తైతిల";
        karanaNames[48] = "గర";
        karanaNames[49] = "వణిజ";
        karanaNames[50] = "విష్టి";
        karanaNames[51] = "బవ";
        karanaNames[52] = "బాలవ";
        karanaNames[53] = "కౌలవ";
        karanaNames[54] = "తైతిల";
        karanaNames[55] = "గర";
        karanaNames[56] = "వణిజ";
        karanaNames[57] = "విష్టి";
        karanaNames[58] = "శకుని";
        karanaNames[59] = "చతుష్పాద";
        karanaNames[60] = "నాగవ";
        pakshaNames[0] = "శుక్ల";
        pakshaNames[1] = "కృష్ణ";
        ayanaNames[0] = "ఉత్తరాయణం";
        ayanaNames[1] = "దక్షిణాయనం";
        directionNames[0] = "తూర్పు";
        directionNames[1] = "పడమర";
        directionNames[2] = "ఉత్తరం";
        directionNames[3] = "దక్షిణం";
        nakshatraNames[0] = "NA";
        nakshatraNames[1] = "అశ్వని";
        nakshatraNames[2] = "భరణి";
        nakshatraNames[3] = "కృతిక";
        nakshatraNames[4] = "రోహిణి";
        nakshatraNames[5] = "మృగశిర";
        nakshatraNames[6] = "ఆరుద్ర";
        nakshatraNames[7] = "పునర్వసు";
        nakshatraNames[8] = "పుష్యమి";
        nakshatraNames[9] = "ఆశ్లేష";
        nakshatraNames[10] = "మాఘ";
        nakshatraNames[11] = "పూర్వఫల్గుణి";
        nakshatraNames[12] = "ఉత్తరఫల్గుణి";
        nakshatraNames[13] = "హస్త";
        nakshatraNames[14] = "చిత్ర";
        nakshatraNames[15] = "స్వాతి";
        nakshatraNames[16] = "విశాఖ";
        nakshatraNames[17] = "అనూరాధ";
        nakshatraNames[18] = "జ్యేష్ఠ";
        nakshatraNames[19] = "మూల";
        nakshatraNames[20] = "పూర్వాషాఢ";
        nakshatraNames[21] = "ఉత్తరాషాఢ";
        nakshatraNames[22] = "శ్రావణ";
        nakshatraNames[23] = "ధనిశ్ఠ";
        nakshatraNames[24] = "శతభిష";
        nakshatraNames[25] = "పూర్వభాద్ర";
        nakshatraNames[26] = "ఉత్తరాభాద్ర";
        nakshatraNames[27] = "రేవతి";
        yogaNames[0] = "NA";
        yogaNames[1] = "విష్కుమ్భ";
        yogaNames[2] = "ప్రీతి";
        yogaNames[3] = "ఆయుష్మాన్";
        yogaNames[4] = "సౌభాగ్య";
        yogaNames[5] = "శోభన";
        yogaNames[6] = "అతిగణ్డ";
        yogaNames[7] = "సుకర్మా";
        yogaNames[8] = "ధృతి";
        yogaNames[9] = "శూల";
        yogaNames[10] = "గణ్డ";
        yogaNames[11] = "వృద్ధి";
        yogaNames[12] = "ధ్రువ";
        yogaNames[13] = "వ్యాఘాత";
        yogaNames[14] = "హర్షణ";
        yogaNames[15] = "వజ్ర";
        yogaNames[16] = "సిద్ధి";
        yogaNames[17] = "వ్యతీపాత";
        yogaNames[18] = "వారీయన";
        yogaNames[19] = "పరిఘ";
        yogaNames[20] = "శివ";
        yogaNames[21] = "సిద్ధ";
        yogaNames[22] = "సాధ్య";
        yogaNames[23] = "శుభ";
        yogaNames[24] = "శుక్ల";
        yogaNames[25] = "బ్రహ్మ";
        yogaNames[26] = "ఐన్ద్ర";
        yogaNames[27] = "వైధృతి";
        tithiNames[0] = "NA";
        tithiNames[1] = "పాడ్యమి";
        tithiNames[2] = "విదియ";
        tithiNames[3] = "తదియ";
        tithiNames[4] = "చతుర్ధి";
        tithiNames[5] = "పంచమి";
        tithiNames[6] = "షష్టి";
        tithiNames[7] = "సప్తమి";
        tithiNames[8] = "అష్టమి";
        tithiNames[9] = "నవమి";
        tithiNames[10] = "దశమి";
        tithiNames[11] = "ఏకాదశి";
        tithiNames[12] = "ద్వాదశి";
        tithiNames[13] = "త్రయోదశి";
        tithiNames[14] = "చతుర్దశి";
        tithiNames[15] = "పూర్ణిమ";
        tithiNames[16] = "పాడ్యమి";
        tithiNames[17] = "విదియ";
        tithiNames[18] = "తదియ";
        tithiNames[19] = "చతుర్ధి";
        tithiNames[20] = "పంచమి";
        tithiNames[21] = "షష్టి";
        tithiNames[22] = "సప్తమి";
        tithiNames[23] = "అష్టమి";
        tithiNames[24] = "నవమి";
        tithiNames[25] = "దశమి";
        tithiNames[26] = "ఏకాదశి";
        tithiNames[27] = "ద్వాదశి";
        tithiNames[28] = "త్రయోదశి";
        tithiNames[29] = "చతుర్దశి";
        tithiNames[30] = "అమావస్య";
        zodiacNames[0] = "NA";
        zodiacNames[1] = "మేష";
        zodiacNames[2] = "వృషభ";
        zodiacNames[3] = "మిథున";
        zodiacNames[4] = "కర్కటక";
        zodiacNames[5] = "సింహ";
        zodiacNames[6] = "కన్య";
        zodiacNames[7] = "తుల";
        zodiacNames[8] = "వృశ్చిక";
        zodiacNames[9] = "ధనుః";
        zodiacNames[10] = "మకర";
        zodiacNames[11] = "కుమ్భ";
        zodiacNames[12] = "మీన";
        englishMonthNames[0] = "NA";
        englishMonthNames[1] = "జనవరి";
        englishMonthNames[2] = "ఫిబ్రవరి";
        englishMonthNames[3] = "మార్చి";
        englishMonthNames[4] = "ఏప్రిల్";
        englishMonthNames[5] = "మే";
        englishMonthNames[6] = "జూన్";
        englishMonthNames[7] = "జూలై";
        englishMonthNames[8] = "ఆగస్టు";
        englishMonthNames[9] = "సెప్టెంబర్";
        englishMonthNames[10] = "అక్టోబర్";
        englishMonthNames[11] = "నవంబర్";
        englishMonthNames[12] = "డిసెంబర్";
        weekdayFullNames[0] = "NA";
        weekdayFullNames[1] = "ఆదివారం";
        weekdayFullNames[2] = "సోమవారం";
        weekdayFullNames[3] = "మంగళవారం";
        weekdayFullNames[4] = "బుధవారం";
        weekdayFullNames[5] = "గురువారం";
        weekdayFullNames[6] = "శుక్రవారం";
        weekdayFullNames[7] = "శనివారం";
        commentNames[0] = "ఏదీకాదు";
        commentNames[1] = "కాదు చంద్రోదయం";
        commentNames[2] = "కాదు చంద్రాస్తమయం";
        commentNames[3] = "(అధిక)";
    }

    @Override
    public String getMonthName(int index) {
        // Valid indices are 0 to 11. An index of 12 throws here even though getEnglishMonthName
        // accepts 12, because this array has no placeholder slot.
        return this.monthNames[index];
    }

    /**
     * Paired with getRashiName: both read zodiacNames, so getRashiNames()[i] and getRashiName(i)
     * agree for every i from 0 to 12.
     */
    @Override
    public String[] getRashiNames() {
        return this.zodiacNames;
    }

    /**
     * Valid indices are 0 to 6. weekdayFullNames carries a 1-based set of seven labels, so the two
     * arrays are offset by one.
     */
    @Override
    public String getWeekdayName(int index) {
        return weekdayNames[index];
    }

    /**
     * This is the same array getNakshatraName reads: 28 slots with the placeholder at 0.
     */
    @Override
    public String[] getNakshatraNames() {
        return nakshatraNames;
    }

    @Override
    public String getSamvatsaraName(int index) {
        // Valid indices are 0 to 60. Index 1 gives the first label, 60 the last, and 0 the "Na"
        // placeholder.
        return samvatsaraNames[index];
    }

    @Override
    public String getRituName(int index) {
        // Valid indices are 0 to 5.
        return seasonNames[index];
    }

    @Override
    public String getKaranaName(int index) {
        // Valid indices are 0 to 60. Many indices share a label here; the layout is given at the
        // karanaNames field.
        return karanaNames[index];
    }

    @Override
    public String getPakshaName(int index) {
        // Valid indices are 0 and 1; any other value throws.
        return this.pakshaNames[index];
    }

    @Override
    public String getDirectionName(int index) {
        // Valid indices are 0 to 3.
        return this.directionNames[index];
    }

    @Override
    public String getNakshatraName(int index) {
        // Valid indices are 0 to 27, matching the length of the array getNakshatraNames returns; 0
        // gives the placeholder.
        return nakshatraNames[index];
    }

    @Override
    public String getYogaName(int index) {
        // Valid indices are 0 to 27, and 0 gives the placeholder.
        return yogaNames[index];
    }

    /**
     * Labels sit at 1 to 12; this is the array getRashiNames returns.
     */
    @Override
    public String getRashiName(int index) {
        return zodiacNames[index];
    }

    @Override
    public String getTithiName(int index) {
        // Valid indices are 0 to 30. For 16 to 29 the result equals that of the index minus 15,
        // while 15 and 30 return different strings.
        return tithiNames[index];
    }

    @Override
    public String getEnglishMonthName(int index) {
        // Valid indices are 0 to 12, and 0 gives the placeholder.
        return englishMonthNames[index];
    }

    /**
     * Labels sit at 1 to 7, while getWeekdayName uses 0 to 6.
     */
    @Override
    public String getWeekdayFullName(int index) {
        return weekdayFullNames[index];
    }

    @Override
    public String getNote(int index) {
        // Valid indices are 0 to 3. Index 3 returns the only label wrapped in parentheses.
        return commentNames[index];
    }
}

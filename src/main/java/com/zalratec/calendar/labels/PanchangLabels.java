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
    public final String[] weekdayNames = new String[7];
    public final String[] planetNames = new String[8];
    /**
     * Arrays sized one above their label count keep a placeholder at index 0 and are 1-based: 61
     * here means labels at 1 to 60. The arrays with no placeholder start their labels at 0.
     */
    public final String[] samvatsaraNames = new String[61];
    public final String[] seasonNames = new String[6];
    public final String[] nakshatraNames = new String[61];
    public final String[] pakshaNames = new String[2];
    public final String[] ayanaNames = new String[2];
    public final String[] directionNames = new String[4];
    public final String[] yogaNames = new String[28];
    public final String[] karanaNames = new String[28];
    public final String[] tithiNames = new String[31];
    public final String[] zodiacNames = new String[13];
    public final String[] englishMonthNames = new String[13];
    public final String[] weekdayFullNames = new String[8];
    public final String[] commentNames = new String[4];

    /**
     * Every slot of every array is filled here, so no in-bounds lookup returns null. Resizing an
     * array above means adding or removing assignments here to keep that true.
     */
    public PanchangLabels() {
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
        // This placeholder is "Na", while the others are "NA". Code that matches on placeholder
        // text has to accept both.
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
        // From index 2 to 57 the same seven labels repeat in order, so i and i + 7 return the same
        // text; 2, 9, 16 and so on up to 51 all match. Only 1 and 58 to 60 occur once. Editing one
        // entry of the cycle without its repeats breaks that pattern.
        nakshatraNames[0] = "NA";
        nakshatraNames[1] = "కింస్తుఘ్న";
        nakshatraNames[2] = "బవ";
        nakshatraNames[3] = "బాలవ";
        nakshatraNames[4] = "కౌలవ";
        nakshatraNames[5] = "తైతిల";
        nakshatraNames[6] = "గర";
        nakshatraNames[7] = "వణిజ";
        nakshatraNames[8] = "విష్టి";
        nakshatraNames[9] = "బవ";
        nakshatraNames[10] = "బాలవ";
        nakshatraNames[11] = "కౌలవ";
        nakshatraNames[12] = "తైతిల";
        nakshatraNames[13] = "గర";
        nakshatraNames[14] = "వణిజ";
        nakshatraNames[15] = "విష్టి";
        nakshatraNames[16] = "బవ";
        nakshatraNames[17] = "బాలవ";
        nakshatraNames[18] = "కౌలవ";
        nakshatraNames[19] = "తైతిల";
        nakshatraNames[20] = "గర";
        nakshatraNames[21] = "వణిజ";
        nakshatraNames[22] = "విష్టి";
        nakshatraNames[23] = "బవ";
        nakshatraNames[24] = "బాలవ";
        nakshatraNames[25] = "కౌలవ";
        nakshatraNames[26] = "తైతిల";
        nakshatraNames[27] = "గర";
        nakshatraNames[28] = "వణిజ";
        nakshatraNames[29] = "విష్టి";
        nakshatraNames[30] = "బవ";
        nakshatraNames[31] = "బాలవ";
        nakshatraNames[32] = "కౌలవ";
        nakshatraNames[33] = "తైతిల";
        nakshatraNames[34] = "గర";
        nakshatraNames[35] = "వణిజ";
        nakshatraNames[36] = "విష్టి";
        nakshatraNames[37] = "బవ";
        nakshatraNames[38] = "బాలవ";
        nakshatraNames[39] = "కౌలవ";
        nakshatraNames[40] = "తైతిల";
        nakshatraNames[41] = "గర";
        nakshatraNames[42] = "వణిజ";
        nakshatraNames[43] = "విష్టి";
        nakshatraNames[44] = "బవ";
        nakshatraNames[45] = "బాలవ";
        nakshatraNames[46] = "కౌలవ";
        nakshatraNames[47] = "తైతిల";
        nakshatraNames[48] = "గర";
        nakshatraNames[49] = "వణిజ";
        nakshatraNames[50] = "విష్టి";
        nakshatraNames[51] = "బవ";
        nakshatraNames[52] = "బాలవ";
        nakshatraNames[53] = "కౌలవ";
        nakshatraNames[54] = "తైతిల";
        nakshatraNames[55] = "గర";
        nakshatraNames[56] = "వణిజ";
        nakshatraNames[57] = "విష్టి";
        nakshatraNames[58] = "శకుని";
        nakshatraNames[59] = "చతుష్పాద";
        nakshatraNames[60] = "నాగవ";
        pakshaNames[0] = "శుక్ల";
        pakshaNames[1] = "కృష్ణ";
        ayanaNames[0] = "ఉత్తరాయణం";
        ayanaNames[1] = "దక్షిణాయనం";
        directionNames[0] = "తూర్పు";
        directionNames[1] = "పడమర";
        directionNames[2] = "ఉత్తరం";
        directionNames[3] = "దక్షిణం";
        yogaNames[0] = "NA";
        yogaNames[1] = "అశ్వని";
        yogaNames[2] = "భరణి";
        yogaNames[3] = "కృతిక";
        yogaNames[4] = "రోహిణి";
        yogaNames[5] = "మృగశిర";
        yogaNames[6] = "ఆరుద్ర";
        yogaNames[7] = "పునర్వసు";
        yogaNames[8] = "పుష్యమి";
        yogaNames[9] = "ఆశ్లేష";
        yogaNames[10] = "మాఘ";
        yogaNames[11] = "పూర్వఫల్గుణి";
        yogaNames[12] = "ఉత్తరఫల్గుణి";
        yogaNames[13] = "హస్త";
        yogaNames[14] = "చిత్ర";
        yogaNames[15] = "స్వాతి";
        yogaNames[16] = "విశాఖ";
        yogaNames[17] = "అనూరాధ";
        yogaNames[18] = "జ్యేష్ఠ";
        yogaNames[19] = "మూల";
        yogaNames[20] = "పూర్వాషాఢ";
        yogaNames[21] = "ఉత్తరాషాఢ";
        yogaNames[22] = "శ్రావణ";
        yogaNames[23] = "ధనిశ్ఠ";
        yogaNames[24] = "శతభిష";
        yogaNames[25] = "పూర్వభాద్ర";
        yogaNames[26] = "ఉత్తరాభాద్ర";
        yogaNames[27] = "రేవతి";
        karanaNames[0] = "NA";
        karanaNames[1] = "విష్కుమ్భ";
        karanaNames[2] = "ప్రీతి";
        karanaNames[3] = "ఆయుష్మాన్";
        karanaNames[4] = "సౌభాగ్య";
        karanaNames[5] = "శోభన";
        karanaNames[6] = "అతిగణ్డ";
        karanaNames[7] = "సుకర్మా";
        karanaNames[8] = "ధృతి";
        karanaNames[9] = "శూల";
        karanaNames[10] = "గణ్డ";
        karanaNames[11] = "వృద్ధి";
        karanaNames[12] = "ధ్రువ";
        karanaNames[13] = "వ్యాఘాత";
        karanaNames[14] = "హర్షణ";
        karanaNames[15] = "వజ్ర";
        karanaNames[16] = "సిద్ధి";
        karanaNames[17] = "వ్యతీపాత";
        karanaNames[18] = "వారీయన";
        karanaNames[19] = "పరిఘ";
        karanaNames[20] = "శివ";
        karanaNames[21] = "సిద్ధ";
        karanaNames[22] = "సాధ్య";
        karanaNames[23] = "శుభ";
        karanaNames[24] = "శుక్ల";
        karanaNames[25] = "బ్రహ్మ";
        karanaNames[26] = "ఐన్ద్ర";
        karanaNames[27] = "వైధృతి";
        // Indices 1 to 14 and 16 to 29 hold the same sequence, so i and i + 15 return the same
        // label; only 15 and 30 differ. A caller cannot tell the halves apart from the text and
        // must keep the index.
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
        // Index 0 is a real label, not a placeholder, so this array runs 0 to 3.
        commentNames[0] = "ఏదీకాదు";
        commentNames[1] = "కాదు చంద్రోదయం";
        commentNames[2] = "కాదు చంద్రాస్తమయం";
        commentNames[3] = "(అధిక)";
    }

    /**
     * Valid indices are 0 to 11, with no placeholder.
     */
    @Override
    public String getMonthName(int index) {
        return this.monthNames[index];
    }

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
        return yogaNames;
    }

    /**
     * Labels sit at 1 to 60; index 0 returns the placeholder.
     */
    @Override
    public String getSamvatsaraName(int index) {
        return samvatsaraNames[index];
    }

    /**
     * Valid indices are 0 to 5.
     */
    @Override
    public String getRituName(int index) {
        return seasonNames[index];
    }

    /**
     * Index 0 returns the placeholder; labels sit at 1 to 60.
     */
    @Override
    public String getKaranaName(int index) {
        return nakshatraNames[index];
    }

    /**
     * Only 0 and 1 are valid.
     */
    @Override
    public String getPakshaName(int index) {
        return this.pakshaNames[index];
    }

    /**
     * Valid indices are 0 to 3.
     */
    @Override
    public String getDirectionName(int index) {
        return this.directionNames[index];
    }

    @Override
    public String getNakshatraName(int index) {
        return yogaNames[index];
    }

    /**
     * Labels sit at 1 to 27.
     */
    @Override
    public String getYogaName(int index) {
        return karanaNames[index];
    }

    /**
     * Labels sit at 1 to 12; this is the array getRashiNames returns.
     */
    @Override
    public String getRashiName(int index) {
        return zodiacNames[index];
    }

    /**
     * Labels sit at 1 to 30.
     */
    @Override
    public String getTithiName(int index) {
        return tithiNames[index];
    }

    /**
     * Labels sit at 1 to 12.
     */
    @Override
    public String getEnglishMonthName(int index) {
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
        return commentNames[index];
    }
}

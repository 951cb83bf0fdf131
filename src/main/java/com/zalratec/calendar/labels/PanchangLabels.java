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
    public final String[] phaseNames = new String[8];
    /**
     * Arrays sized one above their label count keep a placeholder at index 0 and are 1-based: 61
     * here means labels at 1 to 60. The arrays with no placeholder start their labels at 0.
     */
    public final String[] tithiNames = new String[61];
    public final String[] seasonNames = new String[6];
    public final String[] nakshatraNames = new String[61];
    public final String[] pairNames = new String[2];
    public final String[] ayanaNames = new String[2];
    public final String[] quarterNames = new String[4];
    public final String[] yogaNames = new String[28];
    public final String[] karanaNames = new String[28];
    public final String[] rasiNames = new String[31];
    public final String[] zodiacNames = new String[13];
    public final String[] planetNames = new String[13];
    public final String[] directionNames = new String[8];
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
        phaseNames[0] = "NA";
        phaseNames[1] = "సూర్యుడు";
        phaseNames[2] = "చంద్రుడు";
        phaseNames[3] = "కుజుడు";
        phaseNames[4] = "బుధుడు";
        phaseNames[5] = "గురువు";
        phaseNames[6] = "శుక్రుడు";
        phaseNames[7] = "శని";
        // This placeholder is "Na", while the others are "NA". Code that matches on placeholder
        // text has to accept both.
        tithiNames[0] = "Na";
        tithiNames[1] = "ప్రభవ";
        tithiNames[2] = "విభవ";
        tithiNames[3] = "శుక్ల";
        tithiNames[4] = "ప్రమోద";
        tithiNames[5] = "ప్రజాపతి";
        tithiNames[6] = "ఆఙ్గిరస";
        tithiNames[7] = "శ్రీముఖ";
        tithiNames[8] = "భావ";
        tithiNames[9] = "యువ";
        tithiNames[10] = "ధాత్రీ";
        tithiNames[11] = "ఈశ్వర";
        tithiNames[12] = "బహుధాన్య";
        tithiNames[13] = "ప్రమాధి";
        tithiNames[14] = "విక్రమ";
        tithiNames[15] = "వృష";
        tithiNames[16] = "చిత్రభాను";
        tithiNames[17] = "స్వభాను";
        tithiNames[18] = "తారణ";
        tithiNames[19] = "పార్థివ";
        tithiNames[20] = "వ్యయ";
        tithiNames[21] = "సర్వజిత";
        tithiNames[22] = "సర్వధారీ";
        tithiNames[23] = "విరోధీ";
        tithiNames[24] = "వికృతి";
        tithiNames[25] = "ఖర";
        tithiNames[26] = "నన్దన";
        tithiNames[27] = "విజయ";
        tithiNames[28] = "జయ";
        tithiNames[29] = "మన్మథ";
        tithiNames[30] = "దుర్ముఖీ";
        tithiNames[31] = "హేవిలమ్బీ";
        tithiNames[32] = "విలమ్బీ";
        tithiNames[33] = "వికారీ";
        tithiNames[34] = "శార్వరీ";
        tithiNames[35] = "ప్లవ";
        tithiNames[36] = "శుభకృత్";
        tithiNames[37] = "శోభకృత్";
        tithiNames[38] = "క్రోధీ";
        tithiNames[39] = "విశ్వావసు";
        tithiNames[40] = "పరాభవ";
        tithiNames[41] = "ప్లవఙ్గ";
        tithiNames[42] = "కీలక";
        tithiNames[43] = "సౌమ్య";
        tithiNames[44] = "సాధారణ";
        tithiNames[45] = "విరోధికృతి";
        tithiNames[46] = "పరిధావీ";
        tithiNames[47] = "ప్రమాదీచ";
        tithiNames[48] = "ఆనన్ద";
        tithiNames[49] = "రాక్షస";
        tithiNames[50] = "నల";
        tithiNames[51] = "పిఙ్గల";
        tithiNames[52] = "కలాయుక్తి";
        tithiNames[53] = "సిద్ధార్థీ";
        tithiNames[54] = "రౌద్ర";
        tithiNames[55] = "దుర్మతి";
        tithiNames[56] = "దున్దుభి";
        tithiNames[57] = "రుధిరోద్గారీ";
        tithiNames[58] = "రక్తాక్షీ";
        tithiNames[59] = "క్రోధన";
        tithiNames[60] = "అక్షయ";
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
        pairNames[0] = "శుక్ల";
        pairNames[1] = "కృష్ణ";
        ayanaNames[0] = "ఉత్తరాయణం";
        ayanaNames[1] = "దక్షిణాయనం";
        quarterNames[0] = "తూర్పు";
        quarterNames[1] = "పడమర";
        quarterNames[2] = "ఉత్తరం";
        quarterNames[3] = "దక్షిణం";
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
        rasiNames[0] = "NA";
        rasiNames[1] = "పాడ్యమి";
        rasiNames[2] = "విదియ";
        rasiNames[3] = "తదియ";
        rasiNames[4] = "చతుర్ధి";
        rasiNames[5] = "పంచమి";
        rasiNames[6] = "షష్టి";
        rasiNames[7] = "సప్తమి";
        rasiNames[8] = "అష్టమి";
        rasiNames[9] = "నవమి";
        rasiNames[10] = "దశమి";
        rasiNames[11] = "ఏకాదశి";
        rasiNames[12] = "ద్వాదశి";
        rasiNames[13] = "త్రయోదశి";
        rasiNames[14] = "చతుర్దశి";
        rasiNames[15] = "పూర్ణిమ";
        rasiNames[16] = "పాడ్యమి";
        rasiNames[17] = "విదియ";
        rasiNames[18] = "తదియ";
        rasiNames[19] = "చతుర్ధి";
        rasiNames[20] = "పంచమి";
        rasiNames[21] = "షష్టి";
        rasiNames[22] = "సప్తమి";
        rasiNames[23] = "అష్టమి";
        rasiNames[24] = "నవమి";
        rasiNames[25] = "దశమి";
        rasiNames[26] = "ఏకాదశి";
        rasiNames[27] = "ద్వాదశి";
        rasiNames[28] = "త్రయోదశి";
        rasiNames[29] = "చతుర్దశి";
        rasiNames[30] = "అమావస్య";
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
        planetNames[0] = "NA";
        planetNames[1] = "జనవరి";
        planetNames[2] = "ఫిబ్రవరి";
        planetNames[3] = "మార్చి";
        planetNames[4] = "ఏప్రిల్";
        planetNames[5] = "మే";
        planetNames[6] = "జూన్";
        planetNames[7] = "జూలై";
        planetNames[8] = "ఆగస్టు";
        planetNames[9] = "సెప్టెంబర్";
        planetNames[10] = "అక్టోబర్";
        planetNames[11] = "నవంబర్";
        planetNames[12] = "డిసెంబర్";
        directionNames[0] = "NA";
        directionNames[1] = "ఆదివారం";
        directionNames[2] = "సోమవారం";
        directionNames[3] = "మంగళవారం";
        directionNames[4] = "బుధవారం";
        directionNames[5] = "గురువారం";
        directionNames[6] = "శుక్రవారం";
        directionNames[7] = "శనివారం";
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
     * Valid indices are 0 to 6. directionNames carries a 1-based set of seven labels, so the two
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
        return tithiNames[index];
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
        return this.pairNames[index];
    }

    /**
     * Valid indices are 0 to 3.
     */
    @Override
    public String getDirectionName(int index) {
        return this.quarterNames[index];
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
        return rasiNames[index];
    }

    /**
     * Labels sit at 1 to 12.
     */
    @Override
    public String getEnglishMonthName(int index) {
        return planetNames[index];
    }

    /**
     * Labels sit at 1 to 7, while getWeekdayName uses 0 to 6.
     */
    @Override
    public String getWeekdayFullName(int index) {
        return directionNames[index];
    }

    @Override
    public String getNote(int index) {
        return commentNames[index];
    }
}

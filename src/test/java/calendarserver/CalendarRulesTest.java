package calendarserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The calendar server's festival, bhadra and panchak rules against published dates (New Delhi
 * unless named).
 */
public class CalendarRulesTest {

    private static List<String> on(List<String[]> festivals, String name) {
        List<String> dates = new ArrayList<>();
        for (String[] festival : festivals) {
            if (festival[1].equals(name)) {
                dates.add(festival[0]);
            }
        }
        return dates;
    }

    @Test
    public void festivalsFallByTheirTithiMonthSignOrNakshatraRule() throws Exception {
        List<String[]> y2024 = CalendarHandler.festivals(new CalendarSky(""), 2024, false, "en");
        String[][] expected = {
                {"Makar Sankranti", "15/01/2024"}, {"Maha Shivratri", "08/03/2024"}, {"Holika Dahan", "24/03/2024"},
                {"Holi", "25/03/2024"}, {"Ugadi", "09/04/2024"}, {"Vishu", "14/04/2024"}, {"Ram Navami", "17/04/2024"},
                {"Janmashtami", "26/08/2024"}, {"Ganesh Chaturthi", "07/09/2024"}, {"Navratri", "03/10/2024"},
                {"Vijayadashami", "12/10/2024"}, {"Diwali", "31/10/2024"},
                // the second Thiruvonam of Chingam; the first fell on 19/08
                {"Onam", "15/09/2024"},
        };
        for (String[] festival : expected) {
            assertEquals(festival[0], Collections.singletonList(festival[1]), on(y2024, festival[0]));
        }
        // January's ekadashis and sankashti; the amavasya that no sunrise sees is kept on the day
        // it begins
        assertEquals("[07/01/2024, 26/12/2024]", on(y2024, "Margashirsha Krishna Ekadashi").toString());
        assertEquals("[21/01/2024]", on(y2024, "Pausha Shukla Ekadashi").toString());
        assertEquals("[29/01/2024]", on(y2024, "Pausha Sankashti Chaturthi").toString());
        assertEquals("[09/02/2024]", on(y2024, "Pausha Amavasya").toString());

        // Vishu moves to the next day when Medam begins after three fifths of the daytime
        List<String[]> y2023 = CalendarHandler.festivals(new CalendarSky("-1"), 2023, false, "en");
        assertEquals(Collections.singletonList("15/04/2023"), on(y2023, "Vishu"));
        assertEquals(Collections.singletonList("29/08/2023"), on(y2023, "Onam"));

        // purnimanta names the dark half by the month that follows
        List<String[]> purnimanta = CalendarHandler.festivals(new CalendarSky(""), 2024, true, "ml");
        assertEquals(Collections.singletonList("09/02/2024"), on(purnimanta, "മാഘം അമാവാസി"));
        assertEquals(Collections.singletonList("15/09/2024"), on(purnimanta, "തിരുവോണം"));

        // a city id of the app's place list: its own sky and clock
        List<String[]> losAngeles = CalendarHandler.festivals(new CalendarSky("5368361"), 2024, false, "en");
        assertEquals(Collections.singletonList("06/09/2024"), on(losAngeles, "Ganesh Chaturthi"));
    }

    @Test
    public void panchakAndBhadraPeriodsAreCutToTheMonth() throws Exception {
        CalendarSky delhi = new CalendarSky("");
        assertEquals("[[13/01/2024, 18/01/2024]]", text(PeriodsHandler.periods(delhi, 2024, 1, true)));
        assertEquals("[[02/05/2024, 06/05/2024], [29/05/2024, 31/05/2024]]", text(PeriodsHandler.periods(delhi, 2024, 5, true)));
        assertTrue(text(PeriodsHandler.periods(delhi, 2024, 6, true)).startsWith("[[01/06/2024, 03/06/2024]"));
        // bhadra on Holika Dahan and on Raksha Bandhan 2024
        assertTrue(text(PeriodsHandler.periods(delhi, 2024, 3, false)).contains("[24/03/2024, 24/03/2024]"));
        List<String[]> august = PeriodsHandler.periods(delhi, 2024, 8, false);
        assertTrue(text(august).contains("[19/08/2024, 19/08/2024]"));
        assertEquals(8, august.size());
    }

    private static String text(List<String[]> periods) {
        List<String> list = new ArrayList<>();
        for (String[] period : periods) {
            list.add("[" + period[0] + ", " + period[1] + "]");
        }
        return list.toString();
    }
}

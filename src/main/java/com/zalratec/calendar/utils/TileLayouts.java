/*
 * Builds fixed grids of day tiles for a month view. Each of the twelve static methods returns a
 * new list of ImageArea tiles, one per day number, and every tile has the size arguments 116 and
 * 106. Tiles sit on five week rows of seven columns: the first constructor argument picks the row
 * (132, 248, 364, 480 or 596, stepping 116) and the second picks the column (135 to 771, stepping
 * 106). The methods differ only in the column that holds day 1 and in the last day number, which
 * is 28, 30 or 31. No state is shared between methods or between calls, so they can be called in
 * any order.
 */
package com.zalratec.calendar.utils;

import com.zalratec.calendar.model.DateItem;
import com.zalratec.calendar.image.ImageArea;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static factories and no fields, so nothing carries over from one call to the next. A
 * column index can be recovered as (second argument - 135) / 106; for example, 453 gives (453 -
 * 135) / 106 = 3. A row index is (first argument - 132) / 116; for example, 480 gives 3. A new
 * layout must keep these exact steps and the same size arguments to stay on the same grid as the
 * existing ones.
 */
public class TileLayouts {

    /**
     * Day 1 is at column 2 (347) and days run to 31. The first row holds 5 tiles (columns 2 to 6),
     * rows two to four hold 7 each, and the last row holds 31 - 5 - 21 = 5 tiles, ending at column
     * 4 (559). Tiles are added in ascending day order, so a caller finds day d at index d - 1.
     */
    public static List<ImageArea> getLayout1() {
        // A new ArrayList is built on every call and filled with newly constructed ImageArea and
        // DateItem objects. No two calls share a list or a tile, so a caller may change the result
        // freely.
        List<ImageArea> imageAreas = new ArrayList<>();

// Week 1
        imageAreas.add(new ImageArea(132, 347, 116, 106, new DateItem(1)));
        // Neighbouring tiles in a row differ by 106 in the second argument, the same value as the
        // fourth argument, so tiles are spaced exactly one tile width apart: 347, 453, 559, 665,
        // 771.
        imageAreas.add(new ImageArea(132, 453, 116, 106, new DateItem(2)));
        imageAreas.add(new ImageArea(132, 559, 116, 106, new DateItem(3)));
        imageAreas.add(new ImageArea(132, 665, 116, 106, new DateItem(4)));
        imageAreas.add(new ImageArea(132, 771, 116, 106, new DateItem(5)));

// Week 2
        imageAreas.add(new ImageArea(248, 135, 116, 106, new DateItem(6)));
        // Row two restarts at column 0 (135). The first argument moves from 132 to 248, a step of
        // 116 that equals the third argument.
        imageAreas.add(new ImageArea(248, 241, 116, 106, new DateItem(7)));
        imageAreas.add(new ImageArea(248, 347, 116, 106, new DateItem(8)));
        imageAreas.add(new ImageArea(248, 453, 116, 106, new DateItem(9)));
        imageAreas.add(new ImageArea(248, 559, 116, 106, new DateItem(10)));
        imageAreas.add(new ImageArea(248, 665, 116, 106, new DateItem(11)));
        imageAreas.add(new ImageArea(248, 771, 116, 106, new DateItem(12)));

// Week 3
        imageAreas.add(new ImageArea(364, 135, 116, 106, new DateItem(13)));
        imageAreas.add(new ImageArea(364, 241, 116, 106, new DateItem(14)));
        imageAreas.add(new ImageArea(364, 347, 116, 106, new DateItem(15)));
        imageAreas.add(new ImageArea(364, 453, 116, 106, new DateItem(16)));
        imageAreas.add(new ImageArea(364, 559, 116, 106, new DateItem(17)));
        imageAreas.add(new ImageArea(364, 665, 116, 106, new DateItem(18)));
        imageAreas.add(new ImageArea(364, 771, 116, 106, new DateItem(19)));

// Week 4
        imageAreas.add(new ImageArea(480, 135, 116, 106, new DateItem(20)));
        imageAreas.add(new ImageArea(480, 241, 116, 106, new DateItem(21)));
        imageAreas.add(new ImageArea(480, 347, 116, 106, new DateItem(22)));
        imageAreas.add(new ImageArea(480, 453, 116, 106, new DateItem(23)));
        imageAreas.add(new ImageArea(480, 559, 116, 106, new DateItem(24)));
        imageAreas.add(new ImageArea(480, 665, 116, 106, new DateItem(25)));
        imageAreas.add(new ImageArea(480, 771, 116, 106, new DateItem(26)));

// Week 5
        imageAreas.add(new ImageArea(596, 135, 116, 106, new DateItem(27)));
        imageAreas.add(new ImageArea(596, 241, 116, 106, new DateItem(28)));
        imageAreas.add(new ImageArea(596, 347, 116, 106, new DateItem(29)));
        imageAreas.add(new ImageArea(596, 453, 116, 106, new DateItem(30)));
        imageAreas.add(new ImageArea(596, 559, 116, 106, new DateItem(31)));

        // Returns 5 + 7 + 7 + 7 + 5 = 31 tiles.
        return imageAreas;
    }

    /**
     * Day 1 is at column 5 (665) and there are 28 days. The first row holds only columns 5 and 6,
     * three full rows follow, and the last row holds 28 - 2 - 21 = 5 tiles, days 24 to 28, ending
     * at column 4 (559). Entries are in day order, with day d at index d - 1.
     */
    public static List<ImageArea> getLayout2() {
        List<ImageArea> imageAreas = new ArrayList<>();

// Week 1
        imageAreas.add(new ImageArea(132, 665, 116, 106, new DateItem(1)));
        imageAreas.add(new ImageArea(132, 771, 116, 106, new DateItem(2)));

// Week 2
        imageAreas.add(new ImageArea(248, 135, 116, 106, new DateItem(3)));
        imageAreas.add(new ImageArea(248, 241, 116, 106, new DateItem(4)));
        imageAreas.add(new ImageArea(248, 347, 116, 106, new DateItem(5)));
        imageAreas.add(new ImageArea(248, 453, 116, 106, new DateItem(6)));
        imageAreas.add(new ImageArea(248, 559, 116, 106, new DateItem(7)));
        imageAreas.add(new ImageArea(248, 665, 116, 106, new DateItem(8)));
        imageAreas.add(new ImageArea(248, 771, 116, 106, new DateItem(9)));

// Week 3
        imageAreas.add(new ImageArea(364, 135, 116, 106, new DateItem(10)));
        imageAreas.add(new ImageArea(364, 241, 116, 106, new DateItem(11)));
        imageAreas.add(new ImageArea(364, 347, 116, 106, new DateItem(12)));
        imageAreas.add(new ImageArea(364, 453, 116, 106, new DateItem(13)));
        imageAreas.add(new ImageArea(364, 559, 116, 106, new DateItem(14)));
        imageAreas.add(new ImageArea(364, 665, 116, 106, new DateItem(15)));
        imageAreas.add(new ImageArea(364, 771, 116, 106, new DateItem(16)));

// Week 4
        imageAreas.add(new ImageArea(480, 135, 116, 106, new DateItem(17)));
        imageAreas.add(new ImageArea(480, 241, 116, 106, new DateItem(18)));
        imageAreas.add(new ImageArea(480, 347, 116, 106, new DateItem(19)));
        imageAreas.add(new ImageArea(480, 453, 116, 106, new DateItem(20)));
        imageAreas.add(new ImageArea(480, 559, 116, 106, new DateItem(21)));
        imageAreas.add(new ImageArea(480, 665, 116, 106, new DateItem(22)));
        imageAreas.add(new ImageArea(480, 771, 116, 106, new DateItem(23)));

// Week 5
        imageAreas.add(new ImageArea(596, 135, 116, 106, new DateItem(24)));
        imageAreas.add(new ImageArea(596, 241, 116, 106, new DateItem(25)));
        imageAreas.add(new ImageArea(596, 347, 116, 106, new DateItem(26)));
        imageAreas.add(new ImageArea(596, 453, 116, 106, new DateItem(27)));
        // Day 28 closes the list at column 4, so columns 5 and 6 of row five get no tile.
        imageAreas.add(new ImageArea(596, 559, 116, 106, new DateItem(28)));

        return imageAreas;
    }

    /**
     * Day 1 is at column 5 (665) and 30 days fit into the five rows: 2 + 7 * 4 = 30, so day 30
     * fills the last slot (771) of row five. Day 31 has no room there and is placed in the empty
     * column 0 of the first row, as the first entry in the list. Because of that entry, the list
     * is not in day order: index 0 holds day 31, and days 1 to 30 sit at index d rather than d -
     * 1.
     */
    public static List<ImageArea> getLayout3() {
        List<ImageArea> imageAreas = new ArrayList<>();

// Week 1
        imageAreas.add(new ImageArea(132, 135, 116, 106, new DateItem(31)));
        // Days 1 and 2 take columns 5 and 6 of the same row that holds day 31 at column 0. Columns
        // 1 to 4 of this row get no tile.
        imageAreas.add(new ImageArea(132, 665, 116, 106, new DateItem(1)));
        imageAreas.add(new ImageArea(132, 771, 116, 106, new DateItem(2)));

// Week 2
        imageAreas.add(new ImageArea(248, 135, 116, 106, new DateItem(3)));
        imageAreas.add(new ImageArea(248, 241, 116, 106, new DateItem(4)));
        imageAreas.add(new ImageArea(248, 347, 116, 106, new DateItem(5)));
        imageAreas.add(new ImageArea(248, 453, 116, 106, new DateItem(6)));
        imageAreas.add(new ImageArea(248, 559, 116, 106, new DateItem(7)));
        imageAreas.add(new ImageArea(248, 665, 116, 106, new DateItem(8)));
        imageAreas.add(new ImageArea(248, 771, 116, 106, new DateItem(9)));

// Week 3
        imageAreas.add(new ImageArea(364, 135, 116, 106, new DateItem(10)));
        imageAreas.add(new ImageArea(364, 241, 116, 106, new DateItem(11)));
        imageAreas.add(new ImageArea(364, 347, 116, 106, new DateItem(12)));
        imageAreas.add(new ImageArea(364, 453, 116, 106, new DateItem(13)));
        imageAreas.add(new ImageArea(364, 559, 116, 106, new DateItem(14)));
        imageAreas.add(new ImageArea(364, 665, 116, 106, new DateItem(15)));
        imageAreas.add(new ImageArea(364, 771, 116, 106, new DateItem(16)));

// Week 4
        imageAreas.add(new ImageArea(480, 135, 116, 106, new DateItem(17)));
        imageAreas.add(new ImageArea(480, 241, 116, 106, new DateItem(18)));
        imageAreas.add(new ImageArea(480, 347, 116, 106, new DateItem(19)));
        imageAreas.add(new ImageArea(480, 453, 116, 106, new DateItem(20)));
        imageAreas.add(new ImageArea(480, 559, 116, 106, new DateItem(21)));
        imageAreas.add(new ImageArea(480, 665, 116, 106, new DateItem(22)));
        imageAreas.add(new ImageArea(480, 771, 116, 106, new DateItem(23)));

// Week 5
        imageAreas.add(new ImageArea(596, 135, 116, 106, new DateItem(24)));
        imageAreas.add(new ImageArea(596, 241, 116, 106, new DateItem(25)));
        imageAreas.add(new ImageArea(596, 347, 116, 106, new DateItem(26)));
        imageAreas.add(new ImageArea(596, 453, 116, 106, new DateItem(27)));
        imageAreas.add(new ImageArea(596, 559, 116, 106, new DateItem(28)));
        imageAreas.add(new ImageArea(596, 665, 116, 106, new DateItem(29)));
        // Day 30 takes the final grid slot (596, 771), which is why day 31 was placed at the start
        // of the list instead of after this entry.
        imageAreas.add(new ImageArea(596, 771, 116, 106, new DateItem(30)));

        // Returns 31 tiles: three in row one and every slot of rows two to five.
        return imageAreas;
    }

    /**
     * Day 1 is at column 1 (241) and there are 30 days. The first row holds 6, the next three rows
     * hold 21, and the last holds 30 - 27 = 3, ending with day 30 at column 2 (347). getLayout7
     * builds these same 30 entries with the same arguments and then adds day 31.
     */
    public static List<ImageArea> getLayout4() {
        List<ImageArea> imageAreas = new ArrayList<>();

// Week 1
        imageAreas.add(new ImageArea(132, 241, 116, 106, new DateItem(1)));
        imageAreas.add(new ImageArea(132, 347, 116, 106, new DateItem(2)));
        imageAreas.add(new ImageArea(132, 453, 116, 106, new DateItem(3)));
        imageAreas.add(new ImageArea(132, 559, 116, 106, new DateItem(4)));
        imageAreas.add(new ImageArea(132, 665, 116, 106, new DateItem(5)));
        imageAreas.add(new ImageArea(132, 771, 116, 106, new DateItem(6)));

// Week 2
        imageAreas.add(new ImageArea(248, 135, 116, 106, new DateItem(7)));
        imageAreas.add(new ImageArea(248, 241, 116, 106, new DateItem(8)));
        imageAreas.add(new ImageArea(248, 347, 116, 106, new DateItem(9)));
        imageAreas.add(new ImageArea(248, 453, 116, 106, new DateItem(10)));
        imageAreas.add(new ImageArea(248, 559, 116, 106, new DateItem(11)));
        imageAreas.add(new ImageArea(248, 665, 116, 106, new DateItem(12)));
        imageAreas.add(new ImageArea(248, 771, 116, 106, new DateItem(13)));

// Week 3
        imageAreas.add(new ImageArea(364, 135, 116, 106, new DateItem(14)));
        imageAreas.add(new ImageArea(364, 241, 116, 106, new DateItem(15)));
        imageAreas.add(new ImageArea(364, 347, 116, 106, new DateItem(16)));
        imageAreas.add(new ImageArea(364, 453, 116, 106, new DateItem(17)));
        imageAreas.add(new ImageArea(364, 559, 116, 106, new DateItem(18)));
        imageAreas.add(new ImageArea(364, 665, 116, 106, new DateItem(19)));
        imageAreas.add(new ImageArea(364, 771, 116, 106, new DateItem(20)));

// Week 4
        imageAreas.add(new ImageArea(480, 135, 116, 106, new DateItem(21)));
        imageAreas.add(new ImageArea(480, 241, 116, 106, new DateItem(22)));
        imageAreas.add(new ImageArea(480, 347, 116, 106, new DateItem(23)));
        imageAreas.add(new ImageArea(480, 453, 116, 106, new DateItem(24)));
        imageAreas.add(new ImageArea(480, 559, 116, 106, new DateItem(25)));
        imageAreas.add(new ImageArea(480, 665, 116, 106, new DateItem(26)));
        imageAreas.add(new ImageArea(480, 771, 116, 106, new DateItem(27)));

// Week 5
        imageAreas.add(new ImageArea(596, 135, 116, 106, new DateItem(28)));
        imageAreas.add(new ImageArea(596, 241, 116, 106, new DateItem(29)));
        // Columns 3 to 6 of row five get no tile, since day 30 is the last entry.
        imageAreas.add(new ImageArea(596, 347, 116, 106, new DateItem(30)));

        // Returns 30 tiles in day order, with day d at index d - 1.
        return imageAreas;
    }

    /**
     * Day 1 is at column 3 (453) and there are 31 days. That gives 4 + 21 = 25 through row four,
     * and days 26 to 31 take columns 0 to 5 of row five, leaving only column 6 (771) without a
     * tile.
     */
    public static List<ImageArea> getLayout5() {
        List<ImageArea> imageAreas = new ArrayList<>();

// Week 1
        imageAreas.add(new ImageArea(132, 453, 116, 106, new DateItem(1)));
        imageAreas.add(new ImageArea(132, 559, 116, 106, new DateItem(2)));
        imageAreas.add(new ImageArea(132, 665, 116, 106, new DateItem(3)));
        imageAreas.add(new ImageArea(132, 771, 116, 106, new DateItem(4)));

// Week 2
        imageAreas.add(new ImageArea(248, 135, 116, 106, new DateItem(5)));
        imageAreas.add(new ImageArea(248, 241, 116, 106, new DateItem(6)));
        imageAreas.add(new ImageArea(248, 347, 116, 106, new DateItem(7)));
        imageAreas.add(new ImageArea(248, 453, 116, 106, new DateItem(8)));
        imageAreas.add(new ImageArea(248, 559, 116, 106, new DateItem(9)));
        imageAreas.add(new ImageArea(248, 665, 116, 106, new DateItem(10)));
        imageAreas.add(new ImageArea(248, 771, 116, 106, new DateItem(11)));

// Week 3
        imageAreas.add(new ImageArea(364, 135, 116, 106, new DateItem(12)));
        imageAreas.add(new ImageArea(364, 241, 116, 106, new DateItem(13)));
        imageAreas.add(new ImageArea(364, 347, 116, 106, new DateItem(14)));
        imageAreas.add(new ImageArea(364, 453, 116, 106, new DateItem(15)));
        imageAreas.add(new ImageArea(364, 559, 116, 106, new DateItem(16)));
        imageAreas.add(new ImageArea(364, 665, 116, 106, new DateItem(17)));
        imageAreas.add(new ImageArea(364, 771, 116, 106, new DateItem(18)));

// Week 4
        imageAreas.add(new ImageArea(480, 135, 116, 106, new DateItem(19)));
        imageAreas.add(new ImageArea(480, 241, 116, 106, new DateItem(20)));
        imageAreas.add(new ImageArea(480, 347, 116, 106, new DateItem(21)));
        imageAreas.add(new ImageArea(480, 453, 116, 106, new DateItem(22)));
        imageAreas.add(new ImageArea(480, 559, 116, 106, new DateItem(23)));
        imageAreas.add(new ImageArea(480, 665, 116, 106, new DateItem(24)));
        imageAreas.add(new ImageArea(480, 771, 116, 106, new DateItem(25)));

// Week 5
        imageAreas.add(new ImageArea(596, 135, 116, 106, new DateItem(26)));
        imageAreas.add(new ImageArea(596, 241, 116, 106, new DateItem(27)));
        imageAreas.add(new ImageArea(596, 347, 116, 106, new DateItem(28)));
        imageAreas.add(new ImageArea(596, 453, 116, 106, new DateItem(29)));
        imageAreas.add(new ImageArea(596, 559, 116, 106, new DateItem(30)));
        // Day 31 ends at column 5 (665); six tiles in row five is the most any 31-day layout here
        // places there without wrapping, except getLayout8, which fills all seven.
        imageAreas.add(new ImageArea(596, 665, 116, 106, new DateItem(31)));

        // Returns 31 tiles in day order, with day d at index d - 1.
        return imageAreas;
    }

    /**
     * Day 1 is at the last column (771) and there are 30 days. Row one takes day 1 and four full
     * rows take days 2 to 29, so day 30 has no slot left in row five. It is put in column 0 (135)
     * of row one, as the first list entry. As in getLayout3, index 0 then holds the last day, and
     * days 1 to 29 sit at index d.
     */
    public static List<ImageArea> getLayout6() {
        List<ImageArea> imageAreas = new ArrayList<>();

// Week 1
        imageAreas.add(new ImageArea(132, 135, 116, 106, new DateItem(30)));
        // Day 1 shares row one with day 30 at column 0. Columns 1 to 5 of this row get no tile.
        imageAreas.add(new ImageArea(132, 771, 116, 106, new DateItem(1)));

// Week 2
        imageAreas.add(new ImageArea(248, 135, 116, 106, new DateItem(2)));
        imageAreas.add(new ImageArea(248, 241, 116, 106, new DateItem(3)));
        imageAreas.add(new ImageArea(248, 347, 116, 106, new DateItem(4)));
        imageAreas.add(new ImageArea(248, 453, 116, 106, new DateItem(5)));
        imageAreas.add(new ImageArea(248, 559, 116, 106, new DateItem(6)));
        imageAreas.add(new ImageArea(248, 665, 116, 106, new DateItem(7)));
        imageAreas.add(new ImageArea(248, 771, 116, 106, new DateItem(8)));

// Week 3
        imageAreas.add(new ImageArea(364, 135, 116, 106, new DateItem(9)));
        imageAreas.add(new ImageArea(364, 241, 116, 106, new DateItem(10)));
        imageAreas.add(new ImageArea(364, 347, 116, 106, new DateItem(11)));
        imageAreas.add(new ImageArea(364, 453, 116, 106, new DateItem(12)));
        imageAreas.add(new ImageArea(364, 559, 116, 106, new DateItem(13)));
        imageAreas.add(new ImageArea(364, 665, 116, 106, new DateItem(14)));
        imageAreas.add(new ImageArea(364, 771, 116, 106, new DateItem(15)));

// Week 4
        imageAreas.add(new ImageArea(480, 135, 116, 106, new DateItem(16)));
        imageAreas.add(new ImageArea(480, 241, 116, 106, new DateItem(17)));
        imageAreas.add(new ImageArea(480, 347, 116, 106, new DateItem(18)));
        imageAreas.add(new ImageArea(480, 453, 116, 106, new DateItem(19)));
        imageAreas.add(new ImageArea(480, 559, 116, 106, new DateItem(20)));
        imageAreas.add(new ImageArea(480, 665, 116, 106, new DateItem(21)));
        imageAreas.add(new ImageArea(480, 771, 116, 106, new DateItem(22)));

// Week 5
        imageAreas.add(new ImageArea(596, 135, 116, 106, new DateItem(23)));
        imageAreas.add(new ImageArea(596, 241, 116, 106, new DateItem(24)));
        imageAreas.add(new ImageArea(596, 347, 116, 106, new DateItem(25)));
        imageAreas.add(new ImageArea(596, 453, 116, 106, new DateItem(26)));
        imageAreas.add(new ImageArea(596, 559, 116, 106, new DateItem(27)));
        imageAreas.add(new ImageArea(596, 665, 116, 106, new DateItem(28)));
        // Day 29 fills the last grid slot, so row five is complete and the wrapped day 30 above is
        // the only day outside the row-by-row order.
        imageAreas.add(new ImageArea(596, 771, 116, 106, new DateItem(29)));

        // Returns 30 tiles: two in row one and 28 in rows two to five.
        return imageAreas;
    }

    /**
     * Same start as getLayout4 (day 1 at column 1, 241) but with 31 days. Row five therefore holds
     * days 28 to 31 in columns 0 to 3, ending at 453. The first 30 entries use the same arguments
     * as getLayout4.
     */
    public static List<ImageArea> getLayout7() {
        List<ImageArea> imageAreas = new ArrayList<>();

// Week 1
        imageAreas.add(new ImageArea(132, 241, 116, 106, new DateItem(1)));
        imageAreas.add(new ImageArea(132, 347, 116, 106, new DateItem(2)));
        imageAreas.add(new ImageArea(132, 453, 116, 106, new DateItem(3)));
        imageAreas.add(new ImageArea(132, 559, 116, 106, new DateItem(4)));
        imageAreas.add(new ImageArea(132, 665, 116, 106, new DateItem(5)));
        imageAreas.add(new ImageArea(132, 771, 116, 106, new DateItem(6)));

// Week 2
        imageAreas.add(new ImageArea(248, 135, 116, 106, new DateItem(7)));
        imageAreas.add(new ImageArea(248, 241, 116, 106, new DateItem(8)));
        imageAreas.add(new ImageArea(248, 347, 116, 106, new DateItem(9)));
        imageAreas.add(new ImageArea(248, 453, 116, 106, new DateItem(10)));
        imageAreas.add(new ImageArea(248, 559, 116, 106, new DateItem(11)));
        imageAreas.add(new ImageArea(248, 665, 116, 106, new DateItem(12)));
        imageAreas.add(new ImageArea(248, 771, 116, 106, new DateItem(13)));

// Week 3
        imageAreas.add(new ImageArea(364, 135, 116, 106, new DateItem(14)));
        imageAreas.add(new ImageArea(364, 241, 116, 106, new DateItem(15)));
        imageAreas.add(new ImageArea(364, 347, 116, 106, new DateItem(16)));
        imageAreas.add(new ImageArea(364, 453, 116, 106, new DateItem(17)));
        imageAreas.add(new ImageArea(364, 559, 116, 106, new DateItem(18)));
        imageAreas.add(new ImageArea(364, 665, 116, 106, new DateItem(19)));
        imageAreas.add(new ImageArea(364, 771, 116, 106, new DateItem(20)));

// Week 4
        imageAreas.add(new ImageArea(480, 135, 116, 106, new DateItem(21)));
        imageAreas.add(new ImageArea(480, 241, 116, 106, new DateItem(22)));
        imageAreas.add(new ImageArea(480, 347, 116, 106, new DateItem(23)));
        imageAreas.add(new ImageArea(480, 453, 116, 106, new DateItem(24)));
        imageAreas.add(new ImageArea(480, 559, 116, 106, new DateItem(25)));
        imageAreas.add(new ImageArea(480, 665, 116, 106, new DateItem(26)));
        imageAreas.add(new ImageArea(480, 771, 116, 106, new DateItem(27)));

// Week 5
        imageAreas.add(new ImageArea(596, 135, 116, 106, new DateItem(28)));
        imageAreas.add(new ImageArea(596, 241, 116, 106, new DateItem(29)));
        imageAreas.add(new ImageArea(596, 347, 116, 106, new DateItem(30)));
        // Day 31 is the one entry this method adds beyond getLayout4; it takes column 3 (453) of
        // row five.
        imageAreas.add(new ImageArea(596, 453, 116, 106, new DateItem(31)));

        // Returns 31 tiles in day order, with day d at index d - 1.
        return imageAreas;
    }

    /**
     * Day 1 is at column 4 (559) and there are 31 days. That gives 3 + 21 = 24 through row four,
     * and days 25 to 31 fill all seven columns of row five, so no day has to be moved back to row
     * one.
     */
    public static List<ImageArea> getLayout8() {
        List<ImageArea> imageAreas = new ArrayList<>();

// Week 1
        imageAreas.add(new ImageArea(132, 559, 116, 106, new DateItem(1)));
        imageAreas.add(new ImageArea(132, 665, 116, 106, new DateItem(2)));
        imageAreas.add(new ImageArea(132, 771, 116, 106, new DateItem(3)));

// Week 2
        imageAreas.add(new ImageArea(248, 135, 116, 106, new DateItem(4)));
        imageAreas.add(new ImageArea(248, 241, 116, 106, new DateItem(5)));
        imageAreas.add(new ImageArea(248, 347, 116, 106, new DateItem(6)));
        imageAreas.add(new ImageArea(248, 453, 116, 106, new DateItem(7)));
        imageAreas.add(new ImageArea(248, 559, 116, 106, new DateItem(8)));
        imageAreas.add(new ImageArea(248, 665, 116, 106, new DateItem(9)));
        imageAreas.add(new ImageArea(248, 771, 116, 106, new DateItem(10)));

// Week 3
        imageAreas.add(new ImageArea(364, 135, 116, 106, new DateItem(11)));
        imageAreas.add(new ImageArea(364, 241, 116, 106, new DateItem(12)));
        imageAreas.add(new ImageArea(364, 347, 116, 106, new DateItem(13)));
        imageAreas.add(new ImageArea(364, 453, 116, 106, new DateItem(14)));
        imageAreas.add(new ImageArea(364, 559, 116, 106, new DateItem(15)));
        imageAreas.add(new ImageArea(364, 665, 116, 106, new DateItem(16)));
        imageAreas.add(new ImageArea(364, 771, 116, 106, new DateItem(17)));

// Week 4
        imageAreas.add(new ImageArea(480, 135, 116, 106, new DateItem(18)));
        imageAreas.add(new ImageArea(480, 241, 116, 106, new DateItem(19)));
        imageAreas.add(new ImageArea(480, 347, 116, 106, new DateItem(20)));
        imageAreas.add(new ImageArea(480, 453, 116, 106, new DateItem(21)));
        imageAreas.add(new ImageArea(480, 559, 116, 106, new DateItem(22)));
        imageAreas.add(new ImageArea(480, 665, 116, 106, new DateItem(23)));
        imageAreas.add(new ImageArea(480, 771, 116, 106, new DateItem(24)));

// Week 5
        imageAreas.add(new ImageArea(596, 135, 116, 106, new DateItem(25)));
        imageAreas.add(new ImageArea(596, 241, 116, 106, new DateItem(26)));
        imageAreas.add(new ImageArea(596, 347, 116, 106, new DateItem(27)));
        imageAreas.add(new ImageArea(596, 453, 116, 106, new DateItem(28)));
        imageAreas.add(new ImageArea(596, 559, 116, 106, new DateItem(29)));
        imageAreas.add(new ImageArea(596, 665, 116, 106, new DateItem(30)));
        // Day 31 takes the last grid slot (596, 771). A later day would need a sixth row, which
        // this grid does not have.
        imageAreas.add(new ImageArea(596, 771, 116, 106, new DateItem(31)));

        // Returns 31 tiles in day order, with day d at index d - 1.
        return imageAreas;
    }

    /**
     * Day 1 is at column 0 (135) and there are 30 days. Four full rows take days 1 to 28, and days
     * 29 and 30 take columns 0 and 1 of row five. Entries are in day order, with day d at index d
     * - 1.
     */
    public static List<ImageArea> getLayout9() {
        List<ImageArea> imageAreas = new ArrayList<>();

// Week 1
        imageAreas.add(new ImageArea(132, 135, 116, 106, new DateItem(1)));
        imageAreas.add(new ImageArea(132, 241, 116, 106, new DateItem(2)));
        imageAreas.add(new ImageArea(132, 347, 116, 106, new DateItem(3)));
        imageAreas.add(new ImageArea(132, 453, 116, 106, new DateItem(4)));
        imageAreas.add(new ImageArea(132, 559, 116, 106, new DateItem(5)));
        imageAreas.add(new ImageArea(132, 665, 116, 106, new DateItem(6)));
        imageAreas.add(new ImageArea(132, 771, 116, 106, new DateItem(7)));

// Week 2
        imageAreas.add(new ImageArea(248, 135, 116, 106, new DateItem(8)));
        imageAreas.add(new ImageArea(248, 241, 116, 106, new DateItem(9)));
        imageAreas.add(new ImageArea(248, 347, 116, 106, new DateItem(10)));
        imageAreas.add(new ImageArea(248, 453, 116, 106, new DateItem(11)));
        imageAreas.add(new ImageArea(248, 559, 116, 106, new DateItem(12)));
        imageAreas.add(new ImageArea(248, 665, 116, 106, new DateItem(13)));
        imageAreas.add(new ImageArea(248, 771, 116, 106, new DateItem(14)));

// Week 3
        imageAreas.add(new ImageArea(364, 135, 116, 106, new DateItem(15)));
        imageAreas.add(new ImageArea(364, 241, 116, 106, new DateItem(16)));
        imageAreas.add(new ImageArea(364, 347, 116, 106, new DateItem(17)));
        imageAreas.add(new ImageArea(364, 453, 116, 106, new DateItem(18)));
        imageAreas.add(new ImageArea(364, 559, 116, 106, new DateItem(19)));
        imageAreas.add(new ImageArea(364, 665, 116, 106, new DateItem(20)));
        imageAreas.add(new ImageArea(364, 771, 116, 106, new DateItem(21)));

// Week 4
        imageAreas.add(new ImageArea(480, 135, 116, 106, new DateItem(22)));
        imageAreas.add(new ImageArea(480, 241, 116, 106, new DateItem(23)));
        imageAreas.add(new ImageArea(480, 347, 116, 106, new DateItem(24)));
        imageAreas.add(new ImageArea(480, 453, 116, 106, new DateItem(25)));
        imageAreas.add(new ImageArea(480, 559, 116, 106, new DateItem(26)));
        imageAreas.add(new ImageArea(480, 665, 116, 106, new DateItem(27)));
        imageAreas.add(new ImageArea(480, 771, 116, 106, new DateItem(28)));

// Week 5
        imageAreas.add(new ImageArea(596, 135, 116, 106, new DateItem(29)));
        // Day 30 ends the list at column 1 (241), so columns 2 to 6 of row five get no tile.
        imageAreas.add(new ImageArea(596, 241, 116, 106, new DateItem(30)));

        return imageAreas;
    }

    /**
     * Builds exactly the same constructor arguments as getLayout1: day 1 at column 2 (347), 31
     * days, ending with day 31 at column 4 (559). Each call still returns its own new list and
     * tiles, separate from those of getLayout1.
     */
    public static List<ImageArea> getLayout10() {
        List<ImageArea> imageAreas = new ArrayList<>();

// Week 1
        imageAreas.add(new ImageArea(132, 347, 116, 106, new DateItem(1)));
        imageAreas.add(new ImageArea(132, 453, 116, 106, new DateItem(2)));
        imageAreas.add(new ImageArea(132, 559, 116, 106, new DateItem(3)));
        imageAreas.add(new ImageArea(132, 665, 116, 106, new DateItem(4)));
        imageAreas.add(new ImageArea(132, 771, 116, 106, new DateItem(5)));

// Week 2
        imageAreas.add(new ImageArea(248, 135, 116, 106, new DateItem(6)));
        imageAreas.add(new ImageArea(248, 241, 116, 106, new DateItem(7)));
        imageAreas.add(new ImageArea(248, 347, 116, 106, new DateItem(8)));
        imageAreas.add(new ImageArea(248, 453, 116, 106, new DateItem(9)));
        imageAreas.add(new ImageArea(248, 559, 116, 106, new DateItem(10)));
        imageAreas.add(new ImageArea(248, 665, 116, 106, new DateItem(11)));
        imageAreas.add(new ImageArea(248, 771, 116, 106, new DateItem(12)));

// Week 3
        imageAreas.add(new ImageArea(364, 135, 116, 106, new DateItem(13)));
        imageAreas.add(new ImageArea(364, 241, 116, 106, new DateItem(14)));
        imageAreas.add(new ImageArea(364, 347, 116, 106, new DateItem(15)));
        imageAreas.add(new ImageArea(364, 453, 116, 106, new DateItem(16)));
        imageAreas.add(new ImageArea(364, 559, 116, 106, new DateItem(17)));
        imageAreas.add(new ImageArea(364, 665, 116, 106, new DateItem(18)));
        imageAreas.add(new ImageArea(364, 771, 116, 106, new DateItem(19)));

// Week 4
        imageAreas.add(new ImageArea(480, 135, 116, 106, new DateItem(20)));
        imageAreas.add(new ImageArea(480, 241, 116, 106, new DateItem(21)));
        imageAreas.add(new ImageArea(480, 347, 116, 106, new DateItem(22)));
        imageAreas.add(new ImageArea(480, 453, 116, 106, new DateItem(23)));
        imageAreas.add(new ImageArea(480, 559, 116, 106, new DateItem(24)));
        imageAreas.add(new ImageArea(480, 665, 116, 106, new DateItem(25)));
        imageAreas.add(new ImageArea(480, 771, 116, 106, new DateItem(26)));

// Week 5
        imageAreas.add(new ImageArea(596, 135, 116, 106, new DateItem(27)));
        imageAreas.add(new ImageArea(596, 241, 116, 106, new DateItem(28)));
        imageAreas.add(new ImageArea(596, 347, 116, 106, new DateItem(29)));
        imageAreas.add(new ImageArea(596, 453, 116, 106, new DateItem(30)));
        // Day 31 at column 4 (559) matches the last entry of getLayout1.
        imageAreas.add(new ImageArea(596, 559, 116, 106, new DateItem(31)));

        return imageAreas;
    }

    /**
     * Same start as getLayout2 (day 1 at column 5, 665) but with 30 days. Rows two to five are
     * full, and day 30 lands in the last slot (771) of row five. Unlike getLayout3, no day is
     * moved back to row one, so entries stay in day order with day d at index d - 1.
     */
    public static List<ImageArea> getLayout11() {
        List<ImageArea> imageAreas = new ArrayList<>();

// Week 1
        imageAreas.add(new ImageArea(132, 665, 116, 106, new DateItem(1)));
        imageAreas.add(new ImageArea(132, 771, 116, 106, new DateItem(2)));

// Week 2
        imageAreas.add(new ImageArea(248, 135, 116, 106, new DateItem(3)));
        imageAreas.add(new ImageArea(248, 241, 116, 106, new DateItem(4)));
        imageAreas.add(new ImageArea(248, 347, 116, 106, new DateItem(5)));
        imageAreas.add(new ImageArea(248, 453, 116, 106, new DateItem(6)));
        imageAreas.add(new ImageArea(248, 559, 116, 106, new DateItem(7)));
        imageAreas.add(new ImageArea(248, 665, 116, 106, new DateItem(8)));
        imageAreas.add(new ImageArea(248, 771, 116, 106, new DateItem(9)));

// Week 3
        imageAreas.add(new ImageArea(364, 135, 116, 106, new DateItem(10)));
        imageAreas.add(new ImageArea(364, 241, 116, 106, new DateItem(11)));
        imageAreas.add(new ImageArea(364, 347, 116, 106, new DateItem(12)));
        imageAreas.add(new ImageArea(364, 453, 116, 106, new DateItem(13)));
        imageAreas.add(new ImageArea(364, 559, 116, 106, new DateItem(14)));
        imageAreas.add(new ImageArea(364, 665, 116, 106, new DateItem(15)));
        imageAreas.add(new ImageArea(364, 771, 116, 106, new DateItem(16)));

// Week 4
        imageAreas.add(new ImageArea(480, 135, 116, 106, new DateItem(17)));
        imageAreas.add(new ImageArea(480, 241, 116, 106, new DateItem(18)));
        imageAreas.add(new ImageArea(480, 347, 116, 106, new DateItem(19)));
        imageAreas.add(new ImageArea(480, 453, 116, 106, new DateItem(20)));
        imageAreas.add(new ImageArea(480, 559, 116, 106, new DateItem(21)));
        imageAreas.add(new ImageArea(480, 665, 116, 106, new DateItem(22)));
        imageAreas.add(new ImageArea(480, 771, 116, 106, new DateItem(23)));

// Week 5
        imageAreas.add(new ImageArea(596, 135, 116, 106, new DateItem(24)));
        imageAreas.add(new ImageArea(596, 241, 116, 106, new DateItem(25)));
        imageAreas.add(new ImageArea(596, 347, 116, 106, new DateItem(26)));
        imageAreas.add(new ImageArea(596, 453, 116, 106, new DateItem(27)));
        imageAreas.add(new ImageArea(596, 559, 116, 106, new DateItem(28)));
        imageAreas.add(new ImageArea(596, 665, 116, 106, new DateItem(29)));
        // Days 29 and 30 are the two entries this method adds beyond getLayout2, filling columns 5
        // and 6 of row five.
        imageAreas.add(new ImageArea(596, 771, 116, 106, new DateItem(30)));

        // Returns 30 tiles: two in row one and 28 in rows two to five.
        return imageAreas;
    }

    /**
     * Same start as getLayout9 (column 0) but with 31 days. Days 29, 30 and 31 take columns 0, 1
     * and 2 of row five, ending at 347. Rows one to four are full.
     */
    public static List<ImageArea> getLayout12() {
        List<ImageArea> imageAreas = new ArrayList<>();

// Week 1
        imageAreas.add(new ImageArea(132, 135, 116, 106, new DateItem(1)));
        imageAreas.add(new ImageArea(132, 241, 116, 106, new DateItem(2)));
        imageAreas.add(new ImageArea(132, 347, 116, 106, new DateItem(3)));
        imageAreas.add(new ImageArea(132, 453, 116, 106, new DateItem(4)));
        imageAreas.add(new ImageArea(132, 559, 116, 106, new DateItem(5)));
        imageAreas.add(new ImageArea(132, 665, 116, 106, new DateItem(6)));
        imageAreas.add(new ImageArea(132, 771, 116, 106, new DateItem(7)));

// Week 2
        imageAreas.add(new ImageArea(248, 135, 116, 106, new DateItem(8)));
        imageAreas.add(new ImageArea(248, 241, 116, 106, new DateItem(9)));
        imageAreas.add(new ImageArea(248, 347, 116, 106, new DateItem(10)));
        imageAreas.add(new ImageArea(248, 453, 116, 106, new DateItem(11)));
        imageAreas.add(new ImageArea(248, 559, 116, 106, new DateItem(12)));
        imageAreas.add(new ImageArea(248, 665, 116, 106, new DateItem(13)));
        imageAreas.add(new ImageArea(248, 771, 116, 106, new DateItem(14)));

// Week 3
        imageAreas.add(new ImageArea(364, 135, 116, 106, new DateItem(15)));
        imageAreas.add(new ImageArea(364, 241, 116, 106, new DateItem(16)));
        imageAreas.add(new ImageArea(364, 347, 116, 106, new DateItem(17)));
        imageAreas.add(new ImageArea(364, 453, 116, 106, new DateItem(18)));
        imageAreas.add(new ImageArea(364, 559, 116, 106, new DateItem(19)));
        imageAreas.add(new ImageArea(364, 665, 116, 106, new DateItem(20)));
        imageAreas.add(new ImageArea(364, 771, 116, 106, new DateItem(21)));

// Week 4
        imageAreas.add(new ImageArea(480, 135, 116, 106, new DateItem(22)));
        imageAreas.add(new ImageArea(480, 241, 116, 106, new DateItem(23)));
        imageAreas.add(new ImageArea(480, 347, 116, 106, new DateItem(24)));
        imageAreas.add(new ImageArea(480, 453, 116, 106, new DateItem(25)));
        imageAreas.add(new ImageArea(480, 559, 116, 106, new DateItem(26)));
        imageAreas.add(new ImageArea(480, 665, 116, 106, new DateItem(27)));
        imageAreas.add(new ImageArea(480, 771, 116, 106, new DateItem(28)));

// Week 5
        imageAreas.add(new ImageArea(596, 135, 116, 106, new DateItem(29)));
        imageAreas.add(new ImageArea(596, 241, 116, 106, new DateItem(30)));
        // Day 31 is the one entry this method adds beyond getLayout9.
        imageAreas.add(new ImageArea(596, 347, 116, 106, new DateItem(31)));

        // Returns 31 tiles in day order, with day d at index d - 1.
        return imageAreas;
    }
}

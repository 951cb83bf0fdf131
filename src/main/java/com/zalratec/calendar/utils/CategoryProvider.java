/*
 * Builds the fixed list of thirteen default categories. Each is a new Category with an id from 1
 * to 13 in list order and a name read from the app's string resources, so the names follow the
 * device language. Each call returns a new list.
 */
package com.zalratec.calendar.utils;

import android.content.Context;

import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.model.Category;

import java.util.ArrayList;
import java.util.List;

public class CategoryProvider {

    /**
     * The context is needed only to resolve names; the ids stay the same whatever the language.
     */
    public static List<Category> getDefaultCategories(Context context) {
        List<Category> cList = new ArrayList<Category>();
        // One variable is reused, but each block creates a new Category before setting its fields
        // and adding it, so no two list entries are the same object.
        Category c = null;


        c = new Category();
        c.setId(1);
        c.setName(context.getString(R.string.cat_newspaper));
        cList.add(c);

        c = new Category();
        c.setId(2);
        c.setName(context.getString(R.string.cat_magazine));
        cList.add(c);

        c = new Category();
        c.setId(3);
        c.setName(context.getString(R.string.cat_tuition));
        cList.add(c);

        c = new Category();
        c.setId(4);
        c.setName(context.getString(R.string.cat_milk));
        cList.add(c);

        c = new Category();
        c.setId(5);
        c.setName(context.getString(R.string.cat_gas));
        cList.add(c);

        c = new Category();
        c.setId(6);
        c.setName(context.getString(R.string.cat_bill));
        cList.add(c);

        c = new Category();
        c.setId(7);
        c.setName(context.getString(R.string.cat_maid));
        cList.add(c);

        c = new Category();
        c.setId(8);
        c.setName(context.getString(R.string.cat_trash));
        cList.add(c);

        c = new Category();
        c.setId(9);
        c.setName(context.getString(R.string.cat_mobile));
        cList.add(c);

        c = new Category();
        c.setId(10);
        c.setName(context.getString(R.string.cat_telephone));

        cList.add(c);
        c = new Category();
        c.setId(11);
        c.setName(context.getString(R.string.cat_income));
        cList.add(c);

        c = new Category();
        c.setId(12);
        c.setName(context.getString(R.string.cat_expance));
        cList.add(c);

        c = new Category();
        c.setId(13);
        c.setName(context.getString(R.string.cat_other));
        cList.add(c);

        // Entries are in id order, so index i holds the category with id i + 1, e.g. index 0 has
        // id 1 and index 12 has id 13.
        return cList;
    }
}

/*
 * Shows one image per CalendarDay item in a ViewPager. Each page's image gets a PhotoViewAttacher
 * and an ImageMapHandler loaded with the tile layout for its 1-based page number. Tapped areas
 * come back through select, which opens notes for a DateItem's date in the hosting
 * CalendarActivity.
 */
package com.zalratec.calendar.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalratec.calendar.activity.CalendarActivity;
import com.zalratec.calendar.image.ImageArea;
import com.zalratec.calendar.image.ImageMapHandler;
import com.zalratec.calendar.image.SelectionListener;
import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.model.CalendarDay;
import com.zalratec.calendar.model.DateItem;
import com.zalratec.calendar.utils.TileLayouts;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ImagePagerAdapter extends PagerAdapter implements SelectionListener {

	Activity activity;
	LayoutInflater inflater;
    /**
     * Every instantiateItem overwrites these, so they hold the buttons of the page built most
     * recently, which need not be the visible page.
     */
    public ImageView prevButton, nextButton;
    ArrayList<CalendarDay> items;
    /**
     * The 1-based number of the page being built, set just before applyImages reads it.
     */
    private int currentPage;

	public ImagePagerAdapter(Activity activity, ArrayList<CalendarDay> items) {
		this.activity = activity;
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.items = items;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View viewLayout = inflater.inflate(R.layout.pager_item, container, false);

        ImageView imageView = (ImageView) viewLayout.findViewById(R.id.imageView);
        prevButton = (ImageView) viewLayout.findViewById(R.id.buttonDefault);
        nextButton = (ImageView) viewLayout.findViewById(R.id.buttonDefault1);

        //current page
        CalendarDay calendarDay;
        // A position past the list leaves the image empty instead of failing.
        if(items!=null && items.size()>position) {
            calendarDay = items.get(position);
            if (calendarDay != null) {
                imageView.setImageResource(calendarDay.getImageResource());
            }
        }

        container.addView(viewLayout);
        currentPage = position+1;
		applyImages(imageView);
		return viewLayout;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object view) {
		// The pager_item root must be a LinearLayout for this cast and the one in
		// isViewFromObject.
		container.removeView((LinearLayout) view);
	}

	@Override
	public boolean isViewFromObject(View view, Object obj) {
		return view == ((LinearLayout) obj);
	}

	@Override
	public int getCount() {
		if(items==null)
			return 0;
		return items.size();
	}

    /**
     * activity must be a CalendarActivity, or this cast fails when a date area is tapped.
     */
    @Override
    public void select(Object o) {
        if (o instanceof DateItem) {
            int date = ((DateItem) o).getDate();
            ((CalendarActivity) activity).openNotes(date);
        }
    }

    private void applyImages(ImageView imageView) {
		PhotoViewAttacher attacher = new PhotoViewAttacher(imageView);
		attacher.setScaleType(ImageView.ScaleType.FIT_XY);
		ImageMapHandler mapHandler = new ImageMapHandler(attacher, this);
		List<ImageArea> imageAreaList = null;
		// Pages 1 to 12 get their matching tile layout; any other page falls through with no
		// areas.
		switch (currentPage) {
			case 1:imageAreaList = TileLayouts.getLayout1();break;
			case 2:imageAreaList = TileLayouts.getLayout2();break;
			case 3:imageAreaList = TileLayouts.getLayout3();break;
			case 4:imageAreaList = TileLayouts.getLayout4();break;
			case 5:imageAreaList = TileLayouts.getLayout5();break;
			case 6:imageAreaList = TileLayouts.getLayout6();break;
			case 7:imageAreaList = TileLayouts.getLayout7();break;
			case 8:imageAreaList = TileLayouts.getLayout8();break;
			case 9:imageAreaList = TileLayouts.getLayout9();break;
			case 10:imageAreaList = TileLayouts.getLayout10();break;
			case 11:imageAreaList = TileLayouts.getLayout11();break;
			case 12:imageAreaList = TileLayouts.getLayout12();break;
		}

		if (imageAreaList == null) {
			imageAreaList = new ArrayList<ImageArea>();
		}
		mapHandler.setImageAreas(imageAreaList);
	}

}

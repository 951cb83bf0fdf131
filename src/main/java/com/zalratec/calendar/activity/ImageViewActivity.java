/*
 * Shows one month's calendar image full screen with zoom. It starts from the bundled drawable and
 * replaces it with the remote image when Picasso loads it.
 */
package com.zalratec.calendar.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.utils.MonthImages;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * One month's calendar image, zoomable (extra "month", 1..12): the bundled image until the month's
 * image from MonthImages (which the calendar screen preloads) arrives.
 */
public class ImageViewActivity extends AppCompatActivity {

    /**
     * The bundled month images, January first.
     */
    static final int[] MONTH_IMAGES = {R.drawable.cal_jan, R.drawable.cal_feb, R.drawable.cal_mar,
            R.drawable.cal_apr, R.drawable.cal_may, R.drawable.cal_jun, R.drawable.cal_jul, R.drawable.cal_aug,
            R.drawable.cal_sep, R.drawable.cal_oct, R.drawable.cal_nov, R.drawable.cal_dec};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 1; a month outside 1..12 makes the array read below throw.
        int month = getIntent().getIntExtra("month", 1);
        ImageView imageView = new ImageView(this);
        setContentView(imageView);
        // The bundled image is on screen before any network load.
        imageView.setImageResource(MONTH_IMAGES[month - 1]);
        final PhotoViewAttacher attacher = new PhotoViewAttacher(imageView);
        // noPlaceholder keeps the bundled image visible during the load instead of clearing the
        // view.
        Picasso.get().load(MonthImages.getMonthImageUrl(month)).noPlaceholder()
                .into(imageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        // The attacher is updated so zooming fits the new image's size.
                        attacher.update();
                    }

                    // On failure the bundled image stays.
                    @Override
                    public void onError(Exception e) {
                    }
                });
    }
}

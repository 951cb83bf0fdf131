/*
 * Maps taps on a PhotoView image to rectangular areas and passes each hit area's target to a
 * SelectionListener. The constructor records the image size and registers itself as the attacher's
 * tap listener. onPhotoTap scales the tap by that size, collects every area containing the point,
 * and notifies the listener once per area, in list order. setImageAreas must be called before the
 * first tap, because getAreasAt iterates that list directly.
 */
package com.zalratec.calendar.image;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import uk.co.senab.photoview.PhotoViewAttacher;

import java.util.ArrayList;
import java.util.List;

/**
 * This class handles click events on image areas and use a SelectionListener to notify observers
 */
public class ImageMapHandler implements PhotoViewAttacher.OnPhotoTapListener {

    private List<ImageArea> imageAreas;
    private SelectionListener selectionListener;
    private PhotoViewAttacher attacher;

    private int imageWidth;
    private int imageHeight;

    public ImageMapHandler(PhotoViewAttacher attacher, SelectionListener selectionListener) {
        this.attacher = attacher;
        setSelectionListener(selectionListener);
    }

    /**
     * @return the areas that contain the point
     */
    private List<ImageArea> getAreasAt(final int x, final int y) {
        final List<ImageArea> areas = new ArrayList<>();

        for (final ImageArea imageArea : getImageAreas()) {
            // The near edges are inclusive and the far edges exclusive, so a point on a shared
            // border matches one area.
            if (isBetween(imageArea.getX(), imageArea.getX() + imageArea.getWidth(), x)
                    && isBetween(imageArea.getY(), imageArea.getY() + imageArea.getHeight(), y)) {
                areas.add(imageArea);
            }
        }

        return areas;
    }

    private void updateImageSize(ImageView pImageView) {
        final BitmapDrawable imageDrawable = (BitmapDrawable) pImageView.getDrawable();

        // Converts bitmap pixels to density-independent units and truncates them; a 900 px wide
        // bitmap at density 3.0 gives imageWidth 300, so area coordinates use these units.
        imageWidth = (int) (imageDrawable.getBitmap().getWidth() / Resources.getSystem().getDisplayMetrics().density);
        imageHeight = (int) (imageDrawable.getBitmap().getHeight() / Resources.getSystem().getDisplayMetrics().density);
    }

    private void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;

        final ImageView imageView = attacher.getImageView();
        // The size is read only once, here, so the image view must already hold a BitmapDrawable
        // or the cast fails.
        updateImageSize(imageView);

        attacher.setOnPhotoTapListener(this);
    }

    private boolean isBetween(final int value1, final int value2, final int value) {
        return value1 <= value && value < value2;
    }

    public List<ImageArea> getImageAreas() {
        return imageAreas;
    }

    public void setImageAreas(List<ImageArea> imageAreas) {
        this.imageAreas = imageAreas;
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        // A tap at (0.5, 0.25) on a 300 by 200 image becomes the point (150, 50).
        final Point scaledPoint = PointScaler.scale(x, y, imageWidth, imageHeight);

        final List<ImageArea> imageAreas = getAreasAt(scaledPoint.getX(), scaledPoint.getY());

        // Overlapping areas each fire select, so one tap can notify several targets, and a tap
        // outside every area notifies none.
        for (ImageArea imageArea : imageAreas) {
            selectionListener.select(imageArea.getTarget());
        }
    }
}

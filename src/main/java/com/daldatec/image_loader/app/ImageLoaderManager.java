/*
 * Decodes an image file from a path, shrunk by a power-of-two sample size, and puts it into an
 * ImageView. The two display methods differ only in what happens when decoding yields no bitmap:
 * leave the view, or show a drawable.
 */
package com.daldatec.image_loader.app;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

/**
 * Stand-in for the image_loader module. Loads a local image file into an ImageView on the calling
 * (main) thread. The targets are CircleImageViews, which crop to a circle themselves.
 */
public class ImageLoaderManager {

    //解码后的最长边，头像不需要更大
    private static final int MAX_SIZE = 512;

    /**
     * Created eagerly when the class loads and never replaced; the class keeps no other state.
     */
    private static final ImageLoaderManager instance = new ImageLoaderManager();

    private ImageLoaderManager() {
    }

    public static ImageLoaderManager getInstance() {
        return instance;
    }

    /**
     * A null, empty or unreadable path leaves the view as it is.
     */
    public void displayCircleImageForView(ImageView imageView, String path) {
        Bitmap bitmap = decode(path);
        if (bitmap != null) {
            // With no bitmap the view keeps whatever image it already had.
            imageView.setImageBitmap(bitmap);
        }
    }

    /**
     * A null, empty or unreadable path shows icon instead.
     */
    public void displayCircleImageForViewWithIcon(ImageView imageView, String path, @DrawableRes int icon) {
        Bitmap bitmap = decode(path);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            // Taken for an empty path as well as for a file that cannot be decoded.
            imageView.setImageResource(icon);
        }
    }

    private Bitmap decode(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        // Reads the size first, then decodes at the power of two that brings it near MAX_SIZE.
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only pass: it fills outWidth and outHeight without allocating pixels. An
        // unreadable file leaves them at -1.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // The loop stops before the longest side falls below MAX_SIZE. For 3000x2000: 3000/2=1500
        // gives 2, 3000/4=750 gives 4, 3000/8=375 stops, so sampleSize is 4, about 750x500. With
        // -1 sizes, -1/2 is 0, so sampleSize stays 1.
        while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= MAX_SIZE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        // Returns null when the file cannot be decoded, which the display methods treat as no
        // image.
        return BitmapFactory.decodeFile(path, options);
    }
}

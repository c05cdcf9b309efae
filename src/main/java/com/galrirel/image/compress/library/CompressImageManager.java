/*
 * Compresses a list of photos on a new thread, in order, and reports the result through the
 * listener. For each photo, compressAll stores one of three values in compressPath: the output
 * path, the source path when nothing had to change, or an empty string on failure. Only the first
 * error message is kept. compressOne checks dimensions, file length and EXIF rotation before doing
 * any work. It then decodes, rotates and scales through one Matrix, and re-encodes at falling
 * quality.
 */
package com.galrirel.image.compress.library;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import com.galrirel.image.compress.library.bean.Photo;
import com.galrirel.image.compress.library.config.CompressConfig;
import com.galrirel.image.compress.library.listener.CompressImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Compresses the photos on a background thread: decode (sampled when enableCrop), scale to fit
 * maxWidth x maxHeight (enableScale), then write JPEG with falling quality until the file fits
 * maxSize (enableCompress). Results go to cacheDir/compress; the listener is called on the main
 * thread.
 */
public class CompressImageManager implements CompressImage {

    private static final String DIR_NAME = "compress";
    /**
     * Quality never drops below this value, so a written file can still be larger than maxSize.
     */
    private static final int MIN_QUALITY = 10;
    private static final int QUALITY_STEP = 5;

    private final Context context;
    private final CompressConfig config;
    private final ArrayList<Photo> photos;
    private final CompressListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private CompressImageManager(Context context, CompressConfig config, ArrayList<Photo> photos,
                                 CompressListener listener) {
        // Keeps the application context, so a running job holds no Activity that was passed in.
        this.context = context.getApplicationContext();
        this.config = config;
        this.photos = photos;
        this.listener = listener;
    }

    public static CompressImage build(Context context, CompressConfig config, ArrayList<Photo> photos,
                                      CompressListener listener) {
        return new CompressImageManager(context, config, photos, listener);
    }

    @Override
    public void compress() {
        // Each call starts its own thread and returns at once.
        new Thread(this::compressAll, "CompressImageManager").start();
    }

    private void compressAll() {
        File outputDir = new File(context.getCacheDir(), DIR_NAME);
        outputDir.mkdirs();
        String error = null;
        for (int i = 0; i < photos.size(); i++) {
            Photo photo = photos.get(i);
            try {
                photo.setCompressPath(compressOne(photo.getOriginalPath(), outputDir, i));
            } catch (Exception e) {
                // A failed photo gets an empty compressPath, and the loop continues with the next
                // photo.
                photo.setCompressPath("");
                if (error == null) {
                    error = "compress failed: " + photo.getOriginalPath() + " (" + e.getMessage() + ")";
                }
            }
        }
        // Sources are deleted only when every photo succeeded.
        if (error == null && config.isDeleteSource()) {
            deleteSources();
        }
        final String message = error;
        // The listener receives the same list it was built with, now with compressPath filled in.
        mainHandler.post(() -> {
            if (message == null) {
                listener.onCompressSuccess(photos);
            } else {
                listener.onCompressFailed(photos, message);
            }
        });
    }

    /**
     * @return path of the compressed file, or the source path when nothing had to change
     */
    private String compressOne(String path, File outputDir, int index) throws IOException {
        File source = new File(path);
        // Missing files, non-images and failed decodes throw, and compressAll records each as a
        // failure.
        if (!source.isFile()) {
            throw new IOException("no such file");
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image");
        }
        int maxWidth = Math.max(config.getMaxWidth(), 1);
        int maxHeight = Math.max(config.getMaxHeight(), 1);
        boolean tooLarge = config.isEnableScale()
                && (bounds.outWidth > maxWidth || bounds.outHeight > maxHeight);
        // The file size is checked only with enableCompress on, and the dimensions only with
        // enableScale on.
        boolean tooHeavy = config.isEnableCompress() && source.length() > config.getMaxSize();
        int rotation = readRotation(path);
        // An upright image within the limits is returned as is, so its compressPath equals
        // originalPath and deleteSources skips it.
        if (!tooLarge && !tooHeavy && rotation == 0) {
            return path;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Sampling runs only with both enableCrop and enableScale on, and stops before either side
        // drops below the limit. For 4800x3600 and 1200x1200, sample 2 gives 2400x1800, while
        // sample 4 would give a height of 900, so the sample stays 2.
        if (config.isEnableCrop() && config.isEnableScale()) {
            int sample = 1;
            while (bounds.outWidth / (sample * 2) >= maxWidth && bounds.outHeight / (sample * 2) >= maxHeight) {
                sample *= 2;
            }
            options.inSampleSize = sample;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("decode failed");
        }

        Matrix matrix = new Matrix();
        if (rotation != 0) {
            matrix.postRotate(rotation);
        }
        // Rotations of 90 and 270 swap the sides, so the limits are compared against the upright
        // image.
        int width = rotation % 180 == 0 ? bitmap.getWidth() : bitmap.getHeight();
        int height = rotation % 180 == 0 ? bitmap.getHeight() : bitmap.getWidth();
        if (config.isEnableScale() && (width > maxWidth || height > maxHeight)) {
            // The smaller factor makes both sides fit. For 2400x1800 into 1200x1200 the factor is
            // 0.5, giving 1200x900.
            float scale = Math.min((float) maxWidth / width, (float) maxHeight / height);
            matrix.postScale(scale, scale);
        }
        if (!matrix.isIdentity()) {
            Bitmap transformed = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                    matrix, true);
            // The source is recycled only when createBitmap returned a new bitmap.
            if (transformed != bitmap) {
                bitmap.recycle();
                bitmap = transformed;
            }
        }

        // Clamps the configured quality to 1..100 before it reaches compress.
        int quality = Math.max(1, Math.min(config.getQuality(), 100));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        if (config.isEnableCompress()) {
            // Each pass re-encodes at 5 lower quality (90, 85, ... 10). When quality 10 is still
            // too large, that result is written anyway.
            while (out.size() > config.getMaxSize() && quality > MIN_QUALITY) {
                quality = Math.max(MIN_QUALITY, quality - QUALITY_STEP);
                out.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            }
        }
        bitmap.recycle();

        // The timestamp and index keep names distinct within one run.
        File target = new File(outputDir, "compress_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(target)) {
            out.writeTo(fos);
        }
        return target.getAbsolutePath();
    }

    private int readRotation(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only pure rotations are mapped. Mirrored orientations and read errors count as 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Only sources inside this app's cache folder are removed (copies the image picker made);
     * the user's own gallery files stay.
     */
    private void deleteSources() {
        // The trailing separator stops a sibling folder whose name merely starts with the cache
        // folder's name from matching.
        String cacheRoot = context.getCacheDir().getAbsolutePath() + File.separator;
        for (Photo photo : photos) {
            String original = photo.getOriginalPath();
            // Skipped when no compressed copy was made, because the source is then the result
            // itself.
            if (original == null || original.equals(photo.getCompressPath())) {
                continue;
            }
            File file = new File(original);
            if (file.getAbsolutePath().startsWith(cacheRoot)) {
                file.delete();
            }
        }
    }
}

package com.galrirel.image.compress.library.listener;

import com.galrirel.image.compress.library.bean.Photo;

import java.util.ArrayList;

/**
 * A compression job; the result arrives on the main thread through CompressListener.
 */
public interface CompressImage {

    void compress();

    interface CompressListener {
        // Every photo was compressed (or needed no compression).
        void onCompressSuccess(ArrayList<Photo> images);

        // At least one photo failed; the others keep their compressPath.
        void onCompressFailed(ArrayList<Photo> images, String error);
    }
}

package com.galrirel.image.compress.library.bean;

import java.io.Serializable;

/**
 * One image to compress: originalPath is the source file, compressPath the compressed file
 * (empty until compressed; the same as originalPath when the source needed no compression).
 */
public class Photo implements Serializable {

    private String originalPath;
    private String compressPath = "";

    public Photo(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }
}

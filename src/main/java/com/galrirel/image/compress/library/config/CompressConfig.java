package com.galrirel.image.compress.library.config;

/**
 * Settings of a compression job, made with {@code CompressConfig.builder()...create()}.
 */
public class CompressConfig {

    // Largest width and height in pixels after scaling.
    private int maxWidth = 1200;
    private int maxHeight = 1200;
    // JPEG quality to start from (1..100; larger values count as 100).
    private int quality = 90;
    // Largest file size in bytes after quality compression.
    private int maxSize = 200 * 1024;
    // Reduce pixels already while decoding (power-of-two sampling towards the size limit).
    private boolean enableCrop = true;
    // Lower the JPEG quality step by step until the file fits maxSize.
    private boolean enableCompress = true;
    // Scale the image down to fit maxWidth x maxHeight.
    private boolean enableScale = true;
    // Delete the source once every photo is compressed (only copies in the app's cache folder).
    private boolean deleteSource = false;

    private CompressConfig() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public int getQuality() {
        return quality;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public boolean isEnableCrop() {
        return enableCrop;
    }

    public boolean isEnableCompress() {
        return enableCompress;
    }

    public boolean isEnableScale() {
        return enableScale;
    }

    public boolean isDeleteSource() {
        return deleteSource;
    }

    public static class Builder {
        private final CompressConfig config = new CompressConfig();

        public Builder setMaxWidth(int maxWidth) {
            config.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(int maxHeight) {
            config.maxHeight = maxHeight;
            return this;
        }

        public Builder setQuality(int quality) {
            config.quality = quality;
            return this;
        }

        public Builder setMaxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        public Builder enableCrop(boolean enable) {
            config.enableCrop = enable;
            return this;
        }

        public Builder enableCompress(boolean enable) {
            config.enableCompress = enable;
            return this;
        }

        public Builder enableScale(boolean enable) {
            config.enableScale = enable;
            return this;
        }

        public Builder deleteSource(boolean delete) {
            config.deleteSource = delete;
            return this;
        }

        public CompressConfig create() {
            return config;
        }
    }
}

// Stand-in for JCameraView (com.cjt2325.cameralibrary), written for this project: the recording
// screen's view - a tip, a capture button and a left (back) button. There is no camera here: a
// long press on the capture button "records" a short stand-in clip into the save folder and hands
// its path to JCameraListener.recordSuccess (when the features allow recording); a tap "takes" a
// blank picture for captureSuccess (when they allow capture). The back button works as set.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class JCameraView extends FrameLayout {

    public static final int BUTTON_STATE_ONLY_CAPTURE = 0x101;
    public static final int BUTTON_STATE_ONLY_RECORDER = 0x102;
    public static final int BUTTON_STATE_BOTH = 0x103;

    // The header of an empty MP4 file: what the stand-in "records"
    private static final byte[] CLIP = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2', 0, 0, 0, 0,
            'm', 'p', '4', '2', 'i', 's', 'o', 'm'};

    private final TextView tipView;
    private ErrorListener errorListener;
    private JCameraListener cameraListener;
    private ClickListener leftClickListener;
    private String saveVideoPath;
    private int features = BUTTON_STATE_BOTH;
    private int mediaQuality;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        float density = getResources().getDisplayMetrics().density;

        tipView = new TextView(context);
        tipView.setTextColor(Color.WHITE);
        LayoutParams tipParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        tipParams.bottomMargin = (int) (140 * density);
        addView(tipView, tipParams);

        ImageView capture = new ImageView(context);
        capture.setImageResource(android.R.drawable.ic_menu_camera);
        capture.setContentDescription("capture");
        capture.setOnClickListener(v -> capture());
        capture.setOnLongClickListener(v -> {
            record();
            return true;
        });
        int captureSize = (int) (72 * density);
        LayoutParams captureParams = new LayoutParams(captureSize, captureSize,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        captureParams.bottomMargin = (int) (48 * density);
        addView(capture, captureParams);

        ImageView left = new ImageView(context);
        left.setImageResource(android.R.drawable.ic_menu_revert);
        left.setContentDescription("back");
        left.setOnClickListener(v -> {
            if (leftClickListener != null) {
                leftClickListener.onClick();
            }
        });
        int leftSize = (int) (48 * density);
        LayoutParams leftParams = new LayoutParams(leftSize, leftSize, Gravity.BOTTOM | Gravity.START);
        leftParams.bottomMargin = (int) (60 * density);
        leftParams.leftMargin = (int) (48 * density);
        addView(left, leftParams);
    }

    private void capture() {
        if (features == BUTTON_STATE_ONLY_RECORDER || cameraListener == null) {
            return;
        }
        cameraListener.captureSuccess(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
    }

    private void record() {
        if (features == BUTTON_STATE_ONLY_CAPTURE || cameraListener == null) {
            return;
        }
        File dir = new File(saveVideoPath == null ? getContext().getCacheDir().getPath() : saveVideoPath);
        File clip = new File(dir, "video_" + System.currentTimeMillis() + ".mp4");
        try {
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(clip)) {
                out.write(CLIP);
            }
        } catch (IOException e) {
            if (errorListener != null) {
                errorListener.onError();
            }
            return;
        }
        cameraListener.recordSuccess(clip.getPath(), Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
    }

    public void setErrorLisenter(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void setJCameraLisenter(JCameraListener listener) {
        this.cameraListener = listener;
    }

    public void setLeftClickListener(ClickListener listener) {
        this.leftClickListener = listener;
    }

    // Folder the recordings would be saved in
    public void setSaveVideoPath(String path) {
        this.saveVideoPath = path;
    }

    // Which captures are offered (e.g. 258: record only)
    public void setFeatures(int features) {
        this.features = features;
    }

    // Video bit rate, e.g. 1600000
    public void setMediaQuality(int quality) {
        this.mediaQuality = quality;
    }

    public void setTip(String tip) {
        tipView.setText(tip);
    }
}

// Stand-in for JCameraView (com.cjt2325.cameralibrary), written for this project: the recording
// screen's view - a tip, a capture button and a left (back) button. There is no camera here, so a
// tap on the capture button reports ErrorListener.onError(); the back button works as set.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

public class JCameraView extends FrameLayout {

    private final TextView tipView;
    private ErrorListener errorListener;
    private JCameraListener cameraListener;
    private ClickListener leftClickListener;
    private String saveVideoPath;
    private int features;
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
        capture.setOnClickListener(v -> {
            if (errorListener != null) {
                errorListener.onError();
            }
        });
        int captureSize = (int) (72 * density);
        LayoutParams captureParams = new LayoutParams(captureSize, captureSize,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        captureParams.bottomMargin = (int) (48 * density);
        addView(capture, captureParams);

        ImageView left = new ImageView(context);
        left.setImageResource(android.R.drawable.ic_menu_revert);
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

// Stand-in for JCameraView (com.cjt2325.cameralibrary), written for this project: camera and
// microphone errors of a JCameraView.
package com.cjt2325.cameralibrary.listener;

public interface ErrorListener {
    void onError();

    void AudioPermissionError();
}

// Stand-in for JCameraView (com.cjt2325.cameralibrary), written for this project: a tap on one of
// the JCameraView's side buttons.
package com.cjt2325.cameralibrary.listener;

public interface ClickListener {
    void onClick();
}

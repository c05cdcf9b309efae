/*
 * Shows a camera view for recording video, saves the recording under the path from PathUtils, and
 * returns that path to the calling activity. initData sets the save path, features, quality and
 * the prompt text. initListeners reports success and ends the screen. Errors from the camera view
 * are only logged, and a still photo is ignored. The initial theme comes from getAppTheme, and
 * later theme changes do nothing here.
 */
package com.pelvirix.baselibrary.view.record

import android.content.Intent
import android.graphics.Bitmap
import com.cjt2325.cameralibrary.listener.ErrorListener
import com.cjt2325.cameralibrary.listener.JCameraListener
import com.pelvirix.baselibrary.R
import com.pelvirix.baselibrary.base.BaseActivity
import com.pelvirix.baselibrary.databinding.ActivityRecordVideoBinding
import com.pelvirix.baselibrary.utils.DebugLog
import com.pelvirix.baselibrary.utils.PathUtils
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme

/**
 * 录制视频
 */
class RecordVideoActivity : BaseActivity<ActivityRecordVideoBinding>() {
    override fun initParams() {

    }

    override fun initViews() {

    }

    override fun initListeners() {
        // An error, including a missing audio permission, is only logged. The activity stays open
        // and sets no result.
        binding.jCameraView.setErrorLisenter(object : ErrorListener {
            override fun onError() {
                //错误监听
                DebugLog.logChunked("open camera error")
            }

            override fun AudioPermissionError() {
                DebugLog.logChunked("AudioPermissionError")
            }

        })

        binding.jCameraView.setJCameraLisenter(object : JCameraListener {
            // A still capture does not set a result and does not close the activity.
            override fun captureSuccess(bitmap: Bitmap?) {
            }

            override fun recordSuccess(url: String?, firstFrame: Bitmap?) {
                // The caller must match result code 10010 and read the path from the "videoUrl"
                // extra. If url is null, the extra is stored as null.
                setResult(10010, Intent().apply {
                    putExtra("videoUrl", url)
                })
                finish()
            }
        })

        // The left button closes the screen without calling setResult, so the caller gets
        // RESULT_CANCELED and no path.
        binding.jCameraView.setLeftClickListener { finish() }
    }

    override fun initData() {
        // The save path is set here, before the other options, so recordings go to the video
        // directory that PathUtils reports.
        binding.jCameraView.setSaveVideoPath(
            PathUtils(mContext).getVideoPath()
        )

        binding.jCameraView.setFeatures(258)
        binding.jCameraView.setMediaQuality(1600000)
        binding.jCameraView.setTip(resources.getString(R.string.longPressToShoot))
    }

    override fun initObservers() {

    }

    override fun getInitialTheme(): AppTheme =
        getAppTheme()

    override fun onAppThemeChanged(appTheme: AppTheme) {

    }
}

package com.pelvirix.elife.ui.fragment.setting.aboutus.vm

import com.pelvirix.baselibrary.bean.UpVerResponse

/**
 * 关于我们
 */
sealed class AboutUsIntent {
    // 当前版本信息
    data class VersionUpgrade(val response: UpVerResponse?) : AboutUsIntent()
}

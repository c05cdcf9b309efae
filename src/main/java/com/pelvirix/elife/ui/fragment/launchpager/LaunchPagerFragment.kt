/*
 * Shows one guide page image chosen by a page index and, on the last page, sends the user on to
 * MainActivity. newInstance packs the page index and the two extMap values into the fragment
 * arguments. parseArguments restores them into the fields that initData reads to pick the image
 * and initListener reads to decide what a click does. The extMap values are only carried through,
 * unchanged, into the MainActivity intent.
 */
package com.pelvirix.elife.ui.fragment.launchpager

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.pelvirix.baselibrary.base.BaseLazyFragment
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.view.coil.CoilImageView
import com.pelvirix.elife.R
import com.pelvirix.elife.databinding.FragmentLaunchPagerBinding
import com.pelvirix.elife.ui.main.MainActivity

class LaunchPagerFragment: BaseLazyFragment<FragmentLaunchPagerBinding>() {

    private var tabId: Int = 0
    private var extMap: String? = null
    private var extMapPosition: Int? = null


    override fun parseArguments(bundle: Bundle?) {
        super.parseArguments(bundle)
        // Bundle.getInt returns 0 for a missing key, so a missing index and a null bundle both
        // mean the first page.
        tabId = bundle?.getInt(argInfoEntityKey) ?: 0
        extMap = bundle?.getString(extMapKey)
        // newInstance already stores a null position as 0, so this field is never null after
        // parsing.
        extMapPosition = bundle?.getInt(extMapPositionKey) ?: 0
    }

    override fun initData() {
        binding.run {
            coilImage.loadImageRes(
                when (tabId) {
                    0 -> R.mipmap.guide_page1
                    1 -> R.mipmap.guide_page2
                    2 -> R.mipmap.guide_page3
                    else -> R.mipmap.guide_page1
                }
            )
        }

    }

    override fun initView() {

    }

    override fun initTheme() {

    }

    override fun lazyLoad() {
        
    }

    override fun onThemeChanged(appTheme: AppTheme) {

    }

    override fun initViewModel() {

    }

    override fun initListener() {
        binding.run {
            coilImage.setOnClickListener {
                // Only the last guide page opens the main screen
                if (tabId==2){
                   val intent = Intent(mContext, MainActivity::class.java)
                    // The extras reuse this fragment's own argument key names.
                    intent.putExtra(extMapKey, extMap)
                    intent.putExtra(extMapPositionKey, extMapPosition)
                    startActivityAndFinish(intent)
                }
            }
        }
    }


    companion object {
        fun newInstance(tabId: Int, extMap: String?, extMapPosition: Int?): LaunchPagerFragment {
            val fragment = LaunchPagerFragment()
            val args = Bundle()
            args.putInt(argInfoEntityKey, tabId)
            args.putString(extMapKey, extMap)
            // A null extMapPosition is stored as 0, because putInt cannot hold null.
            args.putInt(extMapPositionKey, extMapPosition?:0)
            fragment.arguments = args
            return fragment
        }
        private const val argInfoEntityKey: String = "arg_info_entity"
        private const val extMapKey: String = "extMap"
        private const val extMapPositionKey: String = "extMapPosition"
    }


}

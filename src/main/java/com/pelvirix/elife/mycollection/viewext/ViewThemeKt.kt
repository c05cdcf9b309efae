/*
 * Colors the collection screen from a theme: root and title bar get main background levels 1 and
 * 2, and the product count gets text color level 3.
 */
package com.pelvirix.elife.mycollection.viewext

import android.content.Context
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.elife.mycollection.databinding.FragmentMyCollectionBinding

fun FragmentMyCollectionBinding.applyThemeColors(mContext: Context, myAppTheme: MyAppTheme) {
    this.root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    this.linMyCollectionTitle.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    this.tvProductCount.setTextColor(myAppTheme.getTextColor(mContext, 3))
}

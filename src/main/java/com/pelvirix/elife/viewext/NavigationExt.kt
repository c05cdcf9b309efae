/*
 * Fills a NavigationView with four tabs (store, message, find, mine) and passes each selected
 * index to the caller's callback. canSelectTab allows indexes 0 and 2 at any time and indexes 1
 * and 3 only when ConstantObj.isLogin returns true. onTabRejected starts LoginActivity by its
 * class name in this package.
 */
package com.pelvirix.elife.viewext

import android.content.ComponentName
import android.content.Intent
import com.pelvirix.baselibrary.base.BasicLibApplication
import com.pelvirix.baselibrary.base.ConstantObj
import com.pelvirix.baselibrary.view.bottomnavigationview.NavigationView
import com.pelvirix.elife.R

fun NavigationView.setupNavigation(selectedIndex: (Int) -> Unit): NavigationView {
    val items = arrayListOf<NavigationView.Model>()
    // The order of this array fixes the tab indexes: 0 store, 1 message, 2 find, 3 mine.
    // canSelectTab relies on that order.
    val tabs = arrayOf(
        NavigationView.Model.Builder(
            R.mipmap.icon_mall_press,
            R.mipmap.icon_mall
        ).withTitle(resources.getString(R.string.store),
        ).build(),
        NavigationView.Model.Builder(
            R.mipmap.icon_message_press,
            R.mipmap.icon_message
        ).withTitle(resources.getString(R.string.message),).build(),
        NavigationView.Model.Builder(
            R.mipmap.icon_find_press,
            R.mipmap.icon_find
        ).withTitle(resources.getString(R.string.find),).build(),
        NavigationView.Model.Builder(
            R.mipmap.icon_mine_press,
            R.mipmap.icon_mine
        ).withTitle(resources.getString(R.string.mine),).build()
    )

    tabs.forEach {
        items.add(it)
    }
    setItems(items)
    setOnTabSelectedListener(object : NavigationView.OnTabSelectedListener {
        override fun onTabSelected(index: Int, model: NavigationView.Model?) {
            selectedIndex(index)
        }

        override fun onTabRejected() {
            // Nothing happens when no application instance exists. FLAG_ACTIVITY_NEW_TASK is
            // required because startActivity is called on the application, not on an activity.
            BasicLibApplication.getInstance()?.let {
                val intent = Intent()
                intent.component =
                    ComponentName(BasicLibApplication.getInstance()!!.packageName,
                        "com.pelvirix.elife.networkauthorization.ui.login.LoginActivity")//包名和对应的相对路径
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                it.startActivity(intent)
            }
        }

        override fun onTabUnselected(index: Int, model: NavigationView.Model?) {

        }

        // For example, index 2 returns true at once, while index 3 returns whatever isLogin()
        // reports at that moment.
        override fun canSelectTab(index: Int): Boolean {
            //消息和我的页签需要登录
            return if (index != 1 && index != 3) true else ConstantObj.isLogin.invoke()
        }
    })
    refreshItems(0)
    // Returns the view itself so the call can be chained.
    return this
}

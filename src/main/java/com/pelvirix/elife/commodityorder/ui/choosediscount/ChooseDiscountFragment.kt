/*
 * Shows one tab of coupons or discount coupons for an order and, on the usable tab, lets the user
 * toggle them up to a maximum count. newInstance packs the tab id, list, coupon flag and limit
 * into arguments. parseArguments reads them back, and lazyLoad hands the list to the adapter. The
 * click handler set in initListener enforces the limit and reports the count, summed value and ids
 * of the checked items through listener.
 */
package com.pelvirix.elife.commodityorder.ui.choosediscount

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.pelvirix.baselibrary.base.BaseLazyFragment
import com.pelvirix.baselibrary.utils.LinearDividingDecoration
import com.pelvirix.baselibrary.utils.UIUtils
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.utils.toast.ToastUtils
import com.pelvirix.elife.commodityorder.R
import com.pelvirix.elife.commodityorder.adapter.ChooseDiscountAdapter
import com.pelvirix.elife.commodityorder.bean.OrderCollDiscountBean
import com.pelvirix.elife.commodityorder.bean.OrderCouponDetailResponseItem
import com.pelvirix.elife.commodityorder.databinding.FragmentChooseDiscountBinding

class ChooseDiscountFragment: BaseLazyFragment<FragmentChooseDiscountBinding>() {

    companion object {

        const val KEY_TAB_ID = "arg_info_entity"
        const val KEY_COUPON_LIST = "arg_info_entity_list"
        const val KEY_IS_COUPON = "isCoupon"
        const val KEY_MAX_USE_COUNT = "maxUseCount"


        fun newInstance(
            tabId: Int,
            mList:ArrayList<OrderCouponDetailResponseItem>,
            isCoupon: Boolean,
            maxUseCount: Int
        ) : ChooseDiscountFragment {

            val fragment = ChooseDiscountFragment()

            val bundle = Bundle()
            bundle.putInt(KEY_TAB_ID,tabId)
            bundle.putInt(KEY_MAX_USE_COUNT,maxUseCount)
            bundle.putBoolean(KEY_IS_COUPON,isCoupon)
            bundle.putParcelableArrayList(KEY_COUPON_LIST,mList)
            fragment.arguments = bundle
            return fragment
        }
    }

    //0 不可用  1-可用
    private var tabId = 1

    private var isCoupon = true

    private var couponList: ArrayList<OrderCouponDetailResponseItem>? = null

    private var maxUseCount = 0

    interface OnItemRefreshConDis {
        fun onDiscountSelected(bean: OrderCollDiscountBean)
    }

    override fun parseArguments(bundle: Bundle?) {
        super.parseArguments(bundle)
        // The `!!` throws if the fragment has no arguments. The defaults only cover keys that are
        // missing from a bundle that does exist.
        this.tabId = bundle!!.getInt(KEY_TAB_ID,1)
        this.maxUseCount = bundle.getInt(KEY_MAX_USE_COUNT,0)
        this.isCoupon = bundle.getBoolean(KEY_IS_COUPON,true)
        this.couponList = bundle.getParcelableArrayList(KEY_COUPON_LIST)
    }


    /**
     * Built on first access, so it keeps whatever tabId and isCoupon hold at that moment. If it is
     * touched before parseArguments runs, it is stuck with the defaults 1 and true.
     */
    private val mAdapter: ChooseDiscountAdapter by lazy {
        ChooseDiscountAdapter(mContext,tabId,isCoupon)
    }

    /**
     * Gets the whole current selection after each accepted toggle. If it is null, selections are
     * simply not reported.
     */
    var listener: OnItemRefreshConDis? = null


    override fun initView() {  }

    override fun initData() {
        val recyclerView = binding.recyclerView
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.addItemDecoration(
            LinearDividingDecoration(recyclerView.context, 1, 0, 0)
                .setDivider(com.pelvirix.baselibrary.R.color.transparent, UIUtils.getInstance()!!.scaleWidth(33))
        )
        recyclerView.adapter = mAdapter
    }

    override fun initViewModel() {
    }

    override fun initTheme() {  }

    override fun initListener() {
        // only the usable tab allows selecting coupons
        if(mAdapter.tabId == 1){
            mAdapter.onItemClickListener = { _, position ->
                mAdapter.items[position].checked = !mAdapter.items[position].checked
                var count = 0
                mAdapter.items.forEach {
                    if(it.checked){
                        count ++
                    }
                }
                if(count > maxUseCount){
                    ToastUtils.showToast(mAdapter.mContext,
                        String.format(resources.getString(R.string.disCouponUseTip),
                            maxUseCount,
                                if(mAdapter.isCoupon)
                                    resources.getString(com.pelvirix.baselibrary.R.string.coupon)
                            else resources.getString(com.pelvirix.baselibrary.R.string.disCoupon)
                        ))
                    mAdapter.items[position].checked = !mAdapter.items[position].checked
                    mAdapter.notifyDataSetChanged()
                }else{
                    mAdapter.notifyDataSetChanged()
                    // Count and total are rebuilt from every item rather than from the change, so
                    // the listener always gets the complete selection. For example, checked values
                    // 5.0 and 10.0 give a total of 15.0 with two ids.
                    val idList = ArrayList<Int>()
                    var count = 0
                    var total = 0.0
                    mAdapter.items.forEach {
                        if (it.checked){
                            idList.add(it.couponDetailId)
                            count++
                            total += it.couponValue
                        }
                    }
                    listener?.onDiscountSelected(OrderCollDiscountBean(count,total,idList))
                }
            }
        }
    }

    override fun lazyLoad() {
        // The list is filled only when the tab is first lazily loaded, not when the view is
        // created.
        mAdapter.replaceItems(couponList)
    }

    override fun onThemeChanged(appTheme: AppTheme) {  }
}

/*
 * An adapter that turns a list of OrderListResponseItem into order rows, each showing the product,
 * price, count, a points line, a status label and the action buttons that fit the order's
 * orderStatus. bindItem first hides every action button and resets the image and name layout, then
 * fills in the text, then lets a `when` on orderStatus show only the buttons for that status, and
 * finally applies theme colours through updateThemeColors. Taps on the buttons are passed on as
 * the row's position to listener objects, which callers register through the
 * setOnItem...ViewClickListener methods. setAppTheme stores the theme shared by every row and
 * rebinds all rows so the new colours are applied.
 */
package com.pelvirix.elife.ordermanagement.adapter

import android.content.Context
import android.view.ViewGroup
import com.pelvirix.baselibrary.R
import com.pelvirix.baselibrary.adapter.BaseAdapter
import com.pelvirix.baselibrary.base.BaseViewHolder
import com.pelvirix.baselibrary.hideView
import com.pelvirix.baselibrary.showView
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.utils.formatNumber
import com.pelvirix.baselibrary.viewbidninghelper.applyViewLayout
import com.pelvirix.elife.ordermanagement.bean.OrderListResponseItem
import com.pelvirix.elife.ordermanagement.databinding.ItemOrderManagementBinding
import com.pelvirix.elife.ordermanagement.viewext.applyOrderManagementItemLayout

/**
 * Rows use the ItemOrderManagementBinding view binding, inflated in createItemViewHolder and
 * wrapped in BaseViewHolder.
 */
class OrderManagementAdapter(val mContext: Context) :
    BaseAdapter<OrderListResponseItem, BaseViewHolder<ItemOrderManagementBinding>>(mContext) {
    /**
     * Each listener property can only be assigned through its matching setter below; while it is
     * null, taps on that button do nothing.
     */
    var deleteClickListener: OnItemDeleteClickListener? = null
        private set
    var payClickListener: OnItemPayClickListener? = null
        private set
    var billClickListener: OnItemBillClickListener? = null
        private set
    var cancelOrderClickListener: OnItemCancelOrderClickListener? = null
        private set
    var buyAgainClickListener: OnItemBuyAgainClickListener? = null
        private set
    var viewLogisticsClickListener: OnItemViewLogisticsClickListener? = null
        private set
    var returnGoodsClickListener: OnItemReturnGoodsClickListener? = null
        private set

    var cancelAfterSalesClickListener: OnItemCancelAfterSalesClickListener? = null
        private set

    /**
     * Stays null until setAppTheme is called, and until then updateThemeColors leaves the colours
     * unchanged.
     */
    private var theme: MyAppTheme? = null

    /**
     * notifyDataSetChanged makes every row bind again, and each bind ends by calling
     * updateThemeColors, so rows already on screen pick up the new theme.
     */
    fun setAppTheme(appTheme: MyAppTheme) {
        this.theme = appTheme
        notifyDataSetChanged()
    }

    /**
     * Colours the views reached through the adapter's `binding` property, cast to
     * ItemOrderManagementBinding, with the integer level passed to the theme getters; it returns
     * early when no theme is set or `binding` is null.
     */
    fun updateThemeColors() {
        val appTheme = theme ?: return
        binding?.let { viewBinding ->
            val binding = viewBinding as ItemOrderManagementBinding
            binding.consRoot.setBackgroundColor(appTheme.getMainBgColor(mContext, 2))
            binding.tvCommodityName.setTextColor(appTheme.getTextColor(mContext, 4))
            binding.tvPrice.setTextColor(appTheme.getTextColor(mContext, 4))
            binding.tvGuiGe.setTextColor(appTheme.getTextColor(mContext, 3))
            binding.tvCount.setTextColor(appTheme.getTextColor(mContext, 3))

            // 更新按钮文字颜色
            binding.tvSQBill.setTextColor(appTheme.getTextColor(mContext, 3))
            binding.tvCancelOrder.setTextColor(appTheme.getTextColor(mContext, 3))
            binding.tvDeleteOrder.setTextColor(appTheme.getTextColor(mContext, 3))
            binding.tvReturnGoods.setTextColor(appTheme.getTextColor(mContext, 3))
            binding.tvViewLogistics.setTextColor(appTheme.getTextColor(mContext, 3))
            binding.tvBuFaOrder.setTextColor(appTheme.getTextColor(mContext, 3))
            binding.tvCancelAfterSales.setTextColor(appTheme.getTextColor(mContext, 3))

        }
    }


    /**
     * `vh` is not used here; the views are reached through the adapter's `binding` property.
     */
    override fun bindItem(
        vh: BaseViewHolder<ItemOrderManagementBinding>, position: Int
    ) {
        val item = dataList[position]
        (binding as ItemOrderManagementBinding).let { b ->
            b.applyOrderManagementItemLayout()
           // Every action button starts hidden so that a row reused for another order keeps no
           // buttons from its previous status; the `when` below shows only the ones that status
           // allows, and orderNumber and tvGotoReturnGoods stay hidden in every case.
           b.tvSQBill.hideView()
           b.tvCancelOrder.hideView()
           b.tvToPay.hideView()
           b.tvDeleteOrder.hideView()
           b.tvReturnGoods.hideView()
           b.tvViewLogistics.hideView()
           b.tvBuyAgain.hideView()
           b.tvBuFaOrder.hideView()
           b.tvCancelAfterSales.hideView()
           b.orderNumber.hideView()
           b.tvGotoReturnGoods.hideView()

            // Resets the image and name layout to the default values on every bind, because
            // statuses 7, 8 and 9 move both views and a reused row would otherwise keep that
            // change.
            b.commodityPic.applyViewLayout(200, 200, 82, leftMargin = 47)
            b.tvCommodityName.applyViewLayout(553, topMargin = 89, leftMargin = 18)

            // R.mipmap.product_default is the fallback image passed along with the cover image
            // URL.
            b.commodityPic.loadImage(
                dataList[position].coverImage,
                R.mipmap.product_default,
                8.0f
            )

            b.tvCommodityName.text = dataList[position].productName
            b.tvGuiGe.text = dataList[position].description

            // A null price is shown as 0.0 run through formatNumber, and a null itemCount as 0, so
            // the format strings always get a value.
            b.tvPrice.text = String.format(
                mContext.resources.getString(R.string.productPrice),
                (dataList[position].price ?: 0.0).formatNumber()
            )
            b.tvCount.text = String.format(
                mContext.resources.getString(R.string.productCount),
                dataList[position].itemCount ?: 0
            )


            // The default label uses expectedEarningsPoints; status 4 replaces it further down
            // with orderEarningsPoints, using the same estimateScopeL0 value.
            b.tvYQSY.text = String.format(
                mContext.resources.getString(com.pelvirix.elife.ordermanagement.R.string.expectedEarningsPoints),
                (dataList[position].estimateScopeL0 ?: 0.0).formatNumber()
            )

            // The bill button is shown by default and later hidden for statuses 5 to 11, so it
            // stays visible only for statuses 1 to 4 or a status with no branch; its text is
            // applyBill when titleType is null and billDetails otherwise.
            b.tvSQBill.showView()
            if (dataList[position].titleType == null) {
                b.tvSQBill.text = mContext.resources.getString(com.pelvirix.elife.ordermanagement.R.string.applyBill)
            } else {
                b.tvSQBill.text = mContext.resources.getString(com.pelvirix.elife.ordermanagement.R.string.billDetails)
            }
            // The text is set back to applyReturnGoods on every bind because status 2 changes it
            // to applyReturnMoney.
            b.tvReturnGoods.text =
                mContext.resources.getString(com.pelvirix.elife.ordermanagement.R.string.applyReturnGoods)

            // 按订单状态显示状态文字和对应的操作按钮
            when (item.orderStatus) {
                // An orderStatus that is null or outside 1 to 11 matches no branch, so orderState
                // keeps whatever text the view already had and only the bill button is visible.
                1 -> {
                    b.orderState.text = mContext.resources.getString(R.string.pendingPayment)
                    b.tvCancelOrder.showView()
                    b.tvToPay.showView()
                }

                2 -> {
                    b.orderState.text = mContext.resources.getString(R.string.toBeDelivered)
                    b.tvReturnGoods.text =
                        mContext.resources.getString(com.pelvirix.elife.ordermanagement.R.string.applyReturnMoney)
                    b.tvReturnGoods.showView()
                }

                3 -> {
                    b.orderState.text = mContext.resources.getString(R.string.shipped)
                    b.tvReturnGoods.showView()
                    b.tvViewLogistics.showView()
                    b.tvBuyAgain.showView()
                }

                4 -> {
                    b.orderState.text = mContext.resources.getString(R.string.completed)
                    b.tvDeleteOrder.showView()
                    b.tvBuyAgain.showView()

                    // A null logisticsBillId counts as 0, so a completed order with no logistics
                    // id, for example null or 0, hides the view-logistics button, while any other
                    // id such as 57 shows it.
                    if ((item.logisticsBillId ?: 0) == 0) {
                        b.tvViewLogistics.hideView()
                    } else {
                        b.tvViewLogistics.showView()
                    }
                    b.tvYQSY.text = String.format(
                        mContext.resources.getString(com.pelvirix.elife.ordermanagement.R.string.orderEarningsPoints),
                        (dataList[position].estimateScopeL0 ?: 0.0).formatNumber()
                    )
                }

                5 -> {
                    b.orderState.text = mContext.resources.getString(R.string.tradingClosed)
                    b.tvDeleteOrder.showView()
                    b.tvBuyAgain.showView()
                    // Closed and cancelled orders (statuses 5 and 6) get the delete and buy-again
                    // buttons but no bill button.
                    b.tvSQBill.hideView()
                }

                6 -> {
                    b.orderState.text = mContext.resources.getString(R.string.cancelled)
                    b.tvDeleteOrder.showView()
                    b.tvBuyAgain.showView()
                    b.tvSQBill.hideView()
                }

                7 -> {
                    b.orderState.text = mContext.resources.getString(R.string.returnPendingReview)
                    b.tvSQBill.hideView()
                    b.tvCancelAfterSales.showView()
                    // For the after-sales statuses 7, 8 and 9 the image's third layout value
                    // becomes 93 instead of 82, and the name's topMargin becomes 93 instead of 89.
                    b.commodityPic.applyViewLayout(200, 200, 93, leftMargin = 47)
                    b.tvCommodityName.applyViewLayout(553, topMargin = 93, leftMargin = 18)
                }

                8 -> {
                    b.orderState.text = mContext.resources.getString(R.string.pendingReturn)
                    b.tvSQBill.hideView()
                    b.tvBuFaOrder.showView()
                    // Status 8 shows tvBuFaOrder with the waitingForBuyerToReturn text, and status
                    // 9 shows it with the pendingRefund text.
                    b.tvBuFaOrder.text = mContext.resources.getString(R.string.waitingForBuyerToReturn)
                    b.tvCancelAfterSales.showView()

                    b.commodityPic.applyViewLayout(200, 200, 93, leftMargin = 47)
                    b.tvCommodityName.applyViewLayout(553, topMargin = 93, leftMargin = 18)
                }

                9 -> {
                    b.orderState.text = mContext.resources.getString(R.string.pendingRefund)
                    b.tvSQBill.hideView()
                    b.tvBuFaOrder.showView()
                    b.tvBuFaOrder.text = mContext.resources.getString(R.string.pendingRefund)

                    b.commodityPic.applyViewLayout(200, 200, 93, leftMargin = 47)
                    b.tvCommodityName.applyViewLayout(553, topMargin = 93, leftMargin = 18)
                }

                10 -> {
                    b.orderState.text = mContext.resources.getString(R.string.refunded)
                    b.tvDeleteOrder.showView()
                    b.tvSQBill.hideView()
                    b.tvDeleteOrder.showView()
                }

                11 -> {
                    b.orderState.text = mContext.resources.getString(R.string.rejected)
                    b.tvDeleteOrder.showView()
                    b.tvSQBill.hideView()
                }
            }

            // Each lambda captures the position this row was bound at, and it reads the listener
            // property only when tapped, so a listener set after binding still receives the tap.
            b.tvSQBill.setOnClickListener {
                billClickListener?.onBillClick(position)
            }
            b.tvCancelOrder.setOnClickListener {
                cancelOrderClickListener?.onCancelOrderClick(position)
            }
            b.tvToPay.setOnClickListener {
                payClickListener?.onPayClick(position)
            }
            b.tvDeleteOrder.setOnClickListener {
                deleteClickListener?.onDeleteClick(position)
            }
            b.tvReturnGoods.setOnClickListener {
                returnGoodsClickListener?.onReturnGoodsClick(position)
            }
            b.tvViewLogistics.setOnClickListener {
                viewLogisticsClickListener?.onViewLogisticsClick(position)
            }
            b.tvBuyAgain.setOnClickListener {
                buyAgainClickListener?.onBuyAgainClick(position)
            }

            b.tvCancelAfterSales.setOnClickListener {
                cancelAfterSalesClickListener?.onCancelAfterSalesClick(position)
            }

            // Runs last so that the theme colours are applied on top of the values this bind has
            // just set.
            updateThemeColors()
        }
    }

    /**
     * Inflates the row without attaching it to the parent (attachToParent is false); the layout
     * inflater is used to add it to the list.
     */
    override fun createItemViewHolder(
        parent: ViewGroup?, viewType: Int
    ): BaseViewHolder<ItemOrderManagementBinding> {
        return BaseViewHolder(
            ItemOrderManagementBinding.inflate(inflater, parent, false)
        )
    }

    // 删除订单的接口
    interface OnItemDeleteClickListener {
        fun onDeleteClick(position: Int)
    }

    /**
     * Passing null removes the listener, and delete taps are then ignored.
     */
    fun setOnItemDeleteViewClickListener(listener: OnItemDeleteClickListener?) {
        this.deleteClickListener = listener
    }

    // 支付的接口
    interface OnItemPayClickListener {
        fun onPayClick(position: Int)
    }

    fun setOnItemPayViewClickListener(listener: OnItemPayClickListener?) {
        this.payClickListener = listener
    }

    // 发票的接口
    interface OnItemBillClickListener {
        fun onBillClick(position: Int)
    }

    fun setOnItemBillViewClickListener(listener: OnItemBillClickListener?) {
        this.billClickListener = listener
    }

    /**
     * 取消订单的回调
     */
    interface OnItemCancelOrderClickListener {
        fun onCancelOrderClick(position: Int)
    }

    /**
     * The cancel-order button is shown only for status 1, next to the pay button.
     */
    fun setOnItemCancelOrderViewClickListener(listener: OnItemCancelOrderClickListener?) {
        this.cancelOrderClickListener = listener
    }

    /**
     * 再次购买的回调
     */
    interface OnItemBuyAgainClickListener {
        fun onBuyAgainClick(position: Int)
    }

    fun setOnItemBuyAgainViewClickListener(listener: OnItemBuyAgainClickListener?) {
        this.buyAgainClickListener = listener
    }

    interface OnItemViewLogisticsClickListener {
        fun onViewLogisticsClick(position: Int)
    }

    fun setOnItemViewLogisticsViewClickListener(listener: OnItemViewLogisticsClickListener?) {
        this.viewLogisticsClickListener = listener
    }

    interface OnItemReturnGoodsClickListener {
        fun onReturnGoodsClick(position: Int)
    }

    /**
     * Receives taps on tvReturnGoods, whose text is applyReturnMoney for status 2 and
     * applyReturnGoods for status 3.
     */
    fun setOnItemReturnGoodsViewClickListener(listener: OnItemReturnGoodsClickListener?) {
        this.returnGoodsClickListener = listener
    }


    /**
     * 取消售后按钮的回调
     */
    interface OnItemCancelAfterSalesClickListener {
        fun onCancelAfterSalesClick(position: Int)
    }

    /**
     * The cancel-after-sales button is shown only for statuses 7 and 8.
     */
    fun setOnItemCancelAfterSalesViewClickListener(listener: OnItemCancelAfterSalesClickListener?) {
        this.cancelAfterSalesClickListener = listener
    }


}

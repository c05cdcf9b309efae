/*
 * Collects a new discount coupon's amount, count, minimum and maximum purchase quantity, date
 * range and an optional restriction to one member and one product, validates them, and asks
 * AddCouponViewModel to create the discount. The member and product come back from picker screens
 * as LiveDataBus events, which set selectedMemberId and selectedProductVarId and fill the matching
 * text fields. Dates are kept both as field text and as millis, and the millis are used only to
 * keep the start from falling after the end. The view model's load states drive mStatusViewUtil,
 * which initData assigns, so initData must run before any state is collected. A CreateDiscount
 * intent posts a restriction code on "CreateCouponSuccess" and then leaves the screen.
 */
package com.pelvirix.elife.discountmanage.ui.fragment.myshare.adddiscount.adddiscountcoupon

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.pelvirix.baselibrary.base.BaseFragment
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.bean.DirectMemberListResponseItem
import com.pelvirix.baselibrary.bus.LiveDataBus
import com.pelvirix.baselibrary.getNonBlankTextView
import com.pelvirix.baselibrary.navigation.findNavControllerForFragment
import com.pelvirix.baselibrary.navigation.navigateWithInterval
import com.pelvirix.baselibrary.themes.LightTheme
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.themes.NightTheme
import com.pelvirix.baselibrary.trimEditText
import com.pelvirix.baselibrary.trimTextViewText
import com.pelvirix.baselibrary.utils.DataUtils
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.utils.toast.ToastUtils
import com.pelvirix.baselibrary.view.StatusViewOwner
import com.pelvirix.elife.discountmanage.R
import com.pelvirix.elife.discountmanage.bean.CouponProductVarResponseItem
import com.pelvirix.elife.discountmanage.databinding.FragmentAddDiscountCouponBinding
import com.pelvirix.elife.discountmanage.ui.fragment.myshare.adddiscount.addcoupon.vm.AddCouponIntent
import com.pelvirix.elife.discountmanage.ui.fragment.myshare.adddiscount.addcoupon.vm.AddCouponViewModel
import com.pelvirix.elife.discountmanage.viewext.applyAddDiscountCouponLayout
import com.pelvirix.elife.discountmanage.viewext.applyAddDiscountCouponTheme
import kotlinx.coroutines.launch
import java.util.Calendar

class AddDiscountCouponFragment : BaseFragment<FragmentAddDiscountCouponBinding>() {

    /**
     * Millis of the picked dates; 0 means not picked yet, and the start handler checks for that
     * value.
     */
    private var startTimeMillis = 0L
    private var endTimeMillis = 0L
    private val viewModel: AddCouponViewModel by viewModels()

    /**
     * Null means no restriction; the pick handlers set these, and both submission flags and the
     * success code depend on them.
     */
    private var selectedMemberId: Int? = null
    private var selectedProductVarId: Int? = null

    override fun initView() {

    }

    /**
     * Picks NightTheme or LightTheme from getPhoneTheme() for the first styling; later switches
     * arrive through onThemeChanged.
     */
    override fun initData() {
        mStatusViewUtil = StatusViewOwner(requireActivity())
        binding.applyAddDiscountCouponTheme(
            mContext = mContext,
            myAppTheme = if (getPhoneTheme()) NightTheme() else LightTheme()
        )
    }

    override fun onThemeChanged(appTheme: AppTheme) {
        // The cast throws if the delivered theme is not a MyAppTheme; when the fragment has no
        // context, restyling is skipped.
        val myTheme = appTheme as MyAppTheme
        context?.let { safeContext ->
            binding.applyAddDiscountCouponTheme(
                mContext = safeContext,
                myAppTheme = myTheme
            )
        }
    }

    override fun initViewModel() = Unit

    override fun initListener() {
        binding.linProduct.setOnClickListener {
            onDesignatedProductClick(it)
        }

        binding.linUser.setOnClickListener {
            onDesignatedUserClick(it)
        }

        binding.linChooseStartTime.setOnClickListener {
            onStartDateClick(
                binding = binding,
                view = it
            )
        }

        binding.linChooseEndTime.setOnClickListener {
            onEndDateClick(
                binding = binding,
                view = it
            )
        }

        binding.btnCreateCoupon.setOnClickListener {
            onSubmitClick(
                binding = binding,
                view = it
            )
        }

        // The keys and payload types must match what the member and product picker screens post,
        // or these observers never fire.
        LiveDataBus.getInstance()
            .obtainEvent(
                key = "checkPersonal2",
                type = DirectMemberListResponseItem::class.java
            )
            .observe(this) { member ->
                onMemberPicked(member)
            }

        LiveDataBus.getInstance()
            .obtainEvent(
                key = "checkProduct2",
                type = CouponProductVarResponseItem::class.java
            )
            .observe(this) { productVar ->
                onProductPicked(productVar)
            }
        // Flow collection and intent observation start here, together with the click listeners.
        registerEvent()
    }

    override fun initTheme() {
        binding.applyAddDiscountCouponLayout()
    }

    fun registerEvent() {
        lifecycleScope.launch {
            // flowWithLifecycle stops collecting below STARTED and starts again when the fragment
            // returns to STARTED.
            viewModel.loadUiStateFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { uiState ->
                    when (uiState) {
                        // 1. 处理通用提示Toast
                        is LoadUiState.ShowToast -> mStatusViewUtil.showToast(uiState.msg)
                        // 1. 处理通用提示Error
                        is LoadUiState.Error -> mStatusViewUtil.showError(uiState.msg)

                        // 2. 处理加载状态
                        is LoadUiState.Loading -> mStatusViewUtil.showLoading(uiState.isShow)

                        // 3. 隐藏所有load
                        is LoadUiState.ShowMainView -> mStatusViewUtil.showMainView()

                        is LoadUiState.ShowEmpty -> mStatusViewUtil.showEmpty()
                    }
                }
        }

        // Only CreateDiscount has an effect here; CreateCoupon is ignored on this screen.
        viewModel.observeIntent(owner = this) { intent ->
            when (intent) {
                is AddCouponIntent.CreateCoupon -> Unit

                is AddCouponIntent.CreateDiscount -> {
                    // Worked cases: no member and no product gives 0; product only gives 1; member
                    // only gives 2; both picked also gives 0, so 0 does not tell the receiver
                    // which case happened.
                    val createdType = when {
                        selectedMemberId == null && selectedProductVarId == null -> 0
                        selectedMemberId == null -> 1
                        selectedProductVarId == null -> 2
                        else -> 0
                    }
                    LiveDataBus.getInstance()
                        .obtainEvent(
                            key = "CreateCouponSuccess",
                            type = Int::class.java
                        )
                        .postValue(createdType)
                    // The code is posted before navigating up, so the previous screen can read it
                    // when it shows again.
                    findNavControllerForFragment().navigateUp()
                }
            }
        }
    }

    /**
     * A null member or a memberId of null or 0 clears the restriction. For example, memberId 0
     * resets the field to empty with the "unlimited" hint, and selectedMemberId becomes null.
     */
    private fun onMemberPicked(member: DirectMemberListResponseItem?) {
        val validMember = member?.takeIf { (it.memberId ?: 0) != 0 }
        if (validMember != null) {
            selectedMemberId = validMember.memberId
            // The member's nickName fills the onlyForUsers format string; a null nickName inserts
            // an empty string.
            binding.etUserContent.setText(
                String.format(
                    resources.getString(R.string.onlyForUsers),
                    validMember.nickName ?: ""
                )
            )
        } else {
            selectedMemberId = null
            binding.etUserContent.setText("")
            binding.etUserContent.hint = resources.getString(com.pelvirix.baselibrary.R.string.unlimited)
        }
    }

    /**
     * Same rules as onMemberPicked: a null item or a productVarId of null or 0 clears the product
     * restriction and shows the "unlimited" hint.
     */
    private fun onProductPicked(item: CouponProductVarResponseItem?) {
        val validProduct = item?.takeIf { (it.productVarId ?: 0) != 0 }
        if (validProduct != null) {
            selectedProductVarId = validProduct.productVarId
            binding.etProductContent.setText(
                String.format(
                    resources.getString(R.string.onlyForProduct),
                    validProduct.productName ?: ""
                )
            )
        } else {
            selectedProductVarId = null
            binding.etProductContent.setText("")
            binding.etProductContent.hint = resources.getString(com.pelvirix.baselibrary.R.string.unlimited)
        }
    }

    /**
     * The keyboard is hidden before navigation. The product and user pickers both receive type 2,
     * and their results return through the "checkProduct2" and "checkPersonal2" events observed in
     * initListener.
     */
    private fun onDesignatedProductClick(view: View) {
        hideKeyboard()
        findNavControllerForFragment().navigateWithInterval(
            R.id.action_designatedProductFragment,
            Bundle().apply { putInt("type", 2) }
        )
    }

    private fun onDesignatedUserClick(view: View) {
        hideKeyboard()
        findNavControllerForFragment().navigateWithInterval(
            R.id.action_designatedUserFragment,
            Bundle().apply { putInt("type", 2) }
        )
    }

    private fun onStartDateClick(binding: FragmentAddDiscountCouponBinding, view: View) {
        hideKeyboard()
        // The end-date picker uses the same flags, format and interval arguments, so both fields
        // produce "yyyy-MM-dd" text that parseDateToMillis can read.
        val type = listOf(true, true, true, false, false, false)
        showDatePickerDialog(
            dataFormat = "yyyy-MM-dd",
            elements = type,
            startInterval = 0,
            endInterval = 100,
            startMonth = Calendar.getInstance().get(Calendar.MONTH),
            startDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        ) {
            // The millis are stored before the ordering check, so a rejected start still replaces
            // the earlier value.
            startTimeMillis = DataUtils.parseDateToMillis("yyyy-MM-dd", it)
            // With no end date yet (0), no start pick is rejected. After that, a start later than
            // the end blanks the start field while startTimeMillis still holds the rejected date.
            if (endTimeMillis != 0L && startTimeMillis > endTimeMillis) {
                binding.etChooseStartTimeContent.setText("")
            } else {
                binding.etChooseStartTimeContent.setText(it)
            }
        }
    }

    private fun onEndDateClick(binding: FragmentAddDiscountCouponBinding, view: View) {
        hideKeyboard()
        val type = listOf(true, true, true, false, false, false)
        showDatePickerDialog(
            dataFormat = "yyyy-MM-dd",
            elements = type,
            startInterval = 0,
            endInterval = 100,
            startMonth = Calendar.getInstance().get(Calendar.MONTH),
            startDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        ) {
            // An end date is always accepted and shown, even when it falls before the start.
            endTimeMillis = DataUtils.parseDateToMillis("yyyy-MM-dd", it)
            binding.etChooseEndTimeContent.setText(it)

            // If no start has been picked, startTimeMillis is 0 and the field is kept. Otherwise a
            // start later than the new end blanks the start field, and submit then stops at the
            // start-time check until a new start is picked.
            if (startTimeMillis > endTimeMillis) {
                binding.etChooseStartTimeContent.setText("")
            }
        }
    }

    /**
     * Checks run in a fixed order, and the first failure returns without calling the view model.
     * Each getNonBlankTextView call that yields null ends submission, and the texts it returns are
     * used only as that presence check.
     */
    private fun onSubmitClick(binding: FragmentAddDiscountCouponBinding, view: View) {
        val disInputText = binding.etCouponPriceContent.getNonBlankTextView(
            resources.getString(R.string.inputDisMoney)
        ) ?: return
        // Non-numeric input parses to 0.0 and fails the minimum. For example, "abc" and "0.5" are
        // both rejected, while "1" passes.
        val couponPriceValue = binding.etCouponPriceContent.trimEditText().toDoubleOrNull() ?: 0.0
        if (couponPriceValue < 1.0) {
            ToastUtils.showToast(mContext, resources.getString(R.string.inputDisMinMoney))
            return
        }

        val disCountText = binding.etCouponCountContent.getNonBlankTextView(
            resources.getString(R.string.inputDisCount)
        ) ?: return
        // toIntOrNull rejects decimals, so "1.5" becomes 0 and fails the count minimum, just as
        // "0" does.
        val couponCountValue = binding.etCouponCountContent.trimEditText().toIntOrNull() ?: 0
        if (couponCountValue < 1) {
            ToastUtils.showToast(mContext, resources.getString(R.string.inputDisMinCount))
            return
        }

        val qigoushuliangText = binding.etProductQGContent.getNonBlankTextView(
            resources.getString(R.string.qigoushuliang)
        ) ?: return
        // The minimum purchase quantity follows the same rules: an integer of at least 1.
        val qigoushuliangValue = binding.etProductQGContent.trimEditText().toIntOrNull() ?: 0
        if (qigoushuliangValue < 1) {
            ToastUtils.showToast(mContext, resources.getString(R.string.qigoushuliangTip))
            return
        }

        val buyMaxCountText = binding.etProductMaxQGContent.getNonBlankTextView(
            resources.getString(R.string.buyMaxCount)
        ) ?: return
        val buyMaxCountValue = binding.etProductMaxQGContent.trimEditText().toIntOrNull() ?: 0
        if (buyMaxCountValue < 1) {
            ToastUtils.showToast(mContext, resources.getString(R.string.buyMaxCountMin))
            return
        }

        // The maximum must not be below the minimum. For example, min 3 with max 2 is rejected,
        // while min 3 with max 3 passes.
        if (buyMaxCountValue < qigoushuliangValue) {
            ToastUtils.showToast(mContext, resources.getString(R.string.buyMaxCountBiJiao))
            return
        }

        // The date fields are only checked for being non-blank; their order is not checked again
        // here, because the date handlers already blank a start that falls after the end.
        val startTimeText = binding.etChooseStartTimeContent.getNonBlankTextView(
            resources.getString(R.string.pleaseSelectStartTime)
        ) ?: return

        val endTimeText = binding.etChooseEndTimeContent.getNonBlankTextView(
            resources.getString(R.string.pleaseSelectEndTime)
        ) ?: return

        // The type flags follow the current selections: a picked member gives isUserid 1, and a
        // picked product gives isProductVar 1.
        val hasUser = selectedMemberId != null
        // Null IDs are sent along with 0 flags when nothing is picked.
        val hasProduct = selectedProductVarId != null
        // Dates go to the view model as trimmed field text, not as the stored millis.
        viewModel.createDiscount(
            couponValue = couponPriceValue,
            couponCount = couponCountValue,
            isUserid = if (hasUser) 1 else 0,
            isProductVar = if (hasProduct) 1 else 0,
            couponUserId = selectedMemberId,
            productVarId = selectedProductVarId,
            minBuyCount = qigoushuliangValue,
            maxBuyCount = buyMaxCountValue,
            startDate = binding.etChooseStartTimeContent.trimTextViewText(),
            endDate = binding.etChooseEndTimeContent.trimTextViewText()
        )
    }

    /**
     * newInstance takes no arguments; this screen reads no Bundle values.
     */
    companion object {
        fun newInstance() = AddDiscountCouponFragment()
    }
}

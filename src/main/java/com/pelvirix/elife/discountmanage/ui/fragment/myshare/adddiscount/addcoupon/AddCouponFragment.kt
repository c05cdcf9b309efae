/*
 * Builds and submits a coupon-creation form: amount, quantity, minimum purchase count, a start and
 * end date, and an optional restriction to one member or one product variant. Member and product
 * choices arrive as LiveDataBus events and set memberId and productVarId. Those two fields drive
 * the restriction flags sent to AddCouponViewModel.createCoupon and the type code posted on
 * success. initTheme wires the click handlers, the bus observers and observeEvents, so view model
 * output is handled only after it has run. The date pickers keep startTime and endTime in millis
 * and use them to refuse a start date that falls after the end date.
 */
package com.pelvirix.elife.discountmanage.ui.fragment.myshare.adddiscount.addcoupon

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.pelvirix.baselibrary.base.BaseLazyFragment
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.bean.DirectMemberListResponseItem
import com.pelvirix.baselibrary.bus.LiveDataBus
import com.pelvirix.baselibrary.getNonBlankTextView
import com.pelvirix.baselibrary.navigation.findNavControllerForFragment
import com.pelvirix.baselibrary.navigation.navigateWithInterval
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.trimEditText
import com.pelvirix.baselibrary.trimTextViewText
import com.pelvirix.baselibrary.utils.DataUtils
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.utils.toast.ToastUtils
import com.pelvirix.baselibrary.view.StatusViewOwner
import com.pelvirix.elife.discountmanage.R
import com.pelvirix.elife.discountmanage.bean.CouponProductVarResponseItem
import com.pelvirix.elife.discountmanage.databinding.FragmentAddCouponBinding
import com.pelvirix.elife.discountmanage.ui.fragment.myshare.adddiscount.addcoupon.vm.AddCouponIntent
import com.pelvirix.elife.discountmanage.ui.fragment.myshare.adddiscount.addcoupon.vm.AddCouponViewModel
import com.pelvirix.elife.discountmanage.viewext.applyAddCouponLayout
import com.pelvirix.elife.discountmanage.viewext.applyAddCouponTheme
import java.util.Calendar
import kotlinx.coroutines.launch

class AddCouponFragment : BaseLazyFragment<FragmentAddCouponBinding>() {

    override fun initView() {}

    override fun lazyLoad() {}

    companion object {
        fun newInstance(): AddCouponFragment {
            return AddCouponFragment()
        }
    }

    override fun initData() {
        // observeEvents routes every load state through mStatusViewUtil, so it must be assigned
        // before any state is collected; when getPhoneTheme returns true the darker background is
        // used.
        mStatusViewUtil = StatusViewOwner(requireActivity())
        binding.root.setBackgroundColor(Color.parseColor(if (getPhoneTheme()) "#2C2C2C" else "#f1f2f6"))
    }

    /**
     * Epoch millis of the picked dates; 0 means that date has not been picked yet.
     */
    private var startTime: Long = 0
    private var endTime: Long = 0

    /**
     * Null means no restriction; only onMemberSelected and onProductSelected change these, and
     * non-null values are never 0.
     */
    private var memberId: Int? = null
    private var productVarId: Int? = null

    private val viewModel: AddCouponViewModel by viewModels()
    /**
     * Registers both view model observers; it is called from initTheme, and calling it again would
     * add a second collector and a second intent observer.
     */
    private fun observeEvents() {
        // Load/status owner: show a loading view, error view, and main content depending on result.
        lifecycleScope.launch {
            // Collection pauses when the fragment drops below STARTED and restarts when it
            // returns, so state emitted meanwhile is seen only if the flow replays it.
            viewModel.loadUiStateFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    when (state) {
                        is LoadUiState.Error -> mStatusViewUtil.showError(state.msg)
                        is LoadUiState.ShowMainView -> mStatusViewUtil.showMainView()
                        is LoadUiState.Loading -> mStatusViewUtil.showLoading(state.isShow)
                        is LoadUiState.ShowToast -> mStatusViewUtil.showToast(state.msg)
                        is LoadUiState.ShowEmpty -> mStatusViewUtil.showEmpty()
                        else -> {}
                    }
                }
        }

        // Intents from the view model.
        viewModel.observeIntent(this) { intent ->
            when (intent) {
                is AddCouponIntent.CreateCoupon -> {
                    // Maps the restriction to a code: 1 for product only, 2 for member only, 0
                    // when both or neither are set; e.g. memberId 5 and productVarId null gives 2.
                    var type = 0
                    if (memberId != null || productVarId != null) {
                        if (memberId == null && productVarId != null) {
                            type = 1
                        } else if (memberId != null && productVarId == null) {
                            type = 2
                        }
                    }
                    // Posted before navigateUp so the receiving screen's observer gets the code;
                    // postValue delivers on the main thread, not immediately.
                    LiveDataBus.getInstance().obtainEvent(
                        "CreateCouponSuccess",
                        Int::class.java
                    )
                        .postValue(type)
                    findNavControllerForFragment().navigateUp()
                }

                is AddCouponIntent.CreateDiscount -> {
                }
            }
        }
    }

    override fun onThemeChanged(appTheme: AppTheme) {
        // Throws ClassCastException for any AppTheme that is not a MyAppTheme; the null-context
        // case skips the restyle, for example after detach.
        val theme = appTheme as MyAppTheme
        context?.let {
            binding.applyAddCouponTheme(it, theme)
        }
    }

    override fun initTheme() {
        binding.run {
            linProduct.setOnClickListener {
                openProductSelector(it)
            }
            linUser.setOnClickListener {
                openUserSelector(it)
            }
            linChooseStartTime.setOnClickListener {
                showStartTimePicker(binding, it)
            }
            linChooseEndTime.setOnClickListener {
                showEndTimePicker(binding, it)
            }
            btnCreateCoupon.setOnClickListener {
                submitCoupon(binding, it)

            }
        }

        // Bound to this fragment's lifecycle, so the observer is removed when the fragment is
        // destroyed.
        LiveDataBus.getInstance().obtainEvent(
            "checkPersonal1",
            DirectMemberListResponseItem::class.java
        )
            .observe(this) { onMemberSelected(it) }

        LiveDataBus.getInstance().obtainEvent(
            "checkProduct1",
            CouponProductVarResponseItem::class.java
        )
            .observe(this) { onProductSelected(it) }

        observeEvents()
    }


    override fun initViewModel() {
    }

    override fun initListener() {
        binding.applyAddCouponLayout()
    }

    private fun showStartTimePicker(binding: FragmentAddCouponBinding, view: View) {
        hideKeyboard()
        // Year, month and day only; the dialog opens on today's month and day, and the chosen text
        // is parsed back with the same pattern.
        showDatePickerDialog(
            dataFormat = "yyyy-MM-dd",
            elements = listOf(true, true, true, false, false, false),
            startInterval = 0,
            endInterval = 100,
            startMonth = Calendar.getInstance().get(Calendar.MONTH),
            startDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        ) {
            startTime = DataUtils.parseDateToMillis("yyyy-MM-dd", it)
            // Zero means no end date has been picked yet, so any start pick passes the check below.
            // A start date after the end date is refused by blanking the field. The blank check in
            // submitCoupon then blocks creation. startTime itself still keeps the refused value.
            if (endTime != 0L && startTime > endTime) {
                binding.etChooseStartTimeContent.setText("")
            } else {
                binding.etChooseStartTimeContent.setText(it)
            }
        }
    }

    private fun showEndTimePicker(binding: FragmentAddCouponBinding, view: View) {
        hideKeyboard()
        // Uses the same settings as the start picker so both fields share the pattern that
        // parseDateToMillis reads.
        showDatePickerDialog(
            dataFormat = "yyyy-MM-dd",
            elements = listOf(true, true, true, false, false, false),
            startInterval = 0,
            endInterval = 100,
            startMonth = Calendar.getInstance().get(Calendar.MONTH),
            startDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        ) {
            endTime = DataUtils.parseDateToMillis("yyyy-MM-dd", it)
            binding.etChooseEndTimeContent.setText(it)
            // An end date earlier than the picked start blanks the start field, but startTime
            // keeps its value; with no start picked, startTime is 0 and nothing is cleared.
            if (startTime > endTime) {
                binding.etChooseStartTimeContent.setText("")
            }
        }
    }

    /**
     * Checks the fields in order and stops at the first failure, showing that field's prompt; the
     * view model is called only when all fields pass.
     */
    private fun submitCoupon(binding: FragmentAddCouponBinding, view: View) {
        binding.etCouponPriceContent.getNonBlankTextView(
            resources.getString(R.string.pleaseEnterCouponAmount)
        ) ?: return
        // Text that is not a number parses to 0.0 and fails the check below, so "abc" and "0.5"
        // are both refused, while "1" passes.
        val price = binding.etCouponPriceContent.trimEditText().toDoubleOrNull() ?: 0.0
        if (price < 1) {
            ToastUtils.showToast(mContext, resources.getString(R.string.couponInputMoneyPrompt))
            return
        }
        binding.etCouponCountContent.getNonBlankTextView(
            resources.getString(R.string.couponInputCount)
        ) ?: return
        // Decimal text such as "2.5" does not parse as an Int, becomes 0 and is refused.
        val count = binding.etCouponCountContent.trimEditText().toIntOrNull() ?: 0
        if (count < 1) {
            ToastUtils.showToast(mContext, resources.getString(R.string.couponInputCountTip))
            return
        }
        binding.etProductQGContent.getNonBlankTextView(
            resources.getString(R.string.qigoushuliang)
        ) ?: return
        // Same rule as count: a whole number of at least 1 is required.
        val purchaseLimit = binding.etProductQGContent.trimEditText().toIntOrNull() ?: 0
        if (purchaseLimit < 1) {
            ToastUtils.showToast(mContext, resources.getString(R.string.qigoushuliangTip))
            return
        }
        // Also catches a start date that a picker blanked because it fell after the end date.
        binding.etChooseStartTimeContent.getNonBlankTextView(
            resources.getString(R.string.pleaseSelectStartTime)
        ) ?: return
        binding.etChooseEndTimeContent.getNonBlankTextView(
            resources.getString(R.string.pleaseSelectEndTime)
        ) ?: return
        // Each flag is 1 exactly when its id is non-null, so a flag and its id always agree.
        viewModel.createCoupon(
            couponValue = price,
            couponCount = count,
            isUserid = if (memberId == null) 0 else 1,
            isProductVar = if (productVarId == null) 0 else 1,
            couponUserId = memberId,
            productVarId = productVarId,
            minBuyCount = purchaseLimit,
            startDate = binding.etChooseStartTimeContent.trimTextViewText(),
            endDate = binding.etChooseEndTimeContent.trimTextViewText(),
        )
    }

    private fun onMemberSelected(item: DirectMemberListResponseItem?) {
        // A null item, or one whose memberId is null or 0, clears the restriction; e.g. memberId 0
        // falls to the else branch and the field shows the unlimited hint.
        val result =
            item?.takeIf { (it.memberId ?: 0) != 0 }
        if (result != null) {
            memberId = result.memberId
            // Fills the onlyForUsers template with the member's nickName.
            val formattedText = String.format(
                resources.getString(R.string.onlyForUsers),
                result.nickName
            )
            binding.etUserContent.setText(formattedText)
        } else {
            memberId = null
            binding.etUserContent.setText("")
            binding.etUserContent.hint =
                resources.getString(com.pelvirix.baselibrary.R.string.unlimited)
        }
    }

    private fun onProductSelected(item: CouponProductVarResponseItem?) {
        // Same rule as onMemberSelected: null or 0 productVarId clears the product restriction.
        val result =
            item?.takeIf { (it.productVarId ?: 0) != 0 }
        if (result != null) {
            productVarId = result.productVarId
            val formattedText =
                String.format(resources.getString(R.string.onlyForProduct), result.productName)
            binding.etProductContent.setText(formattedText)
        } else {
            productVarId = null
            binding.etProductContent.setText("")
            binding.etProductContent.hint =
                resources.getString(com.pelvirix.baselibrary.R.string.unlimited)
        }
    }

    /**
     * Hides the keyboard, then navigates with type 1 in the arguments; navigateWithInterval is
     * used for both selector screens.
     */
    private fun openProductSelector(view: View) {
        hideKeyboard()
        findNavControllerForFragment().navigateWithInterval(
            R.id.action_designatedProductFragment, Bundle().apply { putInt("type", 1) }
        )
    }

    /**
     * Same as openProductSelector but opens the user selector with type 1.
     */
    private fun openUserSelector(view: View) {
        hideKeyboard()
        findNavControllerForFragment().navigateWithInterval(
            R.id.action_designatedUserFragment, Bundle().apply { putInt("type", 1) }
        )
    }

}

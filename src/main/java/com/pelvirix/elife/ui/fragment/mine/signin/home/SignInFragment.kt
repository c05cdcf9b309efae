/*
 * Shows the user's sign-in page: the streak and monthly totals, today's sign-in button, five
 * pulsing dots and a month calendar that marks signed days. Initial values come from a
 * SignInInfoResponse in the fragment's arguments and are shown by initData. Later values arrive as
 * SignInIntent events from SignInViewModel and are handled in observeEvents, which initViewModel
 * registers right after requesting the month's record. Tapping the button calls
 * viewModel.signIn(), and its result disables the button, marks today and reloads the sign-in
 * info. Theme switches recolor the page through onThemeChanged.
 */
package com.pelvirix.elife.ui.fragment.mine.signin.home

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.haibin.calendarview.Calendar
import com.pelvirix.baselibrary.base.BaseFragment
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.base.refreshPersonalData
import com.pelvirix.baselibrary.navigation.findNavControllerForFragment
import com.pelvirix.baselibrary.navigation.navigateWithInterval
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.themes.NightTheme
import com.pelvirix.baselibrary.utils.DataUtils
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.utils.toRelativeSizeSpan
import com.pelvirix.baselibrary.utils.formatNumber
import com.pelvirix.baselibrary.view.StatusViewOwner
import com.pelvirix.elife.R
import com.pelvirix.elife.bean.SignInInfoResponse
import com.pelvirix.elife.databinding.FragmentSignInBinding
import com.pelvirix.elife.ui.fragment.mine.signin.home.vm.SignInIntent
import com.pelvirix.elife.ui.fragment.mine.signin.home.vm.SignInViewModel
import com.pelvirix.elife.view.AppAlertDialog
import com.pelvirix.elife.viewext.adaptSignInLayout
import kotlinx.coroutines.launch

class SignInFragment : BaseFragment<FragmentSignInBinding>(){
    /**
     * Built lazily on first use. It is referenced only in the SignIn handler, so no dialog is
     * created unless a sign-in result arrives.
     */
    private val alertDialog by lazy {
        AppAlertDialog(mContext)
    }
    private val viewModel: SignInViewModel by viewModels()
    /**
     * Each dot's animator is kept so onDestroyView can cancel it, because the animators repeat
     * forever.
     */
    private var firstDotAnimator: ObjectAnimator? = null
    private var secondDotAnimator: ObjectAnimator? = null
    private var thirdDotAnimator: ObjectAnimator? = null
    private var fourthDotAnimator: ObjectAnimator? = null
    private var fifthDotAnimator: ObjectAnimator? = null
    //传递过来的数据
    private var signInInfo:SignInInfoResponse? = null
    override fun initView() {
        binding.toolbar.titleBarTitleTv.text = resources.getString(R.string.signIn)

        binding.toolbar.titleBarBackTv.setOnClickListener {
            findNavControllerForFragment().navigateUp()
        }
        binding.toolbar.titleBarMoreTv.setOnClickListener {
        }
    }

    override fun parseArguments(bundle: Bundle?) {
        super.parseArguments(bundle)
        // A missing bundle or key leaves signInInfo null, and every read below then falls back to
        // 0, 0.0 or the not-signed texts.
        signInInfo = bundle?.getParcelable<SignInInfoResponse>("signInInfoResponse")
    }

    override fun initData() {
        mStatusViewUtil = StatusViewOwner(requireActivity())
        // The streak count is formatted three times: once for the text and twice for its length.
        // The span therefore covers only the last character, shrunk to 0.3 of normal size. For
        // example, a formatted text of length 3 gets the span from index 2 to 3.
        binding.toolbar.tvYXSignInDays.text =
            resources.getString(R.string.tian).format(signInInfo?.continuous ?: 0).toRelativeSizeSpan(0.3f,(resources.getString(R.string.tian).format(signInInfo?.continuous ?: 0)).length-1,(resources.getString(R.string.tian).format(signInInfo?.continuous ?: 0)).length)
        binding.toolbar.tvSignInMonth.text = resources.getString(R.string.theMonthTotalSignIn).format(signInInfo?.amount ?: 0)

        binding.toolbar.tvSignTip.text = if(signInInfo?.isSign == true) resources.getString(R.string.signInSuccessAddIntegral).format((signInInfo?.score ?: 0.0).formatNumber()) else resources.getString(R.string.todayNotSign)
        binding.toolbar.btnSignIned.text= if(signInInfo?.isSign == true) resources.getString(R.string.todaySigned) else resources.getString(R.string.toSign)
        // The signed state gets translucent white text, the same look the SignIn handler sets
        // after a successful sign-in.
        binding.toolbar.btnSignIned.setTextColor(if(signInInfo?.isSign == true) Color.parseColor("#99ffffff") else Color.WHITE)

        // The code compares with false rather than negating, so a null signInInfo disables the
        // button just as an already-signed day does. Only an explicit isSign == false enables it.
        binding.toolbar.btnSignIned.isEnabled = signInInfo?.isSign == false
        // 设置动画
        firstDotAnimator = ObjectAnimator.ofFloat(binding.toolbar.ivShadowOne, "alpha", 1f, 0.3f, 1f).apply {
            duration = 2000 // 动画持续时间，单位为毫秒
            repeatCount = ValueAnimator.INFINITE // 设置无限重复
            start()
        }

        secondDotAnimator = ObjectAnimator.ofFloat(binding.toolbar.ivShadowTwo, "alpha", 1f, 0.3f, 1f).apply {
            duration = 2000 // 动画持续时间，单位为毫秒
            repeatCount = ValueAnimator.INFINITE // 设置无限重复
            start()
        }

        thirdDotAnimator = ObjectAnimator.ofFloat(binding.toolbar.ivShadowThree, "alpha", 1f, 0.3f, 1f).apply {
            duration = 2000 // 动画持续时间，单位为毫秒
            repeatCount = ValueAnimator.INFINITE // 设置无限重复
            start()
        }
        fourthDotAnimator = ObjectAnimator.ofFloat(binding.toolbar.ivShadowFour, "alpha", 1f, 0.3f, 1f).apply {
            duration = 2000 // 动画持续时间，单位为毫秒
            repeatCount = ValueAnimator.INFINITE // 设置无限重复
            start()
        }
        fifthDotAnimator = ObjectAnimator.ofFloat(binding.toolbar.ivShadowFive, "alpha", 1f, 0.3f, 1f).apply {
            duration = 2000 // 动画持续时间，单位为毫秒
            repeatCount = ValueAnimator.INFINITE // 设置无限重复
            start()
        }
    }
    override fun onThemeChanged(newTheme: AppTheme) {
        // The cast throws ClassCastException for any theme that is not a MyAppTheme.
        newTheme as MyAppTheme
        // Skipped while the fragment has no context. The background calls read colors through
        // mContext, and the text colors use the non-null context.
        context?.let { context->
            binding.root .setBackgroundColor(newTheme.getMainBgColor(mContext,1))//设置颜色
            binding.calendarView.setBackgroundColor(newTheme.getMainBgColor(mContext,2))//设置颜色
            // The night theme gets the lighter grey for week labels and the day theme the darker
            // one.
            binding.calendarView.setWeekColor(newTheme.getMainBgColor(mContext,2),(if(newTheme is NightTheme)Color.parseColor("#939393") else Color.parseColor("#666666")))//设置颜色
            binding.toolbar.tvSignTip.setBackgroundResource(if(newTheme is NightTheme)R.drawable.yellow_bg_18dp_night else R.drawable.yellow_bg_18dp)//设置背景
            binding.calendarLayout.setBackgroundResource(if(newTheme is NightTheme)com.pelvirix.elife.commodityorder.R.drawable.dialog_shap_bill_bootom_radius_night else com.pelvirix.elife.commodityorder.R.drawable.dialog_shap_bill_bootom_radius)//设置背景
            binding.toolbar.tvSignTip.setTextColor(newTheme.getTextColor(context,4))
            binding.tvSignInDetail.setTextColor(newTheme.getTextColor(context,4))
        }
    }
    /**
     * Builds a bare calendar day for marking. Month and day are used as given, so callers pass the
     * numbers parsed from a yyyy-MM-dd string, with months running 1 to 12.
     */
    private fun getSchemeCalendar(year: Int, month: Int, day: Int, scheme: String = ""): Calendar {
        val calendar = Calendar().apply {
            this.year = year
            this.month = month
            this.day = day
            this.scheme = scheme
        }
        return calendar
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Null-safe calls, since the view can be destroyed before initData has created the
        // animators.
        firstDotAnimator?.cancel()
        secondDotAnimator?.cancel()
        thirdDotAnimator?.cancel()
        fourthDotAnimator?.cancel()
        fifthDotAnimator?.cancel()
    }

    private fun observeEvents() {
        val stateFlow = viewModel.loadUiStateFlow
        lifecycleScope.launch {
            // flowWithLifecycle collects only while the fragment is at least STARTED, so the
            // loading, empty and error views are not driven while the page is in the background.
            stateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { state ->
                when (state) {
                    is LoadUiState.ShowMainView -> mStatusViewUtil.showMainView()
                    is LoadUiState.ShowEmpty -> mStatusViewUtil.showEmpty()
                    is LoadUiState.Loading -> mStatusViewUtil.showLoading(state.isShow)
                    is LoadUiState.Error -> mStatusViewUtil.showError(state.msg)
                    is LoadUiState.ShowToast -> mStatusViewUtil.showToast(state.msg)
                }
            }
        }
        // Only the three intents below change the page; any other intent falls to the empty else
        // branch.
        viewModel.observeIntent(this){ intent->
            when(intent){
                is SignInIntent.GetByMonth ->{
                    // Builds the same last-character span as initData, from the month response. A
                    // null response shows 0.
                    binding.toolbar.tvYXSignInDays.text =
                        resources.getString(R.string.tian).format(intent.response?.continuous ?: 0).toRelativeSizeSpan(0.3f,(resources.getString(R.string.tian).format(intent.response?.continuous ?: 0)).length-1,(resources.getString(R.string.tian).format(intent.response?.continuous ?: 0)).length)
                    binding.toolbar.tvSignInMonth.text = resources.getString(R.string.theMonthTotalSignIn).format(intent.response?.amount ?: 0)

                }
                is SignInIntent.SignIn ->{
                    // Puts the button into the same signed look that initData uses when the
                    // arguments already say signed.
                    binding.toolbar.btnSignIned.setTextColor(Color.parseColor("#99ffffff"))
                    binding.toolbar.btnSignIned.text = resources.getString(R.string.todaySigned)
                    binding.toolbar.btnSignIned.isEnabled = false

                    binding.toolbar.tvSignTip.text =  resources.getString(R.string.signInSuccessAddIntegral).format((intent.response?.score ?: 0.0).formatNumber())

                    alertDialog.showSignInSuccess(intent.response)

                    // getToday is split on "-" and read as year, month and day. Any other format
                    // makes the index or toInt calls throw.
                    val current =DataUtils.getToday().split("-")
                    binding.calendarView.addSchemeDate(getSchemeCalendar(current[0].toInt(),  current[1].toInt(),  current[2].toInt()))
                    refreshPersonalData.value = 0
                    // Asks the view model for fresh sign-in info once the local marks are updated.
                    viewModel.loadSignInInfo()
                }
                is SignInIntent.GetSignInRec ->{

                    val detailCon = intent.response

                    // A null record list leaves the calendar marks unchanged.
                    detailCon?.let { detailContent ->
                        val map = HashMap<String, Calendar>()
                        detailContent.forEach {
                            // Round-tripping through millis normalises each signintime to
                            // yyyy-MM-dd before it is split. For example, a record on the 5th
                            // yields "05" at index 2, which is read as 5.
                            val dateTimeFormat = DataUtils.formatMillis("yyyy-MM-dd",DataUtils.parseDateToMillis("yyyy-MM-dd",it.signintime)).split("-")
                            // The key is the calendar's toString, so several records on the same
                            // day collapse into one mark.
                            map[getSchemeCalendar(dateTimeFormat[0].toInt(),  dateTimeFormat[1].toInt(), dateTimeFormat[2].toInt()).toString()] =
                            getSchemeCalendar(dateTimeFormat[0].toInt(),  dateTimeFormat[1].toInt(),  dateTimeFormat[2].toInt())
                        }
                        // Reads the argument value, which the SignIn handler never updates. When
                        // it is false, today is added with the "NO" scheme.
                        if(signInInfo?.isSign == false){
                            val current =DataUtils.getToday().split("-")
                            map[getSchemeCalendar(current[0].toInt(),  current[1].toInt(),  current[2].toInt(),"NO").toString()] =
                                getSchemeCalendar(current[0].toInt(),  current[1].toInt(),  current[2].toInt(),"NO")
                        }
                        // Hands the whole map over at once, unlike the single addSchemeDate call
                        // made after signing in.
                        binding.calendarView.setSchemeDate(map)
                    }

                }
                else -> {}
            }
        }
    }
    override fun initViewModel() {
        // Requests records from the first to the last day of the current month, both derived from
        // getToday. The GetSignInRec branch of observeEvents handles the result.
        viewModel.loadSignInRecord(
            DataUtils.firstDayOfMonth(DataUtils.getToday()),
            DataUtils.lastDayOfMonth(DataUtils.getToday())
        )
        observeEvents()
    }
    override fun initTheme() {
        binding.toolbar.btnSignIned.setOnClickListener {
            // The click only starts the request; the button's signed look waits for the SignIn
            // intent.
            viewModel.signIn()
        }
        binding.tvSignInDetail.setOnClickListener {
            findNavControllerForFragment().navigateWithInterval(R.id.action_signInDetailFragment)
        }
    }

    override fun initListener() {
        binding.adaptSignInLayout()
    }
}

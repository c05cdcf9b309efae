/*
 * Lets the user create a new delivery address or edit an existing one, then submits it through
 * AddressListViewModel. An address passed in the arguments pre-fills the form and switches the
 * title. The area picker is fed from a bundled region file parsed off the main thread, and it
 * writes both the display text and the province, city and district fields. Saving validates four
 * inputs and sends one request whose id is null for a new address. The view model's loading states
 * drive the status view, and a successful save toasts, posts a list-refresh event and navigates
 * back.
 */
package com.pelvirix.elife.personal.ui.fragment.address.addaddress

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.gson.reflect.TypeToken
import com.pelvirix.baselibrary.bean.AddressBean
import com.pelvirix.baselibrary.base.BaseFragment
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.bus.LiveDataBus
import com.pelvirix.baselibrary.getNonBlankTextView
import com.pelvirix.baselibrary.getValidPhoneText
import com.pelvirix.baselibrary.navigation.findNavControllerForFragment
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.trimEditText
import com.pelvirix.baselibrary.utils.GsonUtils
import com.pelvirix.baselibrary.utils.LocalFileUtils
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.utils.toast.ToastUtils
import com.pelvirix.baselibrary.view.StatusViewOwner
import com.pelvirix.baselibrary.view.ToolAlertDialog
import com.pelvirix.elife.personal.R
import com.pelvirix.elife.personal.bean.AddressListResponseItem
import com.pelvirix.elife.personal.bean.EditMemberAddressRequest
import com.pelvirix.elife.personal.databinding.FragmentAddAddressBinding
import com.pelvirix.elife.personal.ui.fragment.address.addresslist.vm.AddressListIntent
import com.pelvirix.elife.personal.ui.fragment.address.addresslist.vm.AddressListViewModel
import com.pelvirix.elife.personal.viewext.adaptAddAddressLayout
import com.pelvirix.elife.personal.viewext.applyAddAddressTheme
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 创建地址
 */
class AddAddressFragment : BaseFragment<FragmentAddAddressBinding>(), CoroutineScope by MainScope() {

    /**提示*/
    private val toolAlertDialog by lazy { ToolAlertDialog(mContext) }

    /**要编辑的数据*/
    private var editAddress: AddressListResponseItem? = null

    /**viewModel*/
    private val viewModel: AddressListViewModel by viewModels()

    /** 省 */
    private var province = ""

    /** 市 */
    private var city = ""

    /** 区/县 */
    private var district = ""

    override fun parseArguments(bundle: Bundle?) {
        super.parseArguments(bundle)
        // Stays null when the bundle or its "address" entry is missing, which puts initData and
        // onSaveClick in create mode.
        editAddress = bundle?.getParcelable("address")
    }

    override fun initViewModel() {

    }

    override fun initData() {
        mStatusViewUtil = StatusViewOwner(requireActivity())
        // Seeding province, city and district here lets an edit with an untouched area save its
        // original values, since otherwise only the picker callback sets them.
        editAddress?.also {
            province = it.province
            city = it.city
            district = it.district
            titleBar_title_tv.setText(getString(R.string.changeAddress))
            binding.etReceiver.setText(it.recName)
            binding.etPhone.setText(it.mobile)
            binding.etAddress.setText(it.address)
            binding.tvArea.setText(it.fuzzyAddress)
        } ?: run {
            titleBar_title_tv.setText(getString(R.string.createNewAddress))
        }
    }

    override fun onThemeChanged(appTheme: AppTheme) {
        // The cast throws ClassCastException if the theme passed in is not a MyAppTheme.
        appTheme as MyAppTheme
        context?.let {
            binding.applyAddAddressTheme(it, appTheme)
        }
    }

    /**区域点击*/
    private fun onAreaClick(binding: FragmentAddAddressBinding, @Suppress("UNUSED_PARAMETER") view: View) {
        // 隐藏键盘
        hideKeyboard()
        // Reading and parsing the whole region file runs on the IO dispatcher so the UI thread is
        // not blocked. The dialog must then be shown back on Main.
        lifecycleScope.launch(Dispatchers.IO) {
            //地址数据
            val cityInfo = LocalFileUtils.readFile(mContext, "region.json")
            //解析包含所有省市区的数据
            val addressBeans1: List<AddressBean> = GsonUtils.gson.fromJson(
                cityInfo,
                object : TypeToken<List<AddressBean>>() {}.type
                    )
            withContext(Dispatchers.Main, block = {
                //弹出省市县弹窗
                toolAlertDialog.showAreaPickerDialog(addressBeans1, {
                    // The first callback receives the text shown to the user. The second receives
                    // a dash-separated string that fills the request fields.
                    binding.tvArea.setText(it)
                }, {
                    val data = it.split("-")
                    // For "A-B-C" all three parts are stored. For any other count, such as "A-B",
                    // the first two parts are kept and district is cleared so that a value from an
                    // earlier pick is not sent.
                    if (data.size == 3) {
                        province = data[0]
                        city = data[1]
                        district = data[2]
                    } else {
                        province = data[0]
                        city = data[1]
                        district = ""
                    }
                })
            })
        }
    }

    /**保存*/
    private fun onSaveClick(binding: FragmentAddAddressBinding,
                            @Suppress("UNUSED_PARAMETER") view: View) {
        // 判断非空
        binding.etReceiver.getNonBlankTextView(
            getString(R.string.pleaseEnterConsigneeName)) ?: return
        // 判断非空
        binding.etPhone.getValidPhoneText(getString(R.string.pleaseEnterConsigneePhone)) ?: return
        // 判断非空
        binding.tvArea.getNonBlankTextView(
            getString(R.string.pleaseChooseProCityCounty)) ?: return
        // 判断非空
        binding.etAddress.getNonBlankTextView(
            getString(R.string.pleaseInputAddressDetails)) ?: return
        // Each guard above returns early when its helper yields null, so nothing is sent until
        // receiver, phone, area and detail all pass, in that order. memberAddressId is null in
        // create mode, so one request type serves both creating and editing.
        viewModel.editMemberAddress(
            EditMemberAddressRequest(
                memberAddressId = editAddress?.memberAddressId,
                province = province,
                city = city,
                district = district,
                address = binding.etAddress.trimEditText(),
                recName = binding.etReceiver.trimEditText(),
                mobile = binding.etPhone.trimEditText()))
    }

    /**注册事件*/
    private fun registerEvent() {
        lifecycleScope.launch {
            // flowWithLifecycle collects only while the fragment is at least STARTED, so status
            // updates pause while it is not in that state.
            viewModel.loadUiStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect {
                when (it) {
                    is LoadUiState.Loading -> {
                        mStatusViewUtil.showLoading(it.isShow)
                    }

                    is LoadUiState.Error -> {
                        mStatusViewUtil.showError(it.msg)
                    }

                    is LoadUiState.ShowEmpty -> {
                        mStatusViewUtil.showEmpty()
                    }

                    is LoadUiState.ShowToast -> {
                        mStatusViewUtil.showToast(it.msg)
                    }

                    is LoadUiState.ShowMainView -> {
                        mStatusViewUtil.showMainView()
                    }
                }
            }
        }

        // Only EditMemberAddress is acted on here. The other intents of this shared view model are
        // ignored.
        viewModel.observeIntent(this@AddAddressFragment) {
            when (it) {
                is AddressListIntent.EditMemberAddress -> {
                    ToastUtils.showToast(mContext, getString(R.string.successfulOperation))
                    // 刷新地址列表
                    LiveDataBus.getInstance().obtainEvent("refreshAddressList", String::class.java).postValue("")
                    findNavControllerForFragment().navigateUp()
                }

                is AddressListIntent.EditIsDefault -> {
                }

                is AddressListIntent.GetMemberAddress -> {

                }

                is AddressListIntent.DeleteAddress -> {

                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the MainScope this class delegates CoroutineScope to. The coroutines launched
        // above use lifecycleScope, which follows the fragment's lifecycle instead.
        cancel()
    }

    override fun initListener() {
        //地区点击
        binding.tvArea.setOnClickListener { onAreaClick(binding, it) }
        //保存
        binding.btnSave.setOnClickListener { onSaveClick(binding, it) }
        //注册事件
        registerEvent()
    }

    override fun initView() {
        initTitleBar()
    }

    override fun initTheme() {
        binding.adaptAddAddressLayout()
    }
}

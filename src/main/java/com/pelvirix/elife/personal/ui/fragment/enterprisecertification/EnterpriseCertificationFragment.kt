/*
 * Lets a user enter or view a company's qualification details: company name, taxpayer number,
 * phone, address, bank and bank account. initViewModel reads a stored qualification JSON, and if
 * it parses, fills the six fields read-only and hides the commit button. Otherwise the commit
 * click checks every field and sends an EditQualificationRequest through PersonalHomeViewModel.
 * registerEvent maps the view model's load states onto mStatusViewUtil. On an EditQualification
 * intent it shows a toast, posts the entered values on the "refreshQualification" bus event,
 * updates refreshPersonalData and navigates back.
 */
package com.pelvirix.elife.personal.ui.fragment.enterprisecertification

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.pelvirix.baselibrary.getNonBlankTextView
import com.pelvirix.baselibrary.hideView
import com.pelvirix.baselibrary.trimEditText
import com.pelvirix.baselibrary.base.BaseFragment
import com.pelvirix.baselibrary.base.ConstantObj
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.base.refreshPersonalData
import com.pelvirix.baselibrary.bean.QualificationResponse
import com.pelvirix.baselibrary.bus.LiveDataBus
import com.pelvirix.baselibrary.navigation.findNavControllerForFragment
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.utils.GsonUtils
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.utils.toast.ToastUtils
import com.pelvirix.baselibrary.view.StatusViewOwner
import com.pelvirix.elife.personal.R
import com.pelvirix.elife.personal.bean.EditQualificationRequest
import com.pelvirix.elife.personal.databinding.FragmentEnterpriseCertificationBinding
import com.pelvirix.elife.personal.ui.fragment.home.vm.PersonalHomeIntent
import com.pelvirix.elife.personal.ui.fragment.home.vm.PersonalHomeViewModel
import com.pelvirix.elife.personal.viewext.adaptEnterpriseCertificationLayout
import com.pelvirix.elife.personal.viewext.applyEnterpriseCertificationTheme
import kotlinx.coroutines.launch

/**
 * 企业信息入住认证
 */
class EnterpriseCertificationFragment : BaseFragment<FragmentEnterpriseCertificationBinding>() {
    /**
     * viewModels() scopes this instance to the fragment, so its state and intents are not shared
     * with other screens' PersonalHomeViewModel instances.
     */
    private val viewModel: PersonalHomeViewModel by viewModels()


    override fun initView() {
        initTitleBar()
        titleBar_title_tv.text = resources.getString(R.string.enterpriseUserAuthentication)
    }

    override fun onThemeChanged(appTheme: AppTheme) {
        // The cast throws if any theme other than MyAppTheme is passed in.
        val theme = appTheme as MyAppTheme
        // When the fragment is detached, context is null and the theme is not applied.
        this.context?.let {
            binding.applyEnterpriseCertificationTheme(it, theme)
        }
    }

    override fun initListener() {
        binding.adaptEnterpriseCertificationLayout()
    }

    override fun initTheme() {
        with(binding) {
            btnCommit.setOnClickListener {
                // Every field must be filled in before the request is sent
                etComName.getNonBlankTextView(resources.getString(R.string.inputCompanyName))
                    ?: return@setOnClickListener
                etSBNumber.getNonBlankTextView(resources.getString(R.string.inputTaxpayerNumber))
                    ?: return@setOnClickListener
                etComPhone.getNonBlankTextView(resources.getString(R.string.inputCompanyPhone))
                    ?: return@setOnClickListener
                etComAddress.getNonBlankTextView(resources.getString(R.string.inputCompanyAddress))
                    ?: return@setOnClickListener
                etComKHH.getNonBlankTextView(resources.getString(R.string.inputCompanyBank))
                    ?: return@setOnClickListener
                etBankNumber.getNonBlankTextView(resources.getString(R.string.inputBankNumber))
                    ?: return@setOnClickListener

                // Each value sent is trimmed, so surrounding spaces never reach the request.
                viewModel.editQualification(
                    EditQualificationRequest(
                        enterprisename = etComName.trimEditText(),
                        enterpriseid = etSBNumber.trimEditText(),
                        phone = etComPhone.trimEditText(),
                        address = etComAddress.trimEditText(),
                        bank = etComKHH.trimEditText(),
                        bankid = etBankNumber.trimEditText()
                    )
                )
            }
        }
        // The collectors are registered here, inside initTheme, so events are only observed once
        // initTheme has run.
        registerEvent()
    }

    fun registerEvent() {
        val uiStateFlow = viewModel.loadUiStateFlow
        lifecycleScope.launch {
            // Collection stops while the fragment is below STARTED and starts again when it
            // returns, so status views are not updated while it is in the background.
            uiStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    when (state) {
                        is LoadUiState.Error -> {
                            mStatusViewUtil.showError(state.msg)
                        }

                        is LoadUiState.ShowMainView -> {
                            mStatusViewUtil.showMainView()
                        }

                        is LoadUiState.Loading -> {
                            mStatusViewUtil.showLoading(state.isShow)
                        }

                        is LoadUiState.ShowToast -> {
                            mStatusViewUtil.showToast(state.msg)
                        }

                        is LoadUiState.ShowEmpty -> {
                            mStatusViewUtil.showEmpty()
                        }

                        else -> {
                        }
                    }
                }
        }
        // Only EditQualification does anything here; the user and head-photo intents are ignored
        // on this screen.
        viewModel.observeIntent(this) {
            when (it) {
                is PersonalHomeIntent.UpdateUser -> {

                }

                is PersonalHomeIntent.ChangeUserHeadPhone -> {

                }

                is PersonalHomeIntent.EditQualification -> {
                    ToastUtils.showToast(
                        mContext,
                        resources.getString(R.string.authenticationSucceeded)
                    )
                    // The bus payload is rebuilt from the trimmed text still in the fields, not
                    // from a server response. Listeners on "refreshQualification" therefore get
                    // exactly what the user submitted.
                    LiveDataBus.getInstance()
                        .obtainEvent("refreshQualification", QualificationResponse::class.java)
                        .postValue(
                            QualificationResponse(
                                address = binding.etComAddress.trimEditText(),
                                bank = binding.etComKHH.trimEditText(),
                                bankid = binding.etBankNumber.trimEditText(),
                                enterpriseid = binding.etSBNumber.trimEditText(),
                                enterprisename = binding.etComName.trimEditText(),
                                0,
                                0,
                                phone = binding.etComPhone.trimEditText()
                            )
                        )
                    // The shared refreshPersonalData holder is updated before navigateUp, so the
                    // personal data screen can react as soon as it is shown again.
                    refreshPersonalData.value = 0
                    findNavControllerForFragment().navigateUp()
                }

                else -> {
                }
            }
        }
    }

    override fun initData() {
        // The status view owner is tied to the host activity. The loading, error, toast and empty
        // states in registerEvent all go through it.
        mStatusViewUtil = StatusViewOwner(requireActivity())
    }

    override fun initViewModel() {
        val qualificationJson = ConstantObj.getQualification()
        // The first parse uses UPPER_CAMEL_CASE naming, so a field such as enterprisename is read
        // from the JSON key "Enterprisename". Only JsonSyntaxException leads to the second parse;
        // other exceptions are not caught here.
        val response = try {
            GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create()
                .fromJson(qualificationJson, QualificationResponse::class.java)
        } catch (e: JsonSyntaxException) {
            e.message!!
            // Fall back to the default Gson naming when the upper camel case parse fails
            GsonUtils.gson.fromJson(qualificationJson, QualificationResponse::class.java)
        }
        // Gson returns null for null input, so when no qualification is stored the block is
        // skipped and the form stays editable. When a qualification exists, every field is
        // disabled and the commit button is hidden, so this screen then only displays it.
        response?.let {
            binding.etComName.isEnabled = false
            binding.etComName.setText(it.enterprisename)

            binding.etSBNumber.isEnabled = false
            binding.etSBNumber.setText(it.enterpriseid)

            binding.etComPhone.isEnabled = false
            binding.etComPhone.setText(it.phone)

            binding.etComAddress.isEnabled = false
            binding.etComAddress.setText(it.address)

            binding.etComKHH.isEnabled = false
            binding.etComKHH.setText(it.bank)

            binding.etBankNumber.isEnabled = false
            binding.etBankNumber.setText(it.bankid)
            binding.btnCommit.hideView()
        }
    }
}

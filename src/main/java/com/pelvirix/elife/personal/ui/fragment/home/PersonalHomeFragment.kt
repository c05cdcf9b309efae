/*
 * Shows the user's profile fields read from ConstantObj and lets the user change the avatar and
 * nickname, copy the invitation code and open the address and certification screens. Edits go to
 * PersonalHomeViewModel, and its results come back through observeIntent. There the fragment
 * updates the labels, saves the new values with DataStoreUtils and sets refreshPersonalData. Load
 * states from the view model drive the StatusViewOwner created in initData, so that object must
 * exist before any state is collected. The verified label is set both from the stored
 * qualification and from the refreshQualification bus event.
 */
package com.pelvirix.elife.personal.ui.fragment.home

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.galrirel.activityresultlauncher.launcher.StartActivityLauncher
import com.pelvirix.baselibrary.base.BaseFragment
import com.pelvirix.baselibrary.base.ConstantObj
import com.pelvirix.baselibrary.base.LoadUiState
import com.pelvirix.baselibrary.base.refreshPersonalData
import com.pelvirix.baselibrary.bean.QualificationResponse
import com.pelvirix.baselibrary.bus.LiveDataBus
import com.pelvirix.baselibrary.navigation.findNavControllerForFragment
import com.pelvirix.baselibrary.navigation.navigateWithInterval
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.openFragmentImagePicker
import com.pelvirix.baselibrary.utils.DataStoreUtils
import com.pelvirix.baselibrary.utils.GsonUtils
import com.pelvirix.baselibrary.utils.TelephoneUtils
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.utils.toast.ToastUtils
import com.pelvirix.baselibrary.view.StatusViewOwner
import com.pelvirix.baselibrary.view.ToolAlertDialog
import com.pelvirix.elife.personal.R
import com.pelvirix.elife.personal.bean.UpdateUserRequest
import com.pelvirix.elife.personal.databinding.FragmentPersonalHomeBinding
import com.pelvirix.elife.personal.ui.fragment.home.vm.PersonalHomeIntent
import com.pelvirix.elife.personal.ui.fragment.home.vm.PersonalHomeViewModel
import com.pelvirix.elife.personal.viewext.adaptPersonalHomeLayout
import com.pelvirix.elife.personal.viewext.applyPersonalHomeTheme
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.io.File

class PersonalHomeFragment : BaseFragment<FragmentPersonalHomeBinding>() {
    /**
     * Created on the first nickname edit and reused for later ones.
     */
    private var nickNameDialog: ToolAlertDialog? = null
    private val activityLauncher = StartActivityLauncher(this)

    override fun initView() {
        initTitleBar()
        titleBar_title_tv.text = resources.getString(com.pelvirix.baselibrary.R.string.personalInfo)
        titleBar_back_tv.setOnClickListener { onBackClick(it) }
    }

    override fun initData() {
        mStatusViewUtil = StatusViewOwner(requireActivity())
        binding.coilHeadPic.loadImage(ConstantObj.getHeadPhoto(), com.pelvirix.baselibrary.R.mipmap.head_pic)
        binding.tvNikeNameContent.text = ConstantObj.getNickName()
        binding.accountContent.text = ConstantObj.getUserAccount()
        // phoneNumber holds the invitation code, not a phone number; a null code becomes empty,
        // which leaves the recommender row enabled, while any code disables it.
        phoneNumber = ConstantObj.getInvitationCode() ?: ""
        binding.tvInvitationCodeContent.text = phoneNumber
        binding.tvRecommenderContent.text = ConstantObj.getReferrerNickname()
        binding.lineRecommender.isEnabled = phoneNumber.isEmpty()
        binding.tvLevelContent.text = ConstantObj.getLevelContent()
    }

    override fun onThemeChanged(appTheme: AppTheme) {
        (appTheme as MyAppTheme).let { personalTheme ->
            context?.let { binding.applyPersonalHomeTheme(it, personalTheme) }
        }
    }

    override fun initViewModel() {
        ConstantObj.getQualification().let {
            val result = try {
                // The stored qualification JSON is parsed with upper-camel-case field names first;
                // on a syntax error the shared default Gson parses it instead.
                GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create()
                    .fromJson(it, QualificationResponse::class.java)
            } catch (e: JsonSyntaxException) {
                e.message!!
                // Fall back to the default Gson naming when upper-camel-case parsing fails
                GsonUtils.gson.fromJson(it, QualificationResponse::class.java)
            }
            // A null result leaves the label as the layout set it; any parsed object counts as
            // verified, whatever its fields hold.
            if (result != null) binding.tvRenZheng.text =
                resources.getString(R.string.verified)
        }
    }

    override fun initTheme() {
        // All row click handlers are wired here together with the event subscriptions below, so
        // none of them is active before initTheme runs.
        binding.lineHeadPic.setOnClickListener { pickAvatar(binding, it) }
        binding.lineNikeName.setOnClickListener { showNickNameDialog(binding, it) }
        binding.lineAddress.setOnClickListener { navigateToAddressList(it) }
        binding.linEnterpriseCertification.setOnClickListener { navigateToEnterpriseCertification(it) }
        binding.tvCopy.setOnClickListener { copyPhoneNumber(it) }
        registerEvents()
    }

    private fun pickAvatar(binding: FragmentPersonalHomeBinding, view: View) {
        openFragmentImagePicker(activityLauncher, multiMode = false, showCamera = true) { select ->
            val realPath = select?.get(0)?.path
            // Only the first selected item is used, and a missing or empty path does nothing; the
            // picked file is shown at once, before the upload result arrives.
            if (realPath.isNullOrEmpty().not()) {
                binding.coilHeadPic.loadImage(realPath, com.pelvirix.baselibrary.R.mipmap.head_pic)
                viewModel.changeUserHeadPhone(File(realPath!!))
            }
        }
    }

    private fun showNickNameDialog(binding: FragmentPersonalHomeBinding, view: View) {
        // The nickname dialog is prefilled with the nickname currently on screen.
        val dialog = nickNameDialog ?: ToolAlertDialog(mContext).also { nickNameDialog = it }
        dialog.showInputDialog(
            title = resources.getString(R.string.changeNickName),
            messageText = binding.tvNikeNameContent.text.toString(),
            hint = resources.getString(R.string.inputNickName)
        ) { content ->
            nickName = content
            dialog.dismissDialog()
            // The entered text is kept in nickName so the UpdateUser handler can show it later;
            // the dialog closes before the request is sent, whatever its outcome.
            viewModel.updateUser(UpdateUserRequest(content, null))
        }
    }

    private fun copyPhoneNumber(view: View) {
        // The code is read again from ConstantObj rather than from phoneNumber; a null code copies
        // an empty string.
        TelephoneUtils.copyToClipboard(ConstantObj.getInvitationCode() ?: "")
        ToastUtils.showToast(
            mContext,
            resources.getString(com.pelvirix.baselibrary.R.string.copySuccessfully)
        )
    }

    private fun navigateToAddressList(view: View) {
        findNavControllerForFragment().navigateWithInterval(R.id.action_addressListFragment)
    }

    private fun navigateToEnterpriseCertification(view: View) {
        findNavControllerForFragment()
            .navigateWithInterval(R.id.action_enterpriseCertificationFragment)
    }

    /**
     * Holds the last nickname submitted from the dialog until the UpdateUser result is handled.
     */
    private var nickName = ""
    private fun onBackClick(view: View) {
        // Finishes the hosting activity rather than popping the navigation back stack.
        requireActivity().finish()
    }


    private var phoneNumber = ""

    /**
     * viewModels() scopes this view model to this fragment.
     */
    private val viewModel: PersonalHomeViewModel by viewModels()
    private fun registerEvents() {
        // Reflect the view model's load state in the status view while the fragment is started
        lifecycleScope.launch {
            // Collection stops when the lifecycle drops below STARTED and restarts on return, so
            // the status view is not updated while the fragment is stopped; states not listed are
            // ignored.
            viewModel.loadUiStateFlow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { state ->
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
        viewModel.observeIntent(this) {
            when (it) {
                is PersonalHomeIntent.UpdateUser -> {
                    hideKeyboard()
                    ToastUtils.showToast(
                        mContext,
                        resources.getString(R.string.changeNickNameSuccess)
                    )
                    // Shows the nickname kept at submit time, saves it in the background under the
                    // nickName key, then sets refreshPersonalData so its observers can reload
                    // profile data.
                    binding.tvNikeNameContent.text = nickName
                    lifecycleScope.launch {
                        DataStoreUtils.putData(mContext, "nickName", nickName)
                    }
                    refreshPersonalData.value = 0
                }

                is PersonalHomeIntent.ChangeUserHeadPhone -> {
                    ToastUtils.showToast(
                        mContext,
                        resources.getString(R.string.changeHeadPhotoSuccess)
                    )
                    lifecycleScope.launch {
                        // The new avatar was already shown when it was picked, so only the
                        // response value is stored here; a null response stores an empty string.
                        DataStoreUtils.putData(
                            mContext,
                            "headPhoto",
                            it.getResponseValue() ?: ""
                        )
                    }
                    refreshPersonalData.value = 0
                }

                is PersonalHomeIntent.EditQualification -> {

                }
            }
        }
        // A submitted certification: kept for the form (read-only from now on) and shown here.
        LiveDataBus.getInstance().obtainEvent("refreshQualification", QualificationResponse::class.java)
            .observe(viewLifecycleOwner) {
                // runBlocking holds the observer's thread until the JSON is written, so the label
                // changes only after the write; the other writes in this method are launched
                // without waiting. The observer is bound to viewLifecycleOwner and stops when the
                // view is destroyed.
                runBlocking { DataStoreUtils.putData(mContext, ConstantObj.qualification, GsonUtils.gson.toJson(it)) }
                binding.tvRenZheng.text = resources.getString(R.string.verified)
            }
    }

    override fun initListener() {
        // The layout adjustments for this screen are applied through the binding extension.
        binding.adaptPersonalHomeLayout()

    }
}

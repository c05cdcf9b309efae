/*
 * Shows a contact screen with the referrer's avatar, nickname and a QR image, and lets the user
 * save that QR image into the device's shared image collection. The title bar's more button and a
 * long press on the constraint layout both open the same save/share dialog. Confirming it asks for
 * storage permissions, then on the IO dispatcher turns the QR view's current drawable into a
 * bitmap, inserts an empty MediaStore row and writes JPEG bytes into it. Each outcome is reported
 * by a toast posted through a main-thread scope.
 */
package com.pelvirix.elife.commodityorder.ui.contactshopkeeper

import android.Manifest
import android.content.ContentValues
import android.graphics.Bitmap
import android.provider.MediaStore
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.lifecycleScope
import com.pelvirix.baselibrary.base.BaseFragment
import com.pelvirix.baselibrary.base.ConstantObj
import com.pelvirix.baselibrary.requestFragmentPermissions
import com.pelvirix.baselibrary.themes.MyAppTheme
import com.pelvirix.baselibrary.themes.NightTheme
import com.pelvirix.baselibrary.utils.animatedthememanager.AppTheme
import com.pelvirix.baselibrary.utils.toast.ToastUtils
import com.pelvirix.baselibrary.view.ToolAlertDialog
import com.pelvirix.baselibrary.view.coil.CoilImageView
import com.pelvirix.elife.commodityorder.R
import com.pelvirix.elife.commodityorder.databinding.FragmentContactShopkeeperBinding
import com.pelvirix.elife.commodityorder.viewext.layoutContactShopkeeper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.pelvirix.baselibrary.R as BaseR

class ContactShopkeeperFragment :BaseFragment<FragmentContactShopkeeperBinding>() {
   /**
    * Built on the first showAlterDialog call and reused for every later one.
    */
   private val toolAlertDialog by lazy { ToolAlertDialog(mContext) }

    override fun initView() {
        initTitleBar()
        titleBar_title_tv.text = resources.getString(BaseR.string.connectStore)
        setTitleMoreIcon(R.mipmap.icon_more_commdity)
        titleBar_more_tv.setOnClickListener { showAlterDialog() }
    }

    override fun initData() {
        // The second argument is the mipmap resource passed alongside each URL, head_pic for the
        // avatar here and product_default for the QR image below.
        binding.coilImage.loadImage(ConstantObj.getReferrerHeadPhotoContent(), BaseR.mipmap.head_pic)
        binding.tvName.text = ConstantObj.getReferrerNickName()
        binding.coilImageQr.loadImage(ConstantObj.getWeChatQR(), BaseR.mipmap.product_default)
    }

    override fun initViewModel() {

    }

    override fun onThemeChanged(appTheme: AppTheme) {
        appTheme as MyAppTheme
        context?.let {
            binding.root.setBackgroundColor(appTheme.getMainBgColor(it,1))

            // Only NightTheme gets the night background; every other MyAppTheme falls back to the
            // light drawable.
            binding.costraint.setBackgroundResource(if (appTheme is NightTheme){
                BaseR.drawable.order_back_night
            }else{
                BaseR.drawable.order_back_light
            })

            binding.tvName.setTextColor(appTheme.getTextColor(it, 4))
            binding.tvTip.setTextColor(appTheme.getTextColor(it, 3))

        }
    }
    override fun initListener() {
        binding.layoutContactShopkeeper()
    }

    override fun initTheme() {
        // Returning true consumes the long press so no normal click follows it.
        binding.costraint.setOnLongClickListener {
            showAlterDialog()
            true
        }
    }
    //保存图片
    private fun showAlterDialog() {
        toolAlertDialog.showSaveShareDialog({
            requestFragmentPermissions(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                //取drawable对象，也可以直接获取bitmap对象
                viewLifecycleOwner.lifecycleScope.launch {
                    withContext(Dispatchers.IO){
                        // Saves whatever drawable the QR view holds at this moment, not a fresh
                        // download of the QR URL.
                        val drawable = binding.coilImageQr.drawable
                        // With no size arguments, toBitmap uses the drawable's intrinsic width and
                        // height.
                        val bitmap = drawable.toBitmap()

                        //参数
                        val contentValues = ContentValues()
                        //生成的uri值形如：content://media/external/images/media/121168
                        val url = requireActivity().contentResolver
                            .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

                        //写入
                        if (url != null) {
                            // use closes the output stream after compress returns or throws, so
                            // the row's stream is not left open.
                            requireActivity().contentResolver.openOutputStream(url).use {
                                //将bitmap存为jpg
                                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it)) {
                                    showMainScopeToast(resources.getString(R.string.saveSuccess))
                                } else {
                                    showMainScopeToast(resources.getString(R.string.saveFailed))
                                }
                            }

                        } else showMainScopeToast(resources.getString(R.string.saveFailed))
                    }

                }
            }
        }) {}
    }

    private fun showMainScopeToast(message: String) {
        // Creates a new Main-dispatcher scope per call, so the toast can be requested from inside
        // the IO block.
        MainScope().launch { ToastUtils.showToast(mContext, message) }
    }
}

/*
 * Shows banner records as images only: each bind hides the video view, shows the image view and
 * loads the record's pic over a loading placeholder.
 */
package com.pelvirix.elife.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelvirix.baselibrary.adapter.BaseAdapter
import com.pelvirix.baselibrary.base.BaseViewHolder
import com.pelvirix.baselibrary.databinding.ItemBannerImageAdapterBinding
import com.pelvirix.baselibrary.hideView
import com.pelvirix.baselibrary.showView
import com.pelvirix.elife.R
import com.pelvirix.elife.bean.Record

/**
 * 商城 - 轮播图
 */
class MallBannerImageAdapter(val mContext: Context) :
    BaseAdapter<Record, BaseViewHolder<ItemBannerImageAdapterBinding>>(mContext) {

    override fun bindItem(vh: BaseViewHolder<ItemBannerImageAdapterBinding>, i: Int) {
        val binding = vh.binding
        binding.standardGsYVideo.hideView()
        // Both visibilities are set on every bind, so a recycled holder always ends up showing the
        // image whatever state its views were left in.
        binding.coilImage.showView()

        binding.coilImage.loadImage(dataList[i].pic,R.mipmap.icon_loading, 8f)
    }


    override fun createItemViewHolder(
        viewGroup: ViewGroup?, i: Int
    ): BaseViewHolder<ItemBannerImageAdapterBinding> {
        // Looks up the generated binding's static inflate(LayoutInflater, ViewGroup, boolean) and
        // invokes it with a null receiver; passing false keeps the new view unattached to
        // viewGroup.
        val binding = ItemBannerImageAdapterBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
            .invoke(null, inflater, viewGroup, false) as ItemBannerImageAdapterBinding
        return BaseViewHolder(binding)
    }

}

/*
 * Turns an agreement sentence into a SpannableString with three tap regions and a transparent tap
 * highlight. The privacy-policy and service-agreement markers each get a no-underline clickable
 * span that opens LoadWebViewActivity with a title and a URL built from
 * PropertyUtils.getApiResourceUrl(). Both markers are also coloured #e34b69 and drawn at 1.1x
 * size. The text before the privacy marker calls the caller's clickListener. Taps reach these
 * spans only when the TextView uses a movement method such as LinkMovementMethod.
 */
package com.pelvirix.elife.networkauthorization.viewext

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView
import com.pelvirix.baselibrary.utils.NoUnderlineSpan
import com.pelvirix.baselibrary.utils.property.PropertyUtils
import com.pelvirix.baselibrary.view.web.LoadWebViewActivity

fun String.createAgreementText(
    ctx: Context,
    clickListener: () -> Unit
): SpannableString {
    val spannableString = SpannableString(this)
    val privacyText = "《隐私政策》"
    val servicesText = "《服务协议》"
    // The receiver must contain both markers: indexOf gives -1 for a missing one, and setSpan then
    // throws on the negative range. Example: with seven characters before 《隐私政策》 and 和 between the
    // markers, privacy spans 7..13 and services spans 14..20.
    val privacyStart = indexOf(privacyText)
    val privacyEnd = privacyStart + privacyText.length
    val servicesStart = indexOf(servicesText)
    val servicesEnd = servicesStart + servicesText.length

    val privacyClickableSpan = object : NoUnderlineSpan() {
        override fun onClick(widget: View) {
            clearHighlightColor(widget)
            val intent = Intent(ctx, LoadWebViewActivity::class.java)
            val bundle = Bundle().apply {
                putString("titleName", "怡生活隐私政策")
                putString("webUrl", PropertyUtils.getApiResourceUrl() + "agreement/clause.html")
            }
            intent.putExtras(bundle)
            ctx.startActivity(intent)
        }
    }

    spannableString.setSpan(
        privacyClickableSpan,
        privacyStart,
        privacyEnd,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    spannableString.setSpan(
        ForegroundColorSpan(Color.parseColor("#e34b69")),
        privacyStart,
        privacyEnd,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    spannableString.setSpan(
        RelativeSizeSpan(1.1f), // 放大字体大小为1.1倍
        privacyStart,
        privacyEnd,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    val servicesClickableSpan = object : NoUnderlineSpan() {
        override fun onClick(widget: View) {
            clearHighlightColor(widget)
            val intent = Intent(ctx, LoadWebViewActivity::class.java)
            val bundle = Bundle().apply {
                putString("titleName", "服务协议")
                putString("webUrl", PropertyUtils.getApiResourceUrl() + "agreement/treaty.html")
            }
            intent.putExtras(bundle)
            ctx.startActivity(intent)
        }
    }

    spannableString.setSpan(
        servicesClickableSpan,
        servicesStart,
        servicesEnd,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    val otherClickableSpan = object : NoUnderlineSpan() {
        override fun onClick(widget: View) {
            clearHighlightColor(widget)
            clickListener()
        }
    }

    // Only 0..privacyStart is clickable here, so in the example the 和 between the markers and any
    // text after the second marker respond to no tap.
    spannableString.setSpan(
        otherClickableSpan,
        0,
        privacyStart,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    spannableString.setSpan(
        ForegroundColorSpan(Color.parseColor("#e34b69")),
        servicesStart,
        servicesEnd,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    spannableString.setSpan(
        RelativeSizeSpan(1.1f), // 放大字体大小为1.1倍
        servicesStart,
        servicesEnd,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    return spannableString
}

/**
 * #00000000 has zero alpha, so the TextView paints no highlight behind the tapped span; widgets
 * that are not TextViews are left unchanged.
 */
fun clearHighlightColor(widget: View) {
    if (widget is TextView) {
        widget.highlightColor = Color.parseColor("#00000000")
    }
}

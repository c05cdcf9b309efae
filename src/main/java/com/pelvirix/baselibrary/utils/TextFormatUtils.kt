package com.pelvirix.baselibrary.utils

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * An amount (price, balance, points) with two decimals, rounded half up, e.g. 12.5 gives "12.50".
 */
fun Double.formatNumber(): String {
    return BigDecimal.valueOf(this).setScale(2, RoundingMode.HALF_UP).toPlainString()
}

/**
 * An original price, already formatted as a number, shown as "¥price" struck through.
 */
fun formatOriginPrice(price: String): CharSequence {
    return "¥$price".toStrikethrough()
}

/**
 * The text with the characters from start (inclusive) to end (exclusive) drawn at proportion
 * times the normal size, e.g. 0.5f for half size.
 */
fun String.toRelativeSizeSpan(proportion: Float, start: Int, end: Int): SpannableString {
    val spannable = SpannableString(this)
    spannable.setSpan(RelativeSizeSpan(proportion), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannable
}

/**
 * The text drawn struck through.
 */
fun String.toStrikethrough(): SpannableString {
    val spannable = SpannableString(this)
    spannable.setSpan(StrikethroughSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannable
}

/**
 * text with the characters from start (inclusive) to end (exclusive) in color, given as "#RRGGBB".
 */
fun highlightText(text: String, start: Int, end: Int, color: String): SpannableString {
    val spannable = SpannableString(text)
    spannable.setSpan(ForegroundColorSpan(Color.parseColor(color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannable
}

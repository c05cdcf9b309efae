// Stand-in for LinkTextView (com.alex.textview), written for this project: a TextView that makes
// the web addresses, e-mail addresses and phone numbers in its text clickable and reports taps to
// an OnLinkClickListener.
package com.alex.textview.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.util.Patterns
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import java.util.regex.Pattern

class LinkTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    interface OnLinkClickListener {
        fun onLinkClicked(url: String?)

        fun onEmailClicked(mailAddress: String?)

        fun onPhoneClicked(phoneNumber: String?)
    }

    private var linkClickListener: OnLinkClickListener? = null

    // Colour of the links
    var linkColor: Int = Color.parseColor("#2F7CF6")

    init {
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
        text = text
    }

    fun setOnLinkClickListener(listener: OnLinkClickListener?) {
        linkClickListener = listener
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        // Called by the TextView constructor too, before this class's fields exist
        if (text.isNullOrEmpty()) {
            super.setText(text, type)
            return
        }
        super.setText(linkify(text), BufferType.SPANNABLE)
    }

    private fun linkify(text: CharSequence): CharSequence {
        val spannable = SpannableString(text)
        val taken = BooleanArray(text.length)
        addSpans(spannable, taken, Patterns.EMAIL_ADDRESS, KIND_EMAIL)
        addSpans(spannable, taken, Patterns.WEB_URL, KIND_URL)
        addSpans(spannable, taken, PHONE, KIND_PHONE)
        return spannable
    }

    private fun addSpans(spannable: SpannableString, taken: BooleanArray, pattern: Pattern, kind: Int) {
        val matcher = pattern.matcher(spannable)
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            if ((start until end).any { taken[it] }) continue
            for (i in start until end) taken[i] = true
            val value = matcher.group()
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val listener = linkClickListener ?: return
                    when (kind) {
                        KIND_EMAIL -> listener.onEmailClicked(value)
                        KIND_URL -> listener.onLinkClicked(value)
                        else -> listener.onPhoneClicked(value)
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = linkColor
                    ds.isUnderlineText = false
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private companion object {
        const val KIND_URL = 0
        const val KIND_EMAIL = 1
        const val KIND_PHONE = 2

        // Mobile numbers and landlines such as 13812345678, 0755-12345678, 400-123-4567
        val PHONE: Pattern = Pattern.compile("(?<!\\d)(1[3-9]\\d{9}|0\\d{2,3}-?\\d{7,8}|400-?\\d{3}-?\\d{4})(?!\\d)")
    }
}

/*
 * Shows a dialog with a title, a message, an optional second message and up to two buttons. The
 * setters only store values and return the dialog so calls can be chained. No view is touched
 * until onCreate inflates the layout and initView copies the stored values in, so every setter
 * must run before the dialog is first created. A part that is never set keeps its visibility from
 * the layout. The divider between the buttons is shown only when both buttons are set.
 */
package com.brivavel.bodytime.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import android.view.View
import com.brivavel.bodytime.R
import com.brivavel.bodytime.databinding.DialogBigBinding
import com.brivavel.bodytime.util.dp2px

class CustomBigDialog @JvmOverloads constructor(
    context: Context, themeResId: Int = R.style.CustomDialog
) : Dialog(context, themeResId) {

    private lateinit var binding: DialogBigBinding
    private var title: String? = null
    private var message: CharSequence? = null
    /**
     * Starts true and is changed only through setMessage, yet it also decides whether messageMore
     * is indented.
     */
    private var needTextMargin: Boolean = true
    private var messageMore: CharSequence? = null
    private var positive: String? = null
    private var positiveOnClickListener: View.OnClickListener? = null
    private var negative: String? = null
    private var negativeOnClickListener: View.OnClickListener? = null

    fun setTitle(title: String): CustomBigDialog {
        this.title = title
        return this
    }

    /**
     * Passing false shows both messages as given, with no hanging indent.
     */
    fun setMessage(message: CharSequence, needTextMargin: Boolean = true): CustomBigDialog {
        this.message = message
        this.needTextMargin = needTextMargin
        return this
    }

    /**
     * Only a non-null value here makes the second message view visible.
     */
    fun setMessageMore(message: CharSequence): CustomBigDialog {
        this.messageMore = message
        return this
    }

    fun setPositive(positive: String, onClickListener: View.OnClickListener): CustomBigDialog {
        this.positive = positive
        this.positiveOnClickListener = onClickListener
        return this
    }

    fun setNegative(negative: String, onClickListener: View.OnClickListener): CustomBigDialog {
        this.negative = negative
        this.negativeOnClickListener = onClickListener
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so initView must run after this assignment; calling it earlier
        // would throw.
        binding = DialogBigBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        binding.title.text = title
        // The null check keeps a missing message from being wrapped in a span, and a null message
        // leaves the text empty. The view stays visible, unlike in CustomDialog.
        binding.message.text =
            if (needTextMargin && message != null) getSpannableString(message) else message
        // If this is unset, the second message view keeps its layout visibility and receives no
        // text.
        if (messageMore != null) {
            binding.messageMore.visibility = View.VISIBLE
            binding.messageMore.text =
                if (needTextMargin) getSpannableString(messageMore) else messageMore
        }
        if (positive != null) {
            binding.positive.run {
                visibility = View.VISIBLE
                text = positive
                setOnClickListener(positiveOnClickListener)
            }
        }
        if (negative != null) {
            binding.negative.run {
                visibility = View.VISIBLE
                text = negative
                setOnClickListener(negativeOnClickListener)
            }
        }
        // The divider only makes sense between two buttons, so a single button is shown without
        // it.
        if (negative != null && positive != null) binding.columnLine.visibility = View.VISIBLE
    }

    // Indents every line after the first by 10dp
    private fun getSpannableString(content: CharSequence?): SpannableString {
        // The first line gets a margin of 0 and every later line gets dp2px(10f). The span runs
        // from 0 to length, for example 0 to 5 for "Hello". INCLUSIVE_INCLUSIVE makes text added
        // at either end take the indent as well.
        return SpannableString(content).apply {
            setSpan(
                LeadingMarginSpan.Standard(0, context.dp2px(10f)),
                0,
                this.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }
}

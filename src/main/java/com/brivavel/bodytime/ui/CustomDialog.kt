/*
 * Shows a dialog with a title, an optional message and up to two buttons. Chained setters store
 * the values, and onCreate then inflates the layout and applies them through initView, so the
 * setters must be called before the dialog is first created. A message is always shown with a
 * hanging indent. A missing message is removed from the layout, and the button divider appears
 * only when both buttons are set.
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
import com.brivavel.bodytime.databinding.DialogBinding
import com.brivavel.bodytime.util.dp2px

class CustomDialog @JvmOverloads constructor(
    context: Context, themeResId: Int = R.style.CustomDialog
) : Dialog(context, themeResId) {

    private lateinit var binding: DialogBinding
    private var title: String? = null
    /**
     * A null value makes the message view GONE, so the layout closes up around it.
     */
    private var message: CharSequence? = null
    private var positive: String? = null
    private var positiveOnClickListener: View.OnClickListener? = null
    private var negative: String? = null
    private var negativeOnClickListener: View.OnClickListener? = null

    fun setTitle(title: String): CustomDialog {
        this.title = title
        return this
    }

    fun setMessage(message: CharSequence): CustomDialog {
        this.message = message
        return this
    }

    fun setPositive(positive: String, onClickListener: View.OnClickListener): CustomDialog {
        this.positive = positive
        this.positiveOnClickListener = onClickListener
        return this
    }

    fun setNegative(negative: String, onClickListener: View.OnClickListener): CustomDialog {
        this.negative = negative
        this.negativeOnClickListener = onClickListener
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView reads binding, so it has to run after this assignment.
        binding = DialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        binding.title.text = title
        // Unlike CustomBigDialog, this dialog has no switch for the indent; every message is
        // wrapped.
        if (message != null) {
            binding.message.text = getSpannableString(message)
        } else {
            // GONE rather than empty text, so the message takes no space.
            binding.message.visibility = View.GONE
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
        // The divider appears only between two visible buttons.
        if (negative != null && positive != null) binding.columnLine.visibility = View.VISIBLE
    }

    // Indents every line after the first by 10dp
    private fun getSpannableString(content: CharSequence?): SpannableString {
        // Lines after the first are indented by dp2px(10f) and the first line is not. The span
        // covers the whole text, 0 to length.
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

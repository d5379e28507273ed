/*
 * Compose-mail screen: text watchers push recipient, subject and body edits into WriteViewModel,
 * then recompute canSend and repaint the send button. For type 3 the subject is prefilled from the
 * original message, and the sender field is refilled from the account on each resume. Back presses
 * prompt with draft, quit or no-op actions while unsent input exists.
 */
package com.bravilin.evnovel.module.home_page.write

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.bravilin.evnovel.MyApplication
import com.bravilin.evnovel.data.adapter.SendDialogActions
import com.bravilin.evnovel.data.common.CommonConstant
import com.bravilin.evnovel.databinding.FragmentWriteBinding
import com.bravilin.evnovel.module.base.MYBaseFragment
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class WriteFragment :
    MYBaseFragment<FragmentWriteBinding, WriteViewModel>() {
    /**
     * Passes the fragment arguments to WriteViewModel, which reads the type from them.
     */
    override val viewModel: WriteViewModel by viewModel { parametersOf(arguments) }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = viewLifecycleOwner

        mViewBinding.etReciver.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.recipients.clear()
                // The list is rebuilt from the whole field on each edit: the text is split on
                // ASCII and full-width commas, trimmed, and blanks and entries failing the mailbox
                // structure check are dropped.
                viewModel.recipients.addAll(s.toString().split(",", "，").map { it.trim() }.filter { it.isNotBlank() }.filter { CommonConstant.isMailBoxHasBasicStructure(it) })

                viewModel.updateSendEnabled()
                // The button colour checks the raw field texts rather than canSend, so the two can
                // differ.
                updateSendButtonColor()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        )

        mViewBinding.etSubject.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.subject.value = s.toString()
                viewModel.updateSendEnabled()
                updateSendButtonColor()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        )

        mViewBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.content.value = s.toString()
                viewModel.updateSendEnabled()
                updateSendButtonColor()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        )


        // Type 3 is the only type with originalMessage set; setText also fires the subject
        // watcher, which stores the same text again and updates canSend.
        if (viewModel.type == 3) {
            viewModel.subject.value = viewModel.originalMessage!!.mEmailSubject
            mViewBinding.etSubject.setText(viewModel.subject.value)
        }
    }

    /**
     * Returns false once the mail is sent or when nothing has been entered; otherwise it shows the
     * bottom sheet and returns true.
     */
    override fun onBackPressed(): Boolean {
        return when {
            viewModel.isSent -> false
            // The !! reads rely on subject and content starting as empty strings and only ever
            // being set from field text.
            viewModel.recipients.isNotEmpty() || viewModel.content.value!!.isNotEmpty() || viewModel.subject.value!!.isNotEmpty() -> {
                val activity = requireActivity()
                com.rainy.dialog.bottomDialog(
                    SendDialogActions(
                        SaveDraftAction(this), FinishActivityAction(this), NoOpAction
                    )
                ).show(activity)
                true
            }
            else -> false
        }
    }


    override fun onResume() {
        super.onResume()
        // With no account or email this sets null, which leaves the field empty.
        mViewBinding.etSendReciver.setText(MyApplication.accountLiveData.value?.email)
    }

    fun closePage() {
        activity?.finish()
    }

    override fun useDefaultTopBar(): Boolean = false

    companion object {
        const val DEFAULT_TYPE = 0

        /**
         * Blue only when the receiver, sender, subject and body are all non-empty, otherwise grey.
         */
        private fun WriteFragment.updateSendButtonColor() {
            val isSendEnabled = (
                    mViewBinding.etReciver.getText().toString().length > 0 &&
                            mViewBinding.etSendReciver.text.toString().length > 0 &&
                            viewModel.subject.value.toString().length > 0 &&
                            mViewBinding.etContent.text.toString().length > 0)
            mViewBinding.btnSend.setTextColor(Color.parseColor(if (isSendEnabled) "#0977FF" else "#BDC4D0"))
        }
    }
}

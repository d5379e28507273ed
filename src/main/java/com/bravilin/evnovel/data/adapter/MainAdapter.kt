/*
 * Builds and shows the mail screens' dialogs, wiring caller callbacks to their buttons. The
 * mailbox list is a DialogHolder popup dropped below a view, with its RecyclerView filled from the
 * given list. The delete, confirm and three-option dialogs are built with the rainy dialog DSL and
 * shown on the activity. Most buttons run their callback and close the dialog, but mailbox row
 * clicks hand the holder to the callback instead.
 */
package com.bravilin.evnovel.data.adapter

import android.view.Gravity
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.bravilin.evnovel.R
import com.bravilin.evnovel.data.bean.MailAccount
import com.bravilin.evnovel.databinding.DialogBottomDelBinding
import com.bravilin.evnovel.databinding.DialogDelTipsBinding
import com.bravilin.evnovel.databinding.DialogMailBoxListBinding
import com.bravilin.evnovel.databinding.DialogRecoverBinding
import com.rainy.dialog.bindDialog
import com.rainy.dialog.bottomDialog
import popup.DialogHolder

fun showMailBoxListDialog(
    attachView: View,
    fragmentActivity: FragmentActivity,
    list: List<MailAccount>?,
    onClickAll: () -> Unit,
    onDismiss: () -> Unit,
    onClickItemDel: (MailAccount, bottomDialog: DialogHolder<DialogMailBoxListBinding>) -> Unit,
    onClickItem: (MailAccount, DialogHolder<DialogMailBoxListBinding>) -> Unit,
) {
    // A fresh holder is made on each call and fully configured before showAsDropDown at the end.
    val mailBoxDialog = DialogHolder<DialogMailBoxListBinding>()
    // popup defaults
    mailBoxDialog.outsideTouchable = true
    mailBoxDialog.backgroundDimEnable = true
    mailBoxDialog.backgroundDimAmount = 0.5f
    // 0 equals Gravity.NO_GRAVITY.
    mailBoxDialog.gravity = 0
    mailBoxDialog.context = fragmentActivity
    mailBoxDialog.fragment = null
    mailBoxDialog.dialogLayout = R.layout.dialog_mail_box_list
    // Width follows the anchor's measured width, so it is 0 if attachView has not been laid out
    // yet.
    mailBoxDialog.dialogWidth = attachView.width
    mailBoxDialog.dialogStyle = R.style.PopupWindowAnimBottom
    // The RecyclerView gets a vertical LinearLayoutManager and a MailBoxListAdapter. Row clicks
    // carry mailBoxDialog, so onClickItem and onClickItemDel decide whether to dismiss. tvAllMail
    // closes the holder passed in as bottomDialog after onClickAll.
    mailBoxDialog.initView = { dataBinding, bottomDialog ->
        //初始化可以在这里做
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(fragmentActivity)
        dataBinding.recyclerView.adapter = MailBoxListAdapter(
            ListHelper.getSimpleItemCallback(),
            MailAccountItemClickListener(onClickItemDel, mailBoxDialog, onClickItem)
        )
        (dataBinding.recyclerView.adapter as CommonAdapter<MailAccount>).submitList(list)
        dataBinding.tvAllMail.setOnClickListener(
            ClickAllListener(
            onClickAll, bottomDialog)
        )
        mailBoxDialog.onDismissListener = DismissListener(onDismiss)
    }
    // Shows the popup below attachView; onDismiss is reached through the DismissListener assigned
    // in initView.
    mailBoxDialog.showAsDropDown(attachView)
}

fun showDeleteDialog(
    fragmentActivity: FragmentActivity,
    delContent: String?,
    onClickDel: () -> Unit,
    onCancel: () -> Unit
) {
    // Bottom sheet with no dim and full width.
    bottomDialog<DialogBottomDelBinding> {
        layoutId = R.layout.dialog_bottom_del
        setDimAmount(0f)
        setWidthRatio(1f)
        // tvDel runs onClickDel before closing, while tvCancel closes first and then calls
        // onCancel; a null delContent leaves tvDel blank.
        action = { dataBinding, dialog ->
            dataBinding.tvDel.text = delContent
            dataBinding.tvDel.setOnClickListener(
                ClickDismissListener(
                {
                    onClickDel.invoke()
                },
                dialog,)
            )
            dataBinding.tvCancel.setOnClickListener(
                DismissCancelListener(
                dialog) {
                onCancel.invoke()
            })
        }

    }.show(fragmentActivity)
}

fun showConfirmDialog(
    fragmentActivity: FragmentActivity,
    content: String,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
    isRed: Boolean?=false
) {
    // Centered dialog that ignores back presses and outside touches, so it closes through its
    // buttons; both buttons run their callback and then dismiss.
    bindDialog<DialogDelTipsBinding> {
        layoutId = R.layout.dialog_del_tips
        setDimAmount(0f)
        setWidthRatio(1f)
        setGravity(Gravity.CENTER)
        setCancelableOnBack(false)
        setCancelableOnTouchOutside(false)
        // isRed goes straight to the binding, so a caller passing null sets null rather than the
        // false default.
        action = { dataBinding, dialog ->
            dataBinding.isRed = isRed
            dataBinding.tvTitle.text = "删除提示"
            dataBinding.tvContent.text = content
            dataBinding.tvCancel.text = "取消"
            dataBinding.tvConfirm.text = "确定"
            dataBinding.tvCancel.setOnClickListener(
                ClickDismissListener(
                {
                    onCancel.invoke()
                },
                dialog)
            )
            dataBinding.btnConfirm.setOnClickListener (
                ClickDismissListener(
                {
                    onConfirm.invoke()
                },
                dialog)
            )
        }

    }.show(fragmentActivity)
}

fun showThreeOptionDialog(
    fragmentActivity: FragmentActivity,
    onClick1: () -> Unit,
    onClick2: () -> Unit,
    onClick3: () -> Unit
) {
    // Bottom sheet with three actions; each of tv1, tv2 and tv3 runs its callback and then closes.
    bottomDialog<DialogRecoverBinding> {
        layoutId = R.layout.dialog_recover
        setDimAmount(0f)
        setWidthRatio(1f)
        action = { dataBinding, dialog ->
            dataBinding.tv1.setOnClickListener(
                ClickDismissListener(
                {
                onClick1.invoke()
            },
                dialog,))
            dataBinding.tv2.setOnClickListener(
                ClickDismissListener(
                {
                    onClick2.invoke()
                },
                dialog,))
            dataBinding.tv3.setOnClickListener(
                ClickDismissListener(
                {
                    onClick3.invoke()
                },
                dialog,))
            dataBinding.tvCancel.setOnClickListener { dialog?.dismiss() }
        }

    }.show(fragmentActivity)
}

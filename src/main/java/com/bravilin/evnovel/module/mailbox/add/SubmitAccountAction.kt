/*
 * Checks a new mail account by logging in to its IMAP server over SSL with the entered address and
 * auth code, then saves the account and refreshes the app. Nothing runs when isHasExist is true.
 * The verification block writes its outcome to a local flag, and the onSuccess callback reads that
 * flag to choose between saving the account and showing a failure toast. After a successful
 * insert, the account becomes the current one if none is set, a RefreshDataEvent is posted and the
 * hosting activity is finished.
 */
package com.bravilin.evnovel.module.mailbox.add

import com.evnovel.module.home_page.CredentialAuthenticator
import logging.AppLogger
import org.greenrobot.eventbus.EventBus
import com.bravilin.evnovel.MyApplication
import com.bravilin.evnovel.data.bean.MailAccount
import com.bravilin.evnovel.data.common.CommonConstant
import com.bravilin.evnovel.data.db.MADataBase
import com.bravilin.evnovel.data.event.RefreshDataEvent
import toast.ToastHelper
import java.util.Properties
import javax.mail.Session
import javax.mail.Store

suspend fun AddMailFragment.submitAccountAction(isHasExist: Boolean) {

    if (isHasExist == false) {

        var verifySuccess = false;
        // The id starts as null and is filled in from the insert's return value.
        val account = MailAccount(null, viewModel.mailAddress, viewModel.authCode);

        viewModel.launch {

            viewModel.setTip(null);

            val mailInfo = CommonConstant.getMailBoxInfo(viewModel.mailAddress);
            // An unrecognised address gives an empty sendingAddress, so the block returns early
            // with verifySuccess still false and no connection is tried.
            if (mailInfo.sendingAddress.isEmpty()) {
                ToastHelper.show(this@submitAccountAction, "无法识别邮箱，请重新输入");
                verifySuccess = false;
                return@launch;
            }

            val props = Properties();
            props["mail.imap.host"] = mailInfo.receivingAddress;
            props["mail.imap.port"] = mailInfo.receivingport;
            // Pointing the SSL socket factory at the receiving port makes the IMAP connection
            // encrypted from the start.
            props["mail.imap.socketFactory.port"] = mailInfo.receivingport;
            props["mail.imap.socketFactory.class"] = "javax.net.ssl.SSLSocketFactory";
            props["mail.imap.ssl.checkserveridentity"] = "true";
            props["mail.imap.auth"] = "true";

            // connect() is called without arguments, so the login uses the credentials held by
            // this authenticator.
            val session = Session.getInstance(props, CredentialAuthenticator(viewModel.mailAddress, viewModel.authCode));

            // The credentials are valid if the IMAP store accepts the connection
            try {
                val store: Store = session.getStore("imap");
                store.connect();
                // Only the login was needed: the connection is released at once.
                store.close();
                verifySuccess = true;
            } catch (e: Exception) {
                AppLogger.info("验证失败.msg==>>$e");
                AppLogger.info("验证失败.异常类型==>>${e.javaClass.name}");
                AppLogger.info("验证失败.异常信息==>>${e.message}");
                AppLogger.info("验证失败.异常堆栈跟踪==>>${e.stackTraceToString()}");
                // Only this server message gets its own toast; other errors just leave
                // verifySuccess false.
                if(e.toString().contains("Password is incorrect or service is not open")){
                    ToastHelper.show(this@submitAccountAction,"密码不正确或服务未开启");
                }
                verifySuccess = false;
            }

        }.onSuccess {
            viewModel.hideLoading();
            if (verifySuccess) {
                ToastHelper.show(this@submitAccountAction, "验证成功");
                viewModel.launch {
                    // insert returns the new row id, which is copied into account so the saved
                    // preference holds the real id.
                    val daoResult = MADataBase.getDataBase().getMailAccountDao().insert(account);
                    account.id = daoResult;
                }.onSuccess {
                    AppLogger.info("存入数据库成功");
                    // Only the first saved account is selected automatically; otherwise the
                    // current selection stays.
                    if (MyApplication.accountLiveData.value == null) {
                        MyApplication.accountLiveData.value = account;
                        // If prefs is null the LiveData still changes but no selection is
                        // persisted.
                        prefs?.edit()?.putString("currentSelectMAId", account.id.toString())?.apply();
                    }
                    EventBus.getDefault().post(RefreshDataEvent());
                    activity?.finish();

                }.onError {
                    AppLogger.info("存入数据库失败");
                }
            } else {
                ToastHelper.show(this@submitAccountAction, "验证失败，请检查邮箱或密码");
            }
        }.onError { e ->
            viewModel.hideLoading();
            AppLogger.info("验证失败.msg==2222>>$e");
        }

    }

}

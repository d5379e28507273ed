/*
 * Builds a cold flow that, on each collection, opens an IMAP-over-SSL connection for one account,
 * reads the trash folder named for that address read-only and emits a message bean for every
 * message in it. The connection settings, and the extra client-description step for the two
 * checked domain suffixes, match the sent-folder flow. After emitting, it builds the beans again
 * from the same message array, logs them as JSON and then closes the folder. Any exception is
 * printed, logged and rethrown, and the finally block closes the store.
 */
package com.evnovel.module.home_page

import com.google.gson.Gson
import com.bravilin.evnovel.MyApplication
import com.bravilin.evnovel.data.bean.MessageBean
import com.bravilin.evnovel.data.common.CommonConstant
import com.bravilin.evnovel.util.buildMessageBean
import com.bravilin.evnovel.util.getDeletedFolderName
import com.sun.mail.imap.IMAPStore
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.Properties
import javax.mail.Folder
import javax.mail.Session
import javax.mail.Store
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import logging.AppLogger

/**
 * 已删除文件夹消息流
 * @param email 邮箱账号
 * @param authorizationCode 邮箱授权码
 */

internal fun TrashMessagesFlow(email:String,authorizationCode:String,viewModel: HomePageViewModel): Flow<MessageBean> = flow {

    // Failures are logged and rethrown, so the collector sees the error.
    var store: Store? = null
    try {
        val result = CommonConstant.getMailBoxInfo(email)
        val props = Properties().apply {
            setProperty("mail.imap.host", result.receivingAddress)
            setProperty("mail.imap.port", result.receivingport)
            setProperty("mail.imap.socketFactory.port", result.receivingport)
            setProperty("mail.imap.socketFactory.class", "javax.net.ssl.SSLSocketFactory")
            setProperty("mail.imap.ssl.checkserveridentity", "true")
            setProperty("mail.imap.auth", "true")
        }
        // getInstance returns a fresh session each time, so settings never carry over between
        // collections.
        val session = Session.getInstance(props, TrashFolderAuthenticator(email, authorizationCode))
        val map = HashMap<String,String>()

        map["name"]="My Application"

        map["version"]=viewModel.context.packageManager.getPackageInfo(viewModel.context.packageName,0).versionName

        map["vendor"]="My Vendor"

        map["date"]="${Date().time}"

        map["support-email"]= MyApplication.accountLiveData.value?.email?:""

        map["os"]=System.getProperty("os.name")?:""

        map["os-version"]=System.getProperty("os.version")?:""

        map["client-type"]="desktop"

        map["locale"]= Locale.getDefault().toString()

        // The first branch connects with explicit credentials, then id(map) sends the client
        // description. The second branch relies on the authenticator passed to the session.
        store = if (email.endsWith("@163.com") || email.endsWith("@126.com")) {
            // 创建IMAP存储连接
            val store = session.getStore("imap") as IMAPStore
            store.connect(email, authorizationCode)
            store.id(map)
            store
        }else{
            val store = session.getStore("imap")
            store.connect()
            store
        }
        // 获取已删除文件夹
        val folder = store.getFolder(getDeletedFolderName(email))
        // The safe calls mean a null folder skips opening and yields a null list, so nothing is
        // emitted.
        folder?.open(Folder.READ_ONLY)
        // 获取该文件夹内的邮件
        val list = folder?.messages
        if (list != null) {
            for(message in list) {
                emit(buildMessageBean(email, message,"已删除"))
            }
        }
        // The logged beans are built while the folder is still open.
        list?.map {
            buildMessageBean(email, it,"已删除")
        }?.let {
            AppLogger.error("获取回收站列表成功==>>${Gson().toJson(it)}")
        }
        // Passing false closes the folder without expunging messages flagged as deleted.
        folder?.close(false)
    } catch (e: Exception) {
        e.printStackTrace()
        AppLogger.error("获取回收站列表失败==>>${e.message}")
        throw e
    } finally {
        store?.close()
    }
}

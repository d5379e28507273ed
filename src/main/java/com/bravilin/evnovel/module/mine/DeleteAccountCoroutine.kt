/*
 * Suspends until the account's row is removed, so later steps see it gone.
 */
package com.bravilin.evnovel.module.mine

import com.bravilin.evnovel.data.bean.MailAccount
import com.bravilin.evnovel.data.db.MADataBase

suspend fun deleteAccountCoroutine(bean: MailAccount) {// 从数据库删除该邮箱账号
    MADataBase.getDataBase().getMailAccountDao().delete(bean)
}

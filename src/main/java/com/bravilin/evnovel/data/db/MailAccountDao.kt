/*
 * Declares Room queries over the mail account table; every list read returns newest ids first, and
 * the paged read serves ten rows per page.
 */
package com.bravilin.evnovel.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.bravilin.evnovel.data.bean.MailAccount

@Dao
interface MailAccountDao {
    @Query("SELECT * FROM table_ahzy_mail_account WHERE id = :id ORDER BY id DESC")
    suspend fun getMailAccountById(id: Long): List<MailAccount>

    @Query("SELECT * FROM table_ahzy_mail_account WHERE email = :mail ORDER BY id DESC")
    suspend fun getMailAccountByMailBox(mail: String): List<MailAccount>


    @Query("SELECT * FROM table_ahzy_mail_account ORDER BY id DESC")
    suspend fun getAllMailAccount(): List<MailAccount>

    /**
     * Returns the number of rows removed.
     */
    @Query("DELETE FROM table_ahzy_mail_account")
    suspend fun deleteAllRecords(): Int

    @Insert
    suspend fun insert(account: MailAccount): Long

    @Update
    suspend fun update(account: MailAccount)

    @Delete
    suspend fun delete(account: MailAccount)

    /**
     * Page indexes start at zero: pageIndex 2 skips 20 rows and returns rows 21 to 30 in
     * descending id order.
     */
    @Query("select * from table_ahzy_mail_account order by id desc limit 10 offset :pageIndex * 10")
    suspend fun getMailAccountList(pageIndex: Int): List<MailAccount>?
}

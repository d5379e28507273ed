/*
 * Declares Room queries over the search history table, mirroring the mail account DAO: reads sort
 * by descending id and paging uses ten rows per page.
 */
package com.bravilin.evnovel.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.bravilin.evnovel.data.bean.SearchHistory

@Dao
interface SearchDao {
    @Query("SELECT * FROM table_ahzy_search_history WHERE id = :id ORDER BY id DESC")
    suspend fun getSearchHistoryById(id: Long): List<SearchHistory>

    /**
     * Matches content exactly, so the same search text stored twice returns both rows, newest
     * first.
     */
    @Query("SELECT * FROM table_ahzy_search_history WHERE content = :content ORDER BY id DESC")
    suspend fun getSearchHistoryByContent(content: String): List<SearchHistory>


    @Query("SELECT * FROM table_ahzy_search_history ORDER BY id DESC")
    suspend fun getAllSearchHistory(): List<SearchHistory>

    @Query("DELETE FROM table_ahzy_search_history")
    suspend fun deleteAllRecords(): Int

    /**
     * Returns the row id Room assigns to the new record.
     */
    @Insert
    suspend fun insert(history: SearchHistory): Long

    @Update
    suspend fun update(history: SearchHistory)

    @Delete
    suspend fun delete(history: SearchHistory)

    @Query("select * from table_ahzy_search_history order by id desc limit 10 offset :pageIndex * 10")
    suspend fun getSearchHistoryList(pageIndex: Int): List<SearchHistory>?

}

/*
 * Lazily builds one shared Room database for the mail account and search history tables and
 * exposes a DAO for each.
 */
package com.bravilin.evnovel.data.db

import android.app.Application
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.bravilin.evnovel.data.bean.MailAccount
import com.bravilin.evnovel.data.bean.SearchHistory
import org.koin.java.KoinJavaComponent

@Database(entities = [MailAccount::class, SearchHistory::class], version = 1)
abstract class MADataBase : RoomDatabase() {

    abstract fun getMailAccountDao(): MailAccountDao

    abstract fun getSearchDao(): SearchDao

    companion object {
        @Volatile
        private var instance: MADataBase? = null

        fun getDataBase(): MADataBase {
            if (instance == null) {
                synchronized(MADataBase::class.java) {
                    // Rechecked under the lock so threads racing past the first check build only
                    // one instance.
                    if (instance == null) {
                        // The application context comes from Koin; a schema version change without
                        // a migration drops and rebuilds the tables, losing stored rows.
                        instance = Room.databaseBuilder(
                            KoinJavaComponent.inject(Application::class.java).value,
                            MADataBase::class.java,
                            "ahzy_database_mail_account")
                            .fallbackToDestructiveMigration()
                            .build()
                    }
                }
            }
            return instance!!
        }
    }
}

/*
 * Keeps one Room database named AVconvert with the KingPojo and ConvertPojo tables, and exposes
 * two DAO accessors. getInstance builds it from the application context the first time it is
 * called and then returns that same cached object.
 */
package com.selsavel.videomp3.Databse

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.convert.dao.DaoMarker
import app.convert.dao.KingPojoDao
import com.selsavel.videomp3.model.pojo.ConvertPojo
import com.selsavel.videomp3.model.pojo.KingPojo

@Database(entities = [KingPojo::class, ConvertPojo::class], version = 6, exportSchema = false)
abstract class VideoConverterDatabase : RoomDatabase() {

    abstract fun getConvertDao(): KingPojoDao

    abstract fun getHistoryDao(): DaoMarker

    companion object {
        /**
         * Null only until the first getInstance call, after which it is held for the rest of the
         * process.
         */
        private var instance: VideoConverterDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): VideoConverterDatabase {
            if (instance == null) {
                // Queries may run on the main thread, and a version bump with no migration drops
                // and recreates the tables instead of keeping their rows.
                instance = Room.databaseBuilder(context.applicationContext, VideoConverterDatabase::class.java, "AVconvert")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
            }
            return instance as VideoConverterDatabase
        }
    }
}

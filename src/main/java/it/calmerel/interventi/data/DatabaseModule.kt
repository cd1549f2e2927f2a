/*
 * Dagger module that builds the Room database once and exposes its DAO for injection.
 */
package it.calmerel.interventi.data

import android.content.Context

import androidx.room.Room

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
class DatabaseModule {

    @Provides @Singleton
    fun provideAppDatabase(@ApplicationContext appContext: Context): AppDatabase {

        // When the schema version changes without a migration, fallbackToDestructiveMigration
        // drops and recreates the tables, so stored rows are lost.
        return Room.databaseBuilder(
                appContext,
                AppDatabase::class.java,
                "app_db_v1_001.db"  ).fallbackToDestructiveMigration()
                .build()
    }

    /**
     * This provider is unscoped, but each call returns dao from the single database.
     */
    @Provides
    fun provideAppDao(appDatabase: AppDatabase): AppDao = appDatabase.dao

}

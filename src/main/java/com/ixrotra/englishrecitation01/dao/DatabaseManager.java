/*
 * Holds one Room database for the whole process and fills its english table from a bundled word
 * file when the database file is first created. getInstance builds the database lazily under a
 * class lock. The creation callback calls loadWords, which writes rows by column name through the
 * raw database handle it is given. The four abstract getters hand out the DAOs for words, essays,
 * essay images and the word book.
 */
package com.ixrotra.englishrecitation01.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ixrotra.englishrecitation01.entitys.CollectionEntity;
import com.ixrotra.englishrecitation01.entitys.EnglishEntity;
import com.ixrotra.englishrecitation01.entitys.ImageEntity;
import com.ixrotra.englishrecitation01.entitys.TextEntity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The app's one Room database. The screens query it on the main thread, so that is allowed. When
 * the database is created it is filled with the word list in assets/words.txt, one word a line:
 * the word, its meaning and its category label, separated by tabs.
 */
@Database(entities = {EnglishEntity.class, TextEntity.class, ImageEntity.class, CollectionEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {
    private static DatabaseManager instance;

    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            Context appContext = context.getApplicationContext();
            // Only the application context is kept, so the long-lived singleton holds no activity.
            instance = Room.databaseBuilder(appContext, DatabaseManager.class, "english_recitation.db")
                    .allowMainThreadQueries()
                    .addCallback(new Callback() {
                        @Override
                        public void onCreate(@NonNull SupportSQLiteDatabase db) {
                            // Room calls onCreate only when the database file is created, not on
                            // every open, so the word list is loaded once until the app's data is
                            // cleared.
                            loadWords(appContext, db);
                        }
                    })
                    .build();
        }
        return instance;
    }

    private static void loadWords(Context context, SupportSQLiteDatabase db) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("words.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // A line with fewer than three tab-separated parts makes parts[1] or parts[2]
                // throw, and creation fails; extra parts are ignored. For example,
                // "apple\tmeaning\tlabel" stores english "apple", chinese "meaning" and type
                // "label".
                String[] parts = line.split("\t");
                ContentValues values = new ContentValues();
                values.put("english", parts[0]);
                values.put("chinese", parts[1]);
                values.put("type", parts[2]);
                // Every seeded word starts outside the study list. The boolean field is stored as
                // an integer, so 0 means false.
                values.put("isSelecStudy", 0);
                db.insert("english", SQLiteDatabase.CONFLICT_NONE, values);
            }
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked exception, so the failure
            // surfaces instead of leaving an empty word table unnoticed.
            throw new IllegalStateException("words.txt", e);
        }
    }

    public abstract EnglishDao getEnglishDao();

    public abstract TextDao getTextDao();

    public abstract ImageDao getImageDao();

    public abstract CollectionDao getCollectionDao();
}

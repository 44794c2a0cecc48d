/*
 * Room access to the essay table: count the rows, insert a list in one call, and read them all.
 */
package com.ixrotra.englishrecitation01.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ixrotra.englishrecitation01.entitys.TextEntity;

import java.util.List;

@Dao
public interface TextDao {
    @Query("SELECT COUNT(*) FROM text")
    long getCount();

    /**
     * Each entity's generated id must still be 0, so that Room assigns a new one.
     */
    @Insert
    void insertAll(List<TextEntity> textEntities);

    @Query("SELECT * FROM text")
    List<TextEntity> getAll();
}

/*
 * Room access to the word table: two observable queries, one by study flag and one by category
 * label, plus an update that writes changed flags back.
 */
package com.ixrotra.englishrecitation01.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Update;

import com.ixrotra.englishrecitation01.entitys.EnglishEntity;

import java.util.List;

@Dao
public interface EnglishDao {
    /**
     * The words in the study list.
     */
    @Query("SELECT * FROM english WHERE isSelecStudy = 1")
    LiveData<List<EnglishEntity>> getSelected();

    /**
     * The words of one category label.
     */
    @Query("SELECT * FROM english WHERE type = :type")
    LiveData<List<EnglishEntity>> getSelectedByType(String type);

    /**
     * Each entity is matched by primary key; an empty array changes no rows.
     */
    @Update
    void update(EnglishEntity... englishEntities);
}

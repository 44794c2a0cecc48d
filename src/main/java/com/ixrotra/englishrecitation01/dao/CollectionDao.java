/*
 * Room access to the word-book table: read every entry, look one up by its exact text pair, add an
 * entry and remove one.
 */
package com.ixrotra.englishrecitation01.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.ixrotra.englishrecitation01.entitys.CollectionEntity;

import java.util.List;

@Dao
public interface CollectionDao {
    @Query("SELECT * FROM collection")
    List<CollectionEntity> getAll();

    /**
     * The word-book entry that holds exactly this source and translation, or null.
     */
    @Query("SELECT * FROM collection WHERE text1 = :src AND text2 = :dst LIMIT 1")
    CollectionEntity findByText(String src, String dst);

    /**
     * No conflict strategy is set and the id is generated, so inserting the same pair twice makes
     * two rows; findByText can check first.
     */
    @Insert
    void insert(CollectionEntity collectionEntity);

    /**
     * Room matches the row to delete by primary key, so the entity must carry its stored id.
     */
    @Delete
    void delete(CollectionEntity collectionEntity);
}

/*
 * Room access to essay images: count the rows, insert a list in one call, and read them all.
 */
package com.ixrotra.englishrecitation01.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ixrotra.englishrecitation01.entitys.ImageEntity;

import java.util.List;

@Dao
public interface ImageDao {
    @Query("SELECT COUNT(*) FROM image")
    long getCount();

    /**
     * Each entity's generated id must still be 0, so that Room assigns a new one.
     */
    @Insert
    void insertAll(List<ImageEntity> imageEntities);

    @Query("SELECT * FROM image")
    List<ImageEntity> getAll();
}

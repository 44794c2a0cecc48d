/*
 * Room row of the word book: a selected text in text1 and its translation in text2, with a
 * generated id.
 */
package com.ixrotra.englishrecitation01.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A word-book entry: the selected text (text1) and its translation (text2).
 */
@Entity(tableName = "collection")
public class CollectionEntity {
    /**
     * An id of 0 marks an entity not yet stored; on insert Room assigns the next id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String text1;
    private String text2;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getText1() {
        return text1;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public String getText2() {
        return text2;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }
}

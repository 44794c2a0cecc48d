/*
 * Room row of one essay, holding its Chinese and English titles and its text.
 */
package com.ixrotra.englishrecitation01.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One short essay as the data host sends it.
 */
@Entity(tableName = "text")
public class TextEntity {
    /**
     * The id is generated on insert; entities filled from downloaded JSON keep 0 until Room gives
     * them one.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String chineseTitle;
    private String englishTitle;
    private String content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getChineseTitle() {
        return chineseTitle;
    }

    public void setChineseTitle(String chineseTitle) {
        this.chineseTitle = chineseTitle;
    }

    public String getEnglishTitle() {
        return englishTitle;
    }

    public void setEnglishTitle(String englishTitle) {
        this.englishTitle = englishTitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

/*
 * Room row of an essay image with the titles and text of its essay. It is Serializable so a whole
 * entity can travel in an Intent extra.
 */
package com.ixrotra.englishrecitation01.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * An essay image with the essay given to it; it travels to EssayShowActivity as an extra.
 */
@Entity(tableName = "image")
public class ImageEntity implements Serializable {
    /**
     * The id is generated by Room on insert; entities built from downloaded data start with 0.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String url;
    private String chineseTitle;
    private String englishTitle;
    /**
     * The essay text travels with the entity, so every field is serialized into the extra and a
     * long essay makes a large Intent.
     */
    private String content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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

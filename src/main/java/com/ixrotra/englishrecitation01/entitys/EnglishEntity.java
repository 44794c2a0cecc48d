/*
 * Room row of one word from the shipped list: the word, its meaning, its category label and
 * whether it is in the study list. The screens change only the flag and write the row back through
 * EnglishDao.update.
 */
package com.ixrotra.englishrecitation01.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One word of the shipped word list: its Chinese meaning, its category label, and whether it is in
 * the study list.
 */
@Entity(tableName = "english")
public class EnglishEntity {
    /**
     * The id is generated on insert and is the key that update matches rows by, so entities read
     * from the database keep it.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String english;
    private String chinese;
    private String type;
    /**
     * The field is stored as 0 or 1 in a column named isSelecStudy. getSelected and loadWords use
     * that column name, so renaming the field breaks both of them.
     */
    private boolean isSelecStudy;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEnglish() {
        return english;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public String getChinese() {
        return chinese;
    }

    public void setChinese(String chinese) {
        this.chinese = chinese;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSelecStudy() {
        return isSelecStudy;
    }

    public void setSelecStudy(boolean selecStudy) {
        isSelecStudy = selecStudy;
    }
}

/*
 * Holds the list of selected EnglishEntity rows as LiveData from EnglishDao, fetched once and then
 * reused.
 */
package com.ixrotra.englishrecitation01.ui.mime.main.english;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.ixrotra.englishrecitation01.dao.EnglishDao;
import com.ixrotra.englishrecitation01.entitys.EnglishEntity;

import java.util.List;

public class EnglishViewModel extends ViewModel {

    /**
     * Both getters share this cache. Whichever runs first fills it, and every later call to either
     * returns that same LiveData, so the type passed to a later getSelectedEntities call is not
     * used.
     */
    private LiveData<List<EnglishEntity>> selectedEntities;
    private final EnglishDao englishDao;

    public EnglishViewModel(EnglishDao englishDao) {
        this.englishDao = englishDao;
    }


    public LiveData<List<EnglishEntity>> getQueryByIsSelecStudy() {
        if (selectedEntities == null) {
            selectedEntities = englishDao.getSelected();
        }
        return selectedEntities;
    }

    public LiveData<List<EnglishEntity>> getSelectedEntities(String type) {
        if (selectedEntities == null) {
            selectedEntities = englishDao.getSelectedByType(type);
        }
        return selectedEntities;
    }

}

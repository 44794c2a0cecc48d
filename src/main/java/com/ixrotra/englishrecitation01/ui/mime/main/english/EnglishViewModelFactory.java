/*
 * Gives a ViewModelProvider its view models, each built around the one EnglishDao passed in at
 * construction; create returns an EnglishViewModel whatever class is requested.
 */
package com.ixrotra.englishrecitation01.ui.mime.main.english;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ixrotra.englishrecitation01.dao.EnglishDao;

/**
 * Builds EnglishViewModel with the DAO it reads.
 */
public class EnglishViewModelFactory implements ViewModelProvider.Factory {
    private final EnglishDao englishDao;

    public EnglishViewModelFactory(EnglishDao englishDao) {
        this.englishDao = englishDao;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is not checked, so callers must ask for EnglishViewModel or one of its
        // supertypes.
        return (T) new EnglishViewModel(englishDao);
    }
}

/*
 * Hosts the four tab fragments in fl_main and switches between them. initView collects the tab
 * views in display order and shows tab 0. Every click, and skipfenlei, goes to showTab, which adds
 * the chosen fragment the first time, under the tag "tab" plus its index. After that it only shows
 * or hides fragments, so each fragment keeps its state.
 */
package com.ixrotra.englishrecitation01.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lgzkmmax.src.R;
import com.viterbi.common.base.IBasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.ixrotra.englishrecitation01.databinding.ActivityMainBinding;
import com.ixrotra.englishrecitation01.ui.mime.main.fra.MyMainFragment;
import com.ixrotra.englishrecitation01.ui.mime.main.fra.OneMainFragment;
import com.ixrotra.englishrecitation01.ui.mime.main.fra.ThreeMainFragment;
import com.ixrotra.englishrecitation01.ui.mime.main.fra.TwoMainFragment;

import java.util.Arrays;
import java.util.List;

/**
 * The main window: four tabs (home, category, essays, mine). A tab's fragment is made the first
 * time the tab is shown and is then kept, hidden while another tab shows.
 */
public class MainActivity extends WrapperBaseActivity<ActivityMainBinding, IBasePresenter> {
    /**
     * The list order gives each tab's index, which is also the suffix of the fragment tags.
     */
    private List<TextView> tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base class creates the binding from this layout before initView runs, so the binding
        // fields exist when tabs is built.
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        // Arrays.asList makes a fixed-size list, which is enough because the tabs never change.
        tabs = Arrays.asList(binding.tvTabOne, binding.tvTabTwo, binding.tvTabThree, binding.tvTabMy);
        showTab(0);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        // indexOf compares the views themselves; a view that is not a tab gives -1, which hides
        // every fragment and selects no tab.
        showTab(tabs.indexOf(view));
    }

    /**
     * Shows the category tab.
     */
    public void skipfenlei() {
        showTab(1);
    }

    private void showTab(int index) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < tabs.size(); i++) {
            // Fragments are found by tag, not kept in fields, so after the system recreates the
            // activity the restored fragments are reused rather than added again.
            Fragment fragment = fragmentManager.findFragmentByTag("tab" + i);
            if (i == index && fragment == null) {
                // A fragment is made only when its tab is first shown, so unvisited tabs cost
                // nothing.
                transaction.add(R.id.fl_main, newFragment(i), "tab" + i);
            } else if (i == index) {
                transaction.show(fragment);
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
            // The selected state lets the tab views style the current tab, for example through
            // state-list drawables.
            tabs.get(i).setSelected(i == index);
        }
        // commitNow applies the change at once, so a showTab right after this one finds the new
        // tag and does not add a second copy.
        transaction.commitNow();
    }

    private static Fragment newFragment(int index) {
        switch (index) {
            case 0:
                return OneMainFragment.newInstance();
            case 1:
                return TwoMainFragment.newInstance();
            case 2:
                return new ThreeMainFragment();
            default:
                // Index 3 and any other value make the "mine" fragment.
                return MyMainFragment.newInstance();
        }
    }
}

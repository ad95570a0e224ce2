/*
 * Pager adapter that serves fragments from a caller-supplied list, with optional tab titles taken
 * from a parallel list.
 */
package com.melteno.anime.boy.girl.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class ViewPagerFragmentAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> listData;
    private List<CharSequence> listTitle;

    public ViewPagerFragmentAdapter(FragmentManager fm, List<Fragment> listData) {
        // With no title list, getPageTitle falls back to the default title.
        this(fm, listData, null);
    }

    public ViewPagerFragmentAdapter(FragmentManager fm, List<Fragment> listData, List<CharSequence> listTitle) {
        super(fm);
        this.listData = listData;
        this.listTitle = listTitle;
    }

    @Override
    public Fragment getItem(int position) {
        // A null list gives a count of 0, so the pager never asks for an item.
        if (listData == null)
            return null;
        return listData.get(position);
    }

    @Override
    public int getCount() {
        return listData == null ? 0 : listData.size();
    }


    public List<Fragment> getListData() {
        return listData;
    }

    public void setListData(List<Fragment> listData) {
        // Replacing the list does not refresh the pager; callers call notifyDataSetChanged for it
        // to see the change.
        this.listData = listData;
    }

    public List<CharSequence> getListTitle() {
        return listTitle;
    }

    public void setListTitle(List<CharSequence> listTitle) {
        this.listTitle = listTitle;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // When titles are given, the list must be at least as long as the fragment list, or get
        // throws for the higher positions.
        if (listTitle == null || listTitle.size() == 0)
            return super.getPageTitle(position);
        return listTitle.get(position);
    }
}

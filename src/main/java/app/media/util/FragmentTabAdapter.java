/*
 * Feeds a ViewPager2 from a list of ready-made fragments. addFragment stores each fragment with
 * its title, and the pager reads its count and pages from that list.
 */
package app.media.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter that holds fragments and their titles
 */
public class FragmentTabAdapter extends FragmentStateAdapter {
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * addFragment keeps this at the same index as fragments, but this class never reads it.
     */
    public List<String> fragmentTitles = new ArrayList<>();

    public FragmentTabAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance, not a new one; a position outside the list throws.
        return this.fragments.get(position);
    }

    public void addFragment(Fragment fragment, String title) {
        this.fragments.add(fragment);
        this.fragmentTitles.add(title);
    }

}

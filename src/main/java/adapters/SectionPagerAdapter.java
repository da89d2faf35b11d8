/*
 * Pages five DeletedChildFragment instances, each given its 1-based section number in a Bundle,
 * and returns page titles from TabTitles by position.
 */
package adapters;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.k0_2;

import app.gallery.DeletedChildFragment;

public final class SectionPagerAdapter extends k0_2 {
    public final Context context;

    @Override
    public CharSequence d(int position) {
        // The position indexes tabTitles, so positions 0 to 4 map to its five entries.
        return this.context.getResources().getString(TabTitles.tabTitles[position].intValue());
    }

    @Override
    public Fragment k(int position) {

        Fragment fragment = new DeletedChildFragment();
        Bundle bundle = new Bundle();
        // Page 0 gets section_number 1, and page 4 gets 5.
        bundle.putInt("section_number", position + 1);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int c() {
        return 5;
    }

    public SectionPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }
}

/*
 * Supplies MessagesFragment at position 0 and HomeFragment at position 1, with c fixed at 2.
 */
package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.k0_2;

import app.gallery.HomeFragment;
import app.gallery.MessagesFragment;

public final class TwoTabAdapter extends k0_2 {
    public final int pageCount;

    @Override
    public Fragment k(int position) {
        switch (position) {
            case 0:
                return new MessagesFragment();
            case 1:
                return new HomeFragment();

        }
        // Positions other than 0 and 1 fall back to MessagesFragment.
        return new MessagesFragment();
    }

    @Override
    public int c() {
        return this.pageCount;
    }

public TwoTabAdapter(FragmentManager fm) {
    super(fm);
        this.pageCount = 2;

}
}

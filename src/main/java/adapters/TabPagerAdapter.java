/*
 * Supplies ImagesFragment, VideosFragment and GalleryFragment for positions 0 to 2, and c returns
 * the count given to the constructor.
 */
package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.k0_2;

import app.gallery.GalleryFragment;
import app.gallery.ImagesFragment;
import app.gallery.VideosFragment;

public final class TabPagerAdapter extends k0_2 {

    public int count;
    @Override
    public Fragment k(int position) {
                switch (position) {
                    case 0:
                        return new ImagesFragment();
                    case 1:
                        return new VideosFragment();
                    case 2:
                        return new GalleryFragment();
                }
        // Any other position, such as 3 when count is 4, falls back to a new ImagesFragment.
        return new ImagesFragment();
    }

    @Override
    public int c() {
        return this.count;
    }


    public TabPagerAdapter(FragmentManager fm,int count) {
        super(fm);
        this.count = count;
    }
}

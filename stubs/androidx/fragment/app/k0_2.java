// Stands in for androidx.fragment.app.FragmentPagerAdapter under a made-up name: k is getItem, c is getCount, d is getPageTitle.
package androidx.fragment.app;

public class k0_2 extends FragmentPagerAdapter {
    public k0_2(FragmentManager fm) { super(fm); }

    public k0_2(FragmentManager fm, int behavior) { super(fm, behavior); }

    @Override public Fragment getItem(int position) { return k(position); }
    @Override public int getCount() { return c(); }
    @Override public CharSequence getPageTitle(int position) { return d(position); }

    public Fragment k(int position) { return null; }
    public int c() { return 0; }
    public CharSequence d(int position) { return super.getPageTitle(position); }
}

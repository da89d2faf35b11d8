// Stand-in for UMP's consent-form listener holder.
package navigation;

public interface NavigationHost {
    interface NavigationListener {
        void onFailure(com.google.android.ump.FormError error);
    }
}

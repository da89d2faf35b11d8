// Stand-in for UMP ConsentInformation (named form; UpdateListener = OnConsentInfoUpdateSuccessListener).
package n9;

public interface ConsentInfo extends c_2 {
    interface UpdateListener extends com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener {
        void onConsentUpdated();

        @Override
        default void onConsentInfoUpdateSuccess() { onConsentUpdated(); }
    }
}

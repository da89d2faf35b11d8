// Stand-in for UMP ConsentForm (a_2 = OnConsentFormDismissedListener).
package n9;

public abstract class b_2 {
    public interface a_2 {
        void a(e_2 formError);

        default void onDismissed(e_2 formError) { a(formError); }
    }
}

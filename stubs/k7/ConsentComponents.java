// Stand-in for UMP's component holder (consent information and form factory).
package k7;

import android.content.Context;

public class ConsentComponents {
    private static final ConsentComponents instance = new ConsentComponents();
    private final ConsentFormFactory formFactory = new ConsentFormFactory();

    public static ConsentComponents from(Context context) { return instance; }

    public f1_2 consentInfo() { return f1_2.INSTANCE; }

    public ConsentFormFactory formFactory() { return formFactory; }
}

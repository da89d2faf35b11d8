// Stands in for androidx.fragment.app.FragmentActivity under a made-up name; it sits under AppCompatActivity so the app's activities (g.h_2) are u_2.
package androidx.fragment.app;

public class u_2 extends androidx.appcompat.app.AppCompatActivity {
}

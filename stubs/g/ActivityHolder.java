// Stands in for androidx.appcompat.app.AppCompatActivity under the name some activities use; the same class as g.h_2.
package g;

public class ActivityHolder extends h_2 {
}

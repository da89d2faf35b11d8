// Stand-in for UMP ConsentInformation (made-up form).
package n9;

public interface c_2 extends com.google.android.ump.ConsentInformation {
}

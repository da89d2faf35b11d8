// Stand-in for UMP ConsentInformation (obfuscated form).
package n9;

public interface c_2 extends com.google.android.ump.ConsentInformation {
}

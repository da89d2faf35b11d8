// Stand-in for Firebase Qualified (only its type is used).
package w9;

public class v_2 {
}

// Stand-in for Google Play services OnSuccessListener.
package v7;

public interface f_2 {
    void e(Object result);
}

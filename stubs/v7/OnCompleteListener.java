// Stand-in for Google Play services OnCompleteListener (named form).
package v7;

public interface OnCompleteListener {
    void onComplete(Task task);
}

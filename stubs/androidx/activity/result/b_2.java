// Stands in for androidx.activity.result.ActivityResultCallback under a made-up name: b(result) is onActivityResult.
package androidx.activity.result;

public interface b_2<O> extends ActivityResultCallback<O> {
    void b(Object result);

    @Override
    default void onActivityResult(O result) { b(result); }
}

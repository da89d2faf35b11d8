// Stand-in for Google Play services OnCompleteListener (tasks name).
package tasks;

public interface TaskCompleteListener {
    void onComplete(Task task);
}

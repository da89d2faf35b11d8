// Stand-in for Google Play services Continuation (second tasks name).
package tasks;

public interface TaskHandler {
    Object onTaskComplete(Task task);
}

// Stand-in for Google Play services Continuation (tasks name).
package tasks;

public interface TaskContinuation {
    Object then(Task task);
}

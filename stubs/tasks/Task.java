// Stand-in for Google Play services Task (third name of v7.i_2).
package tasks;

public abstract class Task<T> extends v7.Task<T> {
}

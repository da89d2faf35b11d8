// Stand-in for Google Play services Task (second name of v7.i_2).
package v7;

public abstract class Task<T> extends i_2<T> {
}

// Stand-in for Google Play services Task implementation (zzw); the only concrete Task class.
package v7;

public class x_2<T> extends tasks.Task<T> {
}

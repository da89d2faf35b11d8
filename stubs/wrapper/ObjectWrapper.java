// Stand-in for Play services' ObjectWrapper (only its type is used).
package wrapper;

public class ObjectWrapper {
}

// Stand-in for Firebase ComponentContainer (only its type is used).
package w9;

public interface c_2 {
}

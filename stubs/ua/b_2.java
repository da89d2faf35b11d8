// Stand-in for Firebase Provider.
package ua;

public interface b_2 {
    Object get();
}

// Stand-in for Firebase ComponentFactory.
package w9;

public interface e_2 {
    Object e(c_2 container);
}

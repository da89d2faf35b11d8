// Stand-in for Firebase Sessions SessionEvent (only its type is used).
package sessions;

public class SessionEvent {
}

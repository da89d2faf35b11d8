// Stand-in for Firebase Sessions SessionEvents (its JSON encoder).
package sessions;

public class SessionEvents {
    public static final SessionEvents INSTANCE = new SessionEvents();
    public static final Encoder SESSION_EVENT_ENCODER = String::valueOf;

    public interface Encoder {
        String encode(SessionEvent event);
    }
}

// Stand-in for Firebase Sessions EventGDTLogger (only its type is used).
package sessions;

public class EventGDTLogger {
}

// Stand-in for Play Billing's internal event reporter (named form of e7.pm0).
package internal;

public class EventReporter extends e7.pm0 {
    public void logSuccess(Object event) { a(event); }

    public void logFailure(Object event) { a(event); }
}

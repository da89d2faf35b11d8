// Stand-in for datatransport SQLiteEventStore (named form used by a merged listener).
package persistence;

public abstract class MessageStore {
    public static transport.EventEncoding DEFAULT_ENCODING;

    public abstract void recordDroppedEvent(long count, events.DroppedEvent.Reason reason, String logSource);

    public static format.Encoding encoding;

    public interface Operation {
        Object apply(Object input);
    }

    public interface Function {
        Object apply(Object input);
    }

    /** A (name, value) pair read from one row. */
    public static final class Name {
        public final String name;
        public final String value;

        public Name(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }
}

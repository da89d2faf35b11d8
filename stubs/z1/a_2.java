// Stands in for androidx.room.migration.Migration under a made-up name.
package z1;

public abstract class a_2 extends androidx.room.migration.Migration {
    public a_2(int startVersion, int endVersion) { super(startVersion, endVersion); }
}

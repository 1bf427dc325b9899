// Bridge: f5.b_2 is androidx.room.migration.Migration.
package f5;

public abstract class b_2 extends androidx.room.migration.Migration {
    public b_2(int startVersion, int endVersion) { super(startVersion, endVersion); }
}

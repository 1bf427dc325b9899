// Bridge: f5.a_2 is androidx.room.migration.AutoMigrationSpec.
package f5;

public interface a_2 extends androidx.room.migration.AutoMigrationSpec {
}

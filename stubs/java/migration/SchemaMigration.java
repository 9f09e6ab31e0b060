package migration;

import androidx.room.migration.Migration;

/** Stand-in: Room's Migration under the name app/db uses. */
public abstract class SchemaMigration extends Migration {
    public SchemaMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}

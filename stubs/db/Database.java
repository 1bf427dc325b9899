// Bridge: db.Database is androidx.room.RoomDatabase under a changed name (the DAO files call its
// real members). e5.q extends it, so one database object is both names.
package db;

import androidx.room.RoomDatabase;

public abstract class Database extends RoomDatabase {
}

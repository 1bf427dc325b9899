// Bridge: e5.g is androidx.room.DatabaseConfiguration; a = its open-helper factory, b = context, c = name.
package e5;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

public final class g {
    public final i5.c_2.Factory a;
    public final Context b;
    public final String c;
    public final DatabaseConfiguration config;

    public g(DatabaseConfiguration config) {
        this.config = config;
        this.a = new i5.c_2.Factory(config.sqliteOpenHelperFactory);
        this.b = config.context;
        this.c = config.name;
    }
}

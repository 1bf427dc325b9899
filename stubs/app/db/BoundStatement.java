// Stand-in: Room's QueryInterceptorStatement as app.db names it: the arguments bound to it.
package app.db;

import java.util.ArrayList;

public final class BoundStatement {
    public final ArrayList<Object> args = new ArrayList<>();
}

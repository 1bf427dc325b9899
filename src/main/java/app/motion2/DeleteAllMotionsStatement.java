/*
 * Holds a database handle and returns, from b(), SQL that deletes every motion row.
 */
package app.motion2;

import e5.q;
import e5.x_2;

public final class DeleteAllMotionsStatement extends x_2
{
    public DeleteAllMotionsStatement(final q database) {
        super(database);
    }

    @Override
    public String b() {
        return "delete from motion";
    }
}

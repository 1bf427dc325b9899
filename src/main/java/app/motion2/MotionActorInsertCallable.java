/*
 * Writes one MotionEntity through MotionDaoImpl's updateAdapter and database. The call order is
 * database.c(), then adapter.a(), d(), s(), then c(statement), then p(), with l() always last.
 */
package app.motion2;

import java.util.concurrent.Callable;

import entity.MotionEntity;
import kotlin.Unit;

public final class MotionActorInsertCallable implements Callable<Unit> {
    public final MotionDaoImpl first;

    public final MotionEntity actor;

    public MotionActorInsertCallable(MotionDaoImpl first, MotionEntity second) {
        this.first = first;
        actor = second;
    }

    @Override
    public Unit call() throws Exception {
        first.database.c();
        try {
            e5.i adapter = first.updateAdapter;
            i5.f_2 statement = adapter.a();
            // The inner finally hands the statement back even if binding or s() throws; then p()
            // is skipped but l() still runs.
            try {
                adapter.d(statement, actor);
                statement.s();
            } finally {
                adapter.c(statement);
            }
            first.database.p();
            return Unit.INSTANCE;
        } finally {
            first.database.l();
        }
    }
}

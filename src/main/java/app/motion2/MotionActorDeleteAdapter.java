/*
 * Supplies "delete from motion_actor" to the x_2 base; clearMotionActors runs it.
 */
package app.motion2;

import e5.q;
import e5.x_2;

public final class MotionActorDeleteAdapter extends x_2 {
    public MotionActorDeleteAdapter(q database) {
        super(database);
    }

    @Override
    public final String b() {
        return "delete from motion_actor";
    }
}

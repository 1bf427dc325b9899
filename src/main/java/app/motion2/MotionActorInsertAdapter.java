/*
 * Supplies the INSERT OR REPLACE SQL for motion_actor to the e5.i base and binds one
 * MotionActorEntity to its four placeholders; insertAll uses it through e().
 */
package app.motion2;

import e5.q;

import entity.MotionActorEntity;

public final class MotionActorInsertAdapter extends e5.i {
    public MotionActorInsertAdapter(q database) {
        super(database);
    }

    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `motion_actor` (`id`,`preview_url`,`motion_id`,`layout_collection_id`) VALUES (?,?,?,?)";
    }

    /**
     * Bind positions follow the column order in b(): id 1, preview_url 2, motion_id 3,
     * layout_collection_id 4. The two strings take P0 when null, while the two longs always go
     * through C0.
     */
    @Override
    public final void d(final i5.f_2 statement, final Object item) {
        final MotionActorEntity entity = (MotionActorEntity) item;
        if (entity.id == null) {
            statement.P0(1);
        } else {
            statement.p0(1, entity.id);
        }
        if (entity.previewUrl == null) {
            statement.P0(2);
        } else {
            statement.p0(2, entity.previewUrl);
        }
        statement.C0(3, entity.motionId);
        statement.C0(4, entity.collectionId);
    }
}

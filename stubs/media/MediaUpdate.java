// Stand-in: the payload ExoPlayer's listener events carry, as the merged callbacks name it.
package media;

public final class MediaUpdate {
    public final Object value;

    public MediaUpdate(Object value) {
        this.value = value;
    }
}

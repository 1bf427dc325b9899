// Stand-in: ExoPlayer's ListenerSet events as the merged callbacks name them (their methods carry
// other names than ExoPlayer's).
package listenerset;

public final class ListenerSet {
    public interface Event {
        void invoke(Object listener);
    }

    public interface IterationFinishedEvent {
        void onIterationFinished(Object listener, Flags flags);
    }
}

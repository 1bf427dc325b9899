// Stand-in: ExoPlayer's AdsMediaSource component listener (a_2) as app.camera2's TaskDispatcher
// names it (the served class has no such nested class, so TaskDispatcher imports the class from
// here); no member of it is read.
package app.camera2.synthetic;

public final class AdsMediaSource {
    public static final class a_2 {
    }
}

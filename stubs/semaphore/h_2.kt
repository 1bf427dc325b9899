// Own type: semaphore.h_2 stands for kotlinx-coroutines' semaphore constants (internal to that
// library); f is SEGMENT_SIZE, the slots of a semaphore segment.
package semaphore

object h_2 {
    const val f = 16
}

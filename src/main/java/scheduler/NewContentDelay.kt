package scheduler

import util.secondsInFuture

/** Seconds until the new-content push: when the next content arrives, as the home countdown shows. */
fun newContentInitialDelay(): Long = secondsInFuture()

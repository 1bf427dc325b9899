// Own type: the task runner AppUtils dispatches through (its library is not served here): runIn runs
// the continuation in the given mode.
package app.dispatch;

import app.coroutines.Continuation2;

public interface TaskRunner {
    Object runIn(DispatchMode mode, Continuation2 continuation);
}

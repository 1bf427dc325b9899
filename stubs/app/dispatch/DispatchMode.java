// Own type: the dispatch modes of the task runner AppUtils dispatches through (its library is not
// served here); only Main is named.
package app.dispatch;

public enum DispatchMode {
    Main
}

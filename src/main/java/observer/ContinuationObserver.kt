package observer

typealias ContinuationObserver<T> = streaming.ContinuationStreamObserver<T>

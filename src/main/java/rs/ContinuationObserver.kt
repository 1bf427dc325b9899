package rs

typealias ContinuationObserver<T> = streaming.ContinuationStreamObserver<T>

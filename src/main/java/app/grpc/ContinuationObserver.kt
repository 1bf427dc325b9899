package app.grpc

typealias ContinuationObserver<T> = streaming.ContinuationStreamObserver<T>

package coroutineutil

typealias SuspendLazy<T> = utils.SuspendLazy<T>

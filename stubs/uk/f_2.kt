// Bridge: the short name the files use for kotlinx.coroutines.flow.Flow.
package uk

typealias f_2<T> = kotlinx.coroutines.flow.Flow<T>

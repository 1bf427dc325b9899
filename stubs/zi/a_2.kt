// Bridge: dagger.Lazy under its short name (a lazily created provider; get() hands on).
package zi

typealias a_2<T> = dagger.Lazy<T>

// Bridge: compose-destinations 1.x DependenciesContainerBuilder under the name the destinations use.
package dependencies

typealias DependenciesContainerBuilder<T> = com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder<T>

// Bridge: a2.b_2 is an R8-merged holder of library statics; each member hands on to its real function.
package a2

object b_2 {}

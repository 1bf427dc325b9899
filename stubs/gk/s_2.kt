// Bridge: gk.s_2 is the Kotlin runtime's property reference base (kotlin.jvm.internal.PropertyReference1Impl).
package gk

import kotlin.jvm.internal.PropertyReference1Impl

typealias s_2 = PropertyReference1Impl

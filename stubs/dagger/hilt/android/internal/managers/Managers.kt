// Bridge: Hilt's component managers under the short names app/base's hand copies give them (the
// real ones are generated and held by Hilt); markers only, no members.
package dagger.hilt.android.internal.managers

interface a_2 {
    interface a_3
}

interface c_2 {
    interface a_2

    interface c_3
}

// Bridge: androidx.activity.e_2 is an R8 outline; b reads a content source's analytics name.
package androidx.activity

import app.analytics.ContentSource

object e_2 {
    @JvmStatic
    fun b(source: ContentSource): String = source.analyticsName
}

// Bridge: j2.y_2 is Compose UI's MeasurePolicy.
package j2

import androidx.compose.ui.layout.MeasurePolicy

typealias y_2 = MeasurePolicy

/*
 * Orders motion views ascending by the sortIndex of their motion.
 */
package app.collection2

import app.layout.model.MotionDataView

class CollectionOrderComparator : Comparator<MotionDataView> {
    override fun compare(o1: MotionDataView, o2: MotionDataView): Int {
        return compareValues(o1.motion.sortIndex, o2.motion.sortIndex)
    }
}

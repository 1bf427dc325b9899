package app.text.layout

/**
 * [LayoutInfo] with a count of 0 and no entries.
 */
object EmptyLayoutInfo: LayoutInfo {
    override fun itemCount(): Int = 0

    /**
     * Matches itemCount(): the list size always equals the zero count.
     */
    override fun items(): List<LayoutEntry> = emptyList()
}

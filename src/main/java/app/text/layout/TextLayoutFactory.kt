package app.text.layout

import app.text.measure.LayoutDirectionProvider

/**
 * [LineFactory] that creates [LayoutLine]s with the configuration given here.
 * Only the number of break indices is passed on, not the indices themselves.
 */
class TextLayoutFactory(
    private val isRtl: Boolean,
    private val breakIndices: List<Int>,
    private val measurer: LayoutDirectionProvider,
    private val maxLines: Int,
) : LineFactory {

    /**
     * All lines share the same direction flag, break count and line limit; layoutDirection is read
     * from the measurer on every call, not cached.
     */
    override fun createLine(
        maximumLength: Int,
        texts: Array<LayoutItem>,
        spans: List<LineSpan>,
        width: Int,
    ): LayoutLine = LayoutLine(
        maximumLength,
        texts,
        spans,
        isRtl,
        breakIndices.size,
        measurer.layoutDirection,
        width,
        maxLines,
    )
}

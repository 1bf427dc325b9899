package typeinfo

// No-op builder action.
object ThisNullChecker : ((DescriptorBuilder) -> Unit) {
    /**
     * Ignores the builder, so applying it leaves the descriptor unchanged.
     */
    override fun invoke(p1: DescriptorBuilder) = Unit
}

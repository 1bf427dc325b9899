package ads

/** Keeps one type's ad loaded and shows it when asked. */
interface AdWrapper {
    suspend fun load()

    /** Shows the ad once it is ready; false when it did not become ready in time. */
    suspend fun display(): Boolean
}

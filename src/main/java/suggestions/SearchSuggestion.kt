package suggestions

/** A completion the backend offers for the text typed so far. */
data class SearchSuggestion(val text: String)

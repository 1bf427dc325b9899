package rate

/** What the rating sheet shows: the rating form, or the thanks after a rating. */
enum class RatingSheetType { REVIEW, SUCCESS }

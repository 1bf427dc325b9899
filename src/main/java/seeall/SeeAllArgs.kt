package seeall

/** A see-all opens the category screen: its arguments are the category's. */
typealias SeeAllArgs = category.CategoryNavArgs

package entity

/**
 * Who a collection or cover is shown to. BRO (the third value) marks a restricted collection.
 */
enum class Audience {
    UNSPECIFIED,
    ALL,
    BRO,
    FREE,
}

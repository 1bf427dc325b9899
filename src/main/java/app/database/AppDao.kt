package app.database

/** The processed_image table's DAO, under the name DaoSkuRepository gives it. */
typealias AppDao = carousel.MediaDao

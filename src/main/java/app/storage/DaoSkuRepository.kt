/*
 * Exposes the DAO as a SkuRepository by delegating the interface to it.
 */
package app.storage

import app.database.AppDao

class DaoSkuRepository(private val dao : AppDao) : SkuRepository by dao {

}

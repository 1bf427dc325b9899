/*
 * Supplies the SQL that removes every row from the cover table, used as a reusable statement by
 * CoverDaoImpl.deleteCover.
 */
package app.motion2;

import db.Database;
import db.SharedStatement;

public final class DeleteAllCoversQuery extends SharedStatement {

  public DeleteAllCoversQuery(Database database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "delete from cover";
  }
}

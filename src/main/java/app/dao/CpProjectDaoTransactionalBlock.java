package app.dao;

import coroutines.Continuation;
import functions.Function1;

import java.util.List;

/**
 * Block handed to RoomDatabaseKt.b. invoke passes this DAO, the project list and the continuation
 * to EventDaoHelper.upsertAll.
 */
public class CpProjectDaoTransactionalBlock implements Function1 {
  public final CpProjectDaoImpl cpProjectDaoImpl;
  public final List projects;

  public CpProjectDaoTransactionalBlock(CpProjectDaoImpl dao, List list) {
    this.cpProjectDaoImpl = dao;
    this.projects = list;
  }

  @Override
  public Object invoke(Object continuation) {
    return EventDaoHelper.upsertAll(this.cpProjectDaoImpl, this.projects, (Continuation) continuation);
  }
}

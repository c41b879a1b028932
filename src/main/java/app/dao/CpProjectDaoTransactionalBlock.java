package app.dao;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Block handed to RoomDatabaseKt.b. invoke passes this DAO, the project list and the continuation
 * to BaseDao.defaultUpsertAll.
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
    return BaseDao.defaultUpsertAll(this.cpProjectDaoImpl, this.projects, (Continuation) continuation);
  }
}

package app.dao;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Block handed to RoomDatabaseKt.b. invoke receives the continuation and passes this DAO and list
 * to BaseDao.defaultUpsertAll.
 */
public class NoteDaoTransactionalBlock implements Function1 {
  public final NoteDaoImpl noteDaoImpl;
  public final List notes;

  public NoteDaoTransactionalBlock(NoteDaoImpl dao, List list) {
    this.noteDaoImpl = dao;
    this.notes = list;
  }

  @Override
  public Object invoke(Object continuation) {
    return BaseDao.defaultUpsertAll(this.noteDaoImpl, this.notes, (Continuation) continuation);
  }
}

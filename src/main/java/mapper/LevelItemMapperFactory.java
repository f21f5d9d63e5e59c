package mapper;

import app.data.mapper.PurchaseStatusMapper;

import dagger.internal.Factory;

/**
 * Provides a new PurchaseStatusMapper.
 */
public final class LevelItemMapperFactory implements Factory<PurchaseStatusMapper> {
  private static final LevelItemMapperFactory INSTANCE = new LevelItemMapperFactory();

  public static LevelItemMapperFactory create() {
    return INSTANCE;
  }

  public static PurchaseStatusMapper newInstance() {
    return new PurchaseStatusMapper();
  }

  @Override
  public PurchaseStatusMapper get() {
    return newInstance();
  }
}

/*
 * Supplies PurchaseStatusMapper, the type PurchaseResultMapper is constructed on. Every get()
 * constructs a new one.
 */
package mapper;

import app.data.mapper.PurchaseStatusMapper;

import dagger.internal.Factory;

/**
 * Provides a new PurchaseStatusMapper.
 */
public final class PurchaseStatusMapperFactory implements Factory<PurchaseStatusMapper> {
  /**
   * Stateless, so one shared factory object is enough.
   */
  private static final PurchaseStatusMapperFactory INSTANCE = new PurchaseStatusMapperFactory();

  public static PurchaseStatusMapperFactory create() {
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

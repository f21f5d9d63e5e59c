/*
 * Dagger factory whose get and static provide both call the held module on every request, so no
 * Scheduler is cached here.
 */
package modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

/**
 * Provides the billing Scheduler from SystemModule.provideBillingScheduler.
 */
public final class BillingSchedulerFactory implements Factory<Scheduler> {
  private final SystemModule module;

  public BillingSchedulerFactory(SystemModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provide(module);
  }

  public static BillingSchedulerFactory create(SystemModule module) {
    return new BillingSchedulerFactory(module);
  }

  public static Scheduler provide(SystemModule module) {
    // A null from the module fails here with a NullPointerException carrying this message instead
    // of reaching the injection site.
    return Preconditions.checkNotNull(module.provideBillingScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

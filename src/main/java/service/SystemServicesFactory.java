/*
 * Turns a Scheduler provider into a SystemServices supplier for Dagger. The Scheduler is read from
 * the provider only inside newInstance, so each get builds a new SystemServices over whatever
 * Scheduler the provider yields at that call.
 */
package service;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import system.SystemServices;

/**
 * Provides a new SystemServices, the billing service, on the billing scheduler.
 */
public final class SystemServicesFactory implements Factory<SystemServices> {
  private final Provider<Scheduler> schedulerProvider;

  public SystemServicesFactory(Provider<Scheduler> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  public static SystemServicesFactory create(Provider<Scheduler> schedulerProvider) {
    return new SystemServicesFactory(schedulerProvider);
  }

  public static SystemServices newInstance(Provider<Scheduler> schedulerProvider) {
    return new SystemServices(schedulerProvider.get());
  }

  @Override
  public SystemServices get() {
    return newInstance(schedulerProvider);
  }
}

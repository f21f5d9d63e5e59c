package modules;

import com.google.gson.Gson;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * App-wide module: the Gson instance and the billing scheduler.
 */
public class SystemModule {
  public SystemModule() {}

  public Gson provideGson() {
    return new Gson();
  }

  public Scheduler provideBillingScheduler() {
    return Schedulers.io();
  }
}

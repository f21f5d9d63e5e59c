/*
 * Its Builder takes the Application and builds the component, whose inherited inject fills
 * BrinelioApplication.
 */
package app.injection;

import android.app.Application;

import dagger.android.AndroidInjector;

import ru.brinelio.BrinelioApplication;
import ru.brinelio.widget.BoardLayout;

/**
 * Root injector of BrinelioApplication; also injects BoardLayout views.
 */
public interface ApplicationComponent extends AndroidInjector<BrinelioApplication> {
  /**
   * Members injection: fills an existing BoardLayout rather than creating one.
   */
  void inject(BoardLayout boardLayout);

  interface Builder {
    Builder application(Application application);

    ApplicationComponent build();
  }
}

package app.injection;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import dagger.android.DaggerApplication_MembersInjector;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import boardview.BoardLayoutMembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import app.cache.SyncManagerFactory;
import app.cache.ResourceProviderFactory;
import app.cache.WordsStoreFactory;
import app.model.Bounds;
import app.words.WordsWithFinishPresenter;
import app.cache.WordsRepository;
import app.cache.WordsRepositoryFactory;

import dialog.DialogPresenter;
import dialog.DialogPresenterFactory;
import dialog.DialogRouter;

import dialogscreen.SettingsFragment;
import dialogscreen.GameDialogFragmentMembersInjector;

import engine.ClockFactory;
import engine.GameTimerFactory;
import engine.GridCalculatorFactory;
import engine.ResultDaoFactory;
import engine.ResultRepositoryFactory;
import engine.TickerFactory;
import engine.WordsTimerCacheFactory;

import game.ui.WordGameFragment;
import game.WordGameFragmentMembersInjector;

import app.game.GamePresenter;
import gameplay.GamePresenterFactory;
import app.game.WordRouter;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.layout.ContextTypefaceProvider;
import layout.LayoutSettingsFactory;
import app.layout.SoundPlayerManager;
import app.layout.RawSoundManager;
import layout.ThemeControllerFactory;
import layout.ThemePaletteFactory;
import layout.ThemeResourcesFactory;
import layout.ThemeSettingsFactory;

import levels.CheckLevelsUseCaseFactory;
import levels.GetLevelUseCaseFactory;
import levels.GetLevelsUseCaseFactory;

import main.MainPresenter;
import main.MainPresenterFactory;

import mainscreen.GameActivityMembersInjector;

import mapper.LetterMapperFactory;
import mapper.LevelItemMapperFactory;
import mapper.LevelMapperFactory;
import mapper.LevelResultMapperFactory;
import mapper.ProgressMapperFactory;
import mapper.ResultMapperFactory;
import mapper.ScoreMapperFactory;
import mapper.ScoreResultMapperFactory;
import mapper.SettingsMapperFactory;

import app.model.Dimensions;
import dagger.android.support.DaggerFragment_MembersInjector;

import modules.ApplicationContextFactory;
import modules.DispatcherFactory;
import modules.DispatcherModule;
import app.injection.GameActivitySubcomponent;
import modules.SplashActivitySubcomponent;
import modules.StorageFactory;
import modules.SystemModule;
import modules.SystemServiceFactory;
import modules.WordsSourceFactory;

import navigation.BoardHelper;
import navigation.Loader;
import navigation.LoaderFactory;

import preferences.GetPreferencesUseCaseFactory;
import preferences.InitPreferencesUseCaseFactory;

import progress.GetProgressUseCaseFactory;
import progress.SaveResultUseCaseFactory;
import progress.UpdateProgressUseCaseFactory;

import repository.GameRepositoryFactory;
import repository.LevelRepositoryFactory;
import repository.PreferencesRepositoryFactory;
import repository.ProgressRepositoryFactory;
import repository.ProgressSummaryRepositoryFactory;
import repository.ScoreRepositoryFactory;

import routing.DialogRouterFactory;
import routing.SplashRouterFactory;
import routing.WordRouterFactory;
import routing.WordsRouterFactory;

import ru.brinelio.BrinelioApplication;
import ru.brinelio.view.game.GameActivity;
import ru.brinelio.view.splash.SplashActivity;
import ru.brinelio.widget.BoardLayout;

import schedulers.SchedulersFactory;

import score.SaveScoreUseCaseFactory;

import service.SystemServicesFactory;

import source.LevelSourceFactory;
import source.ProgressSourceFactory;
import source.ResultSourceFactory;
import source.ScoreSourceFactory;
import source.ScoreStoreFactory;
import source.SettingsSourceFactory;
import app.cache.SettingsStoreFactory;

import splash.SplashPresenter;
import splash.SplashPresenterFactory;
import splash.SplashRouter;

import splashscreen.SplashActivityMembersInjector;

import startup.CheckProgressUseCaseFactory;
import startup.LoadProgressUseCaseFactory;

import dagger.android.support.DaggerDialogFragment_MembersInjector;



import system.SystemServices;

import ui.ListItemAnimator;

import usecase.GameUseCaseFactory;
import usecase.LoadWordsUseCaseFactory;
import usecase.ResultUseCaseFactory;
import usecase.WordClickUseCaseFactory;
import usecase.WordsUseCaseFactory;

import wordgame.ui.GameFragment;
import wordgame.GameFragmentMembersInjector;
import wordgame.ui.WordsListAdapter;


import wordlist.WordsPresenterFactory;
import app.words.WordsRouter;

import app.obvolix.WordPresenter;
import obvolix.WordPresenterFactory;

import wordpickerscreen.ObvoLixFragment;
import wordpickerscreen.ObvoLixFragmentMembersInjector;

/**
 * Корневой Dagger-контейнер приложения.
 */
public final class AppComponent implements ApplicationComponent {
  /**
   * Built once through builder(). initialize fills these fields and after that they are only read,
   * also by the inner activity and fragment injectors.
   */
  private Application application;

  private DispatcherModule dispatcherModule;

  /**
   * Each get returns a new builder, so a seed instance set for one activity never carries over to
   * the next.
   */
  private Provider<SplashActivitySubcomponent.Builder> splashActivityInjectorFactoryProvider;

  private Provider<GameActivitySubcomponent.Builder> gameActivityInjectorFactoryProvider;

  private Provider<Application> applicationProvider;

  private ApplicationContextFactory contextModule;

  private SystemServiceFactory systemModule;

  private StorageFactory storageModule;

  private source.SettingsStoreFactory settingsModule;

  private LayoutSettingsFactory layoutModule;

  /**
   * Memoized, so one WordsRepository is shared by every activity and fragment injected through
   * this component.
   */
  private Provider<WordsRepository> wordsRepositoryProvider;

  private ThemeSettingsFactory themeModule;

  /**
   * Entry point: application(...) must be called before build(), or build() throws.
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Only SplashActivity and GameActivity are keyed, so any other Activity finds no factory here.
   */
  private DispatchingAndroidInjector<Activity> activityInjector() {
    return DispatchingAndroidInjector_Factory.newInstance((Map) activityInjectorOfObject(), Collections.emptyMap());
  }

  /**
   * BroadcastReceiver, ContentProvider, framework Fragment, support Fragment and Service all get
   * empty maps: no type of these kinds has a binding at application level.
   */
  private DispatchingAndroidInjector<BroadcastReceiver>
      broadcastReceiverInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
  }

  private DispatchingAndroidInjector<ContentProvider> contentProviderInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
  }

  private DispatchingAndroidInjector<Fragment> fragmentInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
  }

  /**
   * SplashActivity also receives this empty map, so support fragments hosted there cannot be
   * injected. GameActivity installs its own map instead.
   */
  private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
      supportFragmentInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
  }

  private DispatchingAndroidInjector<Service> serviceInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
  }

  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> activityInjectorOfObject() {
    // The builder is sized for exactly these two entries. A new activity needs both a put here and
    // its own subcomponent builder provider.
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(2).put(SplashActivity.class, (Provider) splashActivityInjectorFactoryProvider).put(GameActivity.class, (Provider) gameActivityInjectorFactoryProvider).build();
  }

  /**
   * Returns a new instance on each call, so BoardLayout and every WordsListAdapter each get their
   * own.
   */
  private ContextTypefaceProvider provideRouter() {
    return new ContextTypefaceProvider(application);
  }

  /**
   * Order matters. Several fields are assigned inside the argument of a later call, and any line
   * that reads such a field must come after it.
   */
  private void initialize(final Builder builder) {
    this.splashActivityInjectorFactoryProvider = new Provider<SplashActivitySubcomponent.Builder>() {
      @Override
      public SplashActivitySubcomponent.Builder get() {
        return new SplashActivityInjectorFactory();
      }
    };
    this.gameActivityInjectorFactoryProvider = new Provider<GameActivitySubcomponent.Builder>() {
      @Override
      public GameActivitySubcomponent.Builder get() {
        return new GameActivityInjectorFactory();
      }
    };
    this.application = builder.application;
    // applicationProvider is assigned inside this call. The layout, words repository and theme
    // factories below read it and must stay after this line.
    this.contextModule = ApplicationContextFactory.create(this.applicationProvider = InstanceFactory.create(builder.application));
    // builder.contextModule is the SystemModule defaulted in Builder.build, so it is never null
    // here.
    this.systemModule = SystemServiceFactory.create(builder.contextModule);
    this.storageModule = StorageFactory.create(builder.contextModule);
    this.settingsModule = source.SettingsStoreFactory.create(SettingsSourceFactory.create());
    this.layoutModule = LayoutSettingsFactory.create((Provider) applicationProvider);
    // Reads storageModule, settingsModule and layoutModule, so the three assignments above must
    // come first.
    this.wordsRepositoryProvider = DoubleCheck.provider(app.cache.WordsManagerFactory.create((Provider) applicationProvider, storageModule, settingsModule, (Provider) layoutModule, WordsSourceFactory.create()));
    this.themeModule = ThemeSettingsFactory.create((Provider) applicationProvider);
    // Always the default created in Builder.build, because the builder has no setter for it.
    this.dispatcherModule = builder.dispatcherModule;
  }

  /**
   * Each call builds a fresh dispatching injector, and only the activity injector has entries.
   * injectSetInjected runs after the five framework injectors are set.
   */
  private BrinelioApplication injectBrinelioApplication(BrinelioApplication instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(instance, activityInjector());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, broadcastReceiverInjector());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, serviceInjector());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, contentProviderInjector());
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
    return instance;
  }

  private BoardLayout injectBoardLayout(BoardLayout instance) {
    BoardLayoutMembersInjector.injectTypefaceProvider(instance, provideRouter());
    return instance;
  }

  @Override
  public void inject(BoardLayout stage) {
    injectBoardLayout(stage);
  }

  @Override
  public void inject(BrinelioApplication application) {
    injectBrinelioApplication(application);
  }

  private AppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Only application must be provided. contextModule and dispatcherModule have no setters here and
   * always get defaults.
   */
  private static final class Builder implements ApplicationComponent.Builder {
    private SystemModule contextModule;

    private DispatcherModule dispatcherModule;

    private Application application;

    @Override
    public ApplicationComponent build() {
      if (contextModule == null) {
        this.contextModule = new SystemModule();
      }
      if (dispatcherModule == null) {
        this.dispatcherModule = new DispatcherModule();
      }
      // Checked after the defaults are filled in. A missing application fails with an
      // IllegalStateException naming android.app.Application.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new AppComponent(this);
    }

    @Override
    public Builder application(Application application) {
      // Rejects null when it is set, not later in build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * One instance per GameActivity. Memoized providers live as long as this injector, so the
   * activity and its fragments share one BoardHelper, MainPresenter and Loader.
   */
  private final class GameActivityInjector implements GameActivitySubcomponent {
    private LoaderFactory loaderFactory;

    private Provider<Loader> loaderProvider;

    private Provider<FragmentSubcomponentC.Builder> fragmentCBuilderProvider;

    private Provider<FragmentSubcomponentB.Builder> fragmentBBuilderProvider;

    private Provider<FragmentSubcomponent.Builder> fragmentBuilderProvider;

    private Provider<GameActivity> seedInstanceProvider;

    private Provider<BoardHelper> gameActivityHelperProvider;

    private SettingsStoreFactory levelStorageFactory;

    private LevelRepositoryFactory levelRepositoryFactory;

    private GetLevelsUseCaseFactory getLevelsUseCaseFactory;

    private LevelMapperFactory levelMapperFactory;

    private SystemServicesFactory systemServicesFactory;

    private Provider<SystemServices> systemServicesProvider;

    private WordsStoreFactory progressStorageFactory;

    private ProgressRepositoryFactory progressRepositoryFactory;

    private GetProgressUseCaseFactory getProgressUseCaseFactory;

    private LevelResultMapperFactory levelResultMapperFactory;

    private ResultMapperFactory resultMapperFactory;

    private WordsRepositoryFactory resultStorageFactory;

    private GameRepositoryFactory provideWordsRepositoryProvider;

    private SaveResultUseCaseFactory saveResultUseCaseFactory;

    private ResourceProviderFactory preferencesFactory;

    private ThemeControllerFactory themeControllerFactory;

    private PreferencesRepositoryFactory preferencesRepositoryFactory;

    private GetPreferencesUseCaseFactory getPreferencesUseCaseFactory;

    /**
     * Both values are computed on first use and then fixed for the lifetime of this injector.
     */
    private Provider<Integer> integerProvider;

    private Provider<Boolean> providesContextBooleanProvider;

    private Provider<MainPresenter> mainPresenterProvider;

    /**
     * Maps GameFragment, ObvoLixFragment and SettingsFragment. The activity, GameFragment and
     * SettingsFragment resolve their child fragments through this map.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newInstance((Map) mapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> mapOfClassOfAndProviderOfFactoryOf() {
      // WordGameFragment is deliberately absent. It is keyed only in the ObvoLixFragment
      // injector's map.
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(3).put(GameFragment.class, (Provider) fragmentCBuilderProvider).put(ObvoLixFragment.class, (Provider) fragmentBBuilderProvider).put(SettingsFragment.class, (Provider) fragmentBuilderProvider).build();
    }

    /**
     * Each injection gets a new RawSoundManager; targets never share one.
     */
    private RawSoundManager themeColors() {
      return new RawSoundManager(AppComponent.this.application);
    }

    /**
     * Each injection gets a new SoundPlayerManager; the activity and each fragment hold separate
     * instances.
     */
    private SoundPlayerManager soundPlayerManager() {
      return new SoundPlayerManager(AppComponent.this.application);
    }

    /**
     * The three fragment builder providers return a new builder on every get, so each fragment
     * gets its own seed instance.
     */
    private void initialize(final GameActivityInjectorFactory gameActivityInjectorFactoryParam) {
      this.fragmentCBuilderProvider = new Provider<FragmentSubcomponentC.Builder>() {
        @Override
        public FragmentSubcomponentC.Builder get() {
          return new FragmentCBuilder();
        }
      };
      this.fragmentBBuilderProvider = new Provider<FragmentSubcomponentB.Builder>() {
        @Override
        public FragmentSubcomponentB.Builder get() {
          return new FragmentBBuilder();
        }
      };
      this.fragmentBuilderProvider = new Provider<FragmentSubcomponent.Builder>() {
        @Override
        public FragmentSubcomponent.Builder get() {
          return new FragmentBuilder();
        }
      };
      // seedInstanceProvider is assigned inside this call. loaderProvider below reads it, and so
      // do the fragment injectors through gameActivityHelperProvider.
      this.gameActivityHelperProvider = DoubleCheck.provider(GameActivityHelperFactory.create(this.seedInstanceProvider = InstanceFactory.create(gameActivityInjectorFactoryParam.seedInstance)));
      this.levelStorageFactory = SettingsStoreFactory.create((Provider) AppComponent.this.applicationProvider, LevelSourceFactory.create());
      // levelRepositoryFactory is assigned here and reused later by FragmentImpl for its
      // GetLevelUseCaseFactory.
      this.getLevelsUseCaseFactory = GetLevelsUseCaseFactory.create((Provider) (this.levelRepositoryFactory = LevelRepositoryFactory.create(SettingsMapperFactory.create(), (Provider) levelStorageFactory)), (Provider) SchedulersFactory.create());
      this.levelMapperFactory = LevelMapperFactory.create(LevelItemMapperFactory.create());
      this.systemServicesProvider = DoubleCheck.provider(this.systemServicesFactory = SystemServicesFactory.create(AppComponent.this.systemModule));
      this.progressStorageFactory = WordsStoreFactory.create(AppComponent.this.contextModule, ProgressSourceFactory.create());
      // progressRepositoryFactory is assigned here. saveResultUseCaseFactory below and
      // FragmentImpl both read it.
      this.getProgressUseCaseFactory = GetProgressUseCaseFactory.create((Provider) (this.progressRepositoryFactory = ProgressRepositoryFactory.create(levelMapperFactory, ProgressMapperFactory.create(), systemServicesProvider, (Provider) progressStorageFactory)), (Provider) SchedulersFactory.create());
      this.levelResultMapperFactory = LevelResultMapperFactory.create(LetterMapperFactory.create(), ProgressMapperFactory.create());
      this.resultMapperFactory = ResultMapperFactory.create(LetterMapperFactory.create(), ProgressMapperFactory.create());
      this.resultStorageFactory = WordsRepositoryFactory.create(AppComponent.this.contextModule, ResultSourceFactory.create());
      // Not memoized here. The WordsRepository passed in is the app-wide shared one.
      this.provideWordsRepositoryProvider = GameRepositoryFactory.create(levelResultMapperFactory, AppComponent.this.wordsRepositoryProvider, resultMapperFactory, (Provider) resultStorageFactory, (Provider) progressStorageFactory);
      this.saveResultUseCaseFactory = SaveResultUseCaseFactory.create((Provider) progressRepositoryFactory, (Provider) provideWordsRepositoryProvider, (Provider) SchedulersFactory.create());
      this.preferencesFactory = ResourceProviderFactory.create((Provider) AppComponent.this.applicationProvider);
      // Built on this activity's BoardHelper, so the theme controller belongs to this
      // GameActivity.
      this.themeControllerFactory = ThemeControllerFactory.create(AppComponent.this.applicationProvider, gameActivityHelperProvider);
      this.getPreferencesUseCaseFactory = GetPreferencesUseCaseFactory.create((Provider) (this.preferencesRepositoryFactory = PreferencesRepositoryFactory.create((Provider) preferencesFactory, (Provider) themeControllerFactory)), (Provider) SchedulersFactory.create());
      this.integerProvider = DoubleCheck.provider(IntegerProvider.create());
      // Read once from the application context and cached. A later change is only seen by a newly
      // built GameActivity injector.
      this.providesContextBooleanProvider = DoubleCheck.provider(ContextBooleanProvider.create((Provider) AppComponent.this.applicationProvider));
      // Memoized, so repeated inject calls on the activity receive the same MainPresenter.
      this.mainPresenterProvider = DoubleCheck.provider(MainPresenterFactory.create(getLevelsUseCaseFactory, getProgressUseCaseFactory, saveResultUseCaseFactory, getPreferencesUseCaseFactory, integerProvider, providesContextBooleanProvider));
      this.loaderProvider = DoubleCheck.provider(this.loaderFactory = LoaderFactory.create(seedInstanceProvider, (Provider) SchedulersFactory.create()));
    }

    /**
     * Fragment injectors are set before the memoized bindings, each of which is created on its
     * first get here.
     */
    private GameActivity injectGameActivity(GameActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, AppComponent.this.fragmentInjector());
      GameActivityMembersInjector.injectBoardHelper(instance, gameActivityHelperProvider.get());
      GameActivityMembersInjector.injectPresenter(instance, mainPresenterProvider.get());
      GameActivityMembersInjector.injectSoundPlayerManager(instance, soundPlayerManager());
      GameActivityMembersInjector.injectThemeColors(instance, themeColors());
      GameActivityMembersInjector.injectLoader(instance, loaderProvider.get());
      return instance;
    }

    @Override
    public void inject(GameActivity instance) {
      injectGameActivity(instance);
    }

    private GameActivityInjector(GameActivityInjectorFactory gameActivityInjectorFactory) {
      initialize(gameActivityInjectorFactory);
    }

    /**
     * One per SettingsFragment. Its DialogRouter is tied to this dialog, while the Loader is the
     * activity's shared one.
     */
    private final class FragmentImpl implements FragmentSubcomponent {
      private GetLevelUseCaseFactory getLevelUseCaseFactory;

      private UpdateProgressUseCaseFactory updateProgressUseCaseFactory;

      private Provider<SettingsFragment> seedInstanceProvider;

      private DialogRouterFactory dialogRouterFactory;

      private Provider<DialogRouter> dialogRouterProvider;

      private Provider<DialogPresenter> presenterProvider;

      private void initialize(final FragmentBuilder fragmentBuilder) {
        this.getLevelUseCaseFactory = GetLevelUseCaseFactory.create((Provider) GameActivityInjector.this.levelRepositoryFactory, (Provider) SchedulersFactory.create());
        this.updateProgressUseCaseFactory = UpdateProgressUseCaseFactory.create((Provider) GameActivityInjector.this.progressRepositoryFactory, (Provider) SchedulersFactory.create());
        this.dialogRouterProvider = DoubleCheck.provider(this.dialogRouterFactory = DialogRouterFactory.create(this.seedInstanceProvider = InstanceFactory.create(fragmentBuilder.seedInstance)));
        // Reuses the activity's getLevelsUseCaseFactory but builds its own level and progress use
        // case factories.
        this.presenterProvider = DoubleCheck.provider(DialogPresenterFactory.create(GameActivityInjector.this.getLevelsUseCaseFactory, getLevelUseCaseFactory, updateProgressUseCaseFactory, dialogRouterProvider));
      }

      private SettingsFragment injectGameDialogFragment(SettingsFragment instance) {
        // The dialog's children are looked up in the activity's three-entry map.
        DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, GameActivityInjector.this.supportFragmentInjector());
        GameDialogFragmentMembersInjector.injectLoader(instance, GameActivityInjector.this.loaderProvider.get());
        GameDialogFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
      }

      @Override
      public void inject(SettingsFragment fragment) {
        injectGameDialogFragment(fragment);
      }

      private FragmentImpl(FragmentBuilder fragmentBuilder) {
        initialize(fragmentBuilder);
      }
    }

    /**
     * build() throws unless seedInstance was set; a null seed is rejected when it is set.
     */
    private final class FragmentBuilder extends FragmentSubcomponent.Builder {
      private SettingsFragment seedInstance;

      @Override
      public FragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new FragmentImpl(this);
      }

      @Override
      public void seedInstance(SettingsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * One per ObvoLixFragment. Its WordPresenter and Dimensions are memoized here and passed to
     * every WordGameFragment nested under it.
     */
    private final class FragmentBImpl implements FragmentSubcomponentB {
      private Provider<FragmentSubcomponentD.Builder> wordGameFragmentCBuilderProvider;

      private Provider<ObvoLixFragment> seedInstanceProvider;

      private WordRouterFactory wordRouterFactory;

      private Provider<WordRouter> wordRouterProvider;

      private WordsUseCaseFactory wordsUseCaseProvider;

      private Provider<WordPresenter> wordPresenterProvider;

      private Provider<Dimensions> wordsListItemProvider;

      private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
        return DispatchingAndroidInjector_Factory.newInstance((Map) mapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
      }

      private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> mapOfClassOfAndProviderOfFactoryOf() {
        // Adds WordGameFragment to the activity's three entries. A WordGameFragment can be
        // injected only through this fragment's injector.
        return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(4).put(GameFragment.class, (Provider) fragmentCBuilderProvider).put(ObvoLixFragment.class, (Provider) fragmentBBuilderProvider).put(SettingsFragment.class, (Provider) fragmentBuilderProvider).put(WordGameFragment.class, (Provider) wordGameFragmentCBuilderProvider).build();
      }

      private void initialize(final FragmentBBuilder fragmentBBuilder) {
        // Returns a new builder per get, so each WordGameFragment gets its own seed and module.
        this.wordGameFragmentCBuilderProvider = new Provider<FragmentSubcomponentD.Builder>() {
          @Override
          public FragmentSubcomponentD.Builder get() {
            return new WordGameFragmentCBuilder();
          }
        };
        this.wordRouterProvider = DoubleCheck.provider(this.wordRouterFactory = WordRouterFactory.create(this.seedInstanceProvider = InstanceFactory.create(fragmentBBuilder.seedInstance)));
        this.wordsUseCaseProvider = WordsUseCaseFactory.create((Provider) provideWordsRepositoryProvider, (Provider) SchedulersFactory.create());
        this.wordPresenterProvider = DoubleCheck.provider(WordPresenterFactory.create(wordRouterProvider, wordsUseCaseProvider));
        // The same Dimensions instance also reaches the nested GamePresenter.
        this.wordsListItemProvider = DoubleCheck.provider(DimensionsFactory.create(AppComponent.this.applicationProvider, gameActivityHelperProvider));
      }

      private ObvoLixFragment injectWordsFragment(ObvoLixFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
        ObvoLixFragmentMembersInjector.injectBoardHelper(instance, gameActivityHelperProvider.get());
        ObvoLixFragmentMembersInjector.injectSoundPlayerManager(instance, soundPlayerManager());
        ObvoLixFragmentMembersInjector.injectThemeColors(instance, themeColors());
        ObvoLixFragmentMembersInjector.injectPresenter(instance, wordPresenterProvider.get());
        return instance;
      }

      @Override
      public void inject(ObvoLixFragment fragment) {
        injectWordsFragment(fragment);
      }

      private FragmentBImpl(FragmentBBuilder fragmentBBuilder) {
        initialize(fragmentBBuilder);
      }

      /**
       * One per WordGameFragment. Its memoized bindings last as long as this injector.
       */
      private final class WordGameFragmentCImpl implements FragmentSubcomponentD {
        private ThemePaletteFactory wordsTimerProvider;

        private ThemeResourcesFactory gameFragmentBehaviorProvider;

        private LoadWordsUseCaseFactory loadWordsProvider;

        private WordClickUseCaseFactory wordClickUseCaseProvider;

        private WordsTimerCacheFactory wordsTimerCacheProvider;

        private GameTimerFactory gameTimerProvider;

        private ScoreResultMapperFactory viewModelMapperProvider;

        private ScoreStoreFactory gameSchedulerProvider;

        private SyncManagerFactory scoreStorageFactory;

        private ScoreRepositoryFactory scoreRepositoryFactory;

        private SaveScoreUseCaseFactory timeTrackerProvider;

        private ResultRepositoryFactory resultRepositoryProvider;

        private ResultUseCaseFactory resultUseCaseProvider;

        private Provider<WordGameFragment> seedInstanceProvider;

        private Provider<String> fragmentArgumentProvider;

        private Provider<List<Bounds>> boardItemsProvider;

        private Provider<GamePresenter> contextProvider;

        private void initialize(final WordGameFragmentCBuilder wordGameFragmentCBuilder) {
          // This ThemePaletteFactory is separate from the one in FragmentCImpl; both read the
          // app-level themeModule.
          this.wordsTimerProvider = ThemePaletteFactory.create((Provider) AppComponent.this.themeModule);
          this.gameFragmentBehaviorProvider = ThemeResourcesFactory.create(AppComponent.this.applicationProvider, (Provider) AppComponent.this.themeModule);
          this.loadWordsProvider = LoadWordsUseCaseFactory.create((Provider) provideWordsRepositoryProvider, (Provider) wordsTimerProvider, (Provider) gameFragmentBehaviorProvider, (Provider) SchedulersFactory.create());
          this.wordClickUseCaseProvider = WordClickUseCaseFactory.create((Provider) provideWordsRepositoryProvider, (Provider) SchedulersFactory.create());
          this.gameTimerProvider = GameTimerFactory.create(this.wordsTimerCacheProvider = WordsTimerCacheFactory.create(TickerFactory.create()));
          this.viewModelMapperProvider = ScoreResultMapperFactory.create(ScoreMapperFactory.create());
          this.gameSchedulerProvider = ScoreStoreFactory.create(ScoreSourceFactory.create());
          this.scoreStorageFactory = SyncManagerFactory.create((Provider) AppComponent.this.applicationProvider, AppComponent.this.storageModule, gameSchedulerProvider);
          this.timeTrackerProvider = SaveScoreUseCaseFactory.create((Provider) (this.scoreRepositoryFactory = ScoreRepositoryFactory.create(viewModelMapperProvider, (Provider) scoreStorageFactory)), (Provider) SchedulersFactory.create());
          this.resultRepositoryProvider = ResultRepositoryFactory.create(ResultDaoFactory.create());
          this.resultUseCaseProvider = ResultUseCaseFactory.create((Provider) provideWordsRepositoryProvider, (Provider) SchedulersFactory.create());
          // Must be assigned before the two memoized providers below that read it.
          this.seedInstanceProvider = InstanceFactory.create(wordGameFragmentCBuilder.seedInstance);
          // Memoized, so the String is resolved once per injector, not on every get.
          this.fragmentArgumentProvider = DoubleCheck.provider(FragmentArgumentFactory.create(wordGameFragmentCBuilder.module, seedInstanceProvider));
          this.boardItemsProvider = DoubleCheck.provider(BoardItemsFactory.create(wordGameFragmentCBuilder.module, seedInstanceProvider));
          // Receives the parent picker's WordPresenter and Dimensions, not new ones.
          this.contextProvider = DoubleCheck.provider(GamePresenterFactory.create(loadWordsProvider, wordClickUseCaseProvider, gameTimerProvider, ClockFactory.create(), timeTrackerProvider, resultRepositoryProvider, resultUseCaseProvider, FragmentBImpl.this.wordPresenterProvider, fragmentArgumentProvider, FragmentBImpl.this.wordsListItemProvider, boardItemsProvider));
        }

        private WordGameFragment injectGameFragment(WordGameFragment instance) {
          // Children of this fragment resolve against the picker's four-entry map.
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, FragmentBImpl.this.fragmentInjector());
          WordGameFragmentMembersInjector.injectPresenter(instance, contextProvider.get());
          WordGameFragmentMembersInjector.injectSoundPlayerManager(instance, soundPlayerManager());
          WordGameFragmentMembersInjector.injectThemeColors(instance, themeColors());
          WordGameFragmentMembersInjector.injectBoardHelper(instance, gameActivityHelperProvider.get());
          return instance;
        }

        @Override
        public void inject(WordGameFragment fragment) {
          injectGameFragment(fragment);
        }

        private WordGameFragmentCImpl(WordGameFragmentCBuilder wordGameFragmentCBuilder) {
          initialize(wordGameFragmentCBuilder);
        }
      }

      private final class WordGameFragmentCBuilder extends FragmentSubcomponentD.Builder {
        private WordGameFragmentModule module;

        private WordGameFragment seedInstance;

        @Override
        public FragmentSubcomponentD build() {
          // The module falls back to a default, but the seed instance is mandatory.
          if (module == null) {
            this.module = new WordGameFragmentModule();
          }
          if (seedInstance == null) {
            throw new IllegalStateException(WordGameFragment.class.getCanonicalName() + " must be set");
          }
          return new WordGameFragmentCImpl(this);
        }

        @Override
        public void seedInstance(WordGameFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }
    }

    /**
     * build() throws unless seedInstance was set.
     */
    private final class FragmentBBuilder extends FragmentSubcomponentB.Builder {
      private ObvoLixFragment seedInstance;

      @Override
      public FragmentSubcomponentB build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ObvoLixFragment.class.getCanonicalName() + " must be set");
        }
        return new FragmentBImpl(this);
      }

      @Override
      public void seedInstance(ObvoLixFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * One per GameFragment. Its router is tied to this fragment, and its presenter is memoized
     * here.
     */
    private final class FragmentCImpl implements FragmentSubcomponentC {
      private ThemePaletteFactory layoutModuleProvider;

      private GameUseCaseFactory gameUseCaseProvider;

      private Provider<GameFragment> seedInstanceProvider;

      private WordsRouterFactory wordGameRouterProvider;

      private Provider<WordsRouter> wordRouterProvider;

      private Provider<Integer> provideHorizontalSpacingPixelsProvider;

      private Provider<Integer> provideVerticalSpacingPixelsProvider;

      private Provider<WordsWithFinishPresenter> contextProvider;

      /**
       * A new adapter per injection. The dispatcher comes from the app-level DispatcherModule.
       */
      private WordsListAdapter listAdapter() {
        return new WordsListAdapter(AppComponent.this.provideRouter(), DispatcherFactory.provide(AppComponent.this.dispatcherModule));
      }

      private void initialize(final FragmentCBuilder fragmentCBuilder) {
        this.layoutModuleProvider = ThemePaletteFactory.create((Provider) AppComponent.this.themeModule);
        this.gameUseCaseProvider = GameUseCaseFactory.create((Provider) provideWordsRepositoryProvider, (Provider) layoutModuleProvider, (Provider) SchedulersFactory.create());
        this.wordRouterProvider = DoubleCheck.provider(this.wordGameRouterProvider = WordsRouterFactory.create(this.seedInstanceProvider = InstanceFactory.create(fragmentCBuilder.seedInstance)));
        this.provideHorizontalSpacingPixelsProvider = DoubleCheck.provider(HorizontalSpacingFactory.create());
        this.provideVerticalSpacingPixelsProvider = DoubleCheck.provider(VerticalSpacingFactory.create());
        this.contextProvider = DoubleCheck.provider(WordsPresenterFactory.create(gameUseCaseProvider, GridCalculatorFactory.create(), wordRouterProvider, getPreferencesUseCaseFactory, provideHorizontalSpacingPixelsProvider, provideVerticalSpacingPixelsProvider));
      }

      private GameFragment injectGameFragment(GameFragment instance) {
        // Uses the activity's three-entry map, so a WordGameFragment placed under GameFragment
        // finds no factory.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, GameActivityInjector.this.supportFragmentInjector());
        GameFragmentMembersInjector.injectPresenter(instance, contextProvider.get());
        GameFragmentMembersInjector.injectAdapter(instance, listAdapter());
        GameFragmentMembersInjector.injectAnimator(instance, new ListItemAnimator());
        GameFragmentMembersInjector.injectSoundPlayerManager(instance, soundPlayerManager());
        GameFragmentMembersInjector.injectThemeColors(instance, themeColors());
        GameFragmentMembersInjector.injectBoardHelper(instance, gameActivityHelperProvider.get());
        return instance;
      }

      @Override
      public void inject(GameFragment fragment) {
        injectGameFragment(fragment);
      }

      private FragmentCImpl(FragmentCBuilder fragmentCBuilder) {
        initialize(fragmentCBuilder);
      }
    }

    /**
     * build() throws unless seedInstance was set.
     */
    private final class FragmentCBuilder extends FragmentSubcomponentC.Builder {
      private GameFragment seedInstance;

      @Override
      public FragmentSubcomponentC build() {
        if (seedInstance == null) {
          throw new IllegalStateException(GameFragment.class.getCanonicalName() + " must be set");
        }
        return new FragmentCImpl(this);
      }

      @Override
      public void seedInstance(GameFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * build() throws an IllegalStateException naming GameActivity when no seed instance was set.
   */
  private final class GameActivityInjectorFactory extends GameActivitySubcomponent.Builder {
    private GameActivity seedInstance;

    @Override
    public GameActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GameActivity.class.getCanonicalName() + " must be set");
      }
      return new GameActivityInjector(this);
    }

    @Override
    public void seedInstance(GameActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builds its own storage, repository and preference factories. It shares only the app-level
   * fields with the GameActivity injector.
   */
  private final class SplashActivityInjector implements SplashActivitySubcomponent {
    private WordsStoreFactory progressStorageFactory;

    private ProgressSummaryRepositoryFactory progressSummaryRepositoryFactory;

    private LoadProgressUseCaseFactory spashViewModelProvider;

    private CheckProgressUseCaseFactory splashPresenterProvider;

    private SettingsStoreFactory levelStorageFactory;

    private LevelRepositoryFactory levelRepositoryFactory;

    private CheckLevelsUseCaseFactory checkLevelsUseCaseFactory;

    private ResourceProviderFactory preferencesFactory;

    private Provider<SplashActivity> seedInstanceProvider;

    private Provider<BoardHelper> splashActivityHelperProvider;

    private ThemeControllerFactory themeControllerFactory;

    private PreferencesRepositoryFactory preferencesRepositoryFactory;

    private InitPreferencesUseCaseFactory initPreferencesUseCaseFactory;

    private SplashRouterFactory splashRouterFactory;

    private Provider<SplashRouter> routerProvider;

    private Provider<SplashPresenter> presenterProvider;

    private void initialize(final SplashActivityInjectorFactory splashActivityInjectorFactoryParam) {
      this.progressStorageFactory = WordsStoreFactory.create(AppComponent.this.contextModule, ProgressSourceFactory.create());
      this.spashViewModelProvider = LoadProgressUseCaseFactory.create((Provider) (this.progressSummaryRepositoryFactory = ProgressSummaryRepositoryFactory.create(ProgressMapperFactory.create(), (Provider) progressStorageFactory)), (Provider) SchedulersFactory.create());
      this.splashPresenterProvider = CheckProgressUseCaseFactory.create((Provider) progressSummaryRepositoryFactory, (Provider) SchedulersFactory.create());
      this.levelStorageFactory = SettingsStoreFactory.create((Provider) AppComponent.this.applicationProvider, LevelSourceFactory.create());
      this.checkLevelsUseCaseFactory = CheckLevelsUseCaseFactory.create((Provider) (this.levelRepositoryFactory = LevelRepositoryFactory.create(SettingsMapperFactory.create(), (Provider) levelStorageFactory)), (Provider) SchedulersFactory.create());
      this.preferencesFactory = ResourceProviderFactory.create((Provider) AppComponent.this.applicationProvider);
      // seedInstanceProvider is assigned inside this call. The router provider below reads it and
      // must stay after.
      this.splashActivityHelperProvider = DoubleCheck.provider(SplashActivityHelperFactory.create(this.seedInstanceProvider = InstanceFactory.create(splashActivityInjectorFactoryParam.seedInstance)));
      this.themeControllerFactory = ThemeControllerFactory.create(AppComponent.this.applicationProvider, splashActivityHelperProvider);
      this.initPreferencesUseCaseFactory = InitPreferencesUseCaseFactory.create((Provider) (this.preferencesRepositoryFactory = PreferencesRepositoryFactory.create((Provider) preferencesFactory, (Provider) themeControllerFactory)), (Provider) SchedulersFactory.create());
      this.routerProvider = DoubleCheck.provider(this.splashRouterFactory = SplashRouterFactory.create(seedInstanceProvider));
      this.presenterProvider = DoubleCheck.provider(SplashPresenterFactory.create(spashViewModelProvider, splashPresenterProvider, checkLevelsUseCaseFactory, initPreferencesUseCaseFactory, routerProvider));
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // Uses the app-level empty map, so fragments hosted by SplashActivity cannot be injected.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, AppComponent.this.supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, AppComponent.this.fragmentInjector());
      SplashActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    @Override
    public void inject(SplashActivity instance) {
      injectSplashActivity(instance);
    }

    private SplashActivityInjector(SplashActivityInjectorFactory splashActivityInjectorFactory) {
      initialize(splashActivityInjectorFactory);
    }
  }

  /**
   * build() throws an IllegalStateException naming SplashActivity when no seed instance was set.
   */
  private final class SplashActivityInjectorFactory extends SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public SplashActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivityInjector(this);
    }

    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}

/*
 * Builds the app-wide object graph from the Application and hands out one injector per activity,
 * fragment or dialog instance. inject(BrinelioApplication) installs six dispatching injectors;
 * only the activity one has entries, for SplashActivity and GameActivity, and each dispatch builds
 * a fresh subcomponent seeded with that activity. GameActivityInjector keeps per-activity memoized
 * objects such as the BoardHelper, MainPresenter and Loader. Its inner injectors for GameFragment,
 * ObvoLixFragment, SettingsFragment and, under ObvoLixFragment, WordGameFragment read those fields
 * directly. App-level fields such as applicationProvider, the Gson factory and the memoized words
 * cache are shared by every injector. initialize must complete in the constructor before any
 * inject call, since every nested injector reads these fields.
 */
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
import app.cache.BitmapCacheImplFactory;
import app.cache.WordsStoreFactory;
import app.model.Bounds;
import app.words.WordsWithFinishPresenter;
import app.cache.WordsCacheImpl;
import app.cache.WordsRepositoryFactory;
import app.cache.WordsManagerFactory;

import dialog.DialogPresenter;
import dialog.DialogPresenterFactory;
import dialog.DialogRouter;

import dialogscreen.SettingsFragment;
import dialogscreen.SettingsFragmentMembersInjector;

import engine.NextWordMapperFactory;
import engine.WordViewMapperFactory;
import engine.WordWithFinishedViewMapperFactory;
import engine.HotspotPointMapperFactory;
import engine.SmashPointsViewMapperFactory;
import engine.FrameMapperFactory;
import engine.LetterModelMapperFactory;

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
import layout.ColorSelectorFactory;
import app.layout.SoundPlayerManager;
import app.layout.RawSoundManager;
import layout.SizeProviderFactory;
import layout.LetterLayoutFactory;
import layout.AutoSizeTextHelperFactory;
import layout.ContextTypefaceProviderFactory;

import levels.RunVersionActionsUseCaseFactory;
import levels.SaveSoundSettingsUseCaseFactory;
import levels.ObserveSoundSettingsUseCaseFactory;

import main.MainPresenter;
import main.MainPresenterFactory;

import mainscreen.GameActivityMembersInjector;

import mapper.LetterMapperFactory;
import mapper.PurchaseStatusMapperFactory;
import mapper.PurchaseResultMapperFactory;
import mapper.WordMapperFactory;
import mapper.AccessibilityMapperFactory;
import mapper.FinishedWordMapperFactory;
import mapper.PointMapperFactory;
import mapper.SmashPointsMapperFactory;
import mapper.SoundSettingsMapperFactory;

import app.model.Dimensions;
import dagger.android.support.DaggerFragment_MembersInjector;

import modules.CachedWordsDatabaseFactory;
import modules.DiffCallbackFactory;
import modules.DiffCallbackModule;
import app.injection.GameActivitySubcomponent;
import modules.SplashActivitySubcomponent;
import modules.GsonFactory;
import modules.SystemModule;
import modules.BillingSchedulerFactory;
import modules.WordsSourceFactory;

import navigation.BoardHelper;
import navigation.Loader;
import navigation.LoaderFactory;

import preferences.GetScaledImageUseCaseFactory;
import preferences.CacheImagesUseCaseFactory;

import progress.CheckPurchasesUseCaseFactory;
import progress.BuyWordUseCaseFactory;
import progress.LoadPurchasesUseCaseFactory;

import repository.WordsRepositoryImplFactory;
import repository.SoundSettingsRepositoryImplFactory;
import repository.BitmapRepositoryImplFactory;
import repository.PurchaseRepositoryImplFactory;
import repository.AccessibilityRepositoryImplFactory;
import repository.SmashRepositoryImplFactory;

import routing.DialogRouterFactory;
import routing.SplashRouterFactory;
import routing.WordRouterFactory;
import routing.WordsRouterFactory;

import ru.brinelio.BrinelioApplication;
import ru.brinelio.view.game.GameActivity;
import ru.brinelio.view.splash.SplashActivity;
import ru.brinelio.widget.BoardLayout;

import schedulers.PostExecutionThreadFactory;

import score.SmashPointsProviderFactory;

import service.SystemServicesFactory;

import source.CacheSoundSettingsMapperFactory;
import source.CacheAccessibilityMapperFactory;
import source.CacheFinishedWordMapperFactory;
import source.CachePointMapperFactory;
import source.CacheSmashPointsMapperFactory;
import source.CacheLetterMapperFactory;
import source.CacheWordMapperFactory;
import app.cache.SettingsStoreFactory;

import splash.SplashPresenter;
import splash.SplashPresenterFactory;
import splash.SplashRouter;

import splashscreen.SplashActivityMembersInjector;

import startup.ObserveAccessibilitiesUseCaseFactory;
import startup.SeedAccessibilitiesUseCaseFactory;

import dagger.android.support.DaggerDialogFragment_MembersInjector;



import system.SystemServices;

import ui.ListItemAnimator;

import usecase.AllWordsLayoutUseCaseFactory;
import usecase.WordLayoutUseCaseFactory;
import usecase.GetNextWordUseCaseFactory;
import usecase.SetWordFinishedUseCaseFactory;
import usecase.WordUseCaseFactory;

import wordgame.ui.GameFragment;
import wordgame.GameFragmentMembersInjector;
import wordgame.ui.WordsListAdapter;


import wordlist.WordsWithFinishPresenterFactory;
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
   * The Application from the builder, used directly by contextTypefaceProvider and by the sound
   * managers built per injection; factories read it through applicationProvider instead.
   */
  private Application application;

  /**
   * Copied from the builder at the end of initialize; only WordsListInjector.listAdapter reads it,
   * each time it builds an adapter.
   */
  private DiffCallbackModule diffCallbackModule;

  /**
   * Each get() returns a new SplashActivityInjectorFactory, so every SplashActivity dispatch
   * builds its own SplashActivityInjector with its own memoized presenter and router.
   */
  private Provider<SplashActivitySubcomponent.Builder> splashActivityInjectorFactoryProvider;

  /**
   * Each get() yields a fresh factory, so each injected GameActivity gets a separate
   * GameActivityInjector with its own BoardHelper, MainPresenter and Loader.
   */
  private Provider<GameActivitySubcomponent.Builder> gameActivityInjectorFactoryProvider;

  /**
   * Wraps the builder's Application; assigned as a side effect inside the
   * cachedWordsDatabaseFactory line of initialize and null before it.
   */
  private Provider<Application> applicationProvider;

  /**
   * Held without DoubleCheck here; the word, finished-word and accessibility stores in both
   * activity injectors take it as their database input.
   */
  private CachedWordsDatabaseFactory cachedWordsDatabaseFactory;

  /**
   * Read only by GameActivityInjector, to build its SystemServices factory.
   */
  private BillingSchedulerFactory billingSchedulerFactory;

  /**
   * Shared by the app-wide words cache and by every WordRoundInjector's smash points loader.
   */
  private GsonFactory gsonFactory;

  /**
   * Used only as an input to the memoized words cache.
   */
  private CacheWordMapperFactory cacheWordMapperFactory;

  /**
   * Used only as an input to the memoized words cache.
   */
  private ColorSelectorFactory colorSelectorFactory;

  /**
   * Memoized, so one WordsCacheImpl is shared by every activity and fragment injected through
   * this component.
   */
  private Provider<WordsCacheImpl> wordsCacheProvider;

  /**
   * Factory form of the typeface provider, passed to the fragment injectors' LetterLayoutFactory
   * and AutoSizeTextHelperFactory; separate from contextTypefaceProvider(), which builds an
   * instance directly.
   */
  private ContextTypefaceProviderFactory contextTypefaceProviderFactory;

  /**
   * Entry point: application(...) must be called before build(), which otherwise throws
   * IllegalStateException.
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * A new dispatcher per call; only the class-keyed map has entries, the second map is empty.
   */
  private DispatchingAndroidInjector<Activity> activityInjector() {
    return DispatchingAndroidInjector_Factory.newInstance((Map) activityInjectorFactories(), Collections.emptyMap());
  }

  /**
   * Empty maps, so this dispatcher has no factory for any broadcast receiver.
   */
  private DispatchingAndroidInjector<BroadcastReceiver>
      broadcastReceiverInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
  }

  /**
   * Empty maps, so no content provider can be resolved through it.
   */
  private DispatchingAndroidInjector<ContentProvider> contentProviderInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
  }

  /**
   * Framework fragment dispatcher with no entries; besides the application, both activities
   * receive this one as their framework fragment injector.
   */
  private DispatchingAndroidInjector<Fragment> fragmentInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
  }

  /**
   * Support-fragment dispatcher with no entries; the application and SplashActivity get it, while
   * GameActivity gets its own populated one.
   */
  private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
      supportFragmentInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
  }

  /**
   * Empty maps, so no service can be resolved through it.
   */
  private DispatchingAndroidInjector<Service> serviceInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
  }

  /**
   * Two entries keyed by activity class; the raw casts widen the typed Builder providers to the
   * map's value type. Example: dispatching a GameActivity looks up GameActivity.class, calls get()
   * on gameActivityInjectorFactoryProvider and receives a new GameActivityInjectorFactory seeded
   * with that activity.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> activityInjectorFactories() {
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(2).put(SplashActivity.class, (Provider) splashActivityInjectorFactoryProvider).put(GameActivity.class, (Provider) gameActivityInjectorFactoryProvider).build();
  }

  /**
   * Builds a new instance on every call, so each BoardLayout and each words list adapter gets its
   * own.
   */
  private ContextTypefaceProvider contextTypefaceProvider() {
    return new ContextTypefaceProvider(application);
  }

  /**
   * Runs once from the constructor; the nested injectors read these fields when they are built, so
   * all of them must be set before any inject call.
   */
  private void initialize(final Builder builder) {
    // The anonymous providers build nothing until an activity is dispatched, so placing them
    // before the other fields does not depend on order.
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
    // Plain reference kept for contextTypefaceProvider and the sound managers; the same object is
    // wrapped next into applicationProvider.
    this.application = builder.application;
    // applicationProvider is assigned inside this call. The color, words cache and typeface
    // factories below read it and must stay after this line.
    this.cachedWordsDatabaseFactory = CachedWordsDatabaseFactory.create(this.applicationProvider = InstanceFactory.create(builder.application));
    // builder.systemModule is the SystemModule defaulted in Builder.build, so it is never null
    // here.
    this.billingSchedulerFactory = BillingSchedulerFactory.create(builder.systemModule);
    // Gson factory built from the same SystemModule as the billing scheduler.
    this.gsonFactory = GsonFactory.create(builder.systemModule);
    // The letter mapper factory is created inline and not kept in a field.
    this.cacheWordMapperFactory = CacheWordMapperFactory.create(CacheLetterMapperFactory.create());
    // The raw cast lets the Provider of Application be passed where the factory declares a
    // differently typed provider.
    this.colorSelectorFactory = ColorSelectorFactory.create((Provider) applicationProvider);
    // Reads gsonFactory, cacheWordMapperFactory and colorSelectorFactory, so the three assignments above must
    // come first.
    this.wordsCacheProvider = DoubleCheck.provider(WordsManagerFactory.create((Provider) applicationProvider, gsonFactory, cacheWordMapperFactory, colorSelectorFactory, WordsSourceFactory.create()));
    // Reads applicationProvider, so it must stay after the line that assigns it.
    this.contextTypefaceProviderFactory = ContextTypefaceProviderFactory.create((Provider) applicationProvider);
    // Assigned last because nothing in initialize reads it; it is used only when a words list
    // adapter is built.
    this.diffCallbackModule = builder.diffCallbackModule;
  }

  /**
   * Installs all six dispatchers on the application; only the activity dispatcher can resolve
   * anything, the other five have empty maps.
   */
  private BrinelioApplication injectBrinelioApplication(BrinelioApplication instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(instance, activityInjector());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, broadcastReceiverInjector());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, serviceInjector());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, contentProviderInjector());
    // Sets the application's injected flag once the five framework dispatchers are in place.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // Uses the support package's members injector, a different class from the one above, to set
    // the androidx fragment dispatcher.
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
    return instance;
  }

  /**
   * BoardLayout is in no dispatch map, so it is injected only through a direct inject(BoardLayout)
   * call, each time with a new typeface provider.
   */
  private BoardLayout injectBoardLayout(BoardLayout instance) {
    BoardLayoutMembersInjector.injectTypefaceProvider(instance, contextTypefaceProvider());
    return instance;
  }

  /**
   * Keeps no state between calls; each view receives its own typeface provider.
   */
  @Override
  public void inject(BoardLayout boardLayout) {
    injectBoardLayout(boardLayout);
  }

  /**
   * The activity dispatcher reaches the application only through this call, so activity injection
   * depends on it having run.
   */
  @Override
  public void inject(BrinelioApplication application) {
    injectBrinelioApplication(application);
  }

  /**
   * Private, so instances come only from Builder.build, which has already checked that the
   * application is set.
   */
  private AppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Only application must be provided. systemModule and diffCallbackModule have no setters here and
   * always get defaults.
   */
  private static final class Builder implements ApplicationComponent.Builder {
    /**
     * No setter; build replaces null with a new SystemModule, which feeds the billing scheduler
     * and Gson factories.
     */
    private SystemModule systemModule;

    /**
     * No setter; build defaults it and the component copies it.
     */
    private DiffCallbackModule diffCallbackModule;

    /**
     * Required; if still null, build throws.
     */
    private Application application;

    @Override
    public ApplicationComponent build() {
      // Modules are defaulted before the application check, so a missing application still throws
      // after the defaults exist. Example: builder().build() throws IllegalStateException with
      // "android.app.Application must be set".
      if (systemModule == null) {
        this.systemModule = new SystemModule();
      }
      if (diffCallbackModule == null) {
        this.diffCallbackModule = new DiffCallbackModule();
      }
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new AppComponent(this);
    }

    @Override
    public Builder application(Application application) {
      // A null argument throws NullPointerException here, at the setter, not later in build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * Per-GameActivity graph: objects wrapped in DoubleCheck live as long as this injector, and the
   * three fragment injectors it creates are inner classes that read its fields directly.
   */
  private final class GameActivityInjector implements GameActivitySubcomponent {
    /**
     * Wrapped by loaderProvider, so the activity and every SettingsFragment under it share one
     * Loader.
     */
    private LoaderFactory loaderFactory;

    private Provider<Loader> loaderProvider;

    /**
     * Each get() returns a new builder, so every GameFragment dispatch builds a separate
     * WordsListInjector.
     */
    private Provider<WordsListSubcomponent.Builder> wordsListInjectorFactoryProvider;

    /**
     * Each get() returns a new builder, so every ObvoLixFragment gets its own WordScreenInjector
     * and WordPresenter.
     */
    private Provider<WordScreenSubcomponent.Builder> wordScreenInjectorFactoryProvider;

    /**
     * Each get() returns a new builder, so every SettingsFragment gets its own presenter and
     * router.
     */
    private Provider<SettingsDialogSubcomponent.Builder> settingsDialogInjectorFactoryProvider;

    /**
     * Wraps the GameActivity seed; read by the board helper and Loader factories.
     */
    private Provider<GameActivity> seedInstanceProvider;

    /**
     * Memoized per activity; given to the activity and its fragments and read by the size provider
     * and Dimensions.
     */
    private Provider<BoardHelper> boardHelperProvider;

    /**
     * Sound settings store for this activity's graph, separate from the one SplashActivityInjector
     * builds.
     */
    private SettingsStoreFactory soundSettingsCacheFactory;

    private SoundSettingsRepositoryImplFactory soundSettingsRepositoryImplFactory;

    private ObserveSoundSettingsUseCaseFactory observeSoundSettingsUseCaseFactory;

    private PurchaseResultMapperFactory purchaseResultMapperFactory;

    private SystemServicesFactory systemServicesFactory;

    /**
     * Memoized, so every purchase repository built from this activity's factory sees the same
     * SystemServices.
     */
    private Provider<SystemServices> systemServicesProvider;

    /**
     * Store over the shared database with an accessibility cache mapper; read by both the purchase
     * repository and the words repository.
     */
    private WordsStoreFactory accessibilityCacheFactory;

    private PurchaseRepositoryImplFactory purchaseRepositoryImplFactory;

    private CheckPurchasesUseCaseFactory checkPurchasesUseCaseFactory;

    private WordMapperFactory wordMapperFactory;

    private FinishedWordMapperFactory finishedWordMapperFactory;

    /**
     * Finished-word store over the same database as the accessibility store.
     */
    private WordsRepositoryFactory finishedWordsCacheFactory;

    /**
     * Read by all three fragment injectors to build their use cases.
     */
    private WordsRepositoryImplFactory wordsRepositoryImplFactory;

    private BuyWordUseCaseFactory buyWordUseCaseFactory;

    private BitmapCacheImplFactory bitmapCacheImplFactory;

    private SizeProviderFactory sizeProviderFactory;

    private BitmapRepositoryImplFactory bitmapRepositoryImplFactory;

    private GetScaledImageUseCaseFactory getScaledImageUseCaseFactory;

    /**
     * Memoized, so MainPresenter gets one value per activity.
     */
    private Provider<Integer> backgroundImageProvider;

    /**
     * Computed once per activity from the application context, then reused.
     */
    private Provider<Boolean> memoryLowProvider;

    /**
     * One MainPresenter per GameActivityInjector, and so per injected activity.
     */
    private Provider<MainPresenter> mainPresenterProvider;

    /**
     * Maps GameFragment, ObvoLixFragment and SettingsFragment. The activity, GameFragment and
     * SettingsFragment resolve their child fragments through this map.
     */
    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
      // A new dispatcher on every call; the activity, GameFragment and SettingsFragment each hold
      // a separate one over the same three builder providers.
      return DispatchingAndroidInjector_Factory.newInstance((Map) mapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Three entries; the raw casts widen the typed Builder providers to the map's value type.
     */
    private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> mapOfClassOfAndProviderOfFactoryOf() {
      // WordGameFragment is deliberately absent. It is keyed only in the ObvoLixFragment
      // injector's map.
      return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(3).put(GameFragment.class, (Provider) wordsListInjectorFactoryProvider).put(ObvoLixFragment.class, (Provider) wordScreenInjectorFactoryProvider).put(SettingsFragment.class, (Provider) settingsDialogInjectorFactoryProvider).build();
    }

    /**
     * Each injection gets a new RawSoundManager; targets never share one.
     */
    private RawSoundManager soundManager() {
      return new RawSoundManager(AppComponent.this.application);
    }

    /**
     * Also built fresh per call from the application.
     */
    private SoundPlayerManager soundPlayerManager() {
      return new SoundPlayerManager(AppComponent.this.application);
    }

    /**
     * Order matters: the board helper line assigns seedInstanceProvider, and later lines read the
     * purchase mapper, systemServicesProvider, both repositories and the scaled-image use case, so
     * each must be set before its first reader.
     */
    private void initialize(final GameActivityInjectorFactory gameActivityInjectorFactoryParam) {
      // These providers capture this injector, so fragment injectors built later can reach its
      // fields.
      this.wordsListInjectorFactoryProvider = new Provider<WordsListSubcomponent.Builder>() {
        @Override
        public WordsListSubcomponent.Builder get() {
          return new WordsListInjectorFactory();
        }
      };
      this.wordScreenInjectorFactoryProvider = new Provider<WordScreenSubcomponent.Builder>() {
        @Override
        public WordScreenSubcomponent.Builder get() {
          return new WordScreenInjectorFactory();
        }
      };
      this.settingsDialogInjectorFactoryProvider = new Provider<SettingsDialogSubcomponent.Builder>() {
        @Override
        public SettingsDialogSubcomponent.Builder get() {
          return new SettingsDialogInjectorFactory();
        }
      };
      // seedInstanceProvider is assigned inside this call. loaderProvider below reads it, and so
      // do the fragment injectors through boardHelperProvider.
      this.boardHelperProvider = DoubleCheck.provider(GameActivityBoardHelperFactory.create(this.seedInstanceProvider = InstanceFactory.create(gameActivityInjectorFactoryParam.seedInstance)));
      // The raw cast adapts the app-level provider to the store factory's parameter type.
      this.soundSettingsCacheFactory = SettingsStoreFactory.create((Provider) AppComponent.this.applicationProvider, CacheSoundSettingsMapperFactory.create());
      // soundSettingsRepositoryImplFactory is assigned here and reused later by SettingsDialogInjector for its
      // SaveSoundSettingsUseCaseFactory.
      this.observeSoundSettingsUseCaseFactory = ObserveSoundSettingsUseCaseFactory.create((Provider) (this.soundSettingsRepositoryImplFactory = SoundSettingsRepositoryImplFactory.create(SoundSettingsMapperFactory.create(), (Provider) soundSettingsCacheFactory)), PostExecutionThreadFactory.create());
      // Must come before the purchase repository line, which reads it.
      this.purchaseResultMapperFactory = PurchaseResultMapperFactory.create(PurchaseStatusMapperFactory.create());
      // systemServicesFactory is kept beside its DoubleCheck wrapper; readers use the memoized
      // provider.
      this.systemServicesProvider = DoubleCheck.provider(this.systemServicesFactory = SystemServicesFactory.create(AppComponent.this.billingSchedulerFactory));
      // Accessibility store built on the app-level database factory.
      this.accessibilityCacheFactory = WordsStoreFactory.create(AppComponent.this.cachedWordsDatabaseFactory, CacheAccessibilityMapperFactory.create());
      // purchaseRepositoryImplFactory is assigned here. buyWordUseCaseFactory below and
      // SettingsDialogInjector both read it.
      this.checkPurchasesUseCaseFactory = CheckPurchasesUseCaseFactory.create((Provider) (this.purchaseRepositoryImplFactory = PurchaseRepositoryImplFactory.create(purchaseResultMapperFactory, AccessibilityMapperFactory.create(), systemServicesProvider, (Provider) accessibilityCacheFactory)), PostExecutionThreadFactory.create());
      // Each mapper gets its own new letter and accessibility mapper factories.
      this.wordMapperFactory = WordMapperFactory.create(LetterMapperFactory.create(), AccessibilityMapperFactory.create());
      this.finishedWordMapperFactory = FinishedWordMapperFactory.create(LetterMapperFactory.create(), AccessibilityMapperFactory.create());
      this.finishedWordsCacheFactory = WordsRepositoryFactory.create(AppComponent.this.cachedWordsDatabaseFactory, CacheFinishedWordMapperFactory.create());
      // Not memoized here. The WordsCacheImpl passed in is the app-wide shared one.
      this.wordsRepositoryImplFactory = WordsRepositoryImplFactory.create(wordMapperFactory, AppComponent.this.wordsCacheProvider, finishedWordMapperFactory, (Provider) finishedWordsCacheFactory, (Provider) accessibilityCacheFactory);
      // Combines the purchase and words repositories, so both must be assigned above.
      this.buyWordUseCaseFactory = BuyWordUseCaseFactory.create((Provider) purchaseRepositoryImplFactory, (Provider) wordsRepositoryImplFactory, PostExecutionThreadFactory.create());
      // Bitmap cache over the application; separate from the one SplashActivityInjector builds.
      this.bitmapCacheImplFactory = BitmapCacheImplFactory.create((Provider) AppComponent.this.applicationProvider);
      // Built on this activity's BoardHelper, so the size provider belongs to this
      // GameActivity.
      this.sizeProviderFactory = SizeProviderFactory.create(AppComponent.this.applicationProvider, boardHelperProvider);
      // bitmapRepositoryImplFactory is assigned inside this call; the resulting scaled-image use
      // case also goes to each WordsListInjector's presenter.
      this.getScaledImageUseCaseFactory = GetScaledImageUseCaseFactory.create((Provider) (this.bitmapRepositoryImplFactory = BitmapRepositoryImplFactory.create((Provider) bitmapCacheImplFactory, sizeProviderFactory)), PostExecutionThreadFactory.create());
      // No inputs; memoized so the value is produced once per activity.
      this.backgroundImageProvider = DoubleCheck.provider(BackgroundImageFactory.create());
      this.memoryLowProvider = DoubleCheck.provider(MemoryLowFactory.create((Provider) AppComponent.this.applicationProvider));
      // Needs all six inputs assigned above.
      this.mainPresenterProvider = DoubleCheck.provider(MainPresenterFactory.create(observeSoundSettingsUseCaseFactory, checkPurchasesUseCaseFactory, buyWordUseCaseFactory, getScaledImageUseCaseFactory, backgroundImageProvider, memoryLowProvider));
      // Depends only on seedInstanceProvider and the post-execution thread, so it only has to
      // follow the board helper line.
      this.loaderProvider = DoubleCheck.provider(this.loaderFactory = LoaderFactory.create(seedInstanceProvider, PostExecutionThreadFactory.create()));
    }

    /**
     * Board helper, presenter and loader come from memoized providers, so repeat reads give the
     * same objects; both sound objects are new.
     */
    private GameActivity injectGameActivity(GameActivity instance) {
      // The activity gets the populated three-entry support dispatcher but the app-level empty
      // framework dispatcher.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, AppComponent.this.fragmentInjector());
      GameActivityMembersInjector.injectBoardHelper(instance, boardHelperProvider.get());
      GameActivityMembersInjector.injectPresenter(instance, mainPresenterProvider.get());
      GameActivityMembersInjector.injectSoundPlayer(instance, soundPlayerManager());
      GameActivityMembersInjector.injectSoundManager(instance, soundManager());
      GameActivityMembersInjector.injectLoader(instance, loaderProvider.get());
      return instance;
    }

    @Override
    public void inject(GameActivity instance) {
      injectGameActivity(instance);
    }

    /**
     * Runs initialize once; the factory's build has already rejected a null seed.
     */
    private GameActivityInjector(GameActivityInjectorFactory gameActivityInjectorFactory) {
      initialize(gameActivityInjectorFactory);
    }

    /**
     * One per SettingsFragment. Its DialogRouter is tied to this dialog, while the Loader is the
     * activity's shared one.
     */
    private final class SettingsDialogInjector implements SettingsDialogSubcomponent {
      /**
       * Uses the activity's sound settings repository factory, the same one behind the observe use
       * case.
       */
      private SaveSoundSettingsUseCaseFactory saveSoundSettingsUseCaseFactory;

      /**
       * Built on the activity's purchase repository factory.
       */
      private LoadPurchasesUseCaseFactory loadPurchasesUseCaseFactory;

      private Provider<SettingsFragment> seedInstanceProvider;

      private DialogRouterFactory dialogRouterFactory;

      /**
       * Memoized per dialog and built from the SettingsFragment seed.
       */
      private Provider<DialogRouter> dialogRouterProvider;

      private Provider<DialogPresenter> presenterProvider;

      /**
       * The seed provider and router factory are assigned inside the router line, so the presenter
       * must come after it.
       */
      private void initialize(final SettingsDialogInjectorFactory settingsDialogInjectorFactory) {
        this.saveSoundSettingsUseCaseFactory = SaveSoundSettingsUseCaseFactory.create((Provider) GameActivityInjector.this.soundSettingsRepositoryImplFactory, PostExecutionThreadFactory.create());
        this.loadPurchasesUseCaseFactory = LoadPurchasesUseCaseFactory.create((Provider) GameActivityInjector.this.purchaseRepositoryImplFactory, PostExecutionThreadFactory.create());
        this.dialogRouterProvider = DoubleCheck.provider(this.dialogRouterFactory = DialogRouterFactory.create(this.seedInstanceProvider = InstanceFactory.create(settingsDialogInjectorFactory.seedInstance)));
        // Reuses the activity's observeSoundSettingsUseCaseFactory but builds its own save and purchase use
        // case factories.
        this.presenterProvider = DoubleCheck.provider(DialogPresenterFactory.create(GameActivityInjector.this.observeSoundSettingsUseCaseFactory, saveSoundSettingsUseCaseFactory, loadPurchasesUseCaseFactory, dialogRouterProvider));
      }

      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        // The dialog's child fragments resolve through a new copy of the activity's three-entry
        // dispatcher.
        DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, GameActivityInjector.this.supportFragmentInjector());
        // Same Loader the activity got, since loaderProvider is memoized at activity level.
        SettingsFragmentMembersInjector.injectLoader(instance, GameActivityInjector.this.loaderProvider.get());
        SettingsFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        return instance;
      }

      @Override
      public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
      }

      /**
       * Built only through SettingsDialogInjectorFactory.build, after the seed check.
       */
      private SettingsDialogInjector(SettingsDialogInjectorFactory settingsDialogInjectorFactory) {
        initialize(settingsDialogInjectorFactory);
      }
    }

    /**
     * One builder per dispatch; the seed must be set before build.
     */
    private final class SettingsDialogInjectorFactory extends SettingsDialogSubcomponent.Builder {
      private SettingsFragment seedInstance;

      @Override
      public SettingsDialogSubcomponent build() {
        // Example: calling build with no seed throws IllegalStateException with
        // "dialogscreen.SettingsFragment must be set".
        if (seedInstance == null) {
          throw new IllegalStateException(SettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new SettingsDialogInjector(this);
      }

      @Override
      public void seedInstance(SettingsFragment instance) {
        // Rejects null immediately with NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * One per ObvoLixFragment. Its WordPresenter and Dimensions are memoized here and passed to
     * every WordGameFragment nested under it.
     */
    private final class WordScreenInjector implements WordScreenSubcomponent {
      /**
       * Each get() returns a new builder, so every WordGameFragment gets its own WordRoundInjector
       * and GamePresenter.
       */
      private Provider<WordRoundSubcomponent.Builder> wordRoundInjectorFactoryProvider;

      private Provider<ObvoLixFragment> seedInstanceProvider;

      private WordRouterFactory wordRouterFactory;

      /**
       * Memoized router bound to this ObvoLixFragment seed.
       */
      private Provider<WordRouter> wordRouterProvider;

      /**
       * Built on the activity's words repository factory.
       */
      private WordUseCaseFactory wordUseCaseFactory;

      private Provider<WordPresenter> wordPresenterProvider;

      /**
       * Derived from the application and the activity's BoardHelper, once per ObvoLixFragment.
       */
      private Provider<Dimensions> dimensionsProvider;

      /**
       * A new dispatcher per call over the four-entry map.
       */
      private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
        return DispatchingAndroidInjector_Factory.newInstance((Map) mapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
      }

      /**
       * The first three providers are the enclosing GameActivityInjector's; only the
       * WordGameFragment entry belongs here. Example: WordGameFragment.class resolves to
       * wordRoundInjectorFactoryProvider, whose get() gives a new WordRoundInjectorFactory.
       */
      private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> mapOfClassOfAndProviderOfFactoryOf() {
        return MapBuilder.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>newMapBuilder(4).put(GameFragment.class, (Provider) wordsListInjectorFactoryProvider).put(ObvoLixFragment.class, (Provider) wordScreenInjectorFactoryProvider).put(SettingsFragment.class, (Provider) settingsDialogInjectorFactoryProvider).put(WordGameFragment.class, (Provider) wordRoundInjectorFactoryProvider).build();
      }

      private void initialize(final WordScreenInjectorFactory wordScreenInjectorFactory) {
        // Set first, though it is read only when fragmentInjector runs during injection.
        this.wordRoundInjectorFactoryProvider = new Provider<WordRoundSubcomponent.Builder>() {
          @Override
          public WordRoundSubcomponent.Builder get() {
            return new WordRoundInjectorFactory();
          }
        };
        // Assigns seedInstanceProvider and wordRouterFactory as side effects, both needed before
        // the presenter line.
        this.wordRouterProvider = DoubleCheck.provider(this.wordRouterFactory = WordRouterFactory.create(this.seedInstanceProvider = InstanceFactory.create(wordScreenInjectorFactory.seedInstance)));
        this.wordUseCaseFactory = WordUseCaseFactory.create((Provider) wordsRepositoryImplFactory, PostExecutionThreadFactory.create());
        // Needs the router and use case assigned above.
        this.wordPresenterProvider = DoubleCheck.provider(WordPresenterFactory.create(wordRouterProvider, wordUseCaseFactory));
        this.dimensionsProvider = DoubleCheck.provider(DimensionsFactory.create(AppComponent.this.applicationProvider, boardHelperProvider));
      }

      /**
       * The board helper is the activity's memoized one; both sound objects are new per call.
       */
      private ObvoLixFragment injectObvoLixFragment(ObvoLixFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
        ObvoLixFragmentMembersInjector.injectBoardHelper(instance, boardHelperProvider.get());
        ObvoLixFragmentMembersInjector.injectSoundPlayer(instance, soundPlayerManager());
        ObvoLixFragmentMembersInjector.injectSoundManager(instance, soundManager());
        ObvoLixFragmentMembersInjector.injectPresenter(instance, wordPresenterProvider.get());
        return instance;
      }

      @Override
      public void inject(ObvoLixFragment fragment) {
        injectObvoLixFragment(fragment);
      }

      /**
       * Built only through WordScreenInjectorFactory.build, after the seed check.
       */
      private WordScreenInjector(WordScreenInjectorFactory wordScreenInjectorFactory) {
        initialize(wordScreenInjectorFactory);
      }

      /**
       * Per-WordGameFragment graph: presenter, word id and excluded bounds are memoized here,
       * while the WordPresenter and Dimensions come from the enclosing WordScreenInjector.
       */
      private final class WordRoundInjector implements WordRoundSubcomponent {
        private LetterLayoutFactory letterLayoutFactory;

        private AutoSizeTextHelperFactory autoSizeTextHelperFactory;

        private WordLayoutUseCaseFactory wordLayoutUseCaseFactory;

        private SetWordFinishedUseCaseFactory setWordFinishedUseCaseFactory;

        private LetterModelMapperFactory letterModelMapperFactory;

        private WordViewMapperFactory wordViewMapperFactory;

        private SmashPointsMapperFactory smashPointsMapperFactory;

        private CacheSmashPointsMapperFactory cacheSmashPointsMapperFactory;

        /**
         * Built from the application, the app-level Gson factory and a cache mapper; read only by
         * the smash repository.
         */
        private SyncManagerFactory smashPointsLoaderFactory;

        private SmashRepositoryImplFactory smashRepositoryImplFactory;

        private SmashPointsProviderFactory smashPointsProviderFactory;

        private SmashPointsViewMapperFactory smashPointsViewMapperFactory;

        private GetNextWordUseCaseFactory getNextWordUseCaseFactory;

        private Provider<WordGameFragment> seedInstanceProvider;

        /**
         * Memoized value taken from the module and the fragment seed.
         */
        private Provider<String> wordIdProvider;

        /**
         * Memoized list taken from the module and the fragment seed.
         */
        private Provider<List<Bounds>> excludedBoundsProvider;

        private Provider<GamePresenter> presenterProvider;

        /**
         * seedInstanceProvider must be set before the word id and bounds providers, and those
         * before the presenter, which reads them all.
         */
        private void initialize(final WordRoundInjectorFactory wordRoundInjectorFactory) {
          // This LetterLayoutFactory is separate from the one in WordsListInjector; both read the
          // app-level contextTypefaceProviderFactory.
          this.letterLayoutFactory = LetterLayoutFactory.create((Provider) AppComponent.this.contextTypefaceProviderFactory);
          this.autoSizeTextHelperFactory = AutoSizeTextHelperFactory.create(AppComponent.this.applicationProvider, (Provider) AppComponent.this.contextTypefaceProviderFactory);
          // Reads the letter layout and auto-size helper assigned just above, so this line must
          // follow them.
          this.wordLayoutUseCaseFactory = WordLayoutUseCaseFactory.create((Provider) wordsRepositoryImplFactory, letterLayoutFactory, (Provider) autoSizeTextHelperFactory, PostExecutionThreadFactory.create());
          this.setWordFinishedUseCaseFactory = SetWordFinishedUseCaseFactory.create((Provider) wordsRepositoryImplFactory, PostExecutionThreadFactory.create());
          // letterModelMapperFactory is assigned inside this call.
          this.wordViewMapperFactory = WordViewMapperFactory.create(this.letterModelMapperFactory = LetterModelMapperFactory.create(FrameMapperFactory.create()));
          this.smashPointsMapperFactory = SmashPointsMapperFactory.create(PointMapperFactory.create());
          this.cacheSmashPointsMapperFactory = CacheSmashPointsMapperFactory.create(CachePointMapperFactory.create());
          this.smashPointsLoaderFactory = SyncManagerFactory.create((Provider) AppComponent.this.applicationProvider, AppComponent.this.gsonFactory, cacheSmashPointsMapperFactory);
          // smashRepositoryImplFactory is assigned inside this call; it needs the mapper and
          // loader factories above.
          this.smashPointsProviderFactory = SmashPointsProviderFactory.create((Provider) (this.smashRepositoryImplFactory = SmashRepositoryImplFactory.create(smashPointsMapperFactory, (Provider) smashPointsLoaderFactory)), PostExecutionThreadFactory.create());
          this.smashPointsViewMapperFactory = SmashPointsViewMapperFactory.create(HotspotPointMapperFactory.create());
          this.getNextWordUseCaseFactory = GetNextWordUseCaseFactory.create((Provider) wordsRepositoryImplFactory, PostExecutionThreadFactory.create());
          this.seedInstanceProvider = InstanceFactory.create(wordRoundInjectorFactory.seedInstance);
          // Memoized, so the presenter sees one word id per fragment.
          this.wordIdProvider = DoubleCheck.provider(WordIdFactory.create(wordRoundInjectorFactory.module, seedInstanceProvider));
          this.excludedBoundsProvider = DoubleCheck.provider(ExcludedBoundsFactory.create(wordRoundInjectorFactory.module, seedInstanceProvider));
          // Eleven inputs; the WordPresenter and Dimensions providers are the enclosing
          // fragment's, so every round under one ObvoLixFragment shares them.
          this.presenterProvider = DoubleCheck.provider(GamePresenterFactory.create(wordLayoutUseCaseFactory, setWordFinishedUseCaseFactory, wordViewMapperFactory, NextWordMapperFactory.create(), smashPointsProviderFactory, smashPointsViewMapperFactory, getNextWordUseCaseFactory, WordScreenInjector.this.wordPresenterProvider, wordIdProvider, WordScreenInjector.this.dimensionsProvider, excludedBoundsProvider));
        }

        private WordGameFragment injectWordGameFragment(WordGameFragment instance) {
          // Children of a WordGameFragment resolve through a new copy of the enclosing four-entry
          // dispatcher, so they too may be WordGameFragments.
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, WordScreenInjector.this.fragmentInjector());
          WordGameFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
          WordGameFragmentMembersInjector.injectSoundPlayer(instance, soundPlayerManager());
          WordGameFragmentMembersInjector.injectSoundManager(instance, soundManager());
          WordGameFragmentMembersInjector.injectBoardHelper(instance, boardHelperProvider.get());
          return instance;
        }

        @Override
        public void inject(WordGameFragment fragment) {
          injectWordGameFragment(fragment);
        }

        /**
         * Built only through WordRoundInjectorFactory.build, after the seed check.
         */
        private WordRoundInjector(WordRoundInjectorFactory wordRoundInjectorFactory) {
          initialize(wordRoundInjectorFactory);
        }
      }

      private final class WordRoundInjectorFactory extends WordRoundSubcomponent.Builder {
        /**
         * No setter; build creates a default WordGameFragmentModule when this is null.
         */
        private WordGameFragmentModule module;

        private WordGameFragment seedInstance;

        @Override
        public WordRoundSubcomponent build() {
          // The module is defaulted first; a missing seed still throws afterwards.
          if (module == null) {
            this.module = new WordGameFragmentModule();
          }
          if (seedInstance == null) {
            throw new IllegalStateException(WordGameFragment.class.getCanonicalName() + " must be set");
          }
          return new WordRoundInjector(this);
        }

        @Override
        public void seedInstance(WordGameFragment instance) {
          // Rejects null immediately with NullPointerException.
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }
    }

    /**
     * One builder per ObvoLixFragment dispatch; the seed must be set before build.
     */
    private final class WordScreenInjectorFactory extends WordScreenSubcomponent.Builder {
      private ObvoLixFragment seedInstance;

      @Override
      public WordScreenSubcomponent build() {
        // Example: build with no seed throws IllegalStateException with
        // "wordpickerscreen.ObvoLixFragment must be set".
        if (seedInstance == null) {
          throw new IllegalStateException(ObvoLixFragment.class.getCanonicalName() + " must be set");
        }
        return new WordScreenInjector(this);
      }

      @Override
      public void seedInstance(ObvoLixFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Per-GameFragment graph: presenter and router are memoized here, while the words repository
     * and scaled-image use case are the activity's.
     */
    private final class WordsListInjector implements WordsListSubcomponent {
      private LetterLayoutFactory letterLayoutFactory;

      private AllWordsLayoutUseCaseFactory allWordsLayoutUseCaseFactory;

      private Provider<GameFragment> seedInstanceProvider;

      private WordsRouterFactory wordsRouterFactory;

      private Provider<WordsRouter> wordsRouterProvider;

      private Provider<Integer> leftCurtainImageProvider;

      /**
       * Both curtain images are memoized per fragment and come from factories with no inputs.
       */
      private Provider<Integer> rightCurtainImageProvider;

      private Provider<WordsWithFinishPresenter> presenterProvider;

      /**
       * A new adapter per injection. The callback comes from the app-level DiffCallbackModule.
       */
      private WordsListAdapter listAdapter() {
        return new WordsListAdapter(AppComponent.this.contextTypefaceProvider(), DiffCallbackFactory.provide(AppComponent.this.diffCallbackModule));
      }

      /**
       * The letter layout must precede the layout use case, and the router the presenter, since
       * each reads the earlier field.
       */
      private void initialize(final WordsListInjectorFactory wordsListInjectorFactory) {
        this.letterLayoutFactory = LetterLayoutFactory.create((Provider) AppComponent.this.contextTypefaceProviderFactory);
        this.allWordsLayoutUseCaseFactory = AllWordsLayoutUseCaseFactory.create((Provider) wordsRepositoryImplFactory, letterLayoutFactory, PostExecutionThreadFactory.create());
        this.wordsRouterProvider = DoubleCheck.provider(this.wordsRouterFactory = WordsRouterFactory.create(this.seedInstanceProvider = InstanceFactory.create(wordsListInjectorFactory.seedInstance)));
        this.leftCurtainImageProvider = DoubleCheck.provider(LeftCurtainImageFactory.create());
        this.rightCurtainImageProvider = DoubleCheck.provider(RightCurtainImageFactory.create());
        // Six inputs; getScaledImageUseCaseFactory is the enclosing activity's.
        this.presenterProvider = DoubleCheck.provider(WordsWithFinishPresenterFactory.create(allWordsLayoutUseCaseFactory, WordWithFinishedViewMapperFactory.create(), wordsRouterProvider, getScaledImageUseCaseFactory, leftCurtainImageProvider, rightCurtainImageProvider));
      }

      private GameFragment injectGameFragment(GameFragment instance) {
        // Children of a GameFragment use the activity-level three-entry dispatcher, which has no
        // WordGameFragment entry.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, GameActivityInjector.this.supportFragmentInjector());
        GameFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
        // A new adapter and a new ListItemAnimator for each injection.
        GameFragmentMembersInjector.injectAdapter(instance, listAdapter());
        GameFragmentMembersInjector.injectAnimator(instance, new ListItemAnimator());
        GameFragmentMembersInjector.injectSoundPlayer(instance, soundPlayerManager());
        GameFragmentMembersInjector.injectSoundManager(instance, soundManager());
        GameFragmentMembersInjector.injectBoardHelper(instance, boardHelperProvider.get());
        return instance;
      }

      @Override
      public void inject(GameFragment fragment) {
        injectGameFragment(fragment);
      }

      /**
       * Built only through WordsListInjectorFactory.build, after the seed check.
       */
      private WordsListInjector(WordsListInjectorFactory wordsListInjectorFactory) {
        initialize(wordsListInjectorFactory);
      }
    }

    /**
     * One builder per GameFragment dispatch; the seed must be set before build.
     */
    private final class WordsListInjectorFactory extends WordsListSubcomponent.Builder {
      private GameFragment seedInstance;

      @Override
      public WordsListSubcomponent build() {
        // Example: build with no seed throws IllegalStateException with "wordgame.ui.GameFragment
        // must be set".
        if (seedInstance == null) {
          throw new IllegalStateException(GameFragment.class.getCanonicalName() + " must be set");
        }
        return new WordsListInjector(this);
      }

      @Override
      public void seedInstance(GameFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * One builder per GameActivity dispatch; build hands it to the new GameActivityInjector, which
   * reads its seed.
   */
  private final class GameActivityInjectorFactory extends GameActivitySubcomponent.Builder {
    private GameActivity seedInstance;

    @Override
    public GameActivitySubcomponent build() {
      // Example: build with no seed throws IllegalStateException with
      // "ru.brinelio.view.game.GameActivity must be set".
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
   * Per-SplashActivity graph built only from app-level inputs and the seed; it makes its own
   * store, repository and cache factories instead of sharing the GameActivity ones.
   */
  private final class SplashActivityInjector implements SplashActivitySubcomponent {
    private WordsStoreFactory accessibilityCacheFactory;

    private AccessibilityRepositoryImplFactory accessibilityRepositoryImplFactory;

    private SeedAccessibilitiesUseCaseFactory seedAccessibilitiesUseCaseFactory;

    private ObserveAccessibilitiesUseCaseFactory observeAccessibilitiesUseCaseFactory;

    private SettingsStoreFactory soundSettingsCacheFactory;

    private SoundSettingsRepositoryImplFactory soundSettingsRepositoryImplFactory;

    private RunVersionActionsUseCaseFactory runVersionActionsUseCaseFactory;

    private BitmapCacheImplFactory bitmapCacheImplFactory;

    private Provider<SplashActivity> seedInstanceProvider;

    private Provider<BoardHelper> boardHelperProvider;

    private SizeProviderFactory sizeProviderFactory;

    private BitmapRepositoryImplFactory bitmapRepositoryImplFactory;

    private CacheImagesUseCaseFactory cacheImagesUseCaseFactory;

    private SplashRouterFactory splashRouterFactory;

    private Provider<SplashRouter> routerProvider;

    private Provider<SplashPresenter> presenterProvider;

    private void initialize(final SplashActivityInjectorFactory splashActivityInjectorFactoryParam) {
      // Accessibility store over the shared database, separate from the GameActivity one.
      this.accessibilityCacheFactory = WordsStoreFactory.create(AppComponent.this.cachedWordsDatabaseFactory, CacheAccessibilityMapperFactory.create());
      // accessibilityRepositoryImplFactory is assigned inside this call and read on the next line,
      // so the two can't swap.
      this.seedAccessibilitiesUseCaseFactory = SeedAccessibilitiesUseCaseFactory.create((Provider) (this.accessibilityRepositoryImplFactory = AccessibilityRepositoryImplFactory.create(AccessibilityMapperFactory.create(), (Provider) accessibilityCacheFactory)), PostExecutionThreadFactory.create());
      this.observeAccessibilitiesUseCaseFactory = ObserveAccessibilitiesUseCaseFactory.create((Provider) accessibilityRepositoryImplFactory, PostExecutionThreadFactory.create());
      this.soundSettingsCacheFactory = SettingsStoreFactory.create((Provider) AppComponent.this.applicationProvider, CacheSoundSettingsMapperFactory.create());
      // soundSettingsRepositoryImplFactory is assigned inside this call and feeds only the version
      // actions use case.
      this.runVersionActionsUseCaseFactory = RunVersionActionsUseCaseFactory.create((Provider) (this.soundSettingsRepositoryImplFactory = SoundSettingsRepositoryImplFactory.create(SoundSettingsMapperFactory.create(), (Provider) soundSettingsCacheFactory)), PostExecutionThreadFactory.create());
      this.bitmapCacheImplFactory = BitmapCacheImplFactory.create((Provider) AppComponent.this.applicationProvider);
      // Assigns seedInstanceProvider, which the size provider (through the board helper) and the
      // router read, so it must precede both.
      this.boardHelperProvider = DoubleCheck.provider(SplashActivityBoardHelperFactory.create(this.seedInstanceProvider = InstanceFactory.create(splashActivityInjectorFactoryParam.seedInstance)));
      this.sizeProviderFactory = SizeProviderFactory.create(AppComponent.this.applicationProvider, boardHelperProvider);
      // bitmapRepositoryImplFactory is assigned inside this call.
      this.cacheImagesUseCaseFactory = CacheImagesUseCaseFactory.create((Provider) (this.bitmapRepositoryImplFactory = BitmapRepositoryImplFactory.create((Provider) bitmapCacheImplFactory, sizeProviderFactory)), PostExecutionThreadFactory.create());
      this.routerProvider = DoubleCheck.provider(this.splashRouterFactory = SplashRouterFactory.create(seedInstanceProvider));
      // Needs the four use case factories and the router assigned above.
      this.presenterProvider = DoubleCheck.provider(SplashPresenterFactory.create(seedAccessibilitiesUseCaseFactory, observeAccessibilitiesUseCaseFactory, runVersionActionsUseCaseFactory, cacheImagesUseCaseFactory, routerProvider));
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // SplashActivity gets both empty app-level fragment dispatchers, so no fragment under it
      // resolves through them.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, AppComponent.this.supportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, AppComponent.this.fragmentInjector());
      // One memoized presenter per SplashActivityInjector, and so per injected activity.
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
   * One builder per SplashActivity dispatch; the seed must be set before build.
   */
  private final class SplashActivityInjectorFactory extends SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public SplashActivitySubcomponent build() {
      // Example: build with no seed throws IllegalStateException with
      // "ru.brinelio.view.splash.SplashActivity must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivityInjector(this);
    }

    @Override
    public void seedInstance(SplashActivity instance) {
      // Rejects null immediately with NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}

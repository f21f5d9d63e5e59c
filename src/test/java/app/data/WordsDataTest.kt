/*
 * Tests the word and purchase repositories against an in-memory Room database on Robolectric,
 * together with the real words cache and accessibility cache. Each test first seeds the default
 * accessibilities, which the tests show as id 0 owned and id 1 not owned. Reactive calls are
 * subscribed on the io scheduler and blocked on. The database is closed after each test. A local
 * PurchaseRemote returns a fixed purchase list and builds each purchase result from a lambda, so
 * the sync and purchase rules run without a billing service.
 */
package app.data

import androidx.room.Room
import app.cache.AccessibilityCacheImpl
import app.cache.FinishedWordsCacheImpl
import app.cache.LetterColorSelector
import app.cache.WordsCacheImpl
import app.cache.RawWordsSource
import app.data.entity.AccessibilityEntity
import app.data.entity.PurchaseEntity
import app.data.entity.PurchaseResultEntity
import app.data.entity.PurchaseStatus
import app.data.mapper.AccessibilityMapper
import app.data.mapper.FinishedWordMapper
import app.data.mapper.LetterMapper
import app.data.mapper.PurchaseResultMapper
import app.data.mapper.PurchaseStatusMapper
import app.data.mapper.WordMapper
import app.data.remote.PurchaseRemote
import app.data.repository.PurchaseRepositoryImpl
import app.data.repository.WordsRepositoryImpl
import app.domain.model.Accessibility
import app.domain.model.Purchase
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.brinelio.cache.db.CachedWordsDatabase
import ru.brinelio.data.exception.AlreadyOwnedPurchaseException
import java.util.concurrent.TimeUnit

/**
 * The data layer against a real database: words with their accessibility and finished state, and
 * the purchase sync rules.
 */
@RunWith(RobolectricTestRunner::class)
class WordsDataTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * allowMainThreadQueries lets the blocking DAO calls run on the test thread. JUnit builds a
     * new instance per test, so each test gets an empty database.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, CachedWordsDatabase::class.java).allowMainThreadQueries().build()
    private val accessibilities = AccessibilityCacheImpl(db, app.mapper.AccessibilityMapper())
    private val words = WordsRepositoryImpl(
        WordMapper(LetterMapper(), AccessibilityMapper()),
        WordsCacheImpl(context, Gson(), app.mapper.WordMapper(app.mapper.LetterMapper()), LetterColorSelector(context), RawWordsSource()),
        FinishedWordMapper(LetterMapper(), AccessibilityMapper()),
        FinishedWordsCacheImpl(db, app.mapper.FinishedWordMapper()),
        accessibilities
    )

    @After
    fun tearDown() = db.close()

    /**
     * Takes only the first emission, because these observables can keep emitting after later
     * writes.
     */
    private fun <T> Observable<T>.first(): T = subscribeOn(Schedulers.io()).blockingFirst()

    /**
     * Snapshot of the accessibility table as id to owned, used to check what the repositories
     * wrote.
     */
    private fun stored(): Map<Long, Boolean> =
        accessibilities.getAllAccessibilities().first().associate { it.id to it.isOwned }

    @Test
    fun wordsComeWithTheirAccessibilityAndAFinishedWordShowsInTheNextEmission() {
        accessibilities.seedDefaultAccessibilities().blockingAwait()
        // test() keeps the subscription open, so the later save shows up as a second emission on
        // the same stream.
        val emissions = words.getFinishedWords().subscribeOn(Schedulers.io()).test()
        emissions.awaitCount(1)
        val first = emissions.values()[0]
        assertEquals(listOf("cat", "sun", "fox", "owl", "bee"), first.map { it.text })
        // fox is locked because it carries accessibility 1, which seeding leaves not owned, as the
        // next test shows.
        assertEquals(listOf(true, true, false, true, false), first.map { it.isUnlocked })
        // Letters keep the order of the text, so joining their signs rebuilds cat.
        assertEquals("cat", String(first[0].letters.map { it.sign }.toCharArray()))

        words.saveFinishedWord("sun").subscribeOn(Schedulers.io()).blockingAwait()
        emissions.awaitCount(2)
        // Saving sets the finished flag on sun alone.
        assertEquals(listOf(false, true, false, false, false), emissions.values()[1].map { it.isFinished })
        emissions.dispose()
    }

    @Test
    fun wordAndNextWordFollowTheListOrder() {
        accessibilities.seedDefaultAccessibilities().blockingAwait()
        assertEquals("fox", words.getWord("fox").first().name)
        assertEquals(Accessibility(1, false), words.getWord("fox").first().status)
        // The word after sun is fox, the third in list order.
        assertEquals("fox", words.getNextWord("sun").first().name)

        // An unknown word and the word after the last one complete without a word.
        words.getWord("dog").subscribeOn(Schedulers.io()).test().await().assertNoValues().assertComplete()
        // bee is last in the list, so it has no next word.
        words.getNextWord("bee").subscribeOn(Schedulers.io()).test().await().assertNoValues().assertComplete()
    }

    @Test
    fun accessibilitiesAreSeededOnce() {
        accessibilities.seedDefaultAccessibilities().blockingAwait()
        accessibilities.saveAccessibility(AccessibilityEntity(1, true)).blockingAwait()
        // After the second seeding, id 1 is still owned: seeding fills in missing rows and leaves
        // existing ones as they are.
        accessibilities.seedDefaultAccessibilities().blockingAwait()
        assertEquals(mapOf(0L to true, 1L to true), stored())
    }

    /**
     * items is read inside fromCallable, so each getPurchases returns the list current at
     * subscription. result runs on each purchase, and if it throws, the Single fails with that
     * error.
     */
    private class Store(var items: List<PurchaseEntity>, val result: () -> PurchaseResultEntity) : PurchaseRemote {
        override fun getPurchases(): Single<List<PurchaseEntity>> = Single.fromCallable { items }
        override fun observePurchases(): Observable<Any> = Observable.never()
        override fun purchase(accessibility: app.data.entity.AccessibilityEntity): Single<PurchaseResultEntity> =
            Single.fromCallable(result)
    }

    private fun purchases(store: Store) =
        PurchaseRepositoryImpl(PurchaseResultMapper(PurchaseStatusMapper()), AccessibilityMapper(), store, accessibilities)

    @Test
    fun syncTakesTheStoresOwnershipAndWritesOnlyWhatChanged() {
        accessibilities.seedDefaultAccessibilities().blockingAwait()
        // Id 2 is written as owned straight through the DAO, outside the defaults, so the sync has
        // an unchanged row to leave alone.
        db.accessibilityDao().insertAll(listOf(app.db.entity.Accessibility(2, true)))
        // The result lambda throws AssertionError, so any purchase started during sync would fail
        // the test.
        val repository = purchases(Store(listOf(PurchaseEntity(1, true), PurchaseEntity(2, true))) { throw AssertionError() })

        // 0 is missing from the store: not owned; 1 changed: owned; 2 unchanged.
        assertEquals(true, repository.syncAccessibilities().subscribeOn(Schedulers.io()).blockingGet())
        assertEquals(mapOf(0L to false, 1L to true, 2L to true), stored())
        // Nothing differs any more, so nothing is written.
        val unchanged = purchases(Store(listOf(PurchaseEntity(0, false), PurchaseEntity(1, true), PurchaseEntity(2, true))) { throw AssertionError() })
        // This returns false, where the first sync returned true, so the result tells whether any
        // row was written.
        assertEquals(false, unchanged.syncAccessibilities().subscribeOn(Schedulers.io()).blockingGet())
    }

    @Test
    fun anAlreadyOwnedPurchaseCountsAsSuccessAndAFailedOneLeavesTheCache() {
        accessibilities.seedDefaultAccessibilities().blockingAwait()
        val failed = purchases(Store(emptyList()) { PurchaseResultEntity(1, PurchaseStatus.FAILED) })
        // A FAILED store result maps to Purchase FAILED, and accessibility 1 stays not owned.
        assertEquals(Purchase(1, Purchase.Status.FAILED), failed.purchaseAccessibility(Accessibility(1, false)).subscribeOn(Schedulers.io()).blockingGet())
        assertEquals(mapOf(0L to true, 1L to false), stored())

        val owned = purchases(Store(emptyList()) { throw AlreadyOwnedPurchaseException() })
        // AlreadyOwnedPurchaseException from the store becomes SUCCESS, and id 1 is stored as
        // owned. The timeout makes a hang fail after 5 seconds instead of blocking the run.
        assertEquals(Purchase(1, Purchase.Status.SUCCESS), owned.purchaseAccessibility(Accessibility(1, false)).subscribeOn(Schedulers.io()).timeout(5, TimeUnit.SECONDS).blockingGet())
        assertEquals(mapOf(0L to true, 1L to true), stored())
    }
}

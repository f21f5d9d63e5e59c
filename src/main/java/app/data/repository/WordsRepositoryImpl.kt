/*
 * Builds word models for the domain by joining cached words with their accessibility entries and
 * finished marks. Single words are read by id, or as the next word after a given id, and each is
 * then paired with a live accessibility stream, so a new model is emitted whenever that
 * accessibility changes. The finished list recombines three cache streams into one entry per word.
 */
package app.data.repository

import app.data.mapper.WordMapper
import app.data.mapper.FinishedWordMapper
import app.data.cache.WordsCache
import app.data.cache.FinishedWordsCache
import app.data.cache.AccessibilityCache
import app.data.entity.FinishedWordEntity
import app.data.entity.LetterWord
import app.data.entity.AccessibilityEntity
import app.domain.model.WordEntry
import app.domain.model.Word
import app.domain.repository.WordsRepository
import io.reactivex.Completable
import io.reactivex.Observable

class WordsRepositoryImpl(
    private val wordMapper: WordMapper,
    private val wordsCache: WordsCache,
    private val finishedWordMapper: FinishedWordMapper,
    private val finishedWordsCache: FinishedWordsCache,
    private val accessibilityCache: AccessibilityCache
) : WordsRepository {

    /**
     * The finished lookup by finishedId may yield null for a word not finished yet. The
     * accessibility lookup uses !!, so every word's accessibilityId must match a cached
     * accessibility, or a NullPointerException fails the stream.
     */
    private fun combineWords(
        words: List<LetterWord>,
        finished: List<FinishedWordEntity>,
        accessibilities: List<AccessibilityEntity>
    ): List<Triple<LetterWord, FinishedWordEntity?, AccessibilityEntity>> {
        return words.map { word ->
            val finishedWord = finished.find { it.id == word.finishedId }
            val accessibility = accessibilities.find { it.id == word.accessibilityId }!!
            Triple(word, finishedWord, accessibility)
        }
    }

    /**
     * Pairs the fixed word with every emission of its accessibility, so each ownership change
     * produces a new pair.
     */
    private fun observeWordWithAccessibility(wordEntity: LetterWord): Observable<Pair<LetterWord, AccessibilityEntity>> {
        return Observable.combineLatest(
            Observable.just(wordEntity),
            accessibilityCache.getAccessibility(wordEntity.accessibilityId)
        ) { word: LetterWord, accessibility: AccessibilityEntity ->
            Pair(word, accessibility)

        }
    }

    private fun Pair<LetterWord, AccessibilityEntity>.toWordModel(): Word =
        wordMapper.map(this)

    private fun mapFinishedWords(
        result: List<Triple<LetterWord, FinishedWordEntity?, AccessibilityEntity>>
    ): List<WordEntry> {
        return result.map { data ->
            finishedWordMapper.map(data)
        }
    }

    override fun getWord(wordId: String): Observable<Word> =
        wordsCache.loadLetterWord(wordId)
            .flatMap { observeWordWithAccessibility(it) }
            .map { it.toWordModel() }

    /**
     * Emits only after all three streams have emitted once, then rebuilds the whole list whenever
     * any of them emits again.
     */
    override fun getFinishedWords(): Observable<List<WordEntry>> =
        Observable.combineLatest(
            wordsCache.loadWords(),
            finishedWordsCache.getFinishedWords(),
            accessibilityCache.getAllAccessibilities()
        ) { words, finished, accessibilities ->
            combineWords(words, finished, accessibilities)
        }.map { result -> mapFinishedWords(result) }

    override fun getNextWord(prevWordId: String): Observable<Word> {
        return wordsCache.loadNextLetterWord(prevWordId)
            .flatMap { observeWordWithAccessibility(it) }
            .map { it.toWordModel() }
    }

    override fun saveFinishedWord(wordId: String): Completable =
        finishedWordsCache.markFinished(FinishedWordEntity(wordId, true))
}

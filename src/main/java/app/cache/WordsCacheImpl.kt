/*
 * Loads a word list from a raw resource once, at construction, parsing it with Gson into Word
 * objects and giving every letter a color from ColorSelector before storing the results as
 * WordEntry items. The three load methods then serve that in-memory list as Observables, each
 * mapping entries to LetterWord through WordMapper and logging what it emits. Single-word lookups
 * match the requested id against each word's text, not its id.
 */
package app.cache

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.data.cache.WordsCache
import app.data.entity.LetterWord
import io.reactivex.Observable
import ru.brinelio.cache.model.Word
import logging.Logger
import app.mapper.WordMapper
import data.Letter
import data.WordEntry
import java.io.InputStreamReader

class WordsCacheImpl (
    context: Context,
    gson: Gson,
    private val wordMapper: WordMapper,
    private val colorSelector: ColorSelector,
    private val wordsSource: WordsSource,
) : WordsCache {

    private var words: List<WordEntry>

    init {
        // wordsSource names the raw resource the word list is read from.
        val inputStream = context.resources.openRawResource(wordsSource.getResourceId())
        val reader = InputStreamReader(inputStream)
        try {
            val wordType = object : TypeToken<List<Word>>() {}.type
            val wordEntities = gson.fromJson<List<Word>>(reader, wordType)
            words = wordEntities.map {
                // Each letter's color depends on the colors already chosen for the word
                val chosenColors = mutableListOf<Int>()
                // pickColor sees the colors of all earlier letters but not the current one; for a
                // three-letter word, the third call gets a list of two colors.
                val letters = it.text.map { sign ->
                    val color = colorSelector.pickColor(sign, chosenColors)
                    chosenColors.add(color)
                    Letter(sign, color)
                }
                WordEntry(it.id, it.text, letters, it.accessibility)
            }
        } catch(e: Exception) {
            // Any read or parse failure leaves the cache empty: loadWords then emits an empty
            // list, and the single-word loads complete without an item.
            words = listOf()
            Logger.error(e)
        }
        finally {
            // Closing the reader also closes the raw resource stream beneath it, on both the
            // success and the failure path.
            reader.close()
        }
    }

    override fun loadLetterWord(wordId: String): Observable<LetterWord> {
        return Observable.create<WordEntry> {
            if (it.isDisposed) return@create
           // Only the first word whose text equals wordId is emitted; with no match the stream
           // completes without an item.
           words.find { it.text  == wordId }?.let {
               word -> it.onNext(word)
           }
            it.onComplete()
        }.doOnNext {
            Logger.info("word ${it.text} ${it.id} loaded")
        }.doOnError {
            Logger.error(it)
        }.map { wordMapper.map(it) }
            .doOnNext { Logger.info("letter word  ${it.text} ${it.id}") }
    }

    override fun loadNextLetterWord(wordId: String): Observable<LetterWord> {
        return Observable.create<WordEntry> {
            if (it.isDisposed) return@create
            // An unknown id gives -1, so the first word is emitted
            val index = words.indexOfFirst { it.text == wordId }
            // With three words, index 2 (the last word) emits nothing and just completes, while
            // index -1 emits words[0]. An empty list gives -1 < -1, which is false, so nothing is
            // emitted.
            if (index < words.size - 1) it.onNext(words[index + 1])
            it.onComplete()
        }.doOnNext {
            Logger.info("next word ${it.text} ${it.id} loaded")
        }.doOnError {
            Logger.error(it)
        }.map { wordMapper.map(it) }
            .doOnNext { Logger.info("next letter word  ${it.text} ${it.id}") }
    }

    override fun loadWords(): Observable<List<LetterWord>> {
        return Observable.create<List<WordEntry>> {
            if (it.isDisposed) return@create
            it.onNext(words)
            it.onComplete()
        }.map { list -> list.map { wordMapper.map(it) } }
            .doOnNext { Logger.info("words loaded") }
            .doOnError { Logger.error(it) }
    }
}

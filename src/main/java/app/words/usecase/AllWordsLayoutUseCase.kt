/*
 * Maps each emission of finished words from the repository to a list of WordLayouts. LetterLayout
 * places each word's letters using the given font size and area, and the area's height is then
 * reset to fit those letters.
 */
package app.words.usecase

import app.letters.LetterLayout
import app.executor.PostExecutionThread
import app.usecase.ObservableUseCase
import app.model.Dimensions
import app.words.model.WordLayout
import app.domain.repository.WordsRepository
import io.reactivex.Observable
import kotlin.math.max

class AllWordsLayoutUseCase(
  private val wordsRepository: WordsRepository,
  private val letterLayout: LetterLayout,
  postExecutionThread: PostExecutionThread
) : ObservableUseCase<List<WordLayout>, AllWordsLayoutUseCase.Params>(postExecutionThread) {

  override fun execute(params: Params?): Observable<List<WordLayout>> {
    // Null params throw synchronously, so no error Observable is produced.
    if (params == null) {
      throw IllegalArgumentException("params cannot be null")
    }
    return wordsRepository.getFinishedWords()
      .map { wordEntries ->
        wordEntries.map { wordEntry ->
          val letters = letterLayout.layoutEntry(wordEntry, params.fontSize, params.size)
          // keeps the width; the height grows to fit the lowest letter
          val size = params.size.copy(params.size.width, 0, 0F)
          // The height is the largest letter bottom edge. Tops 10 and 40 with heights 20 and 15
          // give 55, and a word with no letters keeps height 0.
          letters.forEach { size.height = max(size.height, it.bounds.top + it.bounds.height) }
          WordLayout(wordEntry, letters, size)
        }
      }
  }

  data class Params(
    val fontSize: Float,
    val size: Dimensions
  )
}

/*
 * Loads one word by id and positions its letters, returning a Single PositionedWord. The font size
 * is computed from the word's name and a separate sizing area. LetterLayout then places the
 * letters in the layout area, given the excluded bounds.
 */
package app.words.usecase

import app.letters.LetterLayout
import app.fonts.WordFontSizeManager
import app.executor.PostExecutionThread
import app.usecase.SingleUseCase
import app.model.Bounds
import app.model.Dimensions
import app.words.model.PositionedWord
import app.domain.model.Word
import app.domain.repository.WordsRepository
import io.reactivex.Single

class WordLayoutUseCase(
  private val wordsRepository: WordsRepository,
  private val letterLayout: LetterLayout,
  private val wordFontSizeManager: WordFontSizeManager,
  postExecutionThread: PostExecutionThread
) : SingleUseCase<PositionedWord, WordLayoutUseCase.Params>(postExecutionThread) {

  override fun execute(params: Params?): Single<PositionedWord> {
    if (params == null) {
      throw IllegalArgumentException("Params can't be null!")
    }
    return wordsRepository.getWord(params.wordId)
        .map { word ->
          buildWordLayout(params, word)
        }
        .firstOrError()
  }

  private fun buildWordLayout(params: Params, word: Word): PositionedWord {
    // sizeForFont drives only the font size, so it can differ from the area the letters are placed
    // in.
    val fontSize = wordFontSizeManager.computeFontSize(word.name, params.sizeForFont)
    val letters = letterLayout.layoutWord(
        word = word,
        fontSize = fontSize,
        size = params.size,
        excluded = params.excluded)

    return PositionedWord(word, letters, fontSize)
  }

  data class Params(
    val wordId: String,
    val size: Dimensions,
    val sizeForFont: Dimensions,
    val excluded: List<Bounds>
  ) {
    companion object {
      fun create(
        wordId: String,
        size: Dimensions,
        sizeForFont: Dimensions,
        excluded: List<Bounds>
      ): Params {
        return Params(wordId, size, sizeForFont, excluded)
      }
    }
  }
}

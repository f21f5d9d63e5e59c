package app.data.resource

import android.content.Context
import app.domain.model.ResourceItem
import app.model.Dimensions
import io.reactivex.Single
import navigation.BoardHelper
import ru.brinelio.R

/**
 * The start-up images: the background at screen size and the two curtains, each a tile a fourth of
 * the screen high and as wide as the curtain view.
 */
class BoardSizeProvider(private val context: Context, private val boardHelper: BoardHelper) : SizeProvider {
    override fun loadImages(): Single<List<ResourceItem>> = Single.fromCallable {
        val screen = boardHelper.calculateSize(0f)
        val curtain = Dimensions(context.resources.getDimensionPixelSize(R.dimen.imageWidth), screen.height / 4, 0f)
        listOf(
            ResourceItem(R.drawable.background, screen),
            ResourceItem(R.drawable.curtain_left, curtain),
            ResourceItem(R.drawable.curtain_right, curtain)
        )
    }
}

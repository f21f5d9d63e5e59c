package app.injection;

import android.graphics.Rect;
import android.os.Parcelable;

import app.model.Bounds;

import game.ui.WordGameFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * WordGameFragment bindings read from its arguments: the word id and the excluded bounds.
 */
public class WordGameFragmentModule {
  public WordGameFragmentModule() {}

  public String provideWordId(WordGameFragment fragment) {
    return fragment.requireArguments().getString("key_word_id");
  }

  /**
   * An absent array gives an empty list.
   */
  public List<Bounds> provideExcludedBounds(WordGameFragment fragment) {
    Parcelable[] rects = fragment.requireArguments().getParcelableArray("key_excluded_bounds");
    if (rects == null) {
      return Collections.emptyList();
    }
    List<Bounds> bounds = new ArrayList<>(rects.length);
    for (Parcelable item : rects) {
      Rect rect = (Rect) item;
      bounds.add(new Bounds(rect.left, rect.top, rect.width(), rect.height()));
    }
    return bounds;
  }
}

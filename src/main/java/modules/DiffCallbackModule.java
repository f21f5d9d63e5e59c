/*
 * Supplies a RecyclerView diff callback that matches words-list rows by id and treats a row as
 * changed when the WordItems differ by equals.
 */
package modules;

import androidx.recyclerview.widget.DiffUtil;

import app.model.WordItem;

/**
 * App-wide module: the diff callback of the words list.
 */
public class DiffCallbackModule {
  public DiffCallbackModule() {}

  public DiffUtil.ItemCallback<WordItem> provideDiffCallback() {
    return new DiffUtil.ItemCallback<WordItem>() {
      @Override
      public boolean areItemsTheSame(WordItem oldItem, WordItem newItem) {
        return oldItem.getId().equals(newItem.getId());
      }

      @Override
      public boolean areContentsTheSame(WordItem oldItem, WordItem newItem) {
        // A field that WordItem's equals ignores will not trigger a redraw when it changes.
        return oldItem.equals(newItem);
      }
    };
  }
}

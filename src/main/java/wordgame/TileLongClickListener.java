/*
 * Starts a drag from a letter tile on long press, using the tile as both the shadow source and the
 * local state.
 */
package wordgame;

import android.content.ClipData;
import android.view.View;
import android.widget.TextView;

/**
 * Long press on a word-drop tile: drags its letter, carried as the text of the clip's first item.
 */
public final class TileLongClickListener implements View.OnLongClickListener {
    public final TextView tile;

    public TileLongClickListener(TextView tile) {
        this.tile = tile;
    }

    @Override
    public final boolean onLongClick(View view) {
        ClipData data = ClipData.newPlainText("letter", tile.getText());
        tile.startDragAndDrop(data, new View.DragShadowBuilder(tile), tile, 0);
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}

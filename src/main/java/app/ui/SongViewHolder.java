/*
 * Holds a song row's title and image views; SongAdapter.createHolder fills them after
 * construction.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import list.ItemHolder;

public final class SongViewHolder extends ItemHolder {
    public TextView titleView;
    public ImageView imageView;

    public SongViewHolder(View view) {
        super(view);
    }
}

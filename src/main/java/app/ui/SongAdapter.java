/*
 * Fills MainActivity's song list. createHolder inflates item_songs and caches the title and image
 * views in a SongViewHolder. bindHolder then sets each row's title, a fixed image and a click
 * listener for that song. The public fields context, songs and listener must be set before rows
 * are created or bound, and songs must hold SongItem objects.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.music.gamy4u.saif2nd.R;

import java.util.List;

import list.ItemAdapter;
import list.ItemHolder;
import ref.ActivityRef;

public final class SongAdapter extends ItemAdapter {
    public Context context;
    public List songs;
    public ActivityRef listener;

    @Override // list.ItemAdapter
    public final int getItemCount() {
        return this.songs.size();
    }

    @Override // list.ItemAdapter
    public final void bindHolder(ItemHolder holder, int position) {
        SongViewHolder songViewHolder = (SongViewHolder) holder;
        List songs = this.songs;
        // A new listener is made on every bind, tying the row to the song now at this position, so
        // a recycled row plays the song it currently shows.
        SongClickListener songClickListener = new SongClickListener(this.listener, (SongItem) songs.get(position));
        holder.itemView.setOnClickListener(songClickListener);
        String title = ((SongItem) songs.get(position)).title;
        songViewHolder.titleView.setText(title);
        ((SongItem) songs.get(position)).getClass();
        // Every row gets the same aloud image, whatever the song.
        songViewHolder.imageView.setImageResource(R.drawable.aloud);
    }

    @Override // list.ItemAdapter
    public final ItemHolder createHolder(RecyclerView recyclerView) {
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_songs, recyclerView, false);
        SongViewHolder songViewHolder = new SongViewHolder(itemView);
        LinearLayout container = (LinearLayout) itemView.findViewById(R.id.container_songs);
        songViewHolder.titleView = (TextView) itemView.findViewById(R.id.tv_title);
        songViewHolder.imageView = (ImageView) itemView.findViewById(R.id.img_user);
        return songViewHolder;
    }
}

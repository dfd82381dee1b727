/*
 * Appends a new SongItem to a raw list; the class cannot be instantiated.
 */
package songs;

import java.util.List;

import app.ui.SongItem;

public final class SongListHelper {
    private SongListHelper() {
    }

    public static void addSong(String title, int index, List songs) {
        songs.add(new SongItem(title, index));
    }
}

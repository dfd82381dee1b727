/*
 * An immutable pairing of a shown title with its list position; SongListHelper.addSong builds
 * these.
 */
package app.ui;

/**
 * One row of the song list: its title and its index into MainActivity.songFileNames.
 */
public final class SongItem {
    public final String title;
    public final int index;

    public SongItem(String title, int index) {
        this.title = title;
        this.index = index;
    }
}

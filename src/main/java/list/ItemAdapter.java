/*
 * Makes RecyclerView's two adapter hooks final and forwards them to createHolder and bindHolder,
 * so subclasses implement only those two. The view type is dropped, and the parent is cast to
 * RecyclerView, which holds when RecyclerView itself calls the hook.
 */
package list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView's adapter under the names SongAdapter overrides.
 */
public abstract class ItemAdapter extends RecyclerView.Adapter<ItemHolder> {
    public abstract ItemHolder createHolder(RecyclerView recyclerView);

    public abstract void bindHolder(ItemHolder holder, int position);

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder((RecyclerView) parent);
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {
        bindHolder(holder, position);
    }
}

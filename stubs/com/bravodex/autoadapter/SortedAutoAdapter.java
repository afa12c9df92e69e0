// Stand-in for the AutoAdapter library's sorted adapter (the library is not served here), written from its callers:
// an AutoAdapter over orderable renderers that keeps its rows in their compareTo order and, on updateAll, replaces
// them by telling same items and same contents apart (RecyclerView's SortedList does that work).
package com.bravodex.autoadapter;

import androidx.recyclerview.widget.SortedList;
import androidx.recyclerview.widget.SortedListAdapterCallback;

import com.bravodex.autoadapter.factories.AutoViewHolderFactory;
import com.bravodex.autoadapter.renderables.IRenderer;
import com.bravodex.autoadapter.renderables.OrderableRenderer;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes"})
public class SortedAutoAdapter extends AutoAdapter {

    private final SortedList<OrderableRenderer> renderers = new SortedList<>(OrderableRenderer.class,
            new SortedListAdapterCallback<OrderableRenderer>(this) {
                @Override
                public int compare(final OrderableRenderer first, final OrderableRenderer second) {
                    return first.compareTo(second);
                }

                @Override
                public boolean areContentsTheSame(final OrderableRenderer oldItem, final OrderableRenderer newItem) {
                    return oldItem.areContentsTheSame(newItem);
                }

                @Override
                public boolean areItemsTheSame(final OrderableRenderer first, final OrderableRenderer second) {
                    return first.areItemsTheSame(second);
                }
            });

    public SortedAutoAdapter(final AutoViewHolderFactory viewHolderFactory) {
        super(viewHolderFactory);
    }

    @Override
    public void addAll(final List<? extends IRenderer> renderers) {
        this.renderers.addAll((List<OrderableRenderer>) renderers);
    }

    public void updateAll(final List<? extends OrderableRenderer> renderers) {
        this.renderers.replaceAll(new ArrayList<OrderableRenderer>(renderers));
    }

    @Override
    public void removeAll() {
        renderers.clear();
    }

    @Override
    protected IRenderer getItem(final int position) {
        return renderers.get(position);
    }

    @Override
    public int getItemCount() {
        return renderers.size();
    }
}

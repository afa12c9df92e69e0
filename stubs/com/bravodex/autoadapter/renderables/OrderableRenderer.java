// Stand-in for the AutoAdapter library's orderable renderer (the library is not served here), written from its
// callers: the rows of a SortedAutoAdapter, which orders them and tells same items and same contents apart.
package com.bravodex.autoadapter.renderables;

public abstract class OrderableRenderer<T extends AutoViewHolder> implements IRenderer<T> {

    public abstract int compareTo(OrderableRenderer<?> other);

    public abstract boolean areItemsTheSame(OrderableRenderer<?> other);

    public abstract boolean areContentsTheSame(OrderableRenderer<?> other);
}

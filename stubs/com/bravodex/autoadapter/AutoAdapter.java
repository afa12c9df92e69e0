// Stand-in for the AutoAdapter library's adapter (the library is not served here), written from its callers: a
// RecyclerView adapter over renderers, each row's layout and holder coming from the factory, with a stream of the
// clicks on the rows (or on one view of them) of a given renderer class.
package com.bravodex.autoadapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravodex.autoadapter.factories.AutoViewHolderFactory;
import com.bravodex.autoadapter.renderables.AutoViewHolder;
import com.bravodex.autoadapter.renderables.IRenderer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class AutoAdapter extends RecyclerView.Adapter<AutoViewHolder> {

    /**
     * A click on a row, or on the view of the row with viewId, carrying the row's renderer.
     */
    public static final class ItemClick<R extends IRenderer> {
        public final R renderer;
        final int viewId;

        ItemClick(final R renderer, final int viewId) {
            this.renderer = renderer;
            this.viewId = viewId;
        }
    }

    private final AutoViewHolderFactory viewHolderFactory;
    private final List<IRenderer> renderers = new ArrayList<>();
    // View.NO_ID stands for the whole row.
    private final Set<Integer> clickedViewIds = new HashSet<>();
    private final PublishSubject<ItemClick<IRenderer>> clicks = PublishSubject.create();

    public AutoAdapter(final AutoViewHolderFactory viewHolderFactory) {
        this.viewHolderFactory = viewHolderFactory;
    }

    public void addAll(final List<? extends IRenderer> renderers) {
        this.renderers.addAll(renderers);
    }

    public void removeAll() {
        renderers.clear();
    }

    public <R extends IRenderer> Observable<ItemClick<R>> clicks(final Class<R> rendererClass) {
        return clicks(rendererClass, View.NO_ID);
    }

    @SuppressWarnings("unchecked")
    public <R extends IRenderer> Observable<ItemClick<R>> clicks(final Class<R> rendererClass, final int viewId) {
        // Rows bound before this view id was asked for get their listener on a fresh bind.
        if (clickedViewIds.add(viewId)) notifyDataSetChanged();
        return clicks.filter(click -> click.viewId == viewId && rendererClass.isInstance(click.renderer))
                .map(click -> (ItemClick<R>) (ItemClick<?>) click);
    }

    protected IRenderer getItem(final int position) {
        return renderers.get(position);
    }

    @Override
    public int getItemCount() {
        return renderers.size();
    }

    @Override
    public int getItemViewType(final int position) {
        return viewHolderFactory.getLayoutId(getItem(position));
    }

    @NonNull
    @Override
    public AutoViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        return viewHolderFactory.createViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull final AutoViewHolder holder, final int position) {
        final IRenderer renderer = getItem(position);
        renderer.apply(holder);
        for (final int viewId : clickedViewIds) {
            final View view = viewId == View.NO_ID ? holder.itemView : holder.itemView.findViewById(viewId);
            if (view != null) view.setOnClickListener(v -> clicks.onNext(new ItemClick<>(renderer, viewId)));
        }
    }
}

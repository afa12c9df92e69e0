// Stand-in for the AutoAdapter library's view holder factory (the library is not served here), written from its
// callers: the generated ViewHolderFactoryImpl maps each renderer to its row layout and builds the row's holder.
package com.bravodex.autoadapter.factories;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravodex.autoadapter.renderables.AutoViewHolder;
import com.bravodex.autoadapter.renderables.IRenderer;

public abstract class AutoViewHolderFactory {

    public abstract int getLayoutId(IRenderer renderer);

    public abstract AutoViewHolder createViewHolder(ViewGroup container, int layoutId);

    protected View createView(final ViewGroup container, final int layoutId) {
        return LayoutInflater.from(container.getContext()).inflate(layoutId, container, false);
    }
}

// Stand-in for the AutoAdapter library's view holder (the library is not served here), written from its callers:
// the base of the generated view holders, which look their views up in the row once.
package com.bravodex.autoadapter.renderables;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class AutoViewHolder extends RecyclerView.ViewHolder {

    public AutoViewHolder(final View itemView) {
        super(itemView);
    }

    protected View findViewById(final int id) {
        return itemView.findViewById(id);
    }
}

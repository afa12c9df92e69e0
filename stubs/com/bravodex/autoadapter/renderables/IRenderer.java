// Stand-in for the AutoAdapter library's renderer type (the library is not served here), written from its callers:
// a renderer fills the views of one list row, held by its view holder.
package com.bravodex.autoadapter.renderables;

public interface IRenderer<T extends AutoViewHolder> {
    void apply(T vh);
}
